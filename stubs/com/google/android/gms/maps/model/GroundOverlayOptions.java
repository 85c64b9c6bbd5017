// Stand-in for Google Maps (runs inside Google Play services, absent here): what a ground overlay is made from.
package com.google.android.gms.maps.model;

public final class GroundOverlayOptions {
    private BitmapDescriptor image;
    private LatLngBounds bounds;
    private float zIndex;

    public GroundOverlayOptions image(BitmapDescriptor image) {
        this.image = image;
        return this;
    }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }

    public GroundOverlayOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public BitmapDescriptor getImage() {
        return image;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public float getZIndex() {
        return zIndex;
    }
}
