/*
 * Sends analytics to up to three optional back ends (Netmetrix, Comscore and TagCommander). Each
 * is created in the constructor only when its argument enables it, next to a media-hit tracker
 * that is always present. Page views go to every enabled back end, while hidden events go only to
 * the Comscore and TagCommander ones. The first page view also starts a one-time application
 * statistics request, whose result comes back through the overlap-statistics listener and is sent
 * as an "Installed Apps" hidden event. After registerApplicationAndPlayerEvents, each new
 * letterbox controller gets a listener that turns stream tracking on or off in every back end as
 * its analytics flag changes.
 */
package ch.srg.analytics;

import android.app.Application;
import android.util.Log;

import ch.srg.analytics.applicationstatistics.ApplicationOverlapStatistics;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxControllerRepository;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import com.tagcommander.lib.core.TCDebug;

import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Listens both for the installed-application list and for letterbox controllers being created, so
 * stream tracking can follow each controller.
 */
public class SRGAnalytics implements ApplicationOverlapStatistics.Listener, SRGLetterboxControllerRepository.Listener {

    public static final String TAG = "SRGAnalytics";
    public static final String KEY_SOURCE_ID = "source_id";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_USER_IS_LOGGED = "user_is_logged";
    public static final String KEY_DEVICE_TYPE = "navigation_device";
    public static final String VERSION = "3.3.26 2019-12-02 09:42:40";

    private final Application application;

    private final boolean debugMode;

    private Netmetrix netmetrix;
    private ComscoreDelegate comscore;
    private TagCommanderDelegate tagCommander;
    private PlayerMediaHit mediaHit;

    /**
     * Set by the first page view so that the application statistics request starts at most once
     * per instance.
     */
    private boolean applicationStatisticsSent;

    /**
     * Labels carried by a hidden event; TagCommanderDelegate sends them as event_type,
     * event_value, event_source and event_value_1, event_value_2 and so on.
     */
    public static class HiddenEventLabels {

        public String type;
        public String value;
        public String source;
        /**
         * Position 0 is sent as event_value_1, so setExtraValue takes 1-based indexes.
         */
        public String[] extraValues;

        public HiddenEventLabels() {
        }

        /**
         * The array is copied so that setExtraValue on the copy, which writes in place when the
         * array is long enough, cannot change the source labels.
         */
        public HiddenEventLabels(HiddenEventLabels labels) {
            this.type = labels.type;
            this.value = labels.value;
            this.source = labels.source;
            this.extraValues = labels.extraValues != null ? Arrays.copyOf(labels.extraValues, labels.extraValues.length) : null;
        }

        /**
         * Reads only the three event keys of the map; extraValues stays null, so no event_value_N
         * keys are sent.
         */
        private HiddenEventLabels(Map<String, String> trackingParams) {
            this.type = trackingParams.get("event_type");
            this.value = trackingParams.get("event_value");
            this.source = trackingParams.get("event_source");
        }

        public HiddenEventLabels(String type, String value, String source, String... extraValues) {
            this.type = type;
            this.value = value;
            this.source = source;
            this.extraValues = extraValues;
        }

        /**
         * Index is 1-based: setExtraValue(3, "x") stores "x" at array position 2.
         */
        public void setExtraValue(int index, String value) {
            if (index == 0) {
                throw new IllegalArgumentException("Extra value array is 1 based");
            }
            // With no array yet, it is sized exactly to the index, e.g. index 3 gives length 3
            // with the first two slots null.
            if (this.extraValues == null) {
                this.extraValues = new String[index];
            }
            // Grows a short array, keeping earlier values: a length-1 array and index 3 become
            // length 3 with the old value still at position 0.
            if (extraValues.length < index) {
                this.extraValues = Arrays.copyOf(extraValues, index);
            }
            this.extraValues[index - 1] = value;
        }
    }

    /** Provides the id of the logged in user. */
    public interface UserIdProvider {

        /**
         * @return null if device is anonymous
         */
        String getUserId();
    }

    /**
     * @param trackerUrl        url Netmetrix, if null no tracking is sent to Netmetrix
     * @param enableComscore    enable or disable use of Comscore SDK
     * @param tagCommanderConfig configuration of tag commander, if null tag commander is disabled
     * @param userIdProvider    delegate used to obtain the user id
     * @param debugMode         enables debug mode
     */

