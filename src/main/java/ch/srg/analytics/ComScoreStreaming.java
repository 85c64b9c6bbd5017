/*
 * Turns media player events from the current main letterbox controller into comScore streaming
 * calls. The repository listener says which controller is main; this class registers itself on
 * that controller, and when the controller's player connects it rebuilds playback metadata in
 * buildAndSetAssets, which decides whether hasValidAnalyticsData is set. The play, pause, end,
 * buffer and seek notifications are sent only while that flag is true. The UX active state is kept
 * separately, so each change is sent only once, and a DebugListener receives a copy of each sent
 * event for tests and debug logs.
 */
package ch.srg.analytics;

import android.util.Log;

import ch.srg.dataProvider.integrationlayer.retromodel.Chapter;
import ch.srg.dataProvider.integrationlayer.retromodel.MediaComposition;
import ch.srg.dataProvider.integrationlayer.retromodel.Resource;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.mediaplayer.SRGMediaPlayerException;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxControllerRepository;

import com.comscore.Analytics;
import com.comscore.streaming.ContentMetadata;
import com.comscore.streaming.StreamingAnalytics;

import java.util.HashMap;
import java.util.Map;

public class ComScoreStreaming implements SRGLetterboxController.Listener, SRGLetterboxControllerRepository.Listener {

    private static final String MEDIA_PLAYER_NAME = "SRGLetterbox";
    private static final String TAG = "ComscoreStreaming";
    /**
     * All of its methods are the interface's empty defaults, so debugListener is never null and
     * calls on it need no check.
     */
    private static final DebugListener EMPTY_LISTENER = new DebugListener() {
    };
    private DebugListener debugListener = EMPTY_LISTENER;

    /**
     * Set to true only in buildAndSetAssets when the chapter has comScore data, and reset to false
     * at the start of each switchToNewController.
     */
    private boolean hasValidAnalyticsData;
    private SRGLetterboxController mainController;
    private StreamingAnalytics streamingAnalytics = new StreamingAnalytics();
    /**
     * Set to -1 after a stop, and reported as ns_st_po by getCurrentEventLabelsForTests.
     */
    private long debugLastPositionSent; // Only for debug and tests, useful for assertions when debugging
    /**
     * Mirrors the last UX state sent, so sendActive and sendInactive only call comScore on a real
     * transition.
     */
    private boolean active;
    private final boolean debugMode;

    ComScoreStreaming(boolean debugMode) {
        this.debugMode = debugMode;
        // The lambda reads mainController when the callback fires, so it reports whichever
        // controller is main at that moment.
        if (debugMode) {
            // Only use the listener on comscore in debug mode
            streamingAnalytics.addListener((state, mode, labels) -> {
                debugListener.onComScoreStateChanged(this, mainController, state, mode, labels);
                Log.d(TAG, String.format("onStateChanged %s, %s, %s", state, mode, labels));
            });
        }
    }

    @Override
    public void onLetterboxMainControllerChange(SRGLetterboxController fromController, SRGLetterboxController toController) {
        if (fromController != null) {
            fromController.unregisterListener(this);
            if (fromController.isAnalyticsEnabled() && fromController.getMediaPlayerController() != null) {
                fakeStopEvent(fromController.getMediaPlayerController());
            }
            debugLastPositionSent = -1;
        }
        mainController = toController;
        if (mainController.isAnalyticsEnabled()) {
            mainController.registerListener(this);
        }
    }

    /**
     * Requests for any controller other than the main one are ignored. Disabling also sends a
     * synthetic end and UX inactive when a player is attached.
     */
    public void enableAnalytics(boolean analyticsEnabled, SRGLetterboxController letterboxController) {
        if (letterboxController != mainController) {
            return;
        }
        if (analyticsEnabled) {
            mainController.registerListener(this);
        } else {
            mainController.unregisterListener(this);

            if (mainController.getMediaPlayerController() != null) {
                fakeStopEvent(mainController.getMediaPlayerController());
                debugLastPositionSent = -1;
            }
        }
    }

