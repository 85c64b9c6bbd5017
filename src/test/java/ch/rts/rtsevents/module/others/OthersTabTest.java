/*
 * Robolectric tests of the others (about) tab, opened by selecting its bottom navigation item in a
 * freshly built MainActivity. The about list holds one row per served group, and each row has a
 * nested list of controls. Tests wait on these with `waitUntil`, which mixes looper idling with
 * short real sleeps under a wall-clock deadline. They check layouts, orientation, colours,
 * navigation to the web view or to another tab, the error dialog with retry, and the page-view
 * hit.
 */
package ch.rts.rtsevents.module.others;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.rts.rtsevents.R;
import ch.rts.rtsevents.host.PhoneHost;
import ch.rts.rtsevents.module.others.view.OthersFragment;
import ch.rts.rtsevents.view.error.ErrorDialog;
import ch.rts.rtsevents.view.main.MainActivity;
import ch.rts.standin.ApiStandInServer;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.tagcommander.lib.TagCommander;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The others (about) tab, opened from the app's start against the stand-in server's about data. */
@RunWith(RobolectricTestRunner.class)
public class OthersTabTest {
    /**
     * Real-time limit for `waitUntil`; the loop fails with "timed out" once it passes.
     */
    private static final long TIMEOUT_MS = 20_000;

    @BeforeClass
    public static void startServer() throws Exception {
        ApiStandInServer.start();
    }

    @Test
    public void servedGroupsShowTheirControlsInTheirStyles() throws Exception {
        RecyclerView about = openOthersTab().findViewById(R.id.about);
        waitUntil(() -> controlsShown(about));

        // Group 0 lays its controls out horizontally and group 1 vertically, each in its own
        // nested list found by `groupActions`.
        RecyclerView horizontal = groupActions(about, 0);
        RecyclerView vertical = groupActions(about, 1);
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) horizontal.getLayoutManager()).getOrientation());
        assertEquals(RecyclerView.VERTICAL, ((LinearLayoutManager) vertical.getLayoutManager()).getOrientation());
        assertViewTypes(horizontal, R.layout.control_item_round, R.layout.control_item_rounded_rectangle, R.layout.control_item_image);
        // The third control of the vertical group has an unknown style and falls back to the
        // unsupported layout.
        assertViewTypes(vertical, R.layout.control_item_rectangle, R.layout.control_item_plain, R.layout.unsupported_item);

        TextView roundTitle = horizontal.getChildAt(0).findViewById(R.id.title_view);
        assertEquals("Appeler", roundTitle.getText().toString());
        assertEquals(Color.parseColor("#1A1A1A"), roundTitle.getCurrentTextColor());
        // The plain control is a MaterialButton itself, so its text and colour are read directly
        // from it rather than from a title child.
        MaterialButton plain = (MaterialButton) vertical.getChildAt(1);
        assertEquals("Site web", plain.getText().toString());
        assertEquals(Color.parseColor("#0077C8"), plain.getCurrentTextColor());
    }

    @Test
    public void controlClickOpensItsWebPageOrItsTab() throws Exception {
        MainActivity activity = openOthersTab();
        RecyclerView about = activity.findViewById(R.id.about);
        waitUntil(() -> controlsShown(about));
        // The NavController is taken from the OthersFragment found in the fragment tree, and web
        // navigation is checked through it.
        NavController navController = NavHostFragment.findNavController(othersFragment(activity.getSupportFragmentManager()));

        // The vertical group's second control is the web link, so it navigates to the web view
        // with its URL, script and title as arguments.
        groupActions(about, 1).getChildAt(1).performClick();
        idle();
        assertEquals(R.id.webviewFragment, navController.getCurrentDestination().getId());
        Bundle args = navController.getCurrentBackStackEntry().getArguments();
        assertEquals("https://events.example/", args.getString("key_web_url"));
        assertEquals("document.body.classList.add('app');", args.getString("key_injectable_js"));
        assertEquals("Site web", args.getString("key_page_title"));

        // After popping back the about list is rebuilt, so the wait is repeated before the
        // horizontal group is used again.
        navController.popBackStack();
        waitUntil(() -> controlsShown(about));
        // The horizontal group's third control, the image one, switches the bottom navigation to
        // the map tab.
        groupActions(about, 0).getChildAt(2).performClick();
        idle();
        assertEquals(R.id.map, ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    @Test
    public void failedLoadShowsTheErrorCodeAndRetryLoadsAgain() throws Exception {
        // The 503 for the about endpoint is queued before the tab opens, so the first load fails.
        ApiStandInServer.start().failNext("/about", 503);
        RecyclerView about = openOthersTab().findViewById(R.id.about);
        // The dialog has to be both an ErrorDialog and showing, so an earlier dialog that has
        // already been dismissed does not count.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog && ShadowDialog.getLatestDialog().isShowing());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("503", ((TextView) dialog.findViewById(R.id.label_error_message_code)).getText().toString());
        dialog.findViewById(R.id.button_retry).performClick();
        waitUntil(() -> controlsShown(about));
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void screenTracksItsPageView() throws Exception {
        int sentBefore = TagCommander.getSentHits().size();
        openOthersTab();
        // Skipping the hits sent before the open means only a new hit titled "About" passes.
        waitUntil(() -> TagCommander.getSentHits().stream().skip(sentBefore)
                .anyMatch(hit -> "About".equals(hit.get("content_title"))));
    }

    private static MainActivity openOthersTab() throws Exception {
        // Host setup has to run before each activity is built, since every test opens its own
        // activity through this helper.
        PhoneHost.setUp();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation);
        // The others item can be missing from the menu right after setup, so it is selected only
        // once it exists.
        waitUntil(() -> tabs.getMenu().findItem(R.id.others) != null);
        tabs.setSelectedItemId(R.id.others);
        waitUntil(() -> activity.findViewById(R.id.about) != null);
        return activity;
    }

    /** Both served groups are shown, each with its three controls. */
    private static boolean controlsShown(RecyclerView about) {
        // Counts children attached to the list, meaning the views laid out, so it is true only
        // once both groups and all six controls are on screen.
        return about.getChildCount() == 2
                && groupActions(about, 0).getChildCount() == 3
                && groupActions(about, 1).getChildCount() == 3;
    }

    /**
     * Each group row holds its controls in a nested list with the id `actions`.
     */
    private static RecyclerView groupActions(RecyclerView about, int group) {
        return about.getChildAt(group).findViewById(R.id.actions);
    }

    /**
     * Checks each position both in the adapter and in the holder bound to the attached child, so
     * every listed position must already be laid out.
     */
    private static void assertViewTypes(RecyclerView actions, int... layouts) {
        for (int position = 0; position < layouts.length; position++) {
            assertEquals(layouts[position], actions.getAdapter().getItemViewType(position));
            assertEquals(layouts[position], actions.getChildViewHolder(actions.getChildAt(position)).getItemViewType());
        }
    }

    /**
     * Depth-first search through every fragment and its child managers, with no check that a
     * fragment is added. It returns the first OthersFragment found, or null.
     */
    private static Fragment othersFragment(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            Fragment found = fragment instanceof OthersFragment ? fragment : othersFragment(fragment.getChildFragmentManager());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Each round idles the main looper for 100 ms of simulated time and then sleeps 20 ms of real
     * time, giving work on other threads such as network responses a chance to finish. A final
     * idle after the condition holds flushes anything it posted.
     */
    private static void waitUntil(BooleanSupplier condition) throws Exception {
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            idle();
            Thread.sleep(20);
        }
        idle();
    }
}
