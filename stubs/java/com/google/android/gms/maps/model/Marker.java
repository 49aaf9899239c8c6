// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps, not served).
package com.google.android.gms.maps.model;

/** A pin on the map, with the object that it stands for as its tag. */
public final class Marker {
    private final LatLng position;
    private final Object tag;

    public Marker(LatLng position, Object tag) {
        this.position = position;
        this.tag = tag;
    }

    public LatLng getPosition() {
        return position;
    }

    public Object getTag() {
        return tag;
    }
}
