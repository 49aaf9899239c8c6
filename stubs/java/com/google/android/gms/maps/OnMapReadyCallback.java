// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (play-services-maps, not served).
package com.google.android.gms.maps;

/** Told when a MapView's map can be used. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
