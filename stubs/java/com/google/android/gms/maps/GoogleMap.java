// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps, not served): the map
// engine is not rebuilt. It keeps the camera, the padding and the listeners; camera moves take
// effect at once (no animation) and nothing is drawn.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/** The map of a MapView. */
public final class GoogleMap {

    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f);
    private final int[] padding = new int[4];
    private OnCameraMoveStartedListener moveStartedListener;
    private OnCameraIdleListener idleListener;
    private final UiSettings uiSettings = new UiSettings();
    private int mapType = MAP_TYPE_NORMAL;

    public static final int MAP_TYPE_NORMAL = 1;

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
    }

    /** Moves the camera at once, then reports the move's start, its end and the idle camera. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        if (moveStartedListener != null) {
            moveStartedListener.onCameraMoveStarted(3); // 3: moved by the app
        }
        cameraPosition = new CameraPosition(update.target != null ? update.target : cameraPosition.target,
                update.zoom != null ? update.zoom : cameraPosition.zoom);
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

    /** The pin, not drawn. */
    public Marker addMarker(MarkerOptions options) {
        return new Marker(options.getPosition(), null);
    }

    /** Takes away what was drawn on the map: the stand-in draws nothing. */
    public void clear() {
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
