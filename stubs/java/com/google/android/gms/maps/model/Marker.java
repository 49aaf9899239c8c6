// Stand-in for com.google.android.gms.maps.model.Marker (play-services-maps, not served).
package com.google.android.gms.maps.model;

/** A pin on the map, with its title and the object that it stands for as its tag. */
public final class Marker {
    private final LatLng position;
    private Object tag;
    private String title;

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

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
