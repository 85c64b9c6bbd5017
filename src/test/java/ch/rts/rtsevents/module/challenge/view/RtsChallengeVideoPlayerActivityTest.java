/*
 * Checks that IntentUtilsKt.playMedia, called from a plain activity with a Media parsed by Gson,
 * starts RtsChallengeVideoPlayerActivity with the player matching the media type. The server is
 * started once for the class and serves the MP4 file. open captures the intent that playMedia
 * starts and builds the activity from it. One test waits on each player kind in turn. The other
 * searches the TagCommander hits sent since it began and the share chooser's wrapped intent.
 */
package ch.rts.rtsevents.module.challenge.view;

import ch.rts.rtsevents.host.PhoneHost;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.service.aws.model.Media;
import ch.rts.rtsevents.module.challenge.utils.IntentUtilsKt;
import ch.rts.standin.ApiStandInServer;
import ch.srg.mediaplayer.SRGMediaPlayerController;
import ch.srg.srgmediaplayer.fragment.SRGLetterbox;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.tagcommander.lib.TagCommander;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * A timeline media opens the challenge player through playMedia: a URN plays through the
 * letterbox, an MP4 through ExoPlayer, a YouTube id in the YouTube view; close and share act and
 * the page view is tracked.
 */
@RunWith(RobolectricTestRunner.class)
public class RtsChallengeVideoPlayerActivityTest {

    /**
     * Started once for the whole class and used for the base URL of the MP4 media.
     */
    private static ApiStandInServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = ApiStandInServer.start();
    }

    @Test
    public void eachMediaTypeOpensItsPlayer() throws Exception {
        // The JSON uses single quotes and unquoted names, which Gson's fromJson accepts because it
        // parses leniently.
        RtsChallengeVideoPlayerActivity letterboxPlayer = open("{type: 'PlayRTS', playRtsUrn: 'urn:rts:video:10001'}");
        // The letterbox fragment is found under the tag held in the srg_letterbox_tag string
        // resource.
        SRGLetterbox letterbox = (SRGLetterbox) letterboxPlayer.getSupportFragmentManager()
                .findFragmentByTag(letterboxPlayer.getString(R.string.srg_letterbox_tag));
        // The controller can still be null right after setup, so it is checked before its state is
        // read.
        PhoneHost.idleUntil(() -> letterbox.getController() != null && letterbox.getController().getPlayerState() == SRGMediaPlayerController.State.READY);

        RtsChallengeVideoPlayerActivity mp4Player = open("{type: 'VIDEO', mediaUrl: '" + server.getBaseUrl() + "/prod/media/sample.mp4'}");
        Player player = ((PlayerView) mp4Player.findViewById(R.id.video_mp4)).getPlayer();
        // The MP4 counts as started only once ExoPlayer is ready and set to play when ready.
        PhoneHost.idleUntil(() -> player.getPlaybackState() == Player.STATE_READY && player.getPlayWhenReady());

        RtsChallengeVideoPlayerActivity youTubePlayer = open("{type: 'youtube', mediaUrl: 'dQw4w9WgXcQ'}");
        // For a YouTube id the check stops at the YouTube view being visible.
        assertEquals(View.VISIBLE, youTubePlayer.findViewById(R.id.youtube).getVisibility());
    }

    @Test
    public void shareSendsTheRedirectLinkCloseFinishesAndThePageViewIsTracked() {
        // Hits from earlier tests stay in the list, so only those sent after this count are
        // searched.
        int sentBefore = TagCommander.getSentHits().size();
        RtsChallengeVideoPlayerActivity activity = open("{type: 'PLAYRTS', playRtsUrn: 'urn:rts:video:10001'}");
        assertTrue(TagCommander.getSentHits().subList(sentBefore, TagCommander.getSentHits().size()).stream()
                .anyMatch(hit -> String.valueOf(hit.get("page_id")).contains("urn:rts:video:10001")));

        activity.findViewById(R.id.image_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share click starts a chooser, and the actual share intent travels inside it as
        // EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The numeric id at the end of urn:rts:video:10001 reappears at the end of the redirect
        // link.
        assertEquals("https://www.rts.ch/play/tv/redirect/detail/10001", share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.image_close).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Plays the media as the timeline does, and opens the activity it starts. */
    private static RtsChallengeVideoPlayerActivity open(String mediaJson) {
        // A blank activity acts as the caller, and the intent that playMedia starts is read back
        // from its shadow.
        Activity timeline = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtilsKt.playMedia(timeline, new Gson().fromJson(mediaJson, Media.class));
        Intent intent = shadowOf(timeline).getNextStartedActivity();
        return Robolectric.buildActivity(RtsChallengeVideoPlayerActivity.class, intent).setup().get();
    }

}
