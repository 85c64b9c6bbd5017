package ch.rts.rtsevents.module.commons.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.ColorInt
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * A blurred copy of [bitmap]: scaled down by [scale] (0 to 1), box-blurred over [radius] pixels of
 * the scaled image, scaled back up, and covered with [maskColor] when one is given.
 */
fun blurBitmap(context: Context, bitmap: Bitmap, @ColorInt maskColor: Int?, scale: Float, radius: Float): Bitmap {
    val width = max(1, (bitmap.width * scale).roundToInt())
    val height = max(1, (bitmap.height * scale).roundToInt())
    val small = Bitmap.createScaledBitmap(bitmap, width, height, true)
    val pixels = IntArray(width * height)
    small.getPixels(pixels, 0, width, 0, 0, width, height)
    val blurred = boxBlur(boxBlur(pixels, width, height, radius.roundToInt(), true), width, height, radius.roundToInt(), false)
    val result = Bitmap.createBitmap(blurred, width, height, Bitmap.Config.ARGB_8888)
        .let { Bitmap.createScaledBitmap(it, bitmap.width, bitmap.height, true) }
        .copy(Bitmap.Config.ARGB_8888, true)
    maskColor?.let { Canvas(result).drawColor(it) }
    return result
}

/** One pass of a box blur, along rows when [horizontal], else along columns. */
private fun boxBlur(pixels: IntArray, width: Int, height: Int, radius: Int, horizontal: Boolean): IntArray {
    if (radius < 1) return pixels
    val out = IntArray(pixels.size)
    val lines = if (horizontal) height else width
    val length = if (horizontal) width else height
    for (line in 0 until lines) {
        for (position in 0 until length) {
            var a = 0; var r = 0; var g = 0; var b = 0; var count = 0
            for (offset in max(0, position - radius)..minOf(length - 1, position + radius)) {
                val pixel = pixels[if (horizontal) line * width + offset else offset * width + line]
                a += pixel ushr 24; r += (pixel shr 16) and 0xFF; g += (pixel shr 8) and 0xFF; b += pixel and 0xFF
                count++
            }
            out[if (horizontal) line * width + position else position * width + line] =
                ((a / count) shl 24) or ((r / count) shl 16) or ((g / count) shl 8) or (b / count)
        }
    }
    return out
}
