package ch.rts.rtsevents.module.challenge.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.commons.utils.BlurUtilsKt;

/**
 * Blurred screenshots of views, used as backdrops of dialogs and overlays.
 */
public final class BlurUtils {

    private static final float SCALE = 0.25f;
    private static final float RADIUS = 6f;

    private BlurUtils() {
    }

    /**
     * A blurred copy of {@code bitmap} covered with {@code maskColor}.
     */
    @NonNull
    public static Bitmap blurBitmap(@NonNull Context context, @NonNull Bitmap bitmap, @ColorInt int maskColor) {
        return BlurUtilsKt.blurBitmap(context, bitmap, maskColor, SCALE, RADIUS);
    }

    /**
     * What {@code view} draws, at its current size.
     */
    @NonNull
    public static Bitmap getScreenshot(@NonNull View view) {
        final Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Sets a blurred screenshot of {@code source}, covered with {@code maskColor}, as the background of
     * {@code target}, then runs {@code onBlurred} if given.
     */
    public static void blurFromView(@NonNull View source, @NonNull View target, @ColorInt int maskColor,
                                    @Nullable Runnable onBlurred) {
        final Bitmap blurred = blurBitmap(source.getContext(), getScreenshot(source), maskColor);
        target.setBackground(new BitmapDrawable(target.getResources(), blurred));
        if (onBlurred != null) {
            onBlurred.run();
        }
    }
}