    @Override
    public void onMediaPlayerConnected(SRGLetterboxController letterboxController, SRGMediaPlayerController mediaPlayerController) {
        // Compares the main controller's current player with the connected one, so a player
        // connecting on any other controller does not trigger a rebuild.
        if (mainController.getMediaPlayerController() == mediaPlayerController) {
            switchToNewController(mainController);
        }
    }

    @Override
    public void onMediaLoadFailed(SRGLetterboxController letterboxController, SRGMediaPlayerException e) {
        sendInactive();
    }

    /**
     * Does nothing if already active, so repeated calls send a single notifyUxActive.
     */
    private void sendActive() {
        if (!active) {
            active = true;
            Analytics.notifyUxActive();
            Log.v(TAG, "notifyUxActive");
            debugListener.onComScoreActiveChanged(true);
        }
    }

    private void sendInactive() {
        if (active) {
            active = false;
            Analytics.notifyUxInactive();
            Log.v(TAG, "notifyUxInactive");
            debugListener.onComScoreActiveChanged(false);
        }
    }

    @Override
    public void onMediaPlayerEvent(SRGLetterboxController letterboxController,
                                   SRGMediaPlayerController mediaPlayerController,
                                   SRGMediaPlayerController.Event event, String urn,
                                   MediaComposition mediaComposition) {
        // Events from a player other than the main controller's are dropped; the null check is
        // still needed because a null main player equals a null argument.
        if (mainController.getMediaPlayerController() != mediaPlayerController) {
            return;
        }
        if (mediaPlayerController == null) {
            return;
        }
        // On READY, playWhenReady decides between play and pause.
        boolean mediaPlayerReadyToPlay = mediaPlayerController.getPlayWhenReady();
        switch (event.type) {
            case WILL_SEEK:
                notifySeekStart();
                break;
            case DID_SEEK:
                // Position is sent before play so comScore resumes at the new seek target; play
                // follows only when the player is READY and meant to play.
                notifyPosition(event.mediaPosition);

                if (event.state == SRGMediaPlayerController.State.READY && mediaPlayerReadyToPlay) {
                    notifyPlay();
                }
                break;
            case FATAL_ERROR:
                sendInactive();
                break;
            // READY maps to play or pause and BUFFERING to buffer start; other states send
            // nothing.
            case STATE_CHANGE:
                switch (event.state) {
                    case READY:
                        if (mediaPlayerReadyToPlay) {
                            notifyPosition(event.mediaPosition);
                            notifyPlay();
                        } else {
                            notifyPause();
                        }
                        break;
                    case BUFFERING:
                        notifyBufferStart();
                        break;
                }
                break;
            // Unlike STATE_CHANGE, this branch uses the event's mediaPlaying flag rather than
            // playWhenReady.
            case PLAYING_STATE_CHANGE:
                SRGMediaPlayerController.State state = event.state;
                if (state == SRGMediaPlayerController.State.READY) {
                    if (event.mediaPlaying) {
                        notifyPosition(event.mediaPosition);
                        notifyPlay();
                    } else {
                        notifyPause();
                    }
                }
                break;
            // Both cases end the session and mark UX inactive; as the last case it needs no break.
            case MEDIA_COMPLETED:
            case MEDIA_STOPPED:
                notifyEnd();
                sendInactive();
        }
    }

    /**
     * Only for DVR resources while the player reports live. The offset is the distance from the
     * live edge: duration 7200000 ms and position 7000000 ms give an offset of 200000 ms. Nothing
     * is sent while duration is -1 or the position is null or -1.
     */
    private void notifyDVRIfApplicable(SRGMediaPlayerController mediaPlayerController, Resource resource) {
        if (hasValidAnalyticsData) {
            if (resource.dvr && mediaPlayerController.isLive()) {
                long duration = mainController.getMediaDuration();
                Long mediaPosition = mainController.getMediaPosition();
                if (duration != -1 && mediaPosition != null && mediaPosition != -1L) {
                    broadcastDVRInformation(duration, duration - mediaPosition);
                }
            }
        }
    }