    public SRGAnalytics(Application application, URL trackerUrl, boolean enableComscore,
                        TagCommanderConfig tagCommanderConfig, UserIdProvider userIdProvider, boolean debugMode) {
        this.application = application;
        this.debugMode = debugMode;

        // A null URL leaves netmetrix null, and every later use checks for null before calling it.
        if (trackerUrl != null) {
            netmetrix = new Netmetrix(trackerUrl, application);
        } else {
            Log.d(TAG, "NetMetrix disabled (no URL)");
        }
        if (enableComscore) {
            comscore = new ComscoreDelegate(application, debugMode);
        }
        if (tagCommanderConfig != null) {
            // Debug level for the TagCommander library is set before the delegate builds its
            // TagCommander instance.
            TCDebug.setDebugLevel(2);
            tagCommander = new TagCommanderDelegate(application, tagCommanderConfig, userIdProvider, debugMode);
        }
        mediaHit = new PlayerMediaHit();

        // Casting playback is reported through a tracker that is given this object.
        SRGLetterboxDependencies.getInstance().getChromeCastManager().setTracker(new ChromeCastTracker(this));

        // Y/N flags only feed the log line below, showing which optional back ends were created.
        String comscoreTrace = comscore != null ? "Y" : "N";
        String trackCommanderTrace = tagCommander != null ? "Y" : "N";
        Log.d(TAG, "SRGAnalytics: comscore:" + comscoreTrace + " tagCommander:" + trackCommanderTrace);
    }

    /**
     * Call corresponding call in activity in order to initialize analytics system.
     */
    public void registerApplicationAndPlayerEvents(Application application) {
        if (comscore != null) {
            comscore.registerApplication(application);
        }
        // Without this listener, letterbox controllers are never seen and no stream tracking is
        // enabled.
        SRGLetterboxDependencies.getInstance().getSrgLetterboxControllerRepository().addListener(this);
    }

    /**
     * Call corresponding call in activity in order to clean analytics system.
     */
    public void unregisterApplicationAndPlayerEvents(Application application) {
        if (comscore != null) {
            comscore.unregisterApplication(application);
        }
        // Mirror of the register call; it removes the same listener, so later controllers get no
        // stream tracking.
        SRGLetterboxDependencies.getInstance().getSrgLetterboxControllerRepository().removeListener(this);
    }

    /**
     * Track user navigation on application, or a hidden event if requested.
     *
     * @param eventTitle name of visited page/activity/fragment
     * @param data       optional custom data
     * @param levels     optional navigation level
     */
    @Deprecated
    public void trackPageView(String eventTitle, Map<String, String> data, boolean appOverlay,
                              boolean isHiddenEvent, String... levels) {
        // A hidden event built from the map gets only its event_type, event_value and event_source
        // entries; a null map sends null labels.
        if (isHiddenEvent) {
            trackHidden(eventTitle, data != null ? new HiddenEventLabels(data) : null);
        } else {
            trackPageView(eventTitle, data, levels);
        }
    }

    /**
     * Track user navigation on application.
     *
     * @param eventTitle name of visited page/activity/fragment
     * @param data       optional custom data
     * @param levels     optional navigation level
     */
    public void trackPageView(String eventTitle, Map<String, String> data, String... levels) {
        // Netmetrix gets a bare hit with no title, data or levels.
        if (netmetrix != null) {
            netmetrix.track();
        }
        if (tagCommander != null) {
            tagCommander.sendPageView(eventTitle, data, levels);
        }
        if (comscore != null) {
            comscore.sendPageView(eventTitle, data, levels);
        }
        // The flag is set after the request starts, and it stays set even if the request later
        // reports failure.
        if (!applicationStatisticsSent) {
            sendApplicationStatistics();
            applicationStatisticsSent = true;
        }
    }

    /**
     * Netmetrix is not called here, so hidden events reach only TagCommander and Comscore.
     */
    public void trackHidden(String eventTitle, HiddenEventLabels hiddenEventLabels) {
        if (tagCommander != null) {
            tagCommander.sendHiddenEvent(eventTitle, hiddenEventLabels);
        }
        if (comscore != null) {
            comscore.sendHiddenEvent(eventTitle, hiddenEventLabels);
        }
    }

    /**
     * The media-hit tracker always exists, so the delegate is set even when every optional back
     * end is disabled.
     */
    public void setDelegate(PlayerMediaHit.Delegate delegate) {
        mediaHit.setDelegate(delegate);
    }

    /**
     * TagCommander's fakeStopEvent is an empty method, so only Comscore acts on this call.
     */
    @Deprecated
    public void fakeStopEvent(SRGMediaPlayerController srgMediaPlayerController) {
        if (tagCommander != null) {
            tagCommander.fakeStopEvent(srgMediaPlayerController);
        }
        if (comscore != null) {
            comscore.fakeStopEvent(srgMediaPlayerController);
        }
    }

