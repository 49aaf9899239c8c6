// Stand-in for Play services' location request (play-services-location is not served): how often updates are
// asked for, and at which priority.
package com.google.android.gms.location;

public final class LocationRequest {
    private long intervalMillis;
    private long fastestIntervalMillis;
    private int priority;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        this.intervalMillis = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        this.fastestIntervalMillis = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
