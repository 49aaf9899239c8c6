package com.renvelia.devicefingerprint.datacollectors;

import android.location.LocationManager;

/**
 * Immutable holder sharing one LocationManager with the collectors.
 */
public final class LocationManagerHolder {
    public final LocationManager locationManager;

    public LocationManagerHolder(LocationManager locationManager) {
        this.locationManager = locationManager;
    }
}
