/*
 * Stand-in for Google Play services' location-settings check, for the tests and the start harness
 * only (a test source root, never shipped in the app). Play services is a program on the device
 * that this host lacks, so this Robolectric shadow of SettingsClient (named in
 * src/test/resources/robolectric.properties) answers checkLocationSettings from the device's own
 * location state: success while the GPS provider is enabled, and while it is off a failed task
 * that offers no dialog to turn it on (the host has none).
 */
package com.mibetec.evidyavahini.stubs;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.List;

@Implements(SettingsClient.class)
public class ShadowSettingsClient {
    @RealObject
    private SettingsClient client;

    @Implementation
    protected Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) client.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        boolean gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!gps) {
            return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
        }
        List<String> present = manager.getAllProviders();
        LocationSettingsStates states = new LocationSettingsStates(true, manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER), false,
                present.contains(LocationManager.GPS_PROVIDER), present.contains(LocationManager.NETWORK_PROVIDER), false);
        return Tasks.forResult(new LocationSettingsResponse(new LocationSettingsResult(Status.RESULT_SUCCESS, states)));
    }
}
