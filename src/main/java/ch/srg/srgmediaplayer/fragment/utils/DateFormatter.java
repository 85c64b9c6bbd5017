/*
 * Turns a millisecond value into a string chosen by bit flags. Without DURATION, the value is a
 * clock time since the epoch in the default time zone and locale. With DURATION, it is split into
 * days, hours, minutes and seconds. Those are shown as digits or, from Android N, as localized
 * words.
 */
package ch.srg.srgmediaplayer.fragment.utils;

import android.content.Context;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.os.Build;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Formats a time of day (ms since the epoch) or a duration (ms) as its flags say: DIGITS
 * ("14:05:09", "2:01:05:09") or WORDS ("2 hours, 5 minutes"), SECONDS shown or not, DURATION for a
 * duration, SPOKEN for a time of day read aloud.
 */
public class DateFormatter {
    /**
     * Flags are powers of two so they combine with |; for example, DURATION | WORDS | SECONDS =
     * 14. format has no branch on DIGITS, because a duration without WORDS is shown in digits
     * anyway.
     */
    public static final int DIGITS = 1;
    public static final int WORDS = 2;
    public static final int DURATION = 4;
    public static final int SECONDS = 8;
    public static final int SPOKEN = 16;

    private final Context context;
    private final int flags;

    public DateFormatter(Context context, int flags) {
        this.context = context;
        this.flags = flags;
    }

    public String format(long time) {
        boolean seconds = (flags & SECONDS) != 0;
        if ((flags & DURATION) == 0) {
            if ((flags & SPOKEN) != 0) {
                // SPOKEN uses the locale's long time style, and SECONDS has no effect on this
                // branch.
                return DateFormat.getTimeInstance(DateFormat.LONG, Locale.getDefault()).format(new Date(time));
            }
            // HH is the 24-hour clock, e.g. 14:05, or 14:05:09 with SECONDS.
            return new SimpleDateFormat(seconds ? "HH:mm:ss" : "HH:mm", Locale.getDefault()).format(new Date(time));
        }
        // Negative durations clamp to zero, and the rest is truncated to whole seconds. Example:
        // 183909000 ms = 183909 s = 2 days, 3 h, 5 min, 9 s.
        long totalSeconds = Math.max(0, time) / 1000;
        long days = totalSeconds / 86400;
        long hours = (totalSeconds / 3600) % 24;
        long minutes = (totalSeconds / 60) % 60;
        long secs = totalSeconds % 60;
        // Before N, WORDS falls back to the digit format below, since the ICU MeasureFormat
        // classes are used only from N.
        if ((flags & WORDS) != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            List<Measure> measures = new ArrayList<>();
            // Zero units are dropped, but one unit always remains: minutes when SECONDS is off,
            // seconds when it is on. Example: 0 ms with SECONDS gives 0 seconds, and 3600000 ms
            // without SECONDS gives 1 hour.
            if (days > 0) measures.add(new Measure(days, MeasureUnit.DAY));
            if (hours > 0) measures.add(new Measure(hours, MeasureUnit.HOUR));
            if (minutes > 0 || (!seconds && measures.isEmpty())) measures.add(new Measure(minutes, MeasureUnit.MINUTE));
            if (seconds && (secs > 0 || measures.isEmpty())) measures.add(new Measure(secs, MeasureUnit.SECOND));
            return MeasureFormat.getInstance(Locale.getDefault(), MeasureFormat.FormatWidth.WIDE)
                    .formatMeasures(measures.toArray(new Measure[0]));
        }
        // Locale.US keeps ASCII digits whatever the default locale is. Example with SECONDS:
        // 183909000 ms gives 2:03:05:09. Days are not zero-padded and appear only when above zero.
        String clock = seconds
                ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%02d:%02d", hours, minutes);
        return days > 0 ? days + ":" + clock : clock;
    }
}
