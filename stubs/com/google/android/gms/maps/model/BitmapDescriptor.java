// Stand-in for Google Maps (runs inside Google Play services, absent here): an image for a marker or overlay.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** The image, for the stand-in map view to draw. */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
