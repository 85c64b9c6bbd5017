package ch.srg.srgmediaplayer.service;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;

/**
 * Follows the controller the user plays with, for the media notification service: starts the
 * service for it and hands it over. The fields set how the notification behaves.
 */
public class LetterboxUserInteractionManager {
    private final Context context;

    SRGLetterboxController controller;
    private SRGLetterboxNotificationService notificationService;

    /** Which controls the notification offers (SRGLetterboxNotificationService FLAG_*). */
    public int enabledNotificationControls = SRGLetterboxNotificationService.FLAG_ALL_CONTROLS;
    public boolean ongoingNotification;
    public boolean useChronometer = true;
    public boolean dismissableNotification = true;
    public boolean dismissableNotificationOnPause = true;
    public boolean hideNotificationWhenPlaybackStops = true;
    public boolean hideNotificationWhenTaskRemoved = true;
    public boolean stopMediaWhenTaskRemoved = true;
    public boolean stopMediaWhenNotificationDismissed = true;

    public LetterboxUserInteractionManager(Context context) {
        this.context = context;
    }

    /**
     * The controller the user now plays with; the notification service follows it, and is started
     * for it when not running.
     */
    public void setController(SRGLetterboxController controller) {
        this.controller = controller;
        if (notificationService != null) {
            notificationService.setController(controller);
        } else if (controller != null) {
            ContextCompat.startForegroundService(context, new Intent(context, SRGLetterboxNotificationService.class));
        }
    }

    public SRGLetterboxController getController() {
        return controller;
    }

    void setNotificationService(SRGLetterboxNotificationService notificationService) {
        this.notificationService = notificationService;
    }
}
