/*
 * Starts the server, initializes SRGLetterboxDependencies and plays a URN with default settings,
 * then follows the notification service that the controller asks to start. Robolectric only
 * records that start, so the test builds and starts the service from the recorded intent itself.
 * It waits for playback together with a Pause action, sends that action's PendingIntent, waits for
 * a Play action, and checks that the controller no longer plays.
 */
package ch.srg.srgmediaplayer.service;

import ch.rts.rtsevents.host.PhoneHost;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import ch.rts.standin.ApiStandInServer;
import ch.srg.dataProvider.integrationlayer.SRGConfig;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * A controller that is not stand-alone starts the media notification service, whose notification
 * offers pause while it plays and play once its pause action was sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SRGLetterboxNotificationServiceTest {

    @Test
    public void notificationShowsPauseWhilePlayingAndPlayOncePaused() throws Exception {
        ApiStandInServer.start();
        Application application = RuntimeEnvironment.getApplication();
        SRGLetterboxDependencies.initialize(application, new SRGConfig(SRGConfig.IlHost.PROD, "rts"));
        SRGLetterboxController controller = new SRGLetterboxController();
        // Default PlaybackSettings, unlike the stand-alone ones in SRGLetterboxControllerTest, so
        // the controller starts the notification service.
        controller.play("urn:rts:video:10001", null, new SRGLetterboxController.PlaybackSettings());

        Intent started = shadowOf(application).getNextStartedService();
        assertEquals(SRGLetterboxNotificationService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) passes no flags and start id 1, as a first start would.
        Robolectric.buildService(SRGLetterboxNotificationService.class, started).create().startCommand(0, 1);
        NotificationManager notificationManager = application.getSystemService(NotificationManager.class);
        // The notification is posted asynchronously, so wait until playback runs and the
        // notification's actions include Pause.
        PhoneHost.idleUntil(() -> controller.isPlaying() && actionTitles(notificationManager).contains("Pause"));

        actionOf(notificationManager, "Pause").actionIntent.send();
        PhoneHost.idleUntil(() -> actionTitles(notificationManager).contains("Play"));

        assertFalse(controller.isPlaying());
        controller.release();
    }

    /**
     * Joins the titles of the notification posted under id 99, each between pipes, so actions A
     * and B give "|A||B|". With no such notification or no actions it gives "", and contains then
     * stays false, so idleUntil keeps waiting.
     */
    private static String actionTitles(NotificationManager notificationManager) {
        Notification notification = shadowOf(notificationManager).getNotification(99);
        StringBuilder titles = new StringBuilder();
        if (notification != null && notification.actions != null) {
            for (Notification.Action action : notification.actions) {
                titles.append('|').append(action.title).append('|');
            }
        }
        return titles.toString();
    }

    /**
     * Finds the action with exactly this title. contentEquals compares the CharSequence title by
     * its text. Unlike actionTitles, it expects the notification to exist, and it fails the test
     * with an AssertionError when no action matches.
     */
    private static Notification.Action actionOf(NotificationManager notificationManager, String title) {
        for (Notification.Action action : shadowOf(notificationManager).getNotification(99).actions) {
            if (title.contentEquals(action.title)) {
                return action;
            }
        }
        throw new AssertionError("no action " + title);
    }

}
