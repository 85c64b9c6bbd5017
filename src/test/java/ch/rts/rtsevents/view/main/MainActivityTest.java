/*
 * Drives MainActivity under Robolectric against ApiStandInServer and checks the bottom navigation
 * built from the served app. The tests cover the tab ids in menu order with the feed tab selected
 * and its nested navigation at feedFragment, an error dialog carrying the status code that a retry
 * click clears, and per-tab icons where an icon URL answering 404 falls back to a vector drawable.
 * Loading is asynchronous, so each test waits with PhoneHost.idleUntil on a condition read from
 * the activity's views or fragments before it asserts. One server, started once, is shared by the
 * whole class.
 */
package ch.rts.rtsevents.view.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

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

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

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

        // Tab setup is asynchronous: wait until a visible NestedNavigationFragment reports a
        // destination, which firstTabDestination gives as null until then.
        PhoneHost.idleUntil(() -> firstTabDestination(activity) != null);

        Menu menu = tabs.getMenu();
        // Expected menu order. RtsEventsAwsClientTest reads the served tab list as feed, others,
        // challenge, map, so the menu does not simply follow that list's order.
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
        // Armed before the activity is built, so the activity's first load of /app/cac answers
        // 503.
        server.failNext("/app/cac", 503);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);

        // The failure shows as a dialog whose code label holds the status text. No tab is added
        // while the load has failed.
        PhoneHost.idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("503", ((TextView) dialog.findViewById(R.id.label_error_message_code)).getText().toString());
        assertEquals(0, tabs.getMenu().size());

        // Only one failure was armed, so the load that the retry starts succeeds, the menu fills
        // and the dialog is dismissed.
        dialog.findViewById(R.id.button_retry).performClick();

        PhoneHost.idleUntil(() -> tabs.getMenu().size() > 0);
        assertFalse(dialog.isShowing());
        assertNotNull(firstTabDestination(activity));
    }

    @Test
    public void aTabIconThatAnswers404ShowsItsFallbackAndTheOtherTabsTheirLoadedIcons() throws Exception {
        // the served app data, with the map tab's selected icon at an address that answers 404
        Path data = Files.createTempDirectory("server-data");
        Path served = Paths.get("stubs/server-data");
        // Files.walk yields the root first and each directory before its contents, so every parent
        // exists when a file is copied. The root relativizes to an empty path, which resolves to
        // data itself, and REPLACE_EXISTING lets that empty directory be replaced.
        try (Stream<Path> files = Files.walk(served)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Files.copy(file, data.resolve(served.relativize(file).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Path cac = data.resolve("app/cac.json");
        // String.replace changes the URL only where the text matches exactly, including the single
        // space after the colon. With no match, the map tab keeps its loadable icon.
        Files.write(cac, new String(Files.readAllBytes(cac), StandardCharsets.UTF_8)
                .replace("\"tabbarIconMapSelectedURL\": \"{{baseUrl}}/prod/images/icon.png",
                        "\"tabbarIconMapSelectedURL\": \"{{baseUrl}}/prod/images/missing.png").getBytes(StandardCharsets.UTF_8));
        ApiStandInServer ownServer = new ApiStandInServer(0, data);
        // Points the app at ownServer through api.base.url. The finally block restores the shared
        // server's address rather than clearing the property, so later tests in the class keep
        // reaching server.
        System.setProperty("api.base.url", ownServer.getBaseUrl());
        try {
            PhoneHost.setUp();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Menu menu = ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getMenu();
            // Waits for all four tabs and for the map and feed icons, which can still be null just
            // after the menu is built.
            PhoneHost.idleUntil(() -> menu.size() == 4 && menu.findItem(R.id.map).getIcon() != null
                    && menu.findItem(R.id.feed).getIcon() != null);

            // The map tab's checked-state icon, whose URL answers 404, is the vector fallback,
            // while the feed tab's loaded image is a bitmap.
            assertTrue(selectedIcon(menu.findItem(R.id.map)) instanceof VectorDrawableCompat);
            assertTrue(selectedIcon(menu.findItem(R.id.feed)) instanceof BitmapDrawable);
        } finally {
            ownServer.stop();
            System.setProperty("api.base.url", server.getBaseUrl());
        }
    }

    /**
     * Casts the tab icon to a StateListDrawable, throwing ClassCastException if it is not one, and
     * returns the drawable that the checked state selects.
     */
    private static Drawable selectedIcon(MenuItem item) {
        StateListDrawable icon = (StateListDrawable) item.getIcon();
        return icon.getStateDrawable(icon.findStateDrawableIndex(new int[] {android.R.attr.state_checked}));
    }

    /**
     * Gives the current destination of the first visible NestedNavigationFragment, or null while
     * none is visible yet.
     */
    private static Integer firstTabDestination(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NestedNavigationFragment && fragment.isVisible()) {
                return ((NestedNavigationFragment) fragment).getCurrentDestinationId();
            }
        }
        return null;
    }
}
