package ch.rts.rtsevents.module.analytics

import android.app.Application
import ch.srg.analytics.SRGAnalytics
import ch.srg.analytics.TagCommanderConfig
import java.net.URL

class RtsEventsAnalyticsClient private constructor(
    val srgAnalytics: SRGAnalytics,
    val pageIdAnalytics: String
) {

    private val baseLabels = mutableMapOf("content_bu_owner" to "RTS")
    private val baseLevels = "%s.%s%s"

    /**
     * Only the most recent tracked view is remembered, so a different view in between lets the
     * first one be tracked again.
     */
    private var lastViewTrackingHash: Int? = null

    fun trackPageView(viewTitle: String, vararg levels: String) {
        /**
         * Checks if we tracked this view just before to prevent same page views to be triggered multiple times.
         */
        var hashToCheck = hash(viewTitle)
        val builder = StringBuilder().apply { ensureCapacity(levels.size * 1024) }
        levels.forEach {
            // Each level is folded into the title hash, so the levels take part in the repeat
            // check.
            hashToCheck = hashToCheck * 31 * hash(it)
            builder.append('.').append(it)
        }
        if (lastViewTrackingHash == null || lastViewTrackingHash != hashToCheck) {
            // Example: pageIdAnalytics "rts.app.x", title "home", levels "a" and "b" give
            // "rts.app.x.home.a.b".
            val pageId = String.format(baseLevels, pageIdAnalytics, viewTitle, builder.toString())
            // A copy is made so baseLabels never keeps a page_id between calls.
            val labels = baseLabels.toMutableMap().apply {
                put("page_id", pageId)
            }

            //track
            srgAnalytics.trackPageView(viewTitle, labels, *levels)
            // The hash is stored only after the tracking call returns, so if that call throws, the
            // next call tries again.
            lastViewTrackingHash = hashToCheck
        }
    }

    fun trackPageView(viewTitle: String) {

        /**
         * Checks if we tracked this view just before to prevent same page views to be triggered multiple times.
         */
        val hashToCheck = hash(viewTitle)
        if (lastViewTrackingHash == null || lastViewTrackingHash != hashToCheck) {
            val pageId = String.format(baseLevels, pageIdAnalytics, viewTitle, "")
            val labels = baseLabels.toMutableMap().apply {
                put("page_id", pageId)
            }

            //track
            srgAnalytics.trackPageView(viewTitle, labels)
            lastViewTrackingHash = hashToCheck
        }
    }

    companion object {

        private var INSTANCE: RtsEventsAnalyticsClient? = null

        fun init(application: Application, appNameForAnalytics: String) {

            val tcConfig = TagCommanderConfig(
                3666,
                10,
                "rts",
                "rts-app-$appNameForAnalytics"
            )

            val srgAnalytics = SRGAnalytics(
                application,
                URL("http://rts.wemfbox.ch/cgi-bin/ivw/CP/apps/$appNameForAnalytics/android/phone"),
                false,
                tcConfig,
                null,
                false
            )
            // Calling init again replaces the instance and clears the repeat-check state.
            INSTANCE = RtsEventsAnalyticsClient(srgAnalytics, "rts.app.$appNameForAnalytics")
        }

        /**
         * Throws NullPointerException if init was never called.
         */
        fun getInstance(): RtsEventsAnalyticsClient = INSTANCE!!
    }

}

// Null, empty and blank strings all hash to 0
private fun hash(s: String?): Int = if (s.isNullOrBlank()) 0 else s.hashCode()
