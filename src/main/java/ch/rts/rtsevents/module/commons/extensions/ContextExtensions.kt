/*
 * Gives back the context, or null when it is an Activity already destroyed on API 17 or later.
 */
package ch.rts.rtsevents.module.commons.extensions

import android.app.Activity
import android.content.Context
import android.os.Build

fun Context.getIfAvailable(): Context? =
    if (this is Activity && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) && this.isDestroyed)
        null
    else
        this
