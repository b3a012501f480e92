// Stand-in for Google Maps' GoogleMap (play-services-maps is not usable here: only AndroidX builds are
// served): the state of the plain map renderer (MapView): camera, padding, markers and the camera
// listener, which is called (on the main thread) after every camera move, by code or by dragging.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnCameraMoveStartedListener {
        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnCameraMoveCanceledListener {
        void onCameraMoveCanceled();
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    final List<MarkerOptions> markers = new ArrayList<>();
    LatLng target = new LatLng(0, 0);
    float zoom = 2f;
    int mapType = MAP_TYPE_NORMAL;
    private final int[] padding = new int[4];
    private OnCameraChangeListener cameraChangeListener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    /** The screen point the camera target is drawn at: the middle of the area inside the padding. */
    double[] centerPx() {
        return new double[]{
                padding[0] + (view.getWidth() - padding[0] - padding[2]) / 2.0,
                padding[1] + (view.getHeight() - padding[1] - padding[3]) / 2.0};
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
        view.invalidate();
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        markers.add(options);
        view.invalidate();
        return new Marker(options);
    }

    public void moveCamera(CameraUpdate update) {
        setCamera(update.target, update.zoom);
    }

    /** Moves at once (no animation is drawn); the listener is told as for moveCamera. */
    public void animateCamera(CameraUpdate update) {
        setCamera(update.target, update.zoom);
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    void setCamera(LatLng newTarget, float newZoom) {
        target = newTarget;
        zoom = Math.max(2f, Math.min(21f, newZoom));
        view.invalidate();
        final OnCameraChangeListener listener = cameraChangeListener;
        final CameraPosition position = new CameraPosition(target, zoom);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onCameraChange(position));
        }
    }
}