    private void sendApplicationStatistics() {
        // Results come back through onApplicationCodeListReady or onApplicationCodeFailed on this
        // object.
        ApplicationOverlapStatistics statistics = new ApplicationOverlapStatistics(application.getPackageManager(), this);
        statistics.setDebugMode(debugMode);
        statistics.requestApplicationListService();
    }

    @Override
    public void onApplicationCodeListReady(final List<String> applicationCodeList) {
        String eventTitle = "Installed Apps";
        // The codes are joined with ";", e.g. ["a", "b"] becomes the event value "a;b".
        HiddenEventLabels labels = new HiddenEventLabels(
                "hidden",
                listToString(applicationCodeList, ";"),
                "SRGAnalytics"
        );
        trackHidden(eventTitle, labels);
        // The log line joins the same codes with spaces rather than semicolons.
        String logMessage = String.format("Application statistics not more sent (%d) : %s", applicationCodeList.size(),
                listToString(applicationCodeList, " "));
        Log.d(TAG, logMessage);
    }

    /**
     * A separator is added before each item once the builder is non-empty; an empty list gives "".
     */
    private String listToString(List<String> stringList, String token) {
        StringBuilder stringBuilder = new StringBuilder();

        for (String item : stringList) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(token);
            }

            stringBuilder.append(item);
        }

        return stringBuilder.toString();
    }

    @Override
    public void onApplicationCodeFailed() {
        Log.e(TAG, "No application statistic sent");
    }

    /**
     * Registered on each created controller; it turns tracking on or off in all back ends whenever
     * that controller's analytics flag changes.
     */
    private final SRGLetterboxController.Listener playbackSettingListener = new SRGLetterboxController.Listener() {
        @Override
        public void onAnalyticsChanged(SRGLetterboxController srgLetterboxController) {
            if (srgLetterboxController.isAnalyticsEnabled()) {
                enableAnalytics(srgLetterboxController);
            } else {
                disableAnalytics(srgLetterboxController);
            }
        }
    };

    @Override
    public void onLetterboxControllerCreated(SRGLetterboxController srgLetterboxController) {
        Log.d(TAG, "onLetterboxControllerCreated : start listening");
        // The listener only reports later changes, so a controller already enabled at creation is
        // enabled right away below.
        srgLetterboxController.registerListener(playbackSettingListener);
        if (srgLetterboxController.isAnalyticsEnabled()) {
            enableAnalytics(srgLetterboxController);
        }
    }

    /**
     * A change of main controller needs no action, since tracking is kept per controller.
     */
    @Override
    public void onLetterboxMainControllerChange(SRGLetterboxController oldController, SRGLetterboxController newController) {
    }

    /**
     * Returns null when TagCommander is disabled.
     */
    public String getTagCommanderUniqueId() {
        if (tagCommander != null) {
            return tagCommander.getUniqueIdentifier();
        }
        return null;
    }

    public void registerDebugListener(TagCommanderDelegate.DebugListener debugListener) {
        if (tagCommander != null) {
            tagCommander.registerDebugListener(debugListener);
        }
    }

    public void unregisterDebugListener(TagCommanderDelegate.DebugListener debugListener) {
        if (tagCommander != null) {
            tagCommander.unregisterDebugListener(debugListener);
        }
    }

    /**
     * Overload chosen by listener type; with Comscore disabled the listener is ignored.
     */
    public void registerDebugListener(ComScoreStreaming.DebugListener debugListener) {
        if (comscore != null) {
            comscore.getComScoreStreaming().setDebugListener(debugListener);
        }
    }

    /**
     * Media-hit tracking is enabled for every controller, while Comscore and TagCommander tracking
     * only happen when they were created.
     */
    private void enableAnalytics(SRGLetterboxController srgLetterboxController) {
        Log.d(TAG, "Enable analytics for " + srgLetterboxController);
        if (comscore != null) {
            comscore.enableStreamtracking(srgLetterboxController);
        }
        if (tagCommander != null) {
            tagCommander.enableStreamtracking(srgLetterboxController);
        }
        mediaHit.enableStreamtracking(srgLetterboxController);
    }

    /**
     * Same fan-out as enableAnalytics, in the same order, switching each tracker off.
     */
    private void disableAnalytics(SRGLetterboxController srgLetterboxController) {
        Log.d(TAG, "Disable analytics for " + srgLetterboxController);
        if (comscore != null) {
            comscore.disableStreamtracking(srgLetterboxController);
        }
        if (tagCommander != null) {
            tagCommander.disableStreamtracking(srgLetterboxController);
        }
        mediaHit.disableStreamtracking(srgLetterboxController);
    }
}
