package ch.srg.srgmediaplayer.service;

import android.content.Context;

import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;

/**
 * Follows the controller the user plays with, for the media notification service.
 */
public class LetterboxUserInteractionManager {
    private final Context context;

    SRGLetterboxController controller;

    public LetterboxUserInteractionManager(Context context) {
        this.context = context;
    }
}
