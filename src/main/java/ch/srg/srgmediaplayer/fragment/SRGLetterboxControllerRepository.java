package ch.srg.srgmediaplayer.fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Knows the letterbox controllers of the application and which one is the main one, and tells its
 * listeners when that changes.
 */
public class SRGLetterboxControllerRepository {

    public interface Listener {
        void onLetterboxControllerCreated(SRGLetterboxController srgLetterboxController);

        void onLetterboxMainControllerChange(SRGLetterboxController oldController, SRGLetterboxController newController);
    }

    private final List<Listener> listeners = new ArrayList<>();
    private SRGLetterboxController mainController;

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void onControllerCreated(SRGLetterboxController controller) {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onLetterboxControllerCreated(controller);
        }
    }

    public SRGLetterboxController getMainController() {
        return mainController;
    }

    public void setMainController(SRGLetterboxController controller) {
        SRGLetterboxController oldController = mainController;
        mainController = controller;
        if (oldController != controller) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onLetterboxMainControllerChange(oldController, controller);
            }
        }
    }
}
