/*
 * Turns page views and hidden events into flat string maps and sends them through one TagCommander
 * instance. It also keeps one TagCommanderStreaming tracker for each letterbox controller whose
 * stream tracking is on. Every send passes through sendData, which adds common fields (library
 * version, virtual site, environment, device type and login state) before the event's own keys.
 * sendData then sends the data and gives each debug listener a copy of the event keys. Streaming
 * trackers get this delegate and the shared VolumeManager when they are built.
 */
package ch.srg.analytics;

import android.app.Application;

import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;

import com.tagcommander.lib.TCPredefinedVariables;
import com.tagcommander.lib.TagCommander;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class TagCommanderDelegate implements AnalyticsDelegate {

    public static final String KEY_SOURCE_ID = "source_id";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_USER_IS_LOGGED = "user_is_logged";
    public static final String VERSION = "3.3.26 2019-12-02 09:42:40";

    /**
     * Backed by a WeakHashMap, so a listener that nothing else references can drop out without
     * being unregistered.
     */
    private Set<DebugListener> debugListeners = Collections.newSetFromMap(new WeakHashMap<DebugListener, Boolean>());

    private TagCommander tagCommander;

    /**
     * May be null; sendData then sends no user id and sets user_is_logged to "false".
     */
    SRGAnalytics.UserIdProvider userIdProvider;

    private TagCommanderConfig tagCommanderConfig;
    private String deviceType;
    private boolean debugMode;
    /**
     * One streaming tracker per controller. A disabled controller has no entry.
     */
    private final HashMap<SRGLetterboxController, TagCommanderStreaming> tagCommanderStreamingHashMap = new HashMap<>();

    private VolumeManager volumeManager;

    TagCommanderDelegate(final Application application, TagCommanderConfig tagCommanderConfig, SRGAnalytics.UserIdProvider userIdProvider, boolean debugMode) {
        tagCommander = new TagCommander(tagCommanderConfig.getSiteId(), tagCommanderConfig.getContainerId(), application);
        this.userIdProvider = userIdProvider;
        this.tagCommanderConfig = tagCommanderConfig;
        this.debugMode = debugMode;
        // Device type is read once from a string resource and sent with every event.
        deviceType = application.getString(R.string.netmetrix_device);
        volumeManager = new VolumeManager(application);
    }

    /**
     * Track user navigation on application.
     *
     * @param eventTitle name of visited page/activity/fragment
     * @param customData optional custom data
     * @param levels     optional app navigation levels
     */
    @Override
    public void sendPageView(String eventTitle, Map<String, String> customData, String... levels) {
        Map<String, String> tagCommanderData = new HashMap<>();
        tagCommanderData.put("event_id", "screen");
        tagCommanderData.put("content_title", eventTitle);
        // The page id is derived from the title and the navigation levels together.
        String pageId = SRGPageId.getPageId(eventTitle, levels);
        tagCommanderData.put("page_id", pageId);

        // Levels are numbered from 1: levels ["news", "sport"] give navigation_level_1=news and
        // navigation_level_2=sport.
        for (int index = 0; index < levels.length; index++) {
            tagCommanderData.put("navigation_level_" + String.valueOf(index + 1), levels[index]);
        }

        tagCommanderData.put("navigation_bu_distributer", tagCommanderConfig.getBuDistributer());
        // Custom data is added last, so its keys replace any built-in key of the same name in this
        // map.
        if (customData != null) {
            tagCommanderData.putAll(customData);
        }
        sendData(tagCommanderData);
    }

    /**
     * Track events like uses of, search fields, contacting buttons,...
     *
     * @param eventTitle name of requested action
     * @param labels     optional custom data
     */
    @Override
    public void sendHiddenEvent(String eventTitle, SRGAnalytics.HiddenEventLabels labels) {
        Map<String, String> tagCommanderData = new HashMap<>();
        tagCommanderData.put("event_id", "hidden_event");
        tagCommanderData.put("event_name", eventTitle);
        if (labels != null) {
            tagCommanderData.put("event_type", labels.type);
            tagCommanderData.put("event_value", labels.value);
            tagCommanderData.put("event_source", labels.source);
            // Extra values are numbered from 1: ["x", "y"] give event_value_1=x and
            // event_value_2=y.
            if (labels.extraValues != null) {
                for (int index = 0; index < labels.extraValues.length; index++) {
                    tagCommanderData.put("event_value_" + String.valueOf(index + 1), labels.extraValues[index]);
                }
            }
        }
        sendData(tagCommanderData);
    }

    /**
     * Intentionally empty; TagCommander sends no fake stop.
     */
    @Override
    public void fakeStopEvent(SRGMediaPlayerController srgMediaPlayerController) {
    }

    @Override
    public void enableStreamtracking(SRGLetterboxController srgLetterboxController) {
        TagCommanderStreaming tagCommanderStreaming = tagCommanderStreamingHashMap.get(srgLetterboxController);

        // A disabled controller has no entry here, so enabling it again builds a fresh streaming
        // tracker.
        if (tagCommanderStreaming == null) {
            tagCommanderStreaming = new TagCommanderStreaming(debugMode, srgLetterboxController, this, volumeManager);
            tagCommanderStreamingHashMap.put(srgLetterboxController, tagCommanderStreaming);
        }

        // The tracker is enabled and registered as a controller listener on every call, whether it
        // was just created or found in the map.
        tagCommanderStreaming.enable(true);
        srgLetterboxController.registerListener(tagCommanderStreaming);
    }

    @Override
    public void disableStreamtracking(SRGLetterboxController srgLetterboxController) {
        // Disabling a controller with no entry does nothing.
        TagCommanderStreaming tagCommanderStreaming = tagCommanderStreamingHashMap.get(srgLetterboxController);
        if (tagCommanderStreaming != null) {
            tagCommanderStreaming.enable(false);
            srgLetterboxController.unregisterListener(tagCommanderStreaming);
            // The entry is removed, so the next enable starts from a new
            // instance.
            tagCommanderStreamingHashMap.remove(srgLetterboxController);
        }
    }

    public void registerDebugListener(DebugListener debugListener) {
        debugListeners.add(debugListener);
    }

    public void unregisterDebugListener(DebugListener debugListener) {
        debugListeners.remove(debugListener);
    }

    void sendData(Map<String, String> data) {
        tagCommander.addData("app_library_version", VERSION);
        tagCommander.addData("navigation_app_site_name", tagCommanderConfig.getVirtualSite());
        tagCommander.addData("navigation_environment", debugMode ? "preprod" : "prod");
        tagCommander.addData("navigation_device", deviceType);
        // Without a provider the user is reported as not logged in; with one, a non-null id means
        // logged in.
        boolean isUserLogged = false;
        if (userIdProvider != null) {
            String userId = userIdProvider.getUserId();
            tagCommander.addData(KEY_USER_ID, userId);
            isUserLogged = userId != null;
        }
        tagCommander.addData(KEY_USER_IS_LOGGED, String.valueOf(isUserLogged));

        // Event-specific keys are added after the common fields.
        for (String key : data.keySet()) {
            tagCommander.addData(key, data.get(key));
        }

        tagCommander.sendData();

        // Listeners get a copy of the event keys only, without the common fields added above.
        for (DebugListener listener : debugListeners) {
            listener.onTagCommanderEvent(new HashMap<>(data));
        }
    }

    /**
     * Read from the TagCommander library's predefined variables, not from this delegate's
     * instance.
     */
    String getUniqueIdentifier() {
        return TCPredefinedVariables.getInstance().getUniqueIdentifier();
    }

    public interface DebugListener {
        void onTagCommanderEvent(Map<String, String> trackingCall);
    }
}
