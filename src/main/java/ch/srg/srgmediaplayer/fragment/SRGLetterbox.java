package ch.srg.srgmediaplayer.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Fragment that shows a letterbox player. It is kept across configuration changes with its
 * controller, so a restored letterbox goes on playing; it pauses when its activity leaves and
 * releases the controller when closed.
 */
public class SRGLetterbox extends Fragment {

    /** Told of the user's actions on the letterbox; each call defaults to doing nothing. */
    public interface Listener {
        /** The controls were shown (View.VISIBLE) or hidden (View.GONE). */
        default void onControlVisibilityChanged(int visibility) {
        }

        default void onFullScreenClick(SRGLetterbox letterbox, boolean fullscreen) {
        }
    }

    private SRGLetterboxController controller;
    private SRGLetterboxView letterboxView;
    private Listener listener;
    private boolean userInterfaceEnabled = true;
    private boolean userInterfaceTogglable = true;
    private boolean segmentsEnabled = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        letterboxView = (SRGLetterboxView) inflater.inflate(R.layout.srg_letterbox, container, false);
        letterboxView.setListener(this, listener);
        letterboxView.setUserInterface(userInterfaceEnabled, userInterfaceTogglable);
        letterboxView.attachToController(controller);
        return letterboxView;
    }

    @Override
    public void onDestroyView() {
        letterboxView.attachToController(null);
        letterboxView = null;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!requireActivity().isChangingConfigurations()) {
            pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (controller != null) {
            controller.release();
        }
    }

    /**
     * Plays the URN from the position (ms; null for the default position).
     */
    public void play(String urn, Long startPosition, SRGLetterboxController.PlaybackSettings playbackSettings) {
        if (controller == null || controller.isReleased()) {
            controller = new SRGLetterboxController();
            if (letterboxView != null) {
                letterboxView.attachToController(controller);
            }
        }
        controller.play(urn, startPosition, playbackSettings);
    }

    public void pause() {
        if (controller != null) {
            controller.pause();
        }
    }

    public boolean isPlaying() {
        return controller != null && controller.isPlaying();
    }

    /**
     * Releases the controller, unless the activity is only being recreated.
     */
    public void release() {
        if (controller != null && (getActivity() == null || !getActivity().isChangingConfigurations())) {
            controller.release();
        }
    }

    public SRGLetterboxController getController() {
        return controller;
    }

    public void setUserInterface(boolean enabled, boolean togglable) {
        userInterfaceEnabled = enabled;
        userInterfaceTogglable = togglable;
        if (letterboxView != null) {
            letterboxView.setUserInterface(enabled, togglable);
        }
    }

    /** Whether the chapters of a media are offered as segments; this letterbox shows none. */
    public void setSegmentsEnabled(boolean segmentsEnabled) {
        this.segmentsEnabled = segmentsEnabled;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
        if (letterboxView != null) {
            letterboxView.setListener(this, listener);
        }
    }
}
