/*
 * Checks that a page view tracked through the app's analytics client reaches TagCommander's list
 * of sent hits as exactly one new hit carrying the expected labels. The hit count is read before
 * the call, so hits sent while the app started do not affect the check.
 */
package ch.rts.rtsevents.module.analytics;

import static org.junit.Assert.assertEquals;

import com.tagcommander.lib.TagCommander;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RtsEventsAnalyticsClientTest {

    @Test
    public void pageViewReachesTagCommanderWithItsLabels() {
        // BaseApplication, the manifest's application, has initialised the client at the app's start.
        int sentBefore = TagCommander.getSentHits().size();

        RtsEventsAnalyticsClient.Companion.getInstance().trackPageView("Feed");

        List<Map<String, String>> hits = TagCommander.getSentHits();
        // Exactly one more hit than before, so the page view sent one hit and no more; the last
        // entry is that hit.
        assertEquals(sentBefore + 1, hits.size());
        Map<String, String> hit = hits.get(hits.size() - 1);
        assertEquals("screen", hit.get("event_id"));
        assertEquals("Feed", hit.get("content_title"));
        // The expected page id ends with the tracked title, "Feed".
        assertEquals("rts.app.coeurrts.Feed", hit.get("page_id"));
        assertEquals("RTS", hit.get("content_bu_owner"));
        assertEquals("rts", hit.get("navigation_bu_distributer"));
        assertEquals("rts-app-coeurrts", hit.get("navigation_app_site_name"));
        assertEquals("android", hit.get("navigation_device"));
    }
}
