package ch.rts.rtsevents.module.commons.extensions

import android.graphics.BlendModeColorFilter
import android.graphics.drawable.Drawable
import android.os.Build

import androidx.annotation.ColorInt

fun Drawable.setColorFilter(
    @ColorInt color: Int,
    mode: Mode = Mode.SRC_ATOP
) {
    // BlendModeColorFilter exists only from API 29; older versions fall back to the deprecated
    // PorterDuff overload with the same mode.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        colorFilter =
            BlendModeColorFilter(
                color,
                mode.blendMode
            )
    } else {
        @Suppress("DEPRECATION")
        setColorFilter(
            color,
            mode.porterDuffMode
        )
    }
}
