/*
 * Text view that formats a remaining time into zero-padded days, hours, minutes and seconds, and
 * reports the size that format needs.
 */
package ch.srg.srgmediaplayer.fragment.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Shows a remaining time as days, hours, minutes and seconds ("02:11:05:09").
 */
public class CountDownView extends AppCompatTextView {
    /**
     * Used only for measuring four two-digit fields; more than 99 days makes the real text longer
     * than this.
     */
    private static final String WIDEST_TEXT = "00:00:00:00";

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRemainingTime(long remainingTimeMs) {
        // Negative times show as zero. Example: 644709000 ms = 644709 s = 7 days, 11 h, 5 min, 9
        // s, which gives 07:11:05:09.
        long totalSeconds = Math.max(0, remainingTimeMs) / 1000;
        String text = String.format(Locale.US, "%02d:%02d:%02d:%02d", totalSeconds / 86400, (totalSeconds / 3600) % 24,
                (totalSeconds / 60) % 60, totalSeconds % 60);
        // Skips setText when the text is unchanged, so repeated ticks with the same value do not
        // update the view.
        if (!text.contentEquals(getText())) {
            setText(text);
        }
    }

    /** Width the count down needs, padding included. */
    public float getContentWidth() {
        return getPaint().measureText(WIDEST_TEXT) + getPaddingLeft() + getPaddingRight();
    }

    /** Height the count down needs, padding included. */
    public float getContentHeight() {
        return getPaint().getFontSpacing() + getPaddingTop() + getPaddingBottom();
    }
}
