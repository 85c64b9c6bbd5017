// Stand-in for Google Maps (runs inside Google Play services, absent here): keeps what the app puts on the map and its camera, hands taps and camera moves to the app's listeners.
package com.google.android.gms.maps;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Process;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.GroundOverlayOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GoogleMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    private final MapView view;
    final List<Marker> markers = new ArrayList<>();
    final List<Circle> circles = new ArrayList<>();
    final List<GroundOverlay> groundOverlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private MapStyleOptions mapStyle;
    private int mapType = 1;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private OnMapClickListener onMapClickListener;
    private OnCameraMoveListener onCameraMoveListener;

    GoogleMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, view::invalidate, removed -> {
            markers.remove(removed);
            view.invalidate();
        });
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    public Circle addCircle(CircleOptions options) {
        Circle circle = new Circle(options);
        circles.add(circle);
        view.invalidate();
        return circle;
    }

    public GroundOverlay addGroundOverlay(GroundOverlayOptions options) {
        GroundOverlay overlay = new GroundOverlay(options);
        groundOverlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    /** Removes markers, circles and ground overlays. */
    public void clear() {
        markers.clear();
        circles.clear();
        groundOverlays.clear();
        view.invalidate();
    }

    /** The markers on the map, in the order they were added. */
    public List<Marker> getMarkers() {
        // The real GoogleMap has no such getter; these copies let a caller read back what was
        // added.
        return Collections.unmodifiableList(new ArrayList<>(markers));
    }

    public List<GroundOverlay> getGroundOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(groundOverlays));
    }

    public List<Circle> getCircles() {
        return Collections.unmodifiableList(new ArrayList<>(circles));
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public Projection getProjection() {
        return new Projection(cameraPosition, view.mapWidth(), view.mapHeight(), view.density());
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.move.apply(cameraPosition, view.mapWidth(), view.mapHeight(), view.density());
        view.invalidate();
        if (onCameraMoveListener != null) {
            onCameraMoveListener.onCameraMove();
        }
    }

    /**
     * Moves at once with no animation. The callback versions call onFinish before returning and
     * never call onCancel, and the duration is ignored, whereas the real map animates and calls
     * back later.
     */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        animateCamera(update, callback);
    }

    /**
     * Always returns true, and the style changes nothing that is drawn, while the real map returns
     * false for a style it cannot parse.
     */
    public boolean setMapStyle(MapStyleOptions style) {
        mapStyle = style;
        view.invalidate();
        return true;
    }

    public MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    /**
     * Map type, traffic and my-location are only stored: the view draws no tiles, traffic or
     * location dot.
     */
    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public boolean isTrafficEnabled() {
        return trafficEnabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** As the real map, refuses without a location permission. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled
                && view.getContext().checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED
                && view.getContext().checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
        }
        myLocationEnabled = enabled;
        view.invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnCameraMoveListener(OnCameraMoveListener listener) {
        onCameraMoveListener = listener;
    }

    public void snapshot(SnapshotReadyCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        view.post(() -> callback.onSnapshotReady(bitmap));
    }

    /** A tap on a marker goes to the marker listener (default: info window and centre), on its shown info window to that listener, elsewhere to the map listener. */
    void onTap(float x, float y) {
        Marker infoWindowMarker = view.infoWindowAt(x, y);
        if (infoWindowMarker != null && onInfoWindowClickListener != null) {
            onInfoWindowClickListener.onInfoWindowClick(infoWindowMarker);
            return;
        }
        Marker marker = view.markerAt(x, y);
        if (marker != null) {
            if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                marker.showInfoWindow();
                animateCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), cameraPosition.zoom));
            }
        } else if (onMapClickListener != null) {
            onMapClickListener.onMapClick(getProjection().fromScreenLocation(new android.graphics.Point((int) x, (int) y)));
        }
    }
}
