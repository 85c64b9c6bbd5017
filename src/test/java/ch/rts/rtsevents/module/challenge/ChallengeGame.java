package ch.rts.rtsevents.module.challenge;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import ch.rts.rtsevents.module.challenge.service.aws.RtsChallengeClient;
import ch.rts.rtsevents.module.challenge.service.aws.model.UserTimeline;
import ch.rts.standin.ApiStandInServer;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLooper;

/**
 * The challenge game as the app starts it for a signed-up player: the stand-in server, the client of
 * event "cac" and the player's timeline loaded once, as the timeline screen leaves it.
 */
final class ChallengeGame {

    private ChallengeGame() {
    }

    static void startSignedUp() throws Exception {
        ApiStandInServer.start();
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("rts_challenge_client", Context.MODE_PRIVATE)
                .edit().putString("user_timeline_id_cac", "player").commit();
        RtsChallengeClient.initClient(context, "cac", false, "prod");
        RtsChallengeClient client = RtsChallengeClient.getInstance();
        AtomicReference<UserTimeline> timeline = new AtomicReference<>();
        client.asyncGetEventFromShortName(event -> client.asyncGetUserTimeLine(timeline::set, (m, c) -> { }), (m, c) -> { });
        await(() -> timeline.get() != null);
    }

    /** Runs the main looper until the condition holds (at most 10 s). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }
}
