/*
 * Runs VideoPlayerActivity under Robolectric for each media type it takes through EXTRA_VIDEO_DATA
 * and EXTRA_VIDEO_TYPE: an MP4 URL served by ApiStandInServer, a YouTube id, and play URNs shown
 * through the letterbox. start builds and sets up the activity from those two extras and returns
 * the controller, so one test can recreate it. PhoneHost.idleUntil is the wait used throughout.
 * playingController waits until the tagged letterbox fragment is playing, and findWebView walks
 * the YouTube view's children to its WebView. The tracking test counts TagCommander hits from
 * before the activity starts, so earlier tests' hits are ignored.
 */
package ch.rts.rtsevents.module.commons.view;

import ch.rts.rtsevents.host.PhoneHost;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import ch.rts.rtsevents.module.commons.R;
import ch.rts.rtsevents.module.commons.model.Constants;
import ch.rts.rtsevents.module.commons.utils.ExoPlayerUtilsKt;
import ch.rts.standin.ApiStandInServer;
import ch.srg.srgmediaplayer.fragment.SRGLetterbox;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController;
import ch.srg.srgmediaplayer.fragment.controllers.PlayerSeekBarView;


import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import com.tagcommander.lib.TagCommander;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The player activity plays an MP4 through the shared cache, loads a YouTube id, and keeps its
 * position across recreation.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    /** Before the application starts, so the letterbox asks the stand-in integration layer. */
    @BeforeClass
    public static void startServer() throws Exception {
        ApiStandInServer.start();
    }

    @Test
    public void mp4PlaysThroughTheCache() throws Exception {
        // The full URL is built once, because the same string is then expected as a key in the
        // player cache.
        String url = ApiStandInServer.start().getBaseUrl() + "/prod/media/sample.mp4";
        VideoPlayerActivity activity = start(url, Constants.Companion.getInstance().getConstantMediaType().getVideo()).get();
        Player player = ((PlayerView) activity.findViewById(R.id.video_mp4)).getPlayer();
        PhoneHost.idleUntil(() -> player.getPlaybackState() == Player.STATE_READY);

        // A key equal to the URL and a non-zero cache space show the MP4 bytes went through the
        // shared cache.
        assertTrue(ExoPlayerUtilsKt.getCache(activity).getKeys().contains(url));
        assertTrue(ExoPlayerUtilsKt.getCache(activity).getCacheSpace() > 0);
    }

    @Test
    public void positionSurvivesRecreation() throws Exception {
        String url = ApiStandInServer.start().getBaseUrl() + "/prod/media/sample.mp4";
        ActivityController<VideoPlayerActivity> controller = start(url, Constants.Companion.getInstance().getConstantMediaType().getVideo());
        Player player = ((PlayerView) controller.get().findViewById(R.id.video_mp4)).getPlayer();
        PhoneHost.idleUntil(() -> player.getPlaybackState() == Player.STATE_READY);
        // Playback is stopped before seeking, so the position holds at 600 and the wait below can
        // match it exactly.
        player.setPlayWhenReady(false);
        player.seekTo(600);
        PhoneHost.idleUntil(() -> player.getPlaybackState() == Player.STATE_READY && player.getCurrentPosition() == 600);

        // The reference time is taken just before recreate, so rebuilding the activity counts
        // against the one-second bound below.
        long recreated = SystemClock.elapsedRealtime();
        // recreate destroys and rebuilds the activity, so the player is fetched again from the new
        // view.
        controller.recreate();
        Player restored = ((PlayerView) controller.get().findViewById(R.id.video_mp4)).getPlayer();
        // Seeks once to the saved 600 ms and plays on: it ends before the whole second could play.
        PhoneHost.idleUntil(() -> restored.getPlaybackState() == Player.STATE_ENDED);
        assertTrue(SystemClock.elapsedRealtime() - recreated < 1000);
    }

    @Test
    public void youTubeIdLoadsIntoThePlayerView() throws Exception {
        VideoPlayerActivity activity = start("dQw4w9WgXcQ", Constants.Companion.getInstance().getConstantMediaType().getYoutube()).get();
        // The YouTube view builds its WebView somewhere inside, and findWebView searches for it
        // depth-first.
        WebView webView = findWebView(activity.findViewById(R.id.youtube));
        assertNotNull(webView);
        // The player page loads once the network is there, which the host does not announce.
        ConnectivityManager connectivityManager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Each registered network callback is told the active network is available, then the main
        // looper runs what they post.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivityManager).getNetworkCallbacks()) {
            callback.onAvailable(connectivityManager.getActiveNetwork());
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The bridge is the JavaScript interface registered on the WebView, and taking it from the
        // shadow lets the test call it directly.
        YouTubePlayerBridge bridge = (YouTubePlayerBridge) shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge");

        // The host runs no IFrame API: its page says it is ready as the real page would.
        bridge.sendYouTubeIFrameAPIReady();
        bridge.sendReady();
        PhoneHost.idleUntil(() -> String.valueOf(shadowOf(webView).getLastLoadedUrl()).contains("dQw4w9WgXcQ"));

        // A video loads through a javascript: URL that calls loadVideo with the id as its first
        // argument.
        assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("javascript:loadVideo('dQw4w9WgXcQ'"));
    }

    @Test
    public void letterboxControlsActOnAPlayingUrn() throws Exception {
        VideoPlayerActivity activity = start("urn:rts:video:10001", Constants.Companion.getInstance().getConstantMediaType().getPlayRTS()).get();
        SRGLetterboxController controller = playingController(activity);
        // The center button toggles play and pause, and it is awaited because the controls show
        // only once playback is under way.
        View center = activity.findViewById(ch.srg.srgmediaplayer.fragment.R.id.player_control_button_center);
        PhoneHost.idleUntil(() -> center.getVisibility() == View.VISIBLE);

        center.performClick();
        // The first click pauses at once, before any looper run.
        assertFalse(controller.getPlayWhenReady());
        // The buttons take one click per frame.
        shadowOf(Looper.getMainLooper()).idle();
        center.performClick();
        assertTrue(controller.getPlayWhenReady());

        // A drag on the seek bar seeks where it ends, backward goes back 10 s (to the start here).
        PlayerSeekBarView seekBarView = activity.findViewById(ch.srg.srgmediaplayer.fragment.R.id.letterbox_seekbar);
        SeekBar seekBar = activity.findViewById(ch.srg.srgmediaplayer.fragment.R.id.player_control_seekbar);
        // Waits until the seek bar's maximum equals the media duration, so a progress of 700 is in
        // the same unit as media positions.
        PhoneHost.idleUntil(() -> seekBar.getMax() == controller.getMediaDuration());
        // Paused on both sides of the drag, so the position stays at 700 for the wait instead of
        // running on.
        controller.pause();
        seekBarView.onStartTrackingTouch(seekBar);
        seekBarView.onProgressChanged(seekBar, 700, true);
        seekBarView.onStopTrackingTouch(seekBar);
        controller.pause();
        PhoneHost.idleUntil(() -> controller.getMediaPosition() == 700);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(ch.srg.srgmediaplayer.fragment.R.id.player_control_button_backward).performClick();
        PhoneHost.idleUntil(() -> controller.getMediaPosition() == 0);
        // The duration label for this media reads 00:01.
        assertEquals("00:01", ((TextView) activity.findViewById(ch.srg.srgmediaplayer.fragment.R.id.duration)).getText().toString());

        activity.findViewById(ch.srg.srgmediaplayer.fragment.R.id.letterbox_fullscreen_button).performClick();
        // The fullscreen button requests landscape that follows the sensor.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());

        // A DVR live stream: the seek bar's hint shows it live and no duration; back to live plays.
        VideoPlayerActivity live = start("urn:rts:video:10002", Constants.Companion.getInstance().getConstantMediaType().getPlayRTS()).get();
        SRGLetterboxController liveController = playingController(live);
        TextView hint = live.findViewById(ch.srg.srgmediaplayer.fragment.R.id.hour_hint);
        PhoneHost.idleUntil(() -> "DIRECT".contentEquals(hint.getText()));
        assertEquals(View.GONE, live.findViewById(ch.srg.srgmediaplayer.fragment.R.id.duration).getVisibility());
        // Paused first, so the back-to-live click is seen to turn playback on again.
        liveController.pause();
        shadowOf(Looper.getMainLooper()).idle();
        live.findViewById(ch.srg.srgmediaplayer.fragment.R.id.player_control_button_back_to_live).performClick();
        assertTrue(liveController.getPlayWhenReady());
    }

    @Test
    public void shareSendsTheYouTubeLinkCloseFinishesAndThePageViewIsTracked() {
        int sentBefore = TagCommander.getSentHits().size();
        VideoPlayerActivity activity = start("dQw4w9WgXcQ", Constants.Companion.getInstance().getConstantMediaType().getYoutube()).get();
        assertTrue(TagCommander.getSentHits().subList(sentBefore, TagCommander.getSentHits().size()).stream()
                .anyMatch(hit -> "rts.app.coeurrts.Player.dQw4w9WgXcQ".equals(hit.get("page_id"))));

        activity.findViewById(R.id.image_share).performClick();
        // The share intent is taken from inside the chooser that the share click starts.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is a watch link built from the YouTube id.
        assertEquals("http://www.youtube.com/watch?v=dQw4w9WgXcQ", share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.image_close).performClick();
        assertTrue(activity.isFinishing());
    }

    private static SRGLetterboxController playingController(VideoPlayerActivity activity) throws InterruptedException {
        String tag = activity.getString(R.string.srg_letterbox_tag);
        // The fragment may not exist yet right after setup, so the lookup repeats inside the wait
        // until a playing letterbox is found.
        PhoneHost.idleUntil(() -> {
            SRGLetterbox letterbox = (SRGLetterbox) activity.getSupportFragmentManager().findFragmentByTag(tag);
            return letterbox != null && letterbox.isPlaying();
        });
        // Looked up again after the wait, because the lambda's local is not visible here.
        return ((SRGLetterbox) activity.getSupportFragmentManager().findFragmentByTag(tag)).getController();
    }

    private static ActivityController<VideoPlayerActivity> start(String data, String type) {
        // An explicit intent for VideoPlayerActivity carrying the data and its type.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra(VideoPlayerActivity.EXTRA_VIDEO_DATA, data)
                .putExtra(VideoPlayerActivity.EXTRA_VIDEO_TYPE, type);
        // setup takes the activity through create, start and resume before the controller is
        // returned.
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
    }

    private static WebView findWebView(View view) {
        // Returns the first WebView in depth-first order, the given view included.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when neither the view nor any of its descendants is a WebView.
        return null;
    }

}
