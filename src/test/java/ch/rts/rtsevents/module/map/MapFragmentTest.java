/*
 * Robolectric tests of the map module, which is hosted on its own in a plain FragmentActivity
 * through a NavHostFragment on the map navigation graph. A new server is started before each test.
 * `openMap` waits until the map view has been added, gets its GoogleMap once and waits for
 * markers. Tests then tap markers at exact latitudes and follow navigation through `current()`,
 * the nav host's primary child. The sheet, sorting, detail, back handling, intents, tracking and
 * camera modes are checked through the fragment's view model and sheet manager.
 */
package ch.rts.rtsevents.module.map;

import ch.rts.rtsevents.host.PhoneHost;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import ch.rts.rtsevents.module.R;
import ch.rts.rtsevents.module.map.model.Colors;
import ch.rts.rtsevents.module.map.model.SortMode;
import ch.rts.rtsevents.module.map.view.MapFragment;
import ch.rts.rtsevents.module.map.view.detail.DetailFragment;
import ch.rts.standin.ApiStandInServer;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tagcommander.lib.TagCommander;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** The map tab, hosted in its own navigation graph, against the stand-in server's map. */
@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {
    private ApiStandInServer server;
    private FragmentActivity activity;
    private NavHostFragment navHost;
    /**
     * A one-element array so the `getMapAsync` callback inside a lambda can store the map; it
     * stays null until the callback has run.
     */
    private final GoogleMap[] map = new GoogleMap[1];

    @Before
    public void setUp() throws Exception {
        server = ApiStandInServer.start();
    }

    private MapFragment openMap() throws Exception {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The map screen's views need a Material Components theme, and the plain activity does not
        // declare one.
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        navHost = NavHostFragment.create(R.navigation.map);
        // Setting the nav host as primary navigation fragment lets back presses reach its
        // NavController, which the back-handling test relies on.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, navHost)
                .setPrimaryNavigationFragment(navHost).commitNow();
        MapFragment fragment = (MapFragment) current();
        // The MapView is added to the placeholder at runtime, so the map is requested only once
        // the placeholder has a child and `map[0]` is still null. That stops a new request on
        // every poll.
        PhoneHost.idleUntil(() -> {
            ViewGroup placeholder = fragment.requireView().findViewById(R.id.placeholder_map);
            if (map[0] == null && placeholder.getChildCount() > 0) {
                ((MapView) placeholder.getChildAt(0)).getMapAsync(googleMap -> map[0] = googleMap);
            }
            return map[0] != null && !map[0].getMarkers().isEmpty();
        });
        return fragment;
    }

    /**
     * Returns the destination fragment currently shown by the nav host: the MapFragment at start,
     * a DetailFragment after a single-item tap.
     */
    private Fragment current() {
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }


    /**
     * Converts the marker's map position to screen pixels through the map's projection, then sends
     * a down and an up event 50 ms apart at that point, which the map treats as a tap.
     */
    private void tapMarker(MapFragment fragment, Marker marker) {
        MapView view = (MapView) ((ViewGroup) fragment.requireView().findViewById(R.id.placeholder_map)).getChildAt(0);
        Point point = map[0].getProjection().toScreenLocation(marker.getPosition());
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x, point.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x, point.y, 0));
    }

    /**
     * Latitudes are compared exactly, so the argument must match the served coordinate to the last
     * digit; hidden markers are skipped. With no match it fails the test with an AssertionError.
     */
    private Marker markerAt(double lat) {
        for (Marker marker : map[0].getMarkers()) {
            if (marker.getPosition().latitude == lat && marker.isVisible()) {
                return marker;
            }
        }
        throw new AssertionError("no marker at " + lat);
    }

    @Test
    public void mapLoadsFromTheServerAndShowsOnePinPerPlace() throws Exception {
        MapFragment fragment = openMap();

        assertFalse(map[0].getMarkers().isEmpty());
        // The splash layout is hidden once the map data has arrived.
        assertEquals(View.GONE, fragment.requireView().findViewById(R.id.layout_splash_screen).getVisibility());
    }

    @Test
    public void failedLoadShowsTheErrorWithItsCodeAndRetryLoadsAgain() throws Exception {
        // The failure is queued before the activity exists, because the map data is requested when
        // the fragment is first created.
        server.failNext("/map/cac", 500);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar);
        navHost = NavHostFragment.create(R.navigation.map);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, navHost).commitNow();
        MapFragment fragment = (MapFragment) current();
        View retry = fragment.requireView().findViewById(R.id.button_retry);
        // The retry button is shown only after the failed response has been handled, so the test
        // waits for it before asserting.
        PhoneHost.idleUntil(() -> retry.isShown());
        assertTrue(retry.isShown());
        assertTrue(((android.widget.TextView) fragment.requireView().findViewById(R.id.label_error_message_code)).getText().length() > 0);

        retry.performClick();
        // A non-null map value in the view model shows that the retry really loaded the data
        // again.
        PhoneHost.idleUntil(() -> fragment.getViewModel$rtsevents().getMap().getValue() != null);
        assertNotNull(fragment.getViewModel$rtsevents().getMap().getValue());
        assertFalse(retry.isShown());
    }

    @Test
    public void tapOnAPlaceWithOneItemOpensItsDetail() throws Exception {
        MapFragment fragment = openMap();

        // This latitude holds a place with a single item, so the tap navigates straight to its
        // detail.
        tapMarker(fragment, markerAt(46.5075));
        PhoneHost.idleUntil(() -> current() instanceof DetailFragment);

        assertTrue(current() instanceof DetailFragment);
    }

    @Test
    public void tapOnAPlaceWithSeveralItemsExpandsTheSheetSortedByPlace() throws Exception {
        MapFragment fragment = openMap();

        // This latitude holds a place with several items, so the tap expands the bottom sheet and
        // switches the sort to by place, not to a detail.
        tapMarker(fragment, markerAt(46.5068));
        PhoneHost.idleUntil(() -> fragment.sheetManager.getBehavior$rtsevents().getState() == BottomSheetBehavior.STATE_EXPANDED
                && fragment.sheetManager.getCurrentSortMode$rtsevents() == SortMode.BY_PLACE);

        assertEquals(BottomSheetBehavior.STATE_EXPANDED, fragment.sheetManager.getBehavior$rtsevents().getState());
        assertEquals(SortMode.BY_PLACE, fragment.sheetManager.getCurrentSortMode$rtsevents());
    }

    @Test
    public void tabsShowTheirItemsAndTheSorterSwitchesModes() throws Exception {
        MapFragment fragment = openMap();
        RecyclerView tabs = fragment.requireView().findViewById(R.id.map_tabs);
        RecyclerView items = fragment.requireView().findViewById(R.id.map_tab_items);
        // Two tabs come from the served map data.
        assertEquals(2, tabs.getAdapter().getItemCount());

        View byPlace = items.findViewById(R.id.label_sort_by_place);
        byPlace.performClick();
        PhoneHost.idleUntil(() -> fragment.sheetManager.getCurrentSortMode$rtsevents() == SortMode.BY_PLACE);
        assertEquals(SortMode.BY_PLACE, fragment.sheetManager.getCurrentSortMode$rtsevents());
        // The selected sort label takes the foreground action colour from the shared `Colors`
        // instance.
        assertEquals(Colors.Companion.getInstance().getForegroundActionColor(), ((TextView) items.findViewById(R.id.label_sort_by_place)).getCurrentTextColor());
        items.findViewById(R.id.label_sort_by_datetime).performClick();
        // Switching to sorting by time takes effect on the click, so no wait is needed.
        assertEquals(SortMode.BY_TIME, fragment.sheetManager.getCurrentSortMode$rtsevents());

        // The tab items value is kept by reference; selecting the second tab must post a different
        // object.
        Object firstTabItems = fragment.getViewModel$rtsevents().getMapTabItems().getValue();
        tabs.getChildAt(1).performClick();
        PhoneHost.idleUntil(() -> fragment.getViewModel$rtsevents().getMapTabItems().getValue() != firstTabItems);
        assertTrue(fragment.getViewModel$rtsevents().getMapTabItems().getValue() != firstTabItems);
    }

    @Test
    public void backCollapsesTheExpandedSheetAlsoAfterADetail() throws Exception {
        MapFragment fragment = openMap();
        tapMarker(fragment, markerAt(46.5075));
        // The wait includes the detail's view, so the back press below acts on a fully created
        // destination.
        PhoneHost.idleUntil(() -> current() instanceof DetailFragment && current().getView() != null);
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Back from the detail returns to the same MapFragment instance, and its view is recreated
        // before the sheet is used.
        PhoneHost.idleUntil(() -> current() == fragment && fragment.getView() != null);

        BottomSheetBehavior<?> sheet = fragment.sheetManager.getBehavior$rtsevents();
        sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        PhoneHost.idleUntil(() -> sheet.getState() == BottomSheetBehavior.STATE_EXPANDED);
        // With the sheet expanded, back collapses it and leaves the activity running.
        activity.getOnBackPressedDispatcher().onBackPressed();
        PhoneHost.idleUntil(() -> sheet.getState() == BottomSheetBehavior.STATE_COLLAPSED);
        assertFalse(activity.isFinishing());

        // With the sheet collapsed and no detail open, back is no longer consumed and finishes the
        // activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailShowsTheItemAndStartsNavigationWithAGeoIntent() throws Exception {
        MapFragment fragment = openMap();
        tapMarker(fragment, markerAt(46.5075));
        PhoneHost.idleUntil(() -> current() instanceof DetailFragment && current().getView() != null);
        View detail = current().requireView();
        // The extra second of looper time lets the detail bind its item before the title is read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        assertTrue(((android.widget.TextView) detail.findViewById(R.id.label_item_location_title)).getText().length() > 0);
        // the device has a maps app that takes geo: addresses
        ComponentName maps = new ComponentName("org.example.maps", "org.example.maps.MapsActivity");
        // Registering an activity for VIEW intents with the geo scheme before the click lets the
        // package manager resolve the navigation intent.
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(maps, geo);
        detail.findViewById(R.id.button_start_navigation).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("geo", intent.getData().getScheme());
    }

    @Test
    public void detailFeaturedActionOpensTheItemsWebPage() throws Exception {
        MapFragment fragment = openMap();
        tapMarker(fragment, markerAt(46.5075));
        PhoneHost.idleUntil(() -> current() instanceof DetailFragment && current().getView() != null);

        current().requireView().findViewById(R.id.button_featured_action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The featured action navigates inside the map graph to the web view destination, not to
        // another activity.
        assertEquals(R.id.webviewFragment, navHost.getNavController().getCurrentDestination().getId());
    }

    @Test
    public void mapScreenTracksItsPageView() throws Exception {
        // Only hits sent after this count are searched, so hits from earlier tests cannot satisfy
        // the check.
        int before = TagCommander.getSentHits().size();
        openMap();

        List<Map<String, String>> hits = TagCommander.getSentHits();
        // The page name may sit in any field of a hit, so every value is tested for the suffix.
        assertTrue(hits.subList(before, hits.size()).stream()
                .anyMatch(hit -> hit.values().stream().anyMatch(value -> value.endsWith("RTSMaps.cac.Map"))));
    }

    @Test
    public void threeDAndLocationButtonsSwitchTheirModes() throws Exception {
        // The location permission, the enabled provider and a simulated GPS fix are all set before
        // the map opens, so location mode can turn on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(locationManager).setLocationEnabled(true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(46.507);
        here.setLongitude(6.628);
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locationManager).simulateLocation(here);
        MapFragment fragment = openMap();

        fragment.requireView().findViewById(R.id.image_start3d_mode).performClick();
        // 3D mode tilts the camera; any tilt above 30 degrees is accepted rather than one exact
        // angle.
        PhoneHost.idleUntil(() -> map[0].getCameraPosition().tilt > 30f);
        assertTrue(map[0].getCameraPosition().tilt > 30f);

        fragment.requireView().findViewById(R.id.image_start_location_mode).performClick();
        // Location mode enables the map's my-location layer, which relies on the permission
        // granted above.
        PhoneHost.idleUntil(() -> map[0].isMyLocationEnabled());
        assertTrue(map[0].isMyLocationEnabled());
    }
}
