// Stand-in for com.google.android.gms.maps.model.Polyline (play-services-maps, not served).
package com.google.android.gms.maps.model;

import java.util.List;

/** A line on the map, not drawn. */
public final class Polyline {

    private final List<LatLng> points;

    public Polyline(List<LatLng> points) {
        this.points = points;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
