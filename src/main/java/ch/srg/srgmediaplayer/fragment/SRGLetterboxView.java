/*
 * Shows a letterbox controller's player and drives three control sub-views from it.
 * attachToController points the player view and the sub-views at a controller and registers as its
 * listener; the controller's callbacks then swap the player shown and refresh the sub-views. A 500
 * ms tick refreshes the sub-views only while the view is in a window. Every change of the
 * controls' visibility goes through setControlsVisible, which reports it to the letterbox
 * listener.
 */
package ch.srg.srgmediaplayer.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import ch.srg.dataProvider.integrationlayer.retromodel.MediaComposition;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.srgmediaplayer.fragment.controllers.PlayerPlaybackControlView;
import ch.srg.srgmediaplayer.fragment.controllers.PlayerSeekBarView;
import ch.srg.srgmediaplayer.fragment.controllers.PlayerTimeBlockView;

import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Shows the video of a letterbox controller and, over it, its controls: play/pause and seek
 * buttons, the seek bar, the time block and the full-screen button. A tap shows or hides the
 * controls when the user interface is togglable.
 */
public class SRGLetterboxView extends FrameLayout implements SRGLetterboxController.Listener {
    private static final long PERIODIC_UPDATE_MS = 500;

    private final PlayerView playerView;
    private final View controls;
    private final PlayerPlaybackControlView playbackControlView;
    private final PlayerSeekBarView seekBarView;
    private final PlayerTimeBlockView timeBlockView;
    private final ImageButton fullScreenButton;

    private SRGLetterboxController controller;
    private SRGLetterbox letterbox;
    private SRGLetterbox.Listener listener;
    private boolean userInterfaceEnabled = true;
    private boolean userInterfaceTogglable = true;
    private boolean fullScreen;

    /**
     * Reposts itself after each run, so the tick keeps going until onDetachedFromWindow removes
     * it.
     */
    private final Runnable periodicUpdate = new Runnable() {
        @Override
        public void run() {
            playbackControlView.updatePeriodic();
            seekBarView.updatePeriodic();
            timeBlockView.updatePeriodic();
            postDelayed(this, PERIODIC_UPDATE_MS);
        }
    };

    public SRGLetterboxView(Context context) {
        this(context, null);
    }

    public SRGLetterboxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.srg_letterbox_view, this, true);
        playerView = findViewById(R.id.letterbox_player_view);
        controls = findViewById(R.id.letterbox_controls);
        playbackControlView = findViewById(R.id.letterbox_playback_control);
        seekBarView = findViewById(R.id.letterbox_seekbar);
        timeBlockView = findViewById(R.id.letterbox_time_block);
        fullScreenButton = findViewById(R.id.letterbox_fullscreen_button);
        fullScreenButton.setContentDescription(getResources().getString(R.string.FULL_SCREEN));

        // A tap toggles the controls only when the interface is both enabled and togglable.
        setOnClickListener(v -> {
            if (userInterfaceEnabled && userInterfaceTogglable) {
                setControlsVisible(controls.getVisibility() != VISIBLE);
            }
        });
        // The full-screen state is kept here and the icon follows it; the listener gets the new
        // state along with the letterbox given to setListener.
        fullScreenButton.setOnClickListener(v -> {
            fullScreen = !fullScreen;
            fullScreenButton.setImageResource(fullScreen ? R.drawable.exo_ic_fullscreen_exit : R.drawable.exo_ic_fullscreen_enter);
            if (listener != null) {
                listener.onFullScreenClick(letterbox, fullScreen);
            }
        });
        // The listener is still null here, so this first change of visibility is not reported.
        setUserInterface(true, true);
    }

    /** Shows this controller's video and drives the controls from it; null detaches. */
    public void attachToController(SRGLetterboxController controller) {
        // The old controller is unregistered first, so it no longer drives this view.
        if (this.controller != null) {
            this.controller.unregisterListener(this);
        }
        this.controller = controller;
        SRGMediaPlayerController mediaPlayerController = controller != null ? controller.getMediaPlayerController() : null;
        // If the controller has no player yet, onMediaPlayerConnected sets it when one is built.
        playerView.setPlayer(mediaPlayerController != null ? mediaPlayerController.getPlayer() : null);
        if (controller != null) {
            controller.registerListener(this);
        }
        playbackControlView.attachToController(controller);
        seekBarView.attachToController(controller);
        timeBlockView.attachToController(controller);
        // Refreshes at once so the controls reflect the new controller, or its absence, without
        // waiting for an event.
        update();
    }

    public SRGLetterboxController getController() {
        return controller;
    }

    public void setListener(SRGLetterbox letterbox, SRGLetterbox.Listener listener) {
        this.letterbox = letterbox;
        this.listener = listener;
    }

    /**
     * Whether the controls are shown and act, and whether a tap shows or hides them.
     */
    public void setUserInterface(boolean enabled, boolean togglable) {
        userInterfaceEnabled = enabled;
        userInterfaceTogglable = togglable;
        playbackControlView.setInteractive(enabled);
        seekBarView.setInteractive(enabled);
        timeBlockView.setInteractive(enabled);
        // Visibility follows enabled: enabling always shows the controls and disabling hides them,
        // whatever their state was.
        setControlsVisible(enabled);
    }

    public boolean isControlsVisible() {
        return controls.getVisibility() == VISIBLE;
    }

    /**
     * The listener is told on every call, even when the visibility did not change.
     */
    private void setControlsVisible(boolean visible) {
        int visibility = visible ? VISIBLE : GONE;
        controls.setVisibility(visibility);
        if (listener != null) {
            listener.onControlVisibilityChanged(visibility);
        }
    }

    private void update() {
        playbackControlView.update();
        seekBarView.update();
        timeBlockView.update();
    }

    @Override
    public void onMediaPlayerConnected(SRGLetterboxController letterboxController, SRGMediaPlayerController mediaPlayerController) {
        // Called before the new player starts, so the view shows it from the first frame.
        playerView.setPlayer(mediaPlayerController.getPlayer());
    }

    @Override
    public void onMediaPlayerEvent(SRGLetterboxController letterboxController, SRGMediaPlayerController mediaPlayerController,
                                   SRGMediaPlayerController.Event event, String urn, MediaComposition mediaComposition) {
        // A released player is removed from the view; every event refreshes the sub-views.
        if (event.state == SRGMediaPlayerController.State.RELEASED) {
            playerView.setPlayer(null);
        }
        update();
    }

    @Override
    public void onLetterboxControllerReleased(SRGLetterboxController letterboxController) {
        // Once the controller is released the view shows no player and the controls refresh to
        // that state.
        playerView.setPlayer(null);
        update();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The tick starts with the window, so a view that is not shown does no periodic work.
        post(periodicUpdate);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the callback stops the loop, since each run only reposts itself.
        removeCallbacks(periodicUpdate);
        super.onDetachedFromWindow();
    }
}
