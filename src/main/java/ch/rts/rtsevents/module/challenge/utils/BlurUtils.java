package ch.rts.rtsevents.module.challenge.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.commons.utils.BlurUtilsKt;

/**
 * Blurred and dimmed backgrounds made from what a view shows.
 */
public final class BlurUtils {

    /** The blur comes from drawing the picture at this fraction of its size and stretching it back. */
    private static final float BLUR_SCALE = 0.1f;

    private BlurUtils() {
    }

    /**
     * What the view draws, at its size (at least one pixel each way).
     */
    @NonNull
    public static Bitmap getScreenshot(@NonNull View view) {
        final Bitmap screenshot = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(screenshot));
        return screenshot;
    }

    /**
     * A blurred copy of the bitmap, of the same size, with the dim colour drawn over it.
     */
    @NonNull
    public static Bitmap blurBitmap(@NonNull Context context, @NonNull Bitmap bitmap, int dimColor) {
        return BlurUtilsKt.blurBitmap(context, bitmap, dimColor, BLUR_SCALE, 0f);
    }

    /**
     * Gives the target a background of the source's blurred and dimmed screenshot, then runs onBlurred.
     */
    public static void blurFromView(@NonNull View source, @NonNull View target, int dimColor, @Nullable Runnable onBlurred) {
        final Bitmap blurred = blurBitmap(target.getContext(), getScreenshot(source), dimColor);
        target.setBackground(new BitmapDrawable(target.getResources(), blurred));
        if (onBlurred != null) {
            onBlurred.run();
        }
    }
}
