package ch.rts.rtsevents.module.commons.utils

import androidx.annotation.ColorInt
import kotlin.math.roundToInt

/**
 * This colour with its alpha replaced by [alpha], from 0 (transparent) to 1 (opaque).
 */
@ColorInt
fun @receiver:ColorInt Int.applyAlphaToColor(alpha: Float): Int =
    (this and 0x00FFFFFF) or ((alpha.coerceIn(0f, 1f) * 255).roundToInt() shl 24)
