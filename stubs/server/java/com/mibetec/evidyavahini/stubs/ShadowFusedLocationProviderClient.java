/*
 * Stand-in for Google Play services' fused last-location lookup, for the tests and the start harness
 * only (a test source root, never shipped in the app). Play services is a program on the device that
 * this host lacks, so this Robolectric shadow of FusedLocationProviderClient (named in
 * src/test/resources/robolectric.properties) answers getLastLocation from the device's own
 * LocationManager: the newer of the GPS and network providers' last known fixes, or null when there
 * is none; without location permission a failed task, as on a device.
 */
package com.mibetec.evidyavahini.stubs;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(FusedLocationProviderClient.class)
public class ShadowFusedLocationProviderClient {
    @RealObject
    private FusedLocationProviderClient client;

    @Implementation
    protected Task<Location> getLastLocation() {
        LocationManager manager = (LocationManager) client.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location network = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            return Tasks.forResult(network == null || (gps != null && gps.getTime() >= network.getTime()) ? gps : network);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }
}
