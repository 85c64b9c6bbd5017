package ch.rts.rtsevents.module.map.root

import android.util.Log
import ch.rts.rtsevents.module.map.analytics.RtsMapsAnalyticsClient
import ch.srg.analytics.SRGAnalytics

/**
 * Settings of the maps part: the short name of the map to show and whether its screens draw under the
 * status bar. initRtsMapsSdk must run before getInstance.
 */
class RtsMapsSdkClient private constructor(
    val mapShortName: String,
    val drawUnderStatusBar: Boolean
) {
    companion object {
        private var instance: RtsMapsSdkClient? = null

        fun initRtsMapsSdk(
            mapShortName: String,
            srgAnalytics: SRGAnalytics,
            pageIdAnalytics: String,
            drawUnderStatusBar: Boolean
        ) {
            instance = RtsMapsSdkClient(mapShortName, drawUnderStatusBar)
            RtsMapsAnalyticsClient.initRtsMapsAnalyticsClient(srgAnalytics, pageIdAnalytics, mapShortName)
            Log.i("RtsMapsSdkClient", "Maps SDK initialised for $mapShortName")
        }

        fun getInstance(): RtsMapsSdkClient = instance!!
    }
}
