/*
 * Robolectric tests that start the manifest's application after PhoneHost.setUp and check that its
 * start-up has run. They cover the application class, Google Play services availability, the
 * letterbox dependencies, crash reporting, and the map and analytics clients. They also check the
 * push notification library's configuration, which is taken from app resources.
 */
package ch.rts.rtsevents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import ch.rts.rtsevents.host.PhoneHost;
import ch.rts.rtsevents.module.analytics.RtsEventsAnalyticsClient;
import ch.rts.rtsevents.module.map.root.RtsMapsSdkClient;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.crashlytics.android.Crashlytics;
import com.urbanairship.AirshipConfigOptions;
import com.urbanairship.UAirship;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseApplicationTest {

    /**
     * Each test calls PhoneHost.setUp before it reads the application.
     */
    @Test
    public void startChainRunsFromTheManifestsApplication() throws Exception {
        PhoneHost.setUp();
        Application application = RuntimeEnvironment.getApplication();

        assertTrue(application instanceof BaseApplication);
        assertEquals(ConnectionResult.SUCCESS, GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(application));
        // getInstance throws IllegalStateException unless SRGLetterboxDependencies.initialize ran,
        // so this also proves the application called it.
        assertNotNull(SRGLetterboxDependencies.getInstance().getLetterboxComponent());
        assertNotNull(Crashlytics.getInstance());
        assertEquals("cac", RtsMapsSdkClient.Companion.getInstance().getMapShortName());
        assertTrue(RtsMapsSdkClient.Companion.getInstance().getDrawUnderStatusBar());
        assertEquals("rts.app.coeurrts", RtsEventsAnalyticsClient.Companion.getInstance().getPageIdAnalytics());
    }

    @Test
    public void airshipAutopilotTakesOffWithTheAppsResources() throws Exception {
        PhoneHost.setUp();
        Application application = RuntimeEnvironment.getApplication();
        AirshipConfigOptions options = UAirship.shared().getAirshipConfigOptions();

        // Each option is compared with the resource it should come from, so the test keeps passing
        // when those resources change.
        assertEquals(application.getString(R.string.push_notifications_app_key), options.productionAppKey);
        assertEquals(application.getString(R.string.push_notifications_channel_id), options.notificationChannel);
        assertEquals(R.drawable.ic_app_push_notification_vector, options.notificationIcon);
        assertEquals(application.getColor(R.color.colorAccent), options.notificationAccentColor);
        // User notifications must already be enabled once start-up is done.
        assertTrue(UAirship.shared().getPushManager().isUserNotificationsEnabled());
    }
}
