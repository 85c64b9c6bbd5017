package ch.srg.analytics;

import ch.srg.srgmediaplayer.fragment.cast.ChromeCastManager;

/**
 * Handed to the letterbox chrome-cast manager, so that cast playback is reported through the analytics
 * instance that made it.
 */
public class ChromeCastTracker implements ChromeCastManager.Tracker {
    private final SRGAnalytics srgAnalytics;

    public ChromeCastTracker(SRGAnalytics srgAnalytics) {
        this.srgAnalytics = srgAnalytics;
    }
}
