package ch.rts.rtsevents.module.challenge.custom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.gms.maps.MapView;

/**
 * A {@link MapView} inside a scrolling parent: while a finger is on the map, the parent does not
 * take the gesture, so the map pans instead of the page scrolling.
 */
public class ScrollableNestedMapView extends MapView {

    public ScrollableNestedMapView(Context context) {
        super(context);
    }

    public ScrollableNestedMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableNestedMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
