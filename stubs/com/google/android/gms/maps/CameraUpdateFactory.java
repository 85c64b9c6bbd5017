// Stand-in for Google Maps (runs inside Google Play services, absent here): makes camera moves.
package com.google.android.gms.maps;

import android.graphics.PointF;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private static final float MAX_ZOOM = 21f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate((current, width, height, density) -> position);
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((current, width, height, density) ->
                new CameraPosition(latLng, zoom, current.tilt, current.bearing));
    }

    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate((current, width, height, density) -> {
            double world = Projection.worldSize(current.zoom, density);
            PointF center = Projection.toWorld(current.target, world);
            LatLng target = Projection.fromWorld(center.x + xPixel, center.y + yPixel, world);
            return new CameraPosition(target, current.zoom, current.tilt, current.bearing);
        });
    }

    /** Fits the bounds into the map view less the padding on each side. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // Before layout this fits the bounds to the screen size instead, while the real update
        // throws an IllegalStateException when the map has no size yet.
        return new CameraUpdate((current, width, height, density) -> fit(bounds, width, height, padding, density));
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate((current, mapWidth, mapHeight, density) -> fit(bounds, width, height, padding, density));
    }

    /**
     * Bounds that cross the 180th meridian are fitted over the span the long way round, unlike the
     * real map.
     */
    private static CameraPosition fit(LatLngBounds bounds, int width, int height, int padding, float density) {
        double world = Projection.worldSize(0f, density);
        PointF sw = Projection.toWorld(bounds.southwest, world);
        PointF ne = Projection.toWorld(bounds.northeast, world);
        double spanX = Math.max(Math.abs(ne.x - sw.x), 1e-9);
        double spanY = Math.max(Math.abs(sw.y - ne.y), 1e-9);
        double zoomX = Math.log(Math.max(width - 2 * padding, 1) / spanX) / Math.log(2);
        double zoomY = Math.log(Math.max(height - 2 * padding, 1) / spanY) / Math.log(2);
        float zoom = (float) Math.max(0, Math.min(MAX_ZOOM, Math.min(zoomX, zoomY)));
        LatLng center = Projection.fromWorld((sw.x + ne.x) / 2.0, (sw.y + ne.y) / 2.0, world);
        return new CameraPosition(center, zoom, 0f, 0f);
    }
}
