/*
 * Reports at most one media hit per URN to a Delegate. On MEDIA_READY_TO_PLAY it finds the chapter
 * for the URN and calls the delegate only if the URN is not yet in mediaPlaying, then records it.
 * MEDIA_STOPPED removes the URN, so its next ready event fires again; all other event types are
 * ignored. Stream tracking adds or removes this object as a listener on a letterbox controller.
 */
package ch.srg.analytics;

import android.util.Log;

import ch.srg.dataProvider.integrationlayer.retromodel.Chapter;
import ch.srg.dataProvider.integrationlayer.retromodel.MediaComposition;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;

import java.util.HashSet;

public class PlayerMediaHit implements SRGLetterboxController.Listener {
    public interface Delegate {
        void sendMediaPlayerHit(Chapter chapter);
    }

    /**
     * URNs already reported since their last stop; an entry stays until MEDIA_STOPPED for that
     * URN.
     */
    private final HashSet<String> mediaPlaying = new HashSet<>();
    private Delegate delegate;

    private static final String TAG = "PlayerMediaHit";

    PlayerMediaHit() {
    }

    /**
     * With no delegate set, ready URNs are still recorded, but nothing is sent.
     */
    void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void enableStreamtracking(SRGLetterboxController letterboxController) {
        letterboxController.registerListener(this);
    }

    public void disableStreamtracking(SRGLetterboxController letterboxController) {
        letterboxController.unregisterListener(this);
    }

    @Override
    public void onMediaPlayerEvent(SRGLetterboxController letterboxController, SRGMediaPlayerController mediaPlayerController, SRGMediaPlayerController.Event event, String urn, MediaComposition mediaComposition) {
        switch (event.type) {
            case WILL_SEEK:
            case DID_SEEK:
                // not interested
                break;
            case PLAYING_STATE_CHANGE:
            case STATE_CHANGE:
                // ignore all state changes
                break;
            case MEDIA_STOPPED:
                resetMediaHit(urn);
                break;
            case MEDIA_COMPLETED:
            case FATAL_ERROR:
                // not interested
                break;
            case MEDIA_READY_TO_PLAY:
                // Without a composition no chapter can be found, so the event is skipped and the
                // URN is not recorded.
                if (mediaComposition != null) {
                    sendMediaHit(mediaComposition, urn);
                }
                break;
        }
    }

    private void resetMediaHit(String urn) {
        Log.d(TAG, "resetMediaHit future MediaPlayerHit event: " + urn);
        mediaPlaying.remove(urn);
    }

    /**
     * Send the playerMediaHit event on READY_TO_PLAY only if not already
     * @param mediaComposition media composition
     * @param urn current URN
     */
    private void sendMediaHit(MediaComposition mediaComposition, String urn) {
        // A null URN is never reported or recorded.
        if (urn == null) {
            return;
        }
        if (!mediaPlaying.contains(urn)) {
            Log.d(TAG, "Firing MediaPlayerHit event: " + urn);

            Chapter chapter = mediaComposition.findChapter(urn);
            if (delegate != null) {
                if (chapter != null) {
                    delegate.sendMediaPlayerHit(chapter);
                } else {
                    Log.e(TAG, "No chapter for " + urn);
                }
            }
            // The URN is recorded even when no chapter or delegate was found, so it is not retried
            // until it stops.
            mediaPlaying.add(urn);
        }
    }
}
