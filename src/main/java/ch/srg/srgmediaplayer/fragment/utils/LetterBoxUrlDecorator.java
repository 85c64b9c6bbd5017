/*
 * Appends a width query parameter, set to the screen's width in pixels, to an image URL; null
 * passes through.
 */
package ch.srg.srgmediaplayer.fragment.utils;

import android.content.Context;
import android.net.Uri;

/**
 * Asks image URLs for the width of the device's screen.
 */
public class LetterBoxUrlDecorator {
    private final Context context;

    public LetterBoxUrlDecorator(Context context) {
        this.context = context;
    }

    public String decorateImageUrl(String url) {
        if (url == null) {
            return null;
        }
        // Read on each call rather than cached.
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Any existing query parameters are kept. On a 1080 px wide screen, a URL without a query
        // gets ?width=1080.
        return Uri.parse(url).buildUpon().appendQueryParameter("width", String.valueOf(width)).build().toString();
    }
}
