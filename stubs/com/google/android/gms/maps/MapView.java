// Stand-in for Google Maps (runs inside Google Play services, absent here): a view that calls back ready with a GoogleMap and draws it plainly (a background, overlays, circles, a dot or the icon per marker).
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.GroundOverlay;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapView extends FrameLayout {
    private static final int BACKGROUND = Color.rgb(0xE8, 0xE6, 0xDF);

    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Map<Marker, RectF> infoWindows = new HashMap<>();
    private float downX;
    private float downY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setClickable(true);
    }

    /** Calls back on the main thread with this view's map. */
    public void getMapAsync(OnMapReadyCallback callback) {
        post(() -> callback.onMapReady(map));
    }

    // The lifecycle calls that the real view needs: nothing to do here.
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    float density() {
        return getResources().getDisplayMetrics().density;
    }

    // Before layout, the map measures as the screen.
    int mapWidth() {
        return getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
    }

    int mapHeight() {
        return getHeight() > 0 ? getHeight() : getResources().getDisplayMetrics().heightPixels;
    }

    private List<Marker> markersByZIndex() {
        List<Marker> sorted = new ArrayList<>(map.markers);
        sorted.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        return sorted;
    }

    private RectF markerRect(Projection projection, Marker marker) {
        Point p = projection.toScreenLocation(marker.getPosition());
        Bitmap icon = marker.getIcon() == null ? null : iconOf(marker);
        float w = icon != null ? icon.getWidth() : 16 * density();
        float h = icon != null ? icon.getHeight() : 16 * density();
        float left = p.x - marker.getAnchorU() * w;
        float top = p.y - marker.getAnchorV() * h;
        return new RectF(left, top, left + w, top + h);
    }

    private static Bitmap iconOf(Marker marker) {
        return marker.getIcon().getBitmap();
    }

    /** The topmost visible marker under the point, or null. */
    Marker markerAt(float x, float y) {
        Projection projection = map.getProjection();
        List<Marker> sorted = markersByZIndex();
        float slop = 8 * density();
        for (int i = sorted.size() - 1; i >= 0; i--) {
            Marker marker = sorted.get(i);
            if (!marker.isVisible()) {
                continue;
            }
            RectF rect = markerRect(projection, marker);
            rect.inset(-slop, -slop);
            if (rect.contains(x, y)) {
                return marker;
            }
        }
        return null;
    }

    Marker infoWindowAt(float x, float y) {
        for (Map.Entry<Marker, RectF> entry : infoWindows.entrySet()) {
            if (entry.getValue().contains(x, y)) {
                return entry.getKey();
            }
        }
        return null;
    }

    /**
     * A drag moves the map only once, on release, by the whole distance. Unlike the real view,
     * there is no panning while the finger moves, no fling, and no pinch zoom, rotation or tilt.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    map.onTap(event.getX(), event.getY());
                } else {
                    map.moveCamera(CameraUpdateFactory.scrollBy(downX - event.getX(), downY - event.getY()));
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(BACKGROUND);
        Projection projection = map.getProjection();

        for (GroundOverlay overlay : map.groundOverlays) {
            if (overlay.getBounds() == null) {
                continue;
            }
            Point sw = projection.toScreenLocation(overlay.getBounds().southwest);
            Point ne = projection.toScreenLocation(overlay.getBounds().northeast);
            RectF rect = new RectF(sw.x, ne.y, ne.x, sw.y);
            Bitmap image = overlay.getImage() == null ? null : overlay.getImage().getBitmap();
            if (image != null) {
                canvas.drawBitmap(image, null, rect, null);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.argb(80, 120, 120, 120));
                canvas.drawRect(rect, paint);
            }
        }

        for (Circle circle : map.circles) {
            Point c = projection.toScreenLocation(circle.getCenter());
            float r = (float) (circle.getRadius() / projection.metersPerPixel());
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circle.getFillColor());
            canvas.drawCircle(c.x, c.y, r, paint);
            // The stroke uses the paint's default hairline width, not the circle's stroke width.
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(circle.getStrokeColor());
            canvas.drawCircle(c.x, c.y, r, paint);
        }

        infoWindows.clear();
        for (Marker marker : markersByZIndex()) {
            if (!marker.isVisible()) {
                continue;
            }
            RectF rect = markerRect(projection, marker);
            int alpha = Math.round(Math.max(0f, Math.min(1f, marker.getAlpha())) * 255);
            Bitmap icon = marker.getIcon() == null ? null : iconOf(marker);
            if (icon != null) {
                paint.setAlpha(alpha);
                canvas.drawBitmap(icon, rect.left, rect.top, paint);
                paint.setAlpha(255);
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(Color.argb(alpha, 0xE5, 0x39, 0x35));
                canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2, paint);
            }
            // Only the title is shown, in a plain box, and it is drawn in the marker's z-index
            // turn, so a later marker can cover it. The real default window also shows the snippet
            // and sits above all markers.
            if (marker.isInfoWindowShown() && marker.getTitle() != null) {
                paint.setStyle(Paint.Style.FILL);
                paint.setTextSize(14 * density());
                float textWidth = paint.measureText(marker.getTitle());
                float pad = 6 * density();
                RectF bubble = new RectF(rect.centerX() - textWidth / 2 - pad, rect.top - 24 * density() - 2 * pad,
                        rect.centerX() + textWidth / 2 + pad, rect.top);
                paint.setColor(Color.WHITE);
                canvas.drawRect(bubble, paint);
                paint.setColor(Color.BLACK);
                canvas.drawText(marker.getTitle(), bubble.left + pad, bubble.bottom - pad, paint);
                infoWindows.put(marker, bubble);
            }
        }
    }
}
