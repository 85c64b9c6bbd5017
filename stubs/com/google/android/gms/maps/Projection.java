// Stand-in for Google Maps (runs inside Google Play services, absent here): Web Mercator between the camera and the view's pixels.
package com.google.android.gms.maps;

import android.graphics.Point;
import android.graphics.PointF;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/**
 * Ignores the camera's tilt and bearing and never wraps longitude, so a point past the 180th
 * meridian lands a world-width away rather than on the nearest repeat, unlike the real projection.
 */
public final class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;
    private final float density;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        this.density = density;
    }

    /** Width of the whole world in pixels at the given zoom (256 dp tiles). */
    static double worldSize(float zoom, float density) {
        return 256.0 * density * Math.pow(2.0, zoom);
    }

    static PointF toWorld(LatLng latLng, double worldSize) {
        double x = (latLng.longitude + 180.0) / 360.0 * worldSize;
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latLng.latitude))));
        double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
        return new PointF((float) x, (float) y);
    }

    static LatLng fromWorld(double x, double y, double worldSize) {
        double longitude = x / worldSize * 360.0 - 180.0;
        double n = Math.PI - 2.0 * Math.PI * y / worldSize;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(n)));
        return new LatLng(latitude, longitude);
    }

    public Point toScreenLocation(LatLng location) {
        double world = worldSize(camera.zoom, density);
        PointF center = toWorld(camera.target, world);
        PointF point = toWorld(location, world);
        return new Point(Math.round(point.x - center.x + width / 2f), Math.round(point.y - center.y + height / 2f));
    }

    public LatLng fromScreenLocation(Point point) {
        double world = worldSize(camera.zoom, density);
        PointF center = toWorld(camera.target, world);
        return fromWorld(center.x + point.x - width / 2.0, center.y + point.y - height / 2.0, world);
    }

    /** Metres on the ground per pixel at the camera's target. */
    double metersPerPixel() {
        return 40075016.686 * Math.cos(Math.toRadians(camera.target.latitude)) / worldSize(camera.zoom, density);
    }
}
