/*
 * Switches an activity's status bar between letting content draw under it and the normal layout,
 * and toggles dark status bar icons, choosing per API level between the translucent-status window
 * flag and system UI visibility flags. The first function builds a new visibility mask and writes
 * it to the decor view once at the end. The second changes only the light-status-bar bit of the
 * current mask.
 */
package ch.rts.rtsevents.module.commons.utils

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager

fun Activity.enableOrDisableDrawingUnderStatusBar(
    enable: Boolean,
    originalStatusBarColor: Int?,
    enableLightMode: Boolean
) {
    window?.let { window ->

        var uiOptions = window.decorView.systemUiVisibility

        if (enable) {

            // These layout flags let content extend under the status bar while keeping insets
            // stable as system bars show or hide.
            uiOptions = uiOptions or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE

            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.statusBarColor = Color.TRANSPARENT
                if (enableLightMode) {
                    // Below API 23 the light-status-bar flag is not available, so the
                    // translucent-status flag is used instead.
                    if (Build.VERSION.SDK_INT < 23) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    }
                    else {
                        uiOptions = uiOptions or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    }
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && enableLightMode) {
                uiOptions = uiOptions or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        else {
            // Disabling resets every visibility flag to zero, not only the ones set when enabling,
            // so any other flags the activity had are cleared too.
            uiOptions = 0

            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // A null original colour leaves the current status bar colour as it is.
                if (originalStatusBarColor != null) {
                    window.statusBarColor = originalStatusBarColor
                }
            }
        }

        window.decorView.systemUiVisibility = uiOptions
    }
}

fun Activity.enableOrDisableLightMode(
    enable: Boolean
) {
    window?.let { window ->
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (enable) {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val uiOptions = window.decorView.systemUiVisibility
            // Clearing uses AND with the inverted bit so other flags survive, e.g. 0x2000 or 0x400
            // with enable false becomes 0x400.
            window.decorView.systemUiVisibility =
                if (enable) uiOptions or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else uiOptions and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
