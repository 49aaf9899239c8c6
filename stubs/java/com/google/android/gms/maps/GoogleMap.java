// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps, not served): the map
// engine is not rebuilt. It keeps the camera, the padding, the listeners and its pins; camera moves
// take effect at once (no animation) and nothing is drawn.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** The map of a MapView. */
public final class GoogleMap {

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private final int[] padding = new int[4];
    private OnCameraMoveStartedListener moveStartedListener;
    private OnCameraIdleListener idleListener;
    private final UiSettings uiSettings = new UiSettings();
    private int mapType = MAP_TYPE_NORMAL;
    private final View view;
    private final List<Marker> markers = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;

    public static final int MAP_TYPE_NORMAL = 1;

    public GoogleMap() {
        this(null);
    }

    /** The map shown in {@code view}, whose size the camera fits bounds into. */
    public GoogleMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    /** Moves the camera at once, as animateCamera does. */
    public void moveCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    /** The line, not drawn. */
    public com.google.android.gms.maps.model.Polyline addPolyline(com.google.android.gms.maps.model.PolylineOptions options) {
        return new com.google.android.gms.maps.model.Polyline(options.getPoints());
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        moveStartedListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        idleListener = listener;
    }

    /** No taps reach the stand-in's map. */
    public void setOnMapClickListener(OnMapClickListener listener) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** Moves the camera at once, then reports the move's start, its end and the idle camera. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        if (moveStartedListener != null) {
            moveStartedListener.onCameraMoveStarted(3); // 3: moved by the app
        }
        Float zoom = update.bounds != null ? zoomToFit(update.bounds, update.padding) : update.zoom;
        cameraPosition = new CameraPosition(update.target != null ? update.target : cameraPosition.target,
                zoom != null ? zoom : cameraPosition.zoom);
        if (callback != null) {
            callback.onFinish();
        }
        if (idleListener != null) {
            idleListener.onCameraIdle();
        }
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    /**
     * The highest zoom (at most 21) at which {@code bounds} fit in the map's view less the padding on each side, on
     * 256-pixel Mercator tiles; a map not laid out yet keeps its zoom (null).
     */
    private Float zoomToFit(LatLngBounds bounds, int padding) {
        int width = view != null ? view.getWidth() - 2 * padding : 0;
        int height = view != null ? view.getHeight() - 2 * padding : 0;
        if (width <= 0 || height <= 0) {
            return null;
        }
        double lngSpan = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
        double latSpan = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
        double zoom = Math.min(Math.log(width / (256 * lngSpan)), Math.log(height / (256 * latSpan))) / Math.log(2);
        return (float) Math.min(zoom, 21);
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    /** The pin, not drawn: kept with its title until the map is cleared. */
    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), null);
        marker.setTitle(options.getTitle());
        markers.add(marker);
        return marker;
    }

    /** Takes away the pins: the stand-in draws nothing else. */
    public void clear() {
        markers.clear();
    }

    /** The pins on the map, as the user would see them (the stand-in's own, for tests). */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** A tap on a pin (the stand-in's own, for tests): it goes to the marker click listener. */
    public boolean performMarkerClick(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
