// Stand-in for Google Maps (runs inside Google Play services, absent here): an image laid on the stand-in map.
package com.google.android.gms.maps.model;

public final class GroundOverlay {
    private final GroundOverlayOptions options;

    public GroundOverlay(GroundOverlayOptions options) {
        this.options = options;
    }

    public LatLngBounds getBounds() {
        return options.getBounds();
    }

    public BitmapDescriptor getImage() {
        return options.getImage();
    }

    public float getZIndex() {
        return options.getZIndex();
    }
}
