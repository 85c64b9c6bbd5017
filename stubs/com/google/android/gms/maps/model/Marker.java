// Stand-in for Google Maps (runs inside Google Play services, absent here): a marker kept on the stand-in map.
package com.google.android.gms.maps.model;

public final class Marker {
    private final Runnable onChange;
    private final java.util.function.Consumer<Marker> onRemove;
    private LatLng position;
    private final String title;
    private final String snippet;
    private final BitmapDescriptor icon;
    private float alpha;
    private boolean visible;
    private float anchorU;
    private float anchorV;
    private final float zIndex;
    private boolean infoWindowShown;

    /** Made by GoogleMap.addMarker; onChange redraws the map, onRemove takes the marker off it. */
    public Marker(MarkerOptions options, Runnable onChange, java.util.function.Consumer<Marker> onRemove) {
        this.onChange = onChange;
        this.onRemove = onRemove;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
        alpha = options.getAlpha();
        visible = options.isVisible();
        anchorU = options.getAnchorU();
        anchorV = options.getAnchorV();
        zIndex = options.getZIndex();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        onChange.run();
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
        onChange.run();
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        onChange.run();
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        onChange.run();
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void showInfoWindow() {
        // The flag is never cleared in this stub, while Google Maps shows only one info window at
        // a time, so showing another marker's hides this one.
        infoWindowShown = true;
        onChange.run();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void remove() {
        onRemove.accept(this);
    }
}
