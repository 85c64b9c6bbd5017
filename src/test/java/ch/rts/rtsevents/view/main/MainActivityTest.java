package ch.rts.rtsevents.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.Menu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import ch.rts.rtsevents.R;
import ch.rts.rtsevents.host.PhoneHost;
import ch.rts.rtsevents.module.commons.view.navigation.NestedNavigationFragment;
import ch.rts.standin.ApiStandInServer;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static ApiStandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStandInServer.start();
    }

    @Test
    public void tabsFollowTheServedAppAndTheFirstTabOpens() throws Exception {
        PhoneHost.setUp();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);

        PhoneHost.idleUntil(() -> firstTabDestination(activity) != null);

        Menu menu = tabs.getMenu();
        int[] served = {R.id.feed, R.id.map, R.id.challenge, R.id.others};
        assertEquals(served.length, menu.size());
        for (int index = 0; index < served.length; index++) {
            assertEquals(served[index], menu.getItem(index).getItemId());
        }
        assertEquals(R.id.feed, tabs.getSelectedItemId());
        assertEquals(Integer.valueOf(R.id.feedFragment), firstTabDestination(activity));
    }

    @Test
    public void failedLoadShowsTheErrorCodeAndRetryLoadsAgain() throws Exception {
        PhoneHost.setUp();
        server.failNext("/app/cac", 503);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);

        PhoneHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("503", ((TextView) dialog.findViewById(R.id.label_error_message_code)).getText().toString());
        assertEquals(0, tabs.getMenu().size());

        dialog.findViewById(R.id.button_retry).performClick();

        PhoneHost.idleUntil(() -> tabs.getMenu().size() > 0);
        assertFalse(dialog.isShowing());
        assertNotNull(firstTabDestination(activity));
    }

    private static Integer firstTabDestination(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NestedNavigationFragment && fragment.isVisible()) {
                return ((NestedNavigationFragment) fragment).getCurrentDestinationId();
            }
        }
        return null;
    }
}
