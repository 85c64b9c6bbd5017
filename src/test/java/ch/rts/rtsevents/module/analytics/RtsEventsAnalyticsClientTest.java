package ch.rts.rtsevents.module.analytics;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import ch.srg.dataProvider.integrationlayer.SRGConfig;
import ch.srg.srgmediaplayer.fragment.utils.SRGLetterboxDependencies;

import com.tagcommander.lib.TagCommander;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RtsEventsAnalyticsClientTest {

    @Test
    public void pageViewReachesTagCommanderWithItsLabels() {
        Application application = RuntimeEnvironment.getApplication();
        // SRGAnalytics hands its chrome-cast tracker to the letterbox dependencies, so they come first, as in BaseApplication.
        SRGLetterboxDependencies.initialize(application, new SRGConfig(SRGConfig.IlHost.PROD, "rts"));
        RtsEventsAnalyticsClient.Companion.init(application, "coeurrts");
        int sentBefore = TagCommander.getSentHits().size();

        RtsEventsAnalyticsClient.Companion.getInstance().trackPageView("Feed");

        List<Map<String, String>> hits = TagCommander.getSentHits();
        assertEquals(sentBefore + 1, hits.size());
        Map<String, String> hit = hits.get(hits.size() - 1);
        assertEquals("screen", hit.get("event_id"));
        assertEquals("Feed", hit.get("content_title"));
        assertEquals("rts.app.coeurrts.Feed", hit.get("page_id"));
        assertEquals("RTS", hit.get("content_bu_owner"));
        assertEquals("rts", hit.get("navigation_bu_distributer"));
        assertEquals("rts-app-coeurrts", hit.get("navigation_app_site_name"));
        assertEquals("android", hit.get("navigation_device"));
    }
}
