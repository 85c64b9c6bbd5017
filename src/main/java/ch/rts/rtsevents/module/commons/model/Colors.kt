/*
 * Holds the app's color palette as a process-wide singleton: initColors parses the hex strings of
 * an AppColor into a new palette, and getInstance returns it, falling back to the built-in
 * defaults when initColors has not run first.
 */
package ch.rts.rtsevents.module.commons.model

import android.graphics.Color

import androidx.annotation.ColorInt

import ch.rts.rtsevents.service.aws.model.AppColor

class Colors(
    @ColorInt val backgroundColor: Int = Color.parseColor("#F7F7F7"),
    @ColorInt val foregroundColor: Int = Color.parseColor("#222222"),

    @ColorInt val cardColor: Int = Color.parseColor("#FFFFFE"),
    @ColorInt val foregroundCardColor: Int = Color.parseColor("#313332"),

    @ColorInt val actionColor: Int = Color.parseColor("#25BABA"),
    @ColorInt val foregroundActionColor: Int = Color.parseColor("#FFFFFF"),

    @ColorInt val accentColor: Int = Color.parseColor("#FF4069"),
    @ColorInt val foregroundAccentColor: Int = Color.parseColor("#FFFFFF")
) {

    companion object {
        private var colors: Colors? = null

        /**
         * Color.parseColor throws IllegalArgumentException on a malformed string, and the
         * assignment then never happens, so the previous palette stays in place.
         */
        fun initColors(appColor: AppColor) {
            colors = Colors(
                Color.parseColor(appColor.backgroundColor),
                Color.parseColor(appColor.foregroundColor),
                Color.parseColor(appColor.cardColor),
                Color.parseColor(appColor.foregroundCardColor),
                Color.parseColor(appColor.actionColor),
                Color.parseColor(appColor.foregroundActionColor),
                Color.parseColor(appColor.accentColor),
                Color.parseColor(appColor.foregroundAccentColor)
            )
        }

        fun getInstance(): Colors {
            // A default palette created here is kept, so a later initColors replaces it but
            // callers still holding the old instance keep the defaults.
            if (colors == null)
                colors = Colors()
            return colors as Colors
        }
    }
}
