package ch.rts.rtsevents.module.commons.utils

import android.content.Context

/** [dp] density-independent pixels in pixels of [context]'s display. */
fun convertDpToPixel(dp: Float, context: Context): Float = dp * context.resources.displayMetrics.density

/** This many density-independent pixels in pixels of [context]'s display. */
@JvmName("convertDpToPixelOf")
fun Float.convertDpToPixel(context: Context): Float = convertDpToPixel(this, context)