    /**
     * Sends the same end and inactive pair as a real MEDIA_STOPPED event; the end is sent only if
     * valid analytics data exists.
     */
    void fakeStopEvent(SRGMediaPlayerController mediaPlayerController) {
        // Simulate a real stop event
        notifyEnd();

        sendInactive();
    }

    /**
     * Live resources report -1 instead of a position. A DVR resource with a player sends window
     * length and offset instead, so startFromPosition is never called for it.
     */
    private void notifyPosition(long milliseconds) {
        Resource resource = mainController.getCurrentlyPlayingResource();

        // For live medias don't send position data on comscore
        if (resource != null && resource.live) {
            milliseconds = -1;
        }

        if (resource != null && resource.isDvr() && mainController.getMediaPlayerController() != null) {
            notifyDVRIfApplicable(mainController.getMediaPlayerController(), resource);
        } else {
            streamingAnalytics.startFromPosition(milliseconds);
        }
    }

    private void notifyEnd() {
        if (hasValidAnalyticsData) {
            broadcastComScoreEvent(DebugListener.Type.End);
            streamingAnalytics.notifyEnd();
        }
    }

    private void notifyPlay() {
        if (hasValidAnalyticsData) {
            broadcastComScoreEvent(DebugListener.Type.Play);
            streamingAnalytics.notifyPlay();
        }
    }

    private void notifyBufferStart() {
        if (hasValidAnalyticsData) {
            broadcastComScoreEvent(DebugListener.Type.BufferStart);
            streamingAnalytics.notifyBufferStart();
        }
    }

    private void notifyBufferStop() {
        if (hasValidAnalyticsData) {
            broadcastComScoreEvent(DebugListener.Type.BufferStop);
            streamingAnalytics.notifyBufferStop();
        }
    }

    private void notifyPause() {
        if (hasValidAnalyticsData) {
            broadcastComScoreEvent(DebugListener.Type.Pause);
            streamingAnalytics.notifyPause();
        }
    }

    private void notifySeekStart() {
        if (hasValidAnalyticsData) {
            broadcastComScoreEvent(DebugListener.Type.SeekStart);
            streamingAnalytics.notifySeekStart();
        }
    }

    /**
     * The label map is built on every call but written to the log only in debug mode; the debug
     * listener gets it either way.
     */
    private void broadcastComScoreEvent(DebugListener.Type type, Long position) {
        Map<String, String> stringStringMap = getCurrentEventLabelsForTests();

        if (debugMode) {
            StringBuilder builder = new StringBuilder();
            builder.append("send: ").append(type.name()).append(" ").append(position).append(" ");
            for (String key : stringStringMap.keySet()) {
                builder.append(key).append(":\"").append(stringStringMap.get(key)).append("\", ");
            }
            Log.v(TAG, builder.toString());
        }

        debugListener.onComScoreEvent(this, mainController, type, position, stringStringMap);
    }

    /**
     * Every call in this class goes through this overload, so the reported position is always
     * null.
     */
    private void broadcastComScoreEvent(DebugListener.Type event) {
        broadcastComScoreEvent(event, null);
    }

    /**
     * The window length is set before starting from the offset, so the offset is read against the
     * current window.
     */
    private void broadcastDVRInformation(long length, long offset) {
        if (debugMode)
            Log.v(TAG, "DVR: length=" + length + " offset=" + offset);

        streamingAnalytics.setDvrWindowLength(length);
        streamingAnalytics.startFromDvrWindowOffset(offset);

        debugListener.onComScoreDVRInfo(length, offset);
    }

