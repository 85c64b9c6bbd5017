/*
 * Plays a URN in one letterbox by fetching its media composition and starting a media player
 * controller on the chosen resource. play records the settings, makes this the main controller in
 * the repository and, unless the playback is stand-alone, hands it to the user-interaction manager
 * before asking offlineFirstDataProvider for the composition. The fetch callbacks are posted to
 * the main looper and accepted only while the request is still the current one.
 * playMediaComposition replaces any old player, tells listeners of the new one before it plays,
 * and the player's events are then relayed to every listener with the current URN and composition.
 * release is one-way: afterwards play does nothing and the media session is gone.
 */
package ch.srg.srgmediaplayer.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;

import ch.srg.dataProvider.integrationlayer.data.source.IlNowAndNextRepository;
import ch.srg.dataProvider.integrationlayer.retromodel.Chapter;
import ch.srg.dataProvider.integrationlayer.retromodel.MediaComposition;
import ch.srg.dataProvider.integrationlayer.retromodel.Resource;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.mediaplayer.SRGMediaPlayerException;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxMediaFetcher;
import ch.srg.srgmediaplayer.srganalytics.PerformanceReporter;

import com.google.android.exoplayer2.C;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Inject;

/**
 * Drives the playback of one letterbox: fetches the media composition of a URN, picks the chapter's
 * first resource and plays it in a media player controller. Its members come from the letterbox
 * component. Call it on the main thread.
 */
public class SRGLetterboxController implements SRGMediaPlayerController.Listener {
    /**
     * The injected fields are package-private so that SRGLetterboxController_MembersInjector can
     * assign them; they are set inside the constructor, before anything else runs.
     */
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

    /**
     * How a URN is played. A stand-alone playback stays out of the media notification.
     */
    public static class PlaybackSettings {
        public boolean standAlone;
    }

    /**
     * A copy-on-write set lets a listener register or unregister during a callback without
     * breaking the loop that is calling it; adding the same listener twice has no effect.
     */
    private final Set<Listener> listeners = new CopyOnWriteArraySet<>();
    /**
     * Fetch results are posted here, so the fields are read and written on the main thread only.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SRGMediaPlayerController mediaPlayerController;
    private MediaComposition mediaComposition;
    private Resource currentlyPlayingResource;
    private String urn;
    /**
     * Starts non-null so that standAlone can be read even when play is first called with null
     * settings.
     */
    private PlaybackSettings playbackSettings = new PlaybackSettings();
    private boolean analyticsEnabled = true;
    private boolean released;
    /**
     * True from a fetch request until its result is accepted; stopMedia and release clear it so
     * that a late composition is dropped.
     */
    private boolean startPending;
    /**
     * Kept apart from the player so that a player created later starts with the same mute state.
     */
    private boolean muted;
    private MediaSessionCompat mediaSession;

    /**
     * Injection runs before the repository is told, so a listener of onControllerCreated already
     * sees the fields set.
     */
    public SRGLetterboxController() {
        SRGLetterboxDependencies dependencies = SRGLetterboxDependencies.getInstance();
        dependencies.getLetterboxComponent().inject(this);
        dependencies.getSrgLetterboxControllerRepository().onControllerCreated(this);
    }

