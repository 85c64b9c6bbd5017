package ch.srg.srgmediaplayer.fragment;

import android.content.Context;

import ch.srg.dataProvider.integrationlayer.data.source.IlNowAndNextRepository;
import ch.srg.dataProvider.integrationlayer.retromodel.MediaComposition;
import ch.srg.dataProvider.integrationlayer.retromodel.Resource;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.mediaplayer.SRGMediaPlayerException;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReporter;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Inject;

/**
 * Drives the playback of one letterbox. Its members come from the letterbox component.
 */
public class SRGLetterboxController {
    @Inject
    Context context;
    @Inject
    IlNowAndNextRepository ilListRepository;
    @Inject
    OfflineFirstDataProvider offlineFirstDataProvider;
    @Inject
    PerformanceReporter performanceReporter;

    /** Told of the playback of a controller; each call defaults to doing nothing. */
    public interface Listener {
        default void onMediaPlayerEvent(SRGLetterboxController letterboxController, SRGMediaPlayerController mediaPlayerController,
                                        SRGMediaPlayerController.Event event, String urn, MediaComposition mediaComposition) {
        }

        default void onMediaPlayerConnected(SRGLetterboxController letterboxController, SRGMediaPlayerController mediaPlayerController) {
        }

        default void onMediaLoadFailed(SRGLetterboxController letterboxController, SRGMediaPlayerException e) {
        }

        default void onLetterboxControllerReleased(SRGLetterboxController letterboxController) {
        }

        default void onAnalyticsChanged(SRGLetterboxController letterboxController) {
        }
    }

    private final Set<Listener> listeners = new CopyOnWriteArraySet<>();
    private SRGMediaPlayerController mediaPlayerController;
    private MediaComposition mediaComposition;
    private Resource currentlyPlayingResource;
    private String urn;
    private boolean analyticsEnabled = true;
    private boolean released;

    public void registerListener(Listener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(Listener listener) {
        listeners.remove(listener);
    }

    public boolean isAnalyticsEnabled() {
        return analyticsEnabled;
    }

    public SRGMediaPlayerController getMediaPlayerController() {
        return mediaPlayerController;
    }

    public MediaComposition getMediaComposition() {
        return mediaComposition;
    }

    public Resource getCurrentlyPlayingResource() {
        return currentlyPlayingResource;
    }

    public String getUrn() {
        return urn;
    }

    public boolean isReleased() {
        return released;
    }

    public SRGMediaPlayerController.State getPlayerState() {
        return mediaPlayerController != null ? mediaPlayerController.getState() : SRGMediaPlayerController.State.IDLE;
    }

    /** Null without a player. */
    public Long getMediaPosition() {
        return mediaPlayerController != null ? mediaPlayerController.getMediaPosition() : null;
    }

    /** -1 without a player. */
    public long getMediaDuration() {
        return mediaPlayerController != null ? mediaPlayerController.getMediaDuration() : -1;
    }

    public boolean isPlaying() {
        return mediaPlayerController != null && mediaPlayerController.isPlaying();
    }
}
