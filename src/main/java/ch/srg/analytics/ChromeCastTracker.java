package ch.srg.analytics;

/**
 * Handed to the letterbox chrome-cast manager, so that cast playback is reported through the analytics
 * instance that made it.
 */
public class ChromeCastTracker {
    private final SRGAnalytics srgAnalytics;

    public ChromeCastTracker(SRGAnalytics srgAnalytics) {
        this.srgAnalytics = srgAnalytics;
    }
}
