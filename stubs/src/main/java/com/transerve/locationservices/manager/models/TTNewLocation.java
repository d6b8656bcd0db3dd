/*
 * Stand-in for the location SDK com.transerve.locationservices, which no registry serves.
 * Only the members the app calls: one fix as handed on by CoordinateManager from Android's
 * LocationManager.
 */
package com.transerve.locationservices.manager.models;

import android.location.Location;

/** One location fix. */
public class TTNewLocation {
    private final double lat;
    private final double lng;
    private final double altitude;
    private final float accuracy;
    private final boolean accurate;

    public TTNewLocation(Location location) {
        this.lat = location.getLatitude();
        this.lng = location.getLongitude();
        this.altitude = location.getAltitude();
        this.accuracy = location.getAccuracy();
        this.accurate = location.hasAccuracy();
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public double getAltitude() {
        return altitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    /** Whether the fix came with an accuracy estimate. */
    public boolean getAccurate() {
        return accurate;
    }
}
