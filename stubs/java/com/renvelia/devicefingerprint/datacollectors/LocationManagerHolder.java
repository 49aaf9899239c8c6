// Stand-in for the device-fingerprint SDK's holder of one LocationManager for its collectors. The first commit
// lacks it.
package com.renvelia.devicefingerprint.datacollectors;

import android.location.LocationManager;

public final class LocationManagerHolder {
    public final LocationManager locationManager;

    public LocationManagerHolder(LocationManager locationManager) {
        this.locationManager = locationManager;
    }
}
