/*
 * Needs SRGLetterboxDependencies initialized with the application before the controller is built,
 * and the server started so the composition for the URN can be fetched. After play, the test waits
 * for READY before it reads the composition, the player item's URI and the duration, then it
 * releases the controller.
 */
package ch.srg.srgmediaplayer.fragment;

import ch.rts.rtsevents.host.PhoneHost;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import ch.rts.standin.ApiStandInServer;
import ch.srg.dataProvider.integrationlayer.SRGConfig;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * A URN plays through the letterbox: the controller fetches its media composition from the
 * stand-in integration layer and prepares ExoPlayer with the chapter's resource URL.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SRGLetterboxControllerTest {

    @Test
    public void urnPlaysItsResourceThroughExoPlayer() throws Exception {
        ApiStandInServer server = ApiStandInServer.start();
        SRGLetterboxDependencies.initialize(RuntimeEnvironment.getApplication(), new SRGConfig(SRGConfig.IlHost.PROD, "rts"));
        SRGLetterboxController.PlaybackSettings settings = new SRGLetterboxController.PlaybackSettings();
        // Per SRGLetterboxNotificationServiceTest, a controller that is not stand-alone starts the
        // notification service. Stand-alone keeps this test to playback alone.
        settings.standAlone = true;

        SRGLetterboxController controller = new SRGLetterboxController();
        controller.play("urn:rts:video:10001", null, settings);
        PhoneHost.idleUntil(() -> controller.getPlayerState() == SRGMediaPlayerController.State.READY);

        assertNotNull(controller.getMediaComposition());
        // The expected URI is built from this server's base URL, so the served composition must
        // name a resource on the same server.
        assertEquals(server.getBaseUrl() + "/prod/media/sample.mp4",
                controller.getMediaPlayerController().getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        // With a delta of 100, any duration from 900 to 1100 passes.
        assertEquals(1000, controller.getMediaDuration(), 100);
        controller.release();
    }

}
