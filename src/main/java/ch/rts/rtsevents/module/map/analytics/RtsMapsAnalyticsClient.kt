package ch.rts.rtsevents.module.map.analytics

import ch.srg.analytics.SRGAnalytics

/**
 * Debug mode is derived from the arguments: it is on whenever either the analytics instance or the
 * page id is null, and in that mode nothing is tracked.
 */
class RtsMapsAnalyticsClient private constructor(
    private val srgAnalytics: SRGAnalytics?,
    private val pageIdAnalytics: String?,
    private val isInDebugMode: Boolean = srgAnalytics == null || pageIdAnalytics == null
) {
    companion object {
        private var instance: RtsMapsAnalyticsClient? = null

        fun initRtsMapsAnalyticsClient(
            srgAnalytics: SRGAnalytics,
            pageIdAnalytics: String,
            mapShotName: String
        ) {
            instance = RtsMapsAnalyticsClient(
                srgAnalytics,
                "$pageIdAnalytics.app.RTSMaps.$mapShotName"
            )
        }

        fun initInDebugMode() {
            instance = RtsMapsAnalyticsClient(
                null,
                null
            )
        }

        fun getInstance(): RtsMapsAnalyticsClient {
            // Throws NullPointerException if neither init function has run first.
            return instance!!
        }
    }

    private var lastViewTrackingHash: Int? = null
    private val baseLabels = mutableMapOf(
        "content_bu_owner" to "RTS"
    )
    private val baseLevels = "%s.%s%s"

    fun trackPageView(viewTitle: String, vararg levels: String) {
        if (isInDebugMode) return
        var newTrackingHash = viewTitle.hash()
        val levelsBuilder = StringBuilder(levels.size * 1024)
        levels.forEach {
            // Levels are combined by multiplication, so a blank level (hash 0) makes the whole
            // value 0.
            newTrackingHash = newTrackingHash * 31 * it.hash()
            levelsBuilder.append('.')
            levelsBuilder.append(it)
        }
        // A page view is sent only when it differs from the last one sent. Both overloads share
        // this state, so repeated identical calls are dropped.
        if (lastViewTrackingHash == null || lastViewTrackingHash != newTrackingHash) {
            // With levels "a" and "b", this gives "<pageIdAnalytics>.<viewTitle>.a.b".
            val pageId = String.format(baseLevels, pageIdAnalytics, viewTitle, levelsBuilder.toString())
            // Copy the labels so that baseLabels keeps only the owner label between calls.
            val labels = baseLabels.toMutableMap().apply {
                put("page_id", pageId)
            }
            srgAnalytics!!.trackPageView(viewTitle, labels, *levels)
            lastViewTrackingHash = newTrackingHash
        }
    }

    fun trackPageView(viewTitle: String) {
        if (isInDebugMode) return
        val newTrackingHash = viewTitle.hash()
        if (lastViewTrackingHash == null || lastViewTrackingHash != newTrackingHash) {
            val pageId = String.format(baseLevels, pageIdAnalytics, viewTitle, "")
            val labels = baseLabels.toMutableMap().apply {
                put("page_id", pageId)
            }
            srgAnalytics!!.trackPageView(viewTitle, labels)
            lastViewTrackingHash = newTrackingHash
        }
    }
}

// Blank or empty strings hash to 0
private fun String?.hash(): Int {
    return if (this == null || isEmpty() || isBlank()) 0 else hashCode()
}
