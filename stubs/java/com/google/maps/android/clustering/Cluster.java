// Stand-in for com.google.maps.android.clustering.Cluster (android-maps-utils is served,
// but needs play-services-maps, which isn't).
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

/** Items drawn as one marker, at the position of their first item. */
public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
