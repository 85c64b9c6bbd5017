/*
 * Implements AnalyticsDelegate for comScore. The constructor starts the comScore SDK unless it is
 * already running, then creates a ComScoreStreaming and subscribes it to the letterbox controller
 * repository so it follows main-controller changes. Page views become a label map sent as view
 * events, stream tracking calls are forwarded to ComScoreStreaming, and hidden events are dropped.
 * registerApplication attaches an activity lifecycle tracker, replacing any earlier one.
 */
package ch.srg.analytics;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;

import java.util.HashMap;
import java.util.Map;

final class ComscoreDelegate implements AnalyticsDelegate {
    private static final String DEFAULT_TITLE = "untitled";
    private static final String DEFAULT_LEVEL_1 = "app";
    private ComScoreStreaming comScoreStreaming;
    private ComscoreActivityTracker comscoreActivityTracker;
    private boolean debugMode;

    ComscoreDelegate(Context context, boolean debugMode) {
        this.debugMode = debugMode;

        // Only the first delegate configures the SDK; a later delegate reuses that setup, so its
        // debugMode does not change the SDK log level or validation mode.
        if (!Analytics.isInitialized()) {
            final PublisherConfiguration publisherConfiguration = new PublisherConfiguration.Builder()
                    .publisherId(context.getString(R.string.comscore_customer_c2))
                    .secureTransmission(true) // Encrypt with https
                    .httpRedirectCaching(false)
                    .build();

            Analytics.getConfiguration().addClient(publisherConfiguration);
            Analytics.getConfiguration().setUsagePropertiesAutoUpdateMode(20501);
            Analytics.setLogLevel(debugMode ? 30003 : 30001);
            if (debugMode) {
                Analytics.getConfiguration().enableImplementationValidationMode();
            }
            Analytics.start(context.getApplicationContext());
        } else {
            Log.d("SRGAnalytics", "Comscore already initialized");
        }
        // Created in both branches, so every delegate has its own streaming tracker, each
        // registered on the shared repository.
        this.comScoreStreaming = new ComScoreStreaming(debugMode);
        SRGLetterboxDependencies.getInstance().getSrgLetterboxControllerRepository().addListener(comScoreStreaming);
    }

    @Override
    public void sendPageView(String titleParam, Map<String, String> customLabels, String... levels) {
        // In debug mode an empty title throws; otherwise it falls back to "untitled".
        if (debugMode && TextUtils.isEmpty(titleParam)) {
            // Crash in debug mode when no title is given
            throw new IllegalArgumentException("No title for page view");
        }

        // The page id is derived from the already normalized title, so both get normalized.
        String title = TextUtils.isEmpty(titleParam) ? DEFAULT_TITLE : SRGPageId.normalizeTitle(titleParam);
        String srgPageId = SRGPageId.normalize(title);

        HashMap<String, String> labels = new HashMap<>();

        labels.put(ComscoreLabel.PAGE_TITLE.toString(), title);

        // pageName is '<category>.<pageId>'
        fillLevel(labels, levels);
        // The category comes from the same levels that fillLevel turned into level labels.
        String category = SRGPageId.getCategory(levels).toString();
        labels.put(ComscoreLabel.PAGE_CATEGORY.toString(), category);
        labels.put(ComscoreLabel.PAGE_NAME.toString(), category.toString() + "." + srgPageId);

        // Custom labels go in last, so they replace computed labels that have the same key.
        if (customLabels != null) {
            labels.putAll(customLabels);
        }

        Analytics.notifyViewEvent(labels);

        Log.d("SRGAnalytics", "comScore trackPageView: " + labels);
    }

    @Override
    public void sendHiddenEvent(String hiddenEvent, SRGAnalytics.HiddenEventLabels customLabels) {
        // Hidden events are not sent to comscore
    }

    @Override
    public void fakeStopEvent(SRGMediaPlayerController mediaPlayerController) {
        comScoreStreaming.fakeStopEvent(mediaPlayerController);
    }

    @Override
    public void enableStreamtracking(SRGLetterboxController letterboxController) {
        comScoreStreaming.enableAnalytics(true, letterboxController);
    }

    @Override
    public void disableStreamtracking(SRGLetterboxController letterboxController) {
        comScoreStreaming.enableAnalytics(false, letterboxController);
    }

    /**
     * Any tracker from an earlier call is unregistered first, so calling twice does not leave two
     * trackers attached.
     */
    void registerApplication(Application application) {
        if (comscoreActivityTracker != null) {
            application.unregisterActivityLifecycleCallbacks(comscoreActivityTracker);
        }
        comscoreActivityTracker = new ComscoreActivityTracker();
        application.registerActivityLifecycleCallbacks(comscoreActivityTracker);
    }

    void unregisterApplication(Application application) {
        application.unregisterActivityLifecycleCallbacks(comscoreActivityTracker);
    }

    /**
     * Static, so foreground changes are reported to the shared SDK without a delegate instance.
     */
    static void onEnterForeground() {
        Analytics.notifyEnterForeground();
    }

    static void onExitForeground() {
        Analytics.notifyExitForeground();
    }

    /**
     * Writes the level labels srg_n1 to srg_n10, numbered by 1-based position in the array. Levels
     * {"News", "", "Sport"} give srg_n1 and srg_n3, with srg_n2 absent. With no levels, srg_n1 is
     * "app"; a non-empty level after the tenth stops the loop.
     */
    private void fillLevel(HashMap<String, String> labels, String[] levels) {
        if (levels.length == 0) {
            labels.put(ComscoreLabel.PAGE_LEVEL_PREFIX.toString() + 1, DEFAULT_LEVEL_1);
            return;
        }
        for (int i = 0; i < levels.length; ) {
            // The index is increased here, so continue moves to the next level without a separate
            // step.
            String normalized = SRGPageId.normalize(levels[i++]);
            // Empty levels are skipped but still count towards the level index
            if (TextUtils.isEmpty(normalized)) {
                continue;
            }
            if (i <= 10) {
                labels.put(ComscoreLabel.PAGE_LEVEL_PREFIX.toString() + i, normalized);
            } else {
                return;
            }
        }
    }

    ComScoreStreaming getComScoreStreaming() {
        return comScoreStreaming;
    }

}
