package ch.rts.rtsevents.module.commons.extensions

import android.content.res.Resources

/** This many dp in pixels of the device's screen, rounded to the nearest pixel. */
val Int.asPx: Int
    get() = toFloat().asPx

/** This many dp in pixels of the device's screen, rounded to the nearest pixel. */
val Float.asPx: Int
    get() = Math.round(this * Resources.getSystem().displayMetrics.density)
