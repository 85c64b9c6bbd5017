/*
 * Tests ChallengesViewModel for a signed-up player whose timeline ChallengeGame has already
 * loaded. The tests cover filtering challenges by tag, posting an abandoned challenge, and saving
 * and restoring a challenge in progress. The values are read right after the model is built,
 * without waiting, because the client already holds the loaded timeline.
 */
package ch.rts.rtsevents.module.challenge;

import static ch.rts.rtsevents.module.challenge.ChallengeGame.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.os.Bundle;

import ch.rts.rtsevents.module.challenge.service.aws.RtsChallengeClient;
import ch.rts.rtsevents.module.challenge.service.aws.model.Challenge;
import ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel;
import ch.rts.rtsevents.module.commons.livedata.ViewModelEvent;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChallengesPlayTest {

    private Application app;

    /**
     * Runs before each test and returns only once the player's timeline is loaded.
     */
    @Before
    public void startGame() throws Exception {
        ChallengeGame.startSignedUp();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void challengesListKeepsTheChallengesOfTheChosenTag() {
        ChallengesViewModel viewModel = new ChallengesViewModel(app);

        // One challenge id, as a tag passes it, leaves only that challenge, a photo challenge.
        viewModel.setActiveTagChallengeIdsIfAnyAndUpdateAvailableChallenges(new String[]{"photo-stage"});

        assertEquals(1, viewModel.availableChallenges.getValue().size());
        assertEquals("photo", viewModel.availableChallenges.getValue().get(0).getType());

        // An empty id array removes the filter, so every available challenge of the timeline is
        // listed again.
        viewModel.setActiveTagChallengeIdsIfAnyAndUpdateAvailableChallenges(new String[0]);
        assertEquals(viewModel.currentUserTimeline.getValue().getAvailableChallenges().size(), viewModel.availableChallenges.getValue().size());
    }

    @Test
    public void abandonedChallengeIsPostedAsLostWithoutPoints() throws Exception {
        ChallengesViewModel viewModel = new ChallengesViewModel(app);
        int score = viewModel.currentUserTimeline.getValue().getCurrentScore();
        viewModel.setActiveChallenge(challenge(viewModel, "quiz-stage-geo"));
        viewModel.onActiveChallengeStarted();
        viewModel.onActiveChallengeCompleted();
        AtomicBoolean posted = new AtomicBoolean();
        // Observes before posting so that the result event is not missed.
        viewModel.onActiveChallengeResultPosted.observeForever(ignored -> posted.set(true));

        viewModel.postChallengeResult(false, true);
        await(posted::get);

        // The score is unchanged and the challenge has left the available list.
        assertEquals(score, (int) viewModel.currentUserTimeline.getValue().getCurrentScore());
        assertFalse(viewModel.availableChallenges.getValue().stream().anyMatch(c -> c.getChallengeID().equals("quiz-stage-geo")));
    }

    @Test
    public void interruptedChallengeIsSavedAndRestoredWithItsDates() throws Exception {
        ChallengesViewModel viewModel = new ChallengesViewModel(app);
        Challenge photo = challenge(viewModel, "photo-stage");
        viewModel.setActiveChallenge(photo);
        viewModel.onActiveChallengeStarted();
        Bundle saved = new Bundle();
        // Saved twice: into the bundle the screen would keep, and through the overload without a
        // bundle. The final check reads the second one back through the client.
        viewModel.onSaveActiveChallenge(saved);
        viewModel.onSaveActiveChallenge();

        ChallengesViewModel restored = new ChallengesViewModel(app);
        AtomicReference<ViewModelEvent<Challenge>> restoredEvent = new AtomicReference<>();
        restored.onActiveAndIncompleteChallengeRestored.observeForever(restoredEvent::set);
        // A second model restores from the bundle and announces the challenge through its event.
        restored.restoreActiveChallengeIfAnyFromSavedState(saved);
        await(() -> restoredEvent.get() != null);

        assertEquals("photo-stage", restoredEvent.get().getContentIfNotHandled().getChallengeID());
        assertEquals(viewModel.getActiveChallengeEndDate(), restored.getActiveChallengeEndDate());
        // The photo challenge lasts 120 000 ms, two minutes from its start date to its end date.
        assertEquals(120_000L, viewModel.getActiveChallengeEndDate() - viewModel.getActiveChallengeStartDate());
        assertEquals(photo.getChallengeID(), RtsChallengeClient.getInstance()
                .findChallengeToRestoreIfAny(viewModel.currentEvent.getValue()).first.getChallengeID());
    }

    /**
     * Searches all of the event's challenges, not just the available ones, and fails the test with
     * an AssertionError when the id is absent.
     */
    private static Challenge challenge(ChallengesViewModel viewModel, String challengeId) {
        for (Challenge challenge : viewModel.currentUserTimeline.getValue().getEvent().getChallenges()) {
            if (challenge.getChallengeID().equals(challengeId)) {
                return challenge;
            }
        }
        throw new AssertionError("no challenge " + challengeId);
    }
}
