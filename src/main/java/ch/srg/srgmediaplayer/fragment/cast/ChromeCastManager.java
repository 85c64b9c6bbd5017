package ch.srg.srgmediaplayer.fragment.cast;

/**
 * Holds the tracker that cast playback is reported to.
 */
public class ChromeCastManager {

    /** Receives the cast playback of the application. */
    public interface Tracker {
    }

    private Tracker tracker;

    public void setTracker(Tracker tracker) {
        this.tracker = tracker;
    }

    public Tracker getTracker() {
        return tracker;
    }
}
