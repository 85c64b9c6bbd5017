/*
 * Converts density-independent pixels to pixels with the display's density; e.g. 16 dp at density
 * 2.0 gives 32 px.
 */
package ch.srg.srgmediaplayer.service.utils;

import android.content.Context;
import android.util.TypedValue;

/**
 * Display helpers.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static float convertDpToPixel(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