    /**
     * Clearing the flag first means a missing composition, player or chapter leaves all gated
     * notifications off. The UX state is sent next, then the assets are built, which may set the
     * flag, and only then are position and play sent.
     */
    private void switchToNewController(SRGLetterboxController letterboxController) {
        hasValidAnalyticsData = false;

        MediaComposition mediaComposition = letterboxController.getMediaComposition();
        SRGMediaPlayerController mediaPlayerController = letterboxController.getMediaPlayerController();
        if (mediaComposition == null || mediaPlayerController == null) {
            hasValidAnalyticsData = false;
            return;
        }

        Chapter chapter = mediaComposition.findChapter(letterboxController.getUrn());
        if (chapter == null) {
            return;
        }

        SRGMediaPlayerController.State playerState = letterboxController.getPlayerState();
        // An IDLE or RELEASED player counts as inactive; every other state as active.
        if (playerState == SRGMediaPlayerController.State.IDLE || playerState == SRGMediaPlayerController.State.RELEASED) {
            sendInactive();
        } else {
            sendActive();
        }

        // Must run before notifyPlay, because it is the only place that sets
        // hasValidAnalyticsData.
        buildAndSetAssets();

        Long mediaPosition = letterboxController.getMediaPosition();
        // An unknown position becomes -1.
        long position = mediaPosition != null ? mediaPosition : -1;

        boolean released = letterboxController.isReleased();
        // Nothing is sent for a released controller
        if (!released) {
            if (letterboxController.isPlaying()) {
                notifyPosition(position);
                notifyPlay();
            }
            debugLastPositionSent = position;
        }
    }

    @Override
    public void onLetterboxControllerReleased(SRGLetterboxController letterboxController) {
        sendInactive();
    }

    /**
     * Builds a new map on each call holding only ns_st_po, taken from debugLastPositionSent.
     */
    Map<String, String> getCurrentEventLabelsForTests() {
        HashMap<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("ns_st_po", String.valueOf(debugLastPositionSent));
        return stringStringMap;
    }

    void setDebugListener(DebugListener listener) {
        this.debugListener = listener == null ? EMPTY_LISTENER : listener;
    }

    /*
     * Private methods
     */

    private void buildAndSetAssets() {
        // Merges labels from the composition, then the chapter, then the playing resource; later
        // putAll calls overwrite equal keys, so resource labels win over chapter labels, which win
        // over composition labels. Only chapter data marks the data valid, and each valid build
        // starts a new playback session.
        MediaComposition mediaComposition = mainController.getMediaComposition();
        if (mediaComposition == null) {
            hasValidAnalyticsData = false;
            return;
        }

        Map<String, String> assets = new HashMap<>();
        Map<String, String> comscoreAnalyticsData = mediaComposition.getComscoreAnalyticsData();
        if (comscoreAnalyticsData != null) {
            assets.putAll(comscoreAnalyticsData);
        }

        Chapter chapter = mediaComposition.findChapter(mainController.getUrn());
        if (chapter != null && chapter.getComscoreAnalyticsData() != null) {
            assets.putAll(chapter.getComscoreAnalyticsData());
            hasValidAnalyticsData = true;
        }

        Resource resource = mainController.getCurrentlyPlayingResource();
        if (resource != null && resource.getComscoreAnalyticsData() != null) {
            assets.putAll(resource.getComscoreAnalyticsData());
        }

        if (hasValidAnalyticsData) {
            streamingAnalytics.createPlaybackSession();

            // The merged map becomes the custom labels of the session metadata, along with the
            // player name and this library's version.
            ContentMetadata metadata = new ContentMetadata.Builder().customLabels(assets).build();
            streamingAnalytics.setMetadata(metadata);
            streamingAnalytics.setMediaPlayerName(MEDIA_PLAYER_NAME);
            streamingAnalytics.setMediaPlayerVersion(BuildConfig.VERSION_NAME);
        }
    }

    /**
     * Every callback has an empty default, so an implementation overrides only the events it
     * needs.
     */
    public interface DebugListener {
        enum Type {
            Play, Pause, End, SeekStart, BufferStart, BufferStop
        }

        default void onComScoreStateChanged(ComScoreStreaming comScoreStreaming, SRGLetterboxController letterboxController, int state, int mediaType, Map<String, String> labels) {

        }

        default void onComScoreEvent(ComScoreStreaming comScoreStreaming, SRGLetterboxController letterboxController, Type event, Long position, Map<String, String> labels) {

        }

        default void onComScoreDVRInfo(long length, long offset) {

        }

        default void onComScoreActiveChanged(boolean active) {

        }
    }
}
