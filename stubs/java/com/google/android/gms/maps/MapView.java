// Stand-in for com.google.android.gms.maps.MapView (play-services-maps, not served): a plain
// layout that hands its GoogleMap stand-in to the caller once created; no tiles are drawn.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view that shows a map. */
public class MapView extends FrameLayout {

    private GoogleMap map;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onCreate(Bundle savedInstanceState) {
        map = new GoogleMap(this);
    }

    /** Hands over the map after onCreate has run; before it, there is no map and the callback is not called. */
    public void getMapAsync(OnMapReadyCallback callback) {
        if (map != null) {
            post(() -> callback.onMapReady(map));
        }
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map = null;
    }

    public void onLowMemory() {
    }
}