    public void registerListener(Listener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(Listener listener) {
        listeners.remove(listener);
    }

    /**
     * Passing null settings keeps whatever settings were used before.
     */
    public void play(String urn, Long startPosition) {
        play(urn, startPosition, null);
    }

    /**
     * Plays the URN from the position (ms; null for the default position). The same URN already
     * in a player goes on where it is.
     */
    public void play(final String urn, final Long startPosition, PlaybackSettings playbackSettings) {
        if (released) {
            return;
        }
        // A null argument keeps the previous settings; play() relies on this when it requests the
        // last URN again.
        if (playbackSettings != null) {
            this.playbackSettings = playbackSettings;
        }
        SRGLetterboxDependencies dependencies = SRGLetterboxDependencies.getInstance();
        // Every call, even one that only resumes, makes this the main controller.
        dependencies.getSrgLetterboxControllerRepository().setMainController(this);
        if (!this.playbackSettings.standAlone) {
            dependencies.getLetterboxComponent().getLetterboxUserInteractionManager().setController(this);
        }
        // urn must not be null. The same URN with a live player and no position only resumes:
        // play("a", null) while "a" is loaded calls start(), but play("a", 5000L) fetches again
        // and builds a new player.
        if (urn.equals(this.urn) && mediaPlayerController != null && startPosition == null) {
            mediaPlayerController.start();
            return;
        }
        // The URN is stored before the fetch so the callbacks can tell whether their result is
        // still wanted; a later play overwrites it.
        this.urn = urn;
        startPending = true;
        offlineFirstDataProvider.getMediaComposition(urn, new SRGLetterboxMediaFetcher.Callback() {
            @Override
            public void onMediaCompositionLoaded(final String loadedUrn, final MediaComposition mediaComposition) {
                mainHandler.post(() -> {
                    // A result is used only if the controller is alive, still waiting and the
                    // loaded URN is the current one. Example: play("a") then play("b"); when the
                    // composition of "a" arrives, "a" differs from "b" and it is dropped.
                    if (!released && startPending && loadedUrn.equals(SRGLetterboxController.this.urn)) {
                        startPending = false;
                        playMediaComposition(mediaComposition, startPosition);
                    }
                });
            }

            @Override
            public void onMediaCompositionFailed(final String failedUrn, final Throwable error) {
                mainHandler.post(() -> {
                    // Failures are matched on the URN alone, without the pending flag.
                    if (!released && failedUrn.equals(SRGLetterboxController.this.urn)) {
                        startPending = false;
                        notifyLoadFailed(new SRGMediaPlayerException("Media composition of " + failedUrn + " failed to load", error));
                    }
                });
            }
        });
    }

    private void playMediaComposition(MediaComposition mediaComposition, Long startPosition) {
        // Stored before the resource check, so getMediaComposition returns it even when nothing in
        // it can be played.
        this.mediaComposition = mediaComposition;
        // Uses the chapter matching the URN, else the main chapter; with no chapter or no
        // resources the load fails and any existing player is left untouched, because
        // releasePlayer is not reached.
        Chapter chapter = mediaComposition.findChapter(urn);
        if (chapter == null) {
            chapter = mediaComposition.findMainChapter();
        }
        List<Resource> resources = chapter != null ? chapter.getResourceList() : null;
        if (resources == null || resources.isEmpty()) {
            notifyLoadFailed(new SRGMediaPlayerException("No playable resource for " + urn, null));
            return;
        }
        // Only the first resource of the chapter is played.
        currentlyPlayingResource = resources.get(0);
        // The old player is released before the new one is built, so at most one player exists per
        // controller.
        releasePlayer();
        mediaPlayerController = new SRGMediaPlayerController(context);
        mediaPlayerController.setMuted(muted);
        mediaPlayerController.setListener(this);
        // Listeners learn of the player before play is called, so a view can show it before its
        // first event.
        for (Listener listener : listeners) {
            listener.onMediaPlayerConnected(this, mediaPlayerController);
        }
        mediaPlayerController.play(Uri.parse(currentlyPlayingResource.getUrl()), startPosition, currentlyPlayingResource.live);
    }

    private void notifyLoadFailed(SRGMediaPlayerException e) {
        for (Listener listener : listeners) {
            listener.onMediaLoadFailed(this, e);
        }
    }

    @Override
    public void onMediaPlayerEvent(SRGMediaPlayerController mediaPlayerController, SRGMediaPlayerController.Event event) {
        for (Listener listener : listeners) {
            listener.onMediaPlayerEvent(this, mediaPlayerController, event, urn, mediaComposition);
        }
    }

    /** Resumes the player, or plays the last URN again after a stop. */
    public void play() {
        // With no player, the last URN is requested again with the same settings; nothing happens
        // if no URN was ever played.
        if (mediaPlayerController != null) {
            mediaPlayerController.start();
        } else if (urn != null) {
            String lastUrn = urn;
            urn = null;
            play(lastUrn, null, playbackSettings);
        }
    }

    public void pause() {
        if (mediaPlayerController != null) {
            mediaPlayerController.pause();
        }
    }

    /** Stops and frees the player; play() starts the URN again. */
    public void stopMedia() {
        // Clearing the pending flag drops a composition still on its way; the URN is kept so
        // play() can start it again.
        startPending = false;
        releasePlayer();
    }

    public void seekTo(long positionMs) {
        if (mediaPlayerController != null) {
            mediaPlayerController.seekTo(positionMs);
        }
    }

    public void goBackToLive() {
        // Without a player the seek does nothing and play() requests the URN again.
        seekTo(C.TIME_UNSET);
        play();
    }

    public void mute() {
        // The flag is kept even with no player and applied to the next one when it is created.
        muted = true;
        if (mediaPlayerController != null) {
            mediaPlayerController.setMuted(true);
        }
    }

    public void unmute() {
        muted = false;
        if (mediaPlayerController != null) {
            mediaPlayerController.setMuted(false);
        }
    }

    /** Frees the player and the media session for good. */
    public void release() {
        // Only the first call acts, so listeners hear onLetterboxControllerReleased once.
        if (!released) {
            // Clearing the pending flag first makes any fetch result already posted to the handler
            // find nothing to do.
            startPending = false;
            releasePlayer();
            released = true;
            if (mediaSession != null) {
                mediaSession.release();
                mediaSession = null;
            }
            SRGLetterboxControllerRepository repository = SRGLetterboxDependencies.getInstance().getSrgLetterboxControllerRepository();
            // The main controller is cleared only when it is this one, so another controller keeps
            // its place.
            if (repository.getMainController() == this) {
                repository.setMainController(null);
            }
            for (Listener listener : listeners) {
                listener.onLetterboxControllerReleased(this);
            }
        }
    }

    /**
     * After this the controller has no player until playMediaComposition builds a new one; the
     * getters then return their defaults.
     */
    private void releasePlayer() {
        if (mediaPlayerController != null) {
            mediaPlayerController.release();
            mediaPlayerController.setListener(null);
            mediaPlayerController = null;
        }
    }

    /** A session whose transport controls drive this controller, created on first use. */
    public MediaSessionCompat getMediaSession() {
        // Created on the first call and reused after; once released it is never created again, and
        // release has already set it to null, so the result is null from then on.
        if (mediaSession == null && !released) {
            mediaSession = new MediaSessionCompat(context, "SRGLetterboxController");
            // The session's play, pause and stop go to this controller's play(), pause() and
            // stopMedia().
            mediaSession.setCallback(new MediaSessionCompat.Callback() {
                @Override
                public void onPlay() {
                    play();
                }

                @Override
                public void onPause() {
                    pause();
                }

                @Override
                public void onStop() {
                    stopMedia();
                }
            });
            mediaSession.setActive(true);
        }
        return mediaSession;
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

    /** True while the media composition is on its way. */
    public boolean isStartHandlerPending() {
        return startPending;
    }

    /** True from the request of a URN until its player is ready. */
    public boolean isLoading() {
        // Without a player the state is IDLE, so only the pending flag counts; with one, PREPARING
        // and BUFFERING also count as loading.
        SRGMediaPlayerController.State state = getPlayerState();
        return startPending || state == SRGMediaPlayerController.State.PREPARING || state == SRGMediaPlayerController.State.BUFFERING;
    }

    public boolean isLive() {
        return currentlyPlayingResource != null && currentlyPlayingResource.live;
    }

    public boolean getPlayWhenReady() {
        return mediaPlayerController != null && mediaPlayerController.getPlayWhenReady();
    }

    /** The wall-clock time (ms) of the live edge of a live stream. */
    public long getLiveTime() {
        return System.currentTimeMillis();
    }

    public int getBufferPercentage() {
        return mediaPlayerController != null ? mediaPlayerController.getBufferPercentage() : 0;
    }

    public SRGMediaPlayerController.State getPlayerState() {
        // IDLE stands for having no player at all.
        return mediaPlayerController != null ? mediaPlayerController.getState() : SRGMediaPlayerController.State.IDLE;
    }

    /** Null without a player. */
    public Long getMediaPosition() {
        return mediaPlayerController != null ? mediaPlayerController.getMediaPosition() : null;
    }

    /** -1 without a player. */
    public long getMediaDuration() {
        // Relies on the player for the duration once one exists.
        return mediaPlayerController != null ? mediaPlayerController.getMediaDuration() : -1;
    }

    public boolean isPlaying() {
        return mediaPlayerController != null && mediaPlayerController.isPlaying();
    }
}
