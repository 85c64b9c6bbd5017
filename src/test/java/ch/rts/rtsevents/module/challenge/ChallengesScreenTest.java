/*
 * Drives ChallengesActivity through its screens for a newly signed-up player, as a user would:
 * dismissing the tutorial, starting a challenge, answering a quiz, taking a photo, and retrying a
 * failed result post. Each interaction waits for its view or fragment through ChallengeGame.await,
 * which runs the main looper 10 ms at a time until the condition holds. The challenges screen is
 * opened with an intent extra that lists the challenge ids, as a tag does. Scores are checked on
 * the client's last loaded timeline, since the result post updates it.
 */
package ch.rts.rtsevents.module.challenge;

import static ch.rts.rtsevents.module.challenge.ChallengeGame.await;
import static ch.rts.rtsevents.module.challenge.ChallengeTab.fragment;
import static ch.rts.rtsevents.module.challenge.ChallengeTab.idle;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import ch.rts.rtsevents.module.challenge.service.aws.RtsChallengeClient;
import ch.rts.rtsevents.module.challenge.view.challenge.ChallengesActivity;
import ch.rts.rtsevents.module.challenge.view.challenge.active.ActiveChallengeTypePhotoFragment;
import ch.rts.rtsevents.module.challenge.view.challenge.active.ActiveChallengeTypeQuizFragment;
import ch.rts.rtsevents.module.challenge.view.challenge.available.AvailableChallengesListFragment;
import ch.rts.rtsevents.module.challenge.view.challenge.result.ActiveChallengeResultFailedFragment;
import ch.rts.rtsevents.module.challenge.view.challenge.result.ActiveChallengeResultWonFragment;
import ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel;
import ch.rts.rtsevents.view.main.MainActivity;
import ch.rts.standin.ApiStandInServer;

import androidx.lifecycle.ViewModelProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The challenges screen as the timeline's play button opens it, for a newly signed-up player. */
@RunWith(RobolectricTestRunner.class)
public class ChallengesScreenTest {

    /**
     * Frames are paused first, so animations such as the countdown bar follow the test's clock
     * instead of finishing at once.
     */
    @Before
    public void signUp() throws Exception {
        ChallengeTab.frameByFrame();
        ChallengeGame.signUpNewPlayer();
    }

    @Test
    public void tutorialIsShownOnce() throws Exception {
        ChallengesActivity first = open("quiz-lake");
        tap(first, R.id.button_dismiss_tutorial);
        // Dismissing the tutorial stores this flag in the default preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(first).getBoolean("key_tutorial_challenges_list", false));

        ChallengesActivity second = open("quiz-lake");
        // Gives the second screen 500 ms in which the tutorial would appear before checking that
        // it stays hidden.
        idle(500);
        assertNull(shown(second, R.id.button_dismiss_tutorial));
    }

    @Test
    public void quizPlayedToAWinPostsItsPoints() throws Exception {
        int score = RtsChallengeClient.getInstance().getLastLoadedTimelineIfAny().getCurrentScore();
        ChallengesActivity activity = start("quiz-capital", ActiveChallengeTypeQuizFragment.class);

        click(activity, "Berne");

        fragment(activity, ActiveChallengeResultWonFragment.class);
        // A won quiz adds 50 points to the score taken before it.
        await(() -> RtsChallengeClient.getInstance().getLastLoadedTimelineIfAny().getCurrentScore() == score + 50);
    }

    @Test
    public void quizPlayedToAFailure() throws Exception {
        ChallengesActivity activity = start("quiz-capital", ActiveChallengeTypeQuizFragment.class);

        click(activity, "Zurich");

        fragment(activity, ActiveChallengeResultFailedFragment.class);
    }

    @Test
    public void failedResultPostShowsTheErrorAndRetryPostsAgain() throws Exception {
        int score = RtsChallengeClient.getInstance().getLastLoadedTimelineIfAny().getCurrentScore();
        // The next result post answers 500, so the first post after the win fails.
        ApiStandInServer.start().failNext("/challengeresult", 500);
        ChallengesActivity activity = start("quiz-capital", ActiveChallengeTypeQuizFragment.class);

        click(activity, "Berne");
        // The error screen shows the code of the failed post; retrying posts again and the points
        // arrive.
        ChallengeTab.text(activity.getWindow().getDecorView(), "Code d’erreur : 500");
        tap(activity, R.id.button_retry);

        await(() -> RtsChallengeClient.getInstance().getLastLoadedTimelineIfAny().getCurrentScore() == score + 50);
    }

