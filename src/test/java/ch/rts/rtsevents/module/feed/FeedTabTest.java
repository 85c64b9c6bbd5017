/*
 * Robolectric tests of the feed tab, run inside the real MainActivity against a server started
 * once for the whole class. Each test starts a fresh activity and waits until the served feed has
 * replaced its loading cards. It then drives cards by scrolling them into view and clicking them,
 * or by calling the adapter's action callback directly. It checks the resulting view types, the
 * fragments added, the intents started, the player state and the tracking hits. The helpers share
 * the `activity` field and look up the feed fragment, its list and its adapter again on every
 * call, so they still work after the activity is recreated.
 */
package ch.rts.rtsevents.module.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.rts.rtsevents.R;
import ch.rts.rtsevents.host.PhoneHost;
import ch.rts.rtsevents.module.commons.model.Colors;
import ch.rts.rtsevents.module.commons.recyclerview.UnsupportedTypeViewHolder;
import ch.rts.rtsevents.module.commons.view.VideoPlayerActivity;
import ch.rts.rtsevents.module.commons.view.webview.WebViewFragment;
import ch.rts.rtsevents.module.feed.view.FeedAdapter;
import ch.rts.rtsevents.module.feed.view.FeedFragment;
import ch.rts.rtsevents.service.aws.model.Action;
import ch.rts.rtsevents.service.aws.model.FeedCard;
import ch.rts.rtsevents.view.error.ErrorDialog;
import ch.rts.rtsevents.view.main.MainActivity;
import ch.rts.standin.ApiStandInServer;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.srgmediaplayer.fragment.SRGLetterbox;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tagcommander.lib.TagCommander;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/**
 * The feed tab from the app's start: MainActivity opens the feed, which loads the stand-in server's
 * feed (one card of each type, then an unknown type).
 */
