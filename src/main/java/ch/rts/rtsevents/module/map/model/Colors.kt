/*
 * Holds a palette of eight color ints, each with a hard-coded hex default. The companion keeps one
 * shared instance. initColors replaces it with colors parsed from a MapColor. getInstance returns
 * the stored instance, or first creates and stores the default palette if none exists.
 */
package ch.rts.rtsevents.module.map.model

import android.graphics.Color
import ch.rts.rtsevents.module.map.service.aws.model.MapColor

class Colors(
        val backgroundColor: Int = Color.parseColor("#F7F7F7"),
        val foregroundColor: Int = Color.parseColor("#222222"),
        val cardColor: Int = Color.parseColor("#FFFFFE"),
        val foregroundCardColor: Int = Color.parseColor("#313332"),
        val actionColor: Int = Color.parseColor("#25BABA"),
        val foregroundActionColor: Int = Color.parseColor("#FFFFFF"),
        val accentColor: Int = Color.parseColor("#FF4069"),
        val foregroundAccentColor: Int = Color.parseColor("#FFFFFF")
) {
    companion object {
        private var instance: Colors? = null
        /**
         * Every string is parsed before the assignment, so if Color.parseColor throws
         * IllegalArgumentException on a bad value, the earlier instance stays as it was.
         */
        fun initColors(mapColor : MapColor) {
            instance = Colors(backgroundColor = Color.parseColor(mapColor.backgroundColor),
                    foregroundColor = Color.parseColor(mapColor.foregroundColor),
                    cardColor = Color.parseColor(mapColor.cardColor),
                    foregroundCardColor = Color.parseColor(mapColor.foregroundCardColor),
                    actionColor = Color.parseColor(mapColor.actionColor),
                    foregroundActionColor = Color.parseColor(mapColor.foregroundActionColor),
                    accentColor = Color.parseColor(mapColor.accentColor),
                    foregroundAccentColor = Color.parseColor(mapColor.foregroundAccentColor))
        }
        /**
         * This returns the configured palette only if initColors ran first. A later initColors
         * call reaches only callers that fetch the instance again.
         */
        fun getInstance(): Colors {
            instance?.let {
                return instance as Colors
            } ?: run {
                instance = Colors()
                return instance as Colors
            }
        }
    }

}