    @Test
    public void headerShowsThePointsToTheNextLevelAfterAWinPastALevel() throws Exception {
        click(start("quiz-capital", ActiveChallengeTypeQuizFragment.class), "Berne");
        // A new player's single 50-point win leaves the score at 50.
        await(() -> RtsChallengeClient.getInstance().getLastLoadedTimelineIfAny().getCurrentScore() == 50);

        MainActivity main = ChallengeTab.open();
        // The reopened tab's header then expects 150 points to the next level, so that level
        // starts at 200.
        ChallengeTab.text(main.getWindow().getDecorView(), "Encore 150 points pour le prochain niveau");
    }

    @Test
    @Config(shadows = StandInCamera.class, instrumentedPackages = "com.otaliastudios.cameraview")
    public void photoChallengeIsWonThroughThePictureCheck() throws Exception {
        ChallengesActivity activity = sendPicture("photo-stage");

        fragment(activity, ActiveChallengeResultWonFragment.class);
    }

    @Test
    @Config(shadows = StandInCamera.class, instrumentedPackages = "com.otaliastudios.cameraview")
    public void refusedPhotoShowsItsMessage() throws Exception {
        // The picture sent for this challenge is refused, so the refusal texts appear and retaking
        // reopens the camera.
        ChallengesActivity activity = sendPicture("photo-wheel");

        for (String text : new String[]{"Ce n’est pas la bonne photo", "Essayez encore avant la fin du temps imparti."}) {
            awaitShown(ChallengeTab.text(activity.getWindow().getDecorView(), text));
        }
        tap(activity, R.id.button_retake_picture);
        awaitShown(activity.findViewById(R.id.view_camera));
    }

    /** Takes a picture in that photo challenge and sends it to the picture check. */
    private static ChallengesActivity sendPicture(String challengeId) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ChallengesActivity activity = start(challengeId, ActiveChallengeTypePhotoFragment.class);
        tap(activity, R.id.button_open_camera);
        awaitShown(activity.findViewById(R.id.view_camera));
        tap(activity, R.id.image_take_picture);
        ImageView picture = activity.findViewById(R.id.image_user_taken_picture);
        await(() -> picture.getDrawable() != null);
        awaitShown(picture);
        tap(activity, R.id.button_send_picture);
        return activity;
    }

    /** Waits until this view is shown and opaque, as a fade-in leaves it. */
    private static void awaitShown(View view) throws Exception {
        await(() -> view.isShown() && view.getAlpha() == 1f);
    }

    /** Opens the challenges screen filtered on these challenges, as a tag does. */
    private static ChallengesActivity open(String... challengeIds) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChallengesActivity.class)
                .putExtra("extra_active_tag_challenge_ids", challengeIds);
        ChallengesActivity activity = Robolectric.buildActivity(ChallengesActivity.class, intent).setup().get();
        fragment(activity, AvailableChallengesListFragment.class);
        return activity;
    }

    /**
     * Opens the challenge, dismisses the tutorial and starts the challenge, then waits for the
     * given screen fragment. It also waits until the activity-scoped view model reports the
     * challenge as active, so the timing has begun.
     */
    private static ChallengesActivity start(String challengeId, Class<? extends androidx.fragment.app.Fragment> screen) throws Exception {
        ChallengesActivity activity = open(challengeId);
        tap(activity, R.id.button_dismiss_tutorial);
        tap(activity, R.id.button_start_challenge);
        fragment(activity, screen);
        ChallengesViewModel game = new ViewModelProvider(activity).get(ChallengesViewModel.class);
        await(game::isChallengeActive);
        return activity;
    }

    /**
     * Waits for a shown TextView with exactly this text, then clicks it.
     */
    private static void click(ChallengesActivity activity, String text) throws Exception {
        ChallengeTab.text(activity.getWindow().getDecorView(), text).performClick();
    }

    /**
     * Waits until the view is shown, then looks it up again to click it.
     */
    static void tap(android.app.Activity activity, int id) throws Exception {
        await(() -> shown(activity, id) != null);
        shown(activity, id).performClick();
    }

    /**
     * ChallengeTab.find skips subtrees that are not visible, and isShown also checks the view's
     * ancestors.
     */
    static View shown(android.app.Activity activity, int id) {
        return ChallengeTab.find(activity.getWindow().getDecorView(), view -> view.getId() == id && view.isShown());
    }
}
