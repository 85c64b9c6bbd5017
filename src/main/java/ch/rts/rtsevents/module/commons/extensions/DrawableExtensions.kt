/*
 * Tints a drawable with a color, using BlendModeColorFilter on API 29 and later and the deprecated
 * PorterDuff overload before that, with Mode holding both forms of each blending choice.
 */
package ch.rts.rtsevents.module.commons.extensions

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Build

import androidx.annotation.ColorInt
import androidx.annotation.RequiresApi

fun Drawable.setColorFilter(
    @ColorInt color: Int,
    mode: Mode = Mode.SRC_ATOP
) {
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

/**
 * The blending modes that [setColorFilter] applies, as a BlendMode from API 29 and as a PorterDuff
 * mode before.
 */
enum class Mode(val porterDuffMode: PorterDuff.Mode) {
    SRC_ATOP(PorterDuff.Mode.SRC_ATOP),
    SRC_IN(PorterDuff.Mode.SRC_IN);

    val blendMode: BlendMode
        /**
         * BlendMode.valueOf needs each entry's name to match a BlendMode constant exactly, so any
         * new entry must keep that match or the getter throws.
         */
        @RequiresApi(Build.VERSION_CODES.Q)
        get() = BlendMode.valueOf(name)
}
