// Stand-in for com.google.maps.android.clustering.ClusterItem (android-maps-utils): the map engine
// (play-services-maps) is not served, so its clustering layer is stood in for with it.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

/** A thing on the map that the cluster manager may group with its neighbours. */
public interface ClusterItem {

    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
