/*
 * Stand-in for the location SDK com.transerve.locationservices, which no registry serves.
 * Only the members the app calls. It hands on the fixes of Android's LocationManager (GPS and
 * network providers; under Robolectric set through ShadowLocationManager): the last known fix
 * first, then every update, until the observer is disposed or the attached activity is destroyed.
 * Without location permission, or with neither provider present, the observer gets onError.
 */
package com.transerve.locationservices.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.transerve.locationservices.manager.models.TTNewLocation;

import io.reactivex.observers.DisposableObserver;

/** Feeds device location fixes to an observer. */
public class CoordinateManager {
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private final Application application;
    private final LocationManager locationManager;
    private Activity activity;
    private DisposableObserver<TTNewLocation> observer;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    private final LocationListener listener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public CoordinateManager(Application application) {
        this.application = application;
        this.locationManager = (LocationManager) application.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Updates stop when this activity is destroyed. */
    public void activityAttached(Activity activity) {
        this.activity = activity;
    }

    /** Starts the updates and hands each fix to the observer's onNext. */
    public void addObserver(DisposableObserver<TTNewLocation> observer) {
        this.observer = observer;
        if (locationManager == null) {
            observer.onError(new IllegalStateException("No location service"));
            return;
        }
        Location last = null;
        int started = 0;
        Throwable failure = null;
        for (String provider : PROVIDERS) {
            try {
                locationManager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper());
                started++;
                Location known = locationManager.getLastKnownLocation(provider);
                if (known != null && (last == null || known.getTime() > last.getTime())) {
                    last = known;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                failure = e;
            }
        }
        if (started == 0) {
            observer.onError(failure != null ? failure : new IllegalStateException("No location provider"));
            return;
        }
        watchActivity();
        if (last != null) {
            deliver(last);
        }
    }

    private void deliver(Location location) {
        if (observer == null || observer.isDisposed()) {
            stop();
            return;
        }
        observer.onNext(new TTNewLocation(location));
    }

    private void watchActivity() {
        if (activity == null) {
            return;
        }
        final Activity watched = activity;
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == watched) {
                    stop();
                }
            }
        };
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    private void stop() {
        locationManager.removeUpdates(listener);
        if (lifecycleCallbacks != null) {
            application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
            lifecycleCallbacks = null;
        }
    }
}
