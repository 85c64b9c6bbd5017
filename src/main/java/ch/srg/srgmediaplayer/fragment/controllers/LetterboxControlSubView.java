package ch.srg.srgmediaplayer.fragment.controllers;

/**
 * A part of the letterbox controls that refreshes from its controller.
 */
public interface LetterboxControlSubView {
    /** Refreshes at once, after a change of the controller's state. */
    void update();

    /** Refreshes on the periodic tick while the media plays. */
    void updatePeriodic();
}
