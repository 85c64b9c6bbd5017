package ch.rts.rtsevents.module.commons.utils

import android.graphics.Color

/**
 * This colour with its alpha set to the given factor (0 to 1): 0.5 gives alpha 127.
 */
fun Int.applyAlphaToColor(alpha: Float): Int =
    Color.argb((255 * alpha).toInt(), Color.red(this), Color.green(this), Color.blue(this))
