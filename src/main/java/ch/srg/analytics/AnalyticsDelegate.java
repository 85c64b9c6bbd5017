/*
 * Defines the calls an analytics backend must handle: page views, hidden events, switching stream
 * tracking on or off for a letterbox controller, and sending a synthetic stop for a player.
 */
package ch.srg.analytics;

import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;

import java.util.Map;

public interface AnalyticsDelegate {

    void sendPageView(String title, Map<String, String> customLabels, String... levels);

    void sendHiddenEvent(String hiddenEvent, SRGAnalytics.HiddenEventLabels customLabels);

    void enableStreamtracking(SRGLetterboxController controller);

    void disableStreamtracking(SRGLetterboxController controller);

    void fakeStopEvent(SRGMediaPlayerController mediaPlayerController);

}