@RunWith(RobolectricTestRunner.class)
public class FeedTabTest {
    /**
     * The live card's media URN, used both as the expected player data and as the key into the
     * adapter's controller map.
     */
    private static final String LIVE_URN = "urn:rts:video:10003";
    /**
     * Static so that one server serves every test in the class; `failNext` on it affects only the
     * next matching request.
     */
    private static ApiStandInServer server;

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiStandInServer.start();
    }

    @Before
    public void openApp() throws Exception {
        // Host setup has to run before the activity is built, because the activity starts its
        // first feed load during `setup()`.
        PhoneHost.setUp();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Blocks until `loaded()` holds, so every test starts with all eight served cards bound
        // and none of them a loading card.
        PhoneHost.idleUntil(this::loaded);
    }

    @Test
    public void eachCardTypeShowsInServedOrderInTheAppColours() {
        // Expected view type per adapter position, which is the served order: seven known card
        // types, then the unknown type that falls back to the unsupported layout.
        int[] layouts = {R.layout.feed_card_item_type_ticket, R.layout.feed_card_item_type_news,
                R.layout.feed_card_item_type_info, R.layout.feed_card_item_teaser_with_icon_text_image,
                R.layout.feed_card_item_teaser_with_image_text_icon, R.layout.feed_card_item_challenge,
                R.layout.feed_card_item_live_video, R.layout.unsupported_item};
        // A null entry skips the title check, here for the info card at position 2 and the
        // unsupported card at position 7.
        String[] titles = {"Billets", "La vidéo du jour", null, "Le programme", "Plan du site (PDF)",
                "Relevez les défis", "En direct", null};
        for (int position = 0; position < layouts.length; position++) {
            // `holder` scrolls before looking the holder up, so positions beyond the first screen
            // are bound as well.
            RecyclerView.ViewHolder holder = holder(position);
            assertEquals(layouts[position], holder.getItemViewType());
            if (titles[position] != null) {
                TextView title = holder.itemView.findViewById(R.id.label_card_title);
                assertEquals(titles[position], title.getText().toString());
            }
        }
        assertTrue(holder(7) instanceof UnsupportedTypeViewHolder);
        // The info card's first action slot is a container whose first child carries the control's
        // label.
        TextView infoControl = (TextView) ((ViewGroup) holder(2).itemView.findViewById(R.id.action_one)).getChildAt(0);
        assertEquals("Appeler", infoControl.getText().toString());
        TextView newsTitle = holder(1).itemView.findViewById(R.id.label_card_title);
        // Titles take their colour from the shared `Colors` instance, not from a fixed resource,
        // so the expected value is read from the same singleton.
        assertEquals(Colors.Companion.getInstance().getActionColor(), newsTitle.getCurrentTextColor());
    }

    @Test
    public void pullToRefreshLoadsAgainAndAFailedLoadShowsTheErrorWithRetry() throws Exception {
        // The adapter replaces its list on each submit, so keeping this reference lets the wait
        // below tell a fresh load apart by identity.
        List<FeedCard> shown = adapter().getCurrentList();
        pullToRefresh();
        // Waiting for `loaded()` as well as a new list rules out the intermediate list that still
        // holds loading cards.
        PhoneHost.idleUntil(() -> adapter().getCurrentList() != shown && loaded());

        // Only the next feed request fails with 500, so the retry below gets a normal response.
        server.failNext("/app/cac/feed", 500);
        pullToRefresh();
        PhoneHost.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ErrorDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("500", ((TextView) dialog.findViewById(R.id.label_error_message_code)).getText().toString());
        // After a failed load the list is empty; the cards from before are not kept.
        assertEquals(0, adapter().getItemCount());

        dialog.findViewById(R.id.button_retry).performClick();
        // The retry button reloads the feed, and the wait needs all eight cards again before it
        // checks that the dialog has closed.
        PhoneHost.idleUntil(this::loaded);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void listStateIsKeptAcrossRecreation() throws Exception {
        // Position 5 lies beyond the first screen, so the first visible item moves past 0 and the
        // later comparison is meaningful.
        list().scrollToPosition(5);
        idle();
        int first = ((LinearLayoutManager) list().getLayoutManager()).findFirstVisibleItemPosition();
        assertTrue(first > 0);

        // `recreate` replaces the activity instance, so `activity` is refreshed; `list()` and
        // `adapter()` then look the new views up through it.
        controller.recreate();
        activity = controller.get();
        PhoneHost.idleUntil(this::loaded);
        idle();
        // The restored first visible position matches the one before recreation only if the list's
        // scroll state was saved and restored.
        assertEquals(first, ((LinearLayoutManager) list().getLayoutManager()).findFirstVisibleItemPosition());
    }

    @Test
    public void webActionsOpenTheWebViewWhoseBackWalksItsHistoryAndWhichShares() {
        String url = "https://tickets.events.example/";
        // Card 0 carries a web action, so clicking it adds a WebViewFragment with the card's URL
        // and title as arguments.
        holder(0).itemView.performClick();
        idle();
        WebViewFragment web = find(WebViewFragment.class);
        Bundle arguments = web.requireArguments();
        assertEquals(url, arguments.getString("key_web_url"));
        assertEquals("Billets", arguments.getString("key_page_title"));
        // Only the presence of the script argument is checked; its content is not.
        assertTrue(arguments.containsKey("key_injectable_js"));
        WebView webView = web.requireView().findViewById(R.id.webview);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // The share button belongs to the web view screen, and it starts a chooser whose wrapped
        // intent carries the page URL as text.
        activity.findViewById(R.id.layout_image_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(url, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        // Two history entries make `canGoBack` true, so the first back press is spent on `goBack`
        // and the fragment stays.
        shadowOf(webView).pushEntryToHistory(url);
        shadowOf(webView).pushEntryToHistory(url + "page");
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertSame(web, find(WebViewFragment.class));
        // With no further back step recorded in the shadow, the second press pops the web view
        // fragment.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertNull(find(WebViewFragment.class));

        // A second web card opens its own URL, which shows that the arguments come from the card
        // that was clicked.
        holder(3).itemView.performClick();
        idle();
        assertEquals("https://events.example/programme", find(WebViewFragment.class).requireArguments().getString("key_web_url"));
    }

    @Test
    public void phoneEmailPdfAndUrlActionsStartTheirIntentsAndOpenTabSwitchesTheTab() {
        // Each `getNextStartedActivity` call takes the oldest intent not yet read, so the
        // assertions follow the click order.
        holder(2).itemView.findViewById(R.id.action_one).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+41000000000", dial.getDataString());

        holder(2).itemView.findViewById(R.id.action_two).performClick();
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto:info@events.example", email.getDataString());

        // Card 4's action is a PDF link, started as a VIEW intent with the PDF MIME type set.
        holder(4).itemView.performClick();
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("application/pdf", pdf.getType());
        assertEquals("https://events.example/plan.pdf", pdf.getDataString());

        // None of the served cards has a plain URL action, so one is sent straight through the
        // adapter's callback.
        requestAction("url", "geo:46.2,6.1");
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("geo:46.2,6.1", view.getDataString());

        // The challenge card switches the bottom navigation instead of starting an activity, so
        // the selected item is checked after idling.
        holder(5).itemView.performClick();
        idle();
        assertEquals(R.id.challenge, ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    @Test
    public void playMediaActionsStartTheVideoPlayer() {
        holder(6).itemView.performClick();
        // Each call reads and consumes the next started intent, so clicks and checks have to
        // alternate.
        assertVideoPlayerStarted(LIVE_URN, "playRTS");
        holder(1).itemView.performClick();
        // The news card's video URL is built on the server's base URL, which is why the expected
        // value is assembled at runtime.
        assertVideoPlayerStarted(server.getBaseUrl() + "/prod/media/sample.mp4", "video");
        requestAction("youtube", "dQw4w9WgXcQ");
        assertVideoPlayerStarted("dQw4w9WgXcQ", "youtube");
    }

    @Test
    public void aMediaActionWithNoValueOpensNothing() {
        // A media action with a null value must not start the player or any other activity.
        requestAction("video", null);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void liveCardPlaysItsHlsCompositionInThePlayer() throws Exception {
        holder(6).itemView.performClick();
        // The player activity is built from the intent that the card started, so it gets exactly
        // the extras the card put in.
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // The letterbox fragment is looked up by the tag held in the app's string resource.
        SRGLetterbox letterbox = (SRGLetterbox) player.getSupportFragmentManager().findFragmentByTag(player.getString(R.string.srg_letterbox_tag));
        // A media position above zero shows that playback has really advanced, not just that a
        // controller exists.
        PhoneHost.idleUntil(() -> letterbox.getController() != null && letterbox.getController().getMediaPosition() > 0);
    }

    @Test
    public void liveVideoCardPlaysMutedThroughItsControllerAndTheButtonUnmutes() throws Exception {
        View card = holder(6).itemView;
        // The adapter keeps one controller per URN; the card's letterbox view has to be bound to
        // that same instance.
        SRGLetterboxController letterbox = adapter().getControllerByUrn().get(LIVE_URN);
        assertSame(letterbox, ((SRGLetterboxView) card.findViewById(R.id.video)).getController());
        PhoneHost.idleUntil(() -> letterbox.getPlayerState() == SRGMediaPlayerController.State.READY);
        assertEquals(LIVE_URN, letterbox.getUrn());
        assertTrue(letterbox.getPlayWhenReady());
        // The inline live card starts muted: it plays when ready, but the player volume is 0.
        assertEquals(0f, letterbox.getMediaPlayerController().getPlayer().getVolume(), 0f);

        card.findViewById(R.id.image_mute_unmute_sound).performClick();
        // The mute toggle sets the volume straight to 1, with no further idling needed.
        assertEquals(1f, letterbox.getMediaPlayerController().getPlayer().getVolume(), 0f);
    }

    @Test
    public void feedScreenTracksItsPageView() {
        // Any sent hit whose `content_title` is "Feed" counts, so hits left over from earlier
        // opens also match.
        assertTrue(TagCommander.getSentHits().stream().anyMatch(hit -> "Feed".equals(hit.get("content_title"))));
    }

    /**
     * Reads the next started intent and checks that it targets the video player with the given
     * data and type extras.
     */
    private void assertVideoPlayerStarted(String data, String type) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(data, intent.getStringExtra("extra_video_data"));
        assertEquals(type, intent.getStringExtra("extra_video_type"));
    }

    /** An action of a kind the served cards lack, through the adapter's action callback. */
    private void requestAction(String type, String value) {
        Action action = new Action();
        action.setType(type);
        action.setValue(value);
        adapter().getOnActionRequested().invoke(action, adapter().getCurrentList().get(0));
    }

    private void pullToRefresh() throws Exception {
        // The swipe layout is looked up again on each call, so it is always the one in the current
        // feed fragment.
        SwipeRefreshLayout swipe = find(FeedFragment.class).requireView().findViewById(R.id.swipe_refresh_feed);
        // The refresh listener is read from the layout's private field by reflection and then
        // called, which runs the fragment's refresh path without a touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }

    /**
     * Returns false while the fragment, its view or its adapter is still missing. It returns true
     * only when exactly eight cards are listed and none has the type "loading".
     */
    private boolean loaded() {
        FeedFragment feed = find(FeedFragment.class);
        if (feed == null || feed.getView() == null || adapter() == null) {
            return false;
        }
        List<FeedCard> cards = adapter().getCurrentList();
        return cards.size() == 8 && cards.stream().noneMatch(card -> "loading".equals(card.getType()));
    }

    private RecyclerView list() {
        return find(FeedFragment.class).requireView().findViewById(R.id.feed);
    }

    private FeedAdapter adapter() {
        return (FeedAdapter) list().getAdapter();
    }

    /**
     * The list binds holders only for positions on screen, so it scrolls and idles first; the
     * lookup can still return null if the position is out of range.
     */
    private RecyclerView.ViewHolder holder(int position) {
        list().scrollToPosition(position);
        idle();
        return list().findViewHolderForAdapterPosition(position);
    }

    private <T extends Fragment> T find(Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    /**
     * Depth-first search that returns the first added fragment of the type, descending into each
     * added fragment's child manager. Fragments that are not added are skipped together with their
     * children.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
            T found = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Runs the main looper for 100 ms of simulated time, enough for posted work and short delays.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

}
