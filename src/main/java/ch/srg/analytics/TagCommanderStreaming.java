/*
 * Listens to player events and keeps only those from the one controller it was built with. It maps
 * each event type to a hit name, builds a fresh string map per hit and hands it to the delegate.
 * The enabled flag starts false, so no hit goes out until enable(true) is called. Nothing is kept
 * from one event to the next.
 */
package ch.srg.analytics;

import android.util.Log;

import ch.srg.dataProvider.integrationlayer.retromodel.MediaComposition;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the playback of one letterbox controller to TagCommander: play, pause, seek, stop and eof hits,
 * each with the media urn, position (seconds) and device volume. Nothing is sent while disabled.
 */
class TagCommanderStreaming implements SRGLetterboxController.Listener {
    private static final String TAG = "TagCommanderStreaming";

    private final boolean debugMode;
    private final SRGLetterboxController letterboxController;
    private final TagCommanderDelegate tagCommanderDelegate;
    private final VolumeManager volumeManager;
    private boolean enabled;

    TagCommanderStreaming(boolean debugMode, SRGLetterboxController letterboxController,
                          TagCommanderDelegate tagCommanderDelegate, VolumeManager volumeManager) {
        this.debugMode = debugMode;
        this.letterboxController = letterboxController;
        this.tagCommanderDelegate = tagCommanderDelegate;
        this.volumeManager = volumeManager;
    }

    void enable(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void onMediaPlayerEvent(SRGLetterboxController letterboxController, SRGMediaPlayerController mediaPlayerController,
                                   SRGMediaPlayerController.Event event, String urn, MediaComposition mediaComposition) {
        // Drops events coming from other controllers. Also drops events that arrive without a
        // player, because the STATE_CHANGE branch reads getPlayWhenReady from that player.
        if (!enabled || letterboxController != this.letterboxController || mediaPlayerController == null) {
            return;
        }
        switch (event.type) {
            case WILL_SEEK:
                send("seek", urn, event.mediaPosition);
                break;
            case STATE_CHANGE:
                // Only a change into READY produces a hit here. Whether it is sent as play or
                // pause comes from the player's getPlayWhenReady at that moment.
                if (event.state == SRGMediaPlayerController.State.READY) {
                    send(mediaPlayerController.getPlayWhenReady() ? "play" : "pause", urn, event.mediaPosition);
                }
                break;
            case PLAYING_STATE_CHANGE:
                // Play and pause toggles are reported only while the state is READY, and the
                // choice follows the event's mediaPlaying flag.
                if (event.state == SRGMediaPlayerController.State.READY) {
                    send(event.mediaPlaying ? "play" : "pause", urn, event.mediaPosition);
                }
                break;
            case MEDIA_STOPPED:
                send("stop", urn, event.mediaPosition);
                break;
            case MEDIA_COMPLETED:
                send("eof", urn, event.mediaPosition);
                break;
            default:
                break;
        }
    }

    private void send(String eventId, String urn, long mediaPosition) {
        Map<String, String> data = new HashMap<>();
        data.put("event_id", eventId);
        data.put("media_urn", urn);
        // Negative positions are clamped to 0, then milliseconds become whole seconds by integer
        // division. For example, 95999 gives 95 and -500 gives 0.
        data.put("media_position", String.valueOf(Math.max(mediaPosition, 0) / 1000));
        data.put("media_volume", String.valueOf(volumeManager.getVolumePercent()));
        data.put("media_player_display", "SRGLetterbox");
        data.put("media_player_version", BuildConfig.VERSION_NAME);
        if (debugMode) {
            Log.d(TAG, "send " + data);
        }
        tagCommanderDelegate.sendData(data);
    }
}
