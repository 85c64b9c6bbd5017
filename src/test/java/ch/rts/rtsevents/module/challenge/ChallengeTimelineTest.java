/*
 * Tests the timeline screen's view model with a player "Lucie" signed up to event "cac" before
 * each test. The tests check the card types and the header progression, that each tag refers to
 * challenges carrying it, and that a timeline the server no longer finds sends the player back to
 * the welcome screen.
 */
package ch.rts.rtsevents.module.challenge;

import static ch.rts.rtsevents.module.challenge.ChallengeOnboardingTest.signUp;
import static ch.rts.rtsevents.module.challenge.ChallengeOnboardingTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import ch.rts.rtsevents.module.challenge.service.aws.RtsChallengeClient;
import ch.rts.rtsevents.module.challenge.service.aws.model.Card;
import ch.rts.rtsevents.module.challenge.service.aws.model.Tag;
import ch.rts.rtsevents.module.challenge.service.aws.model.UserTimeline;
import ch.rts.rtsevents.module.challenge.viewmodel.timeline.TimelineViewModel;
import ch.rts.standin.ApiStandInServer;

import java.util.Arrays;
import java.util.HashSet;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChallengeTimelineTest {

    private ApiStandInServer server;
    private Application application;

    /**
     * Signing up here means every TimelineViewModel below finds a timeline to load.
     */
    @Before
    public void setUp() throws Exception {
        server = ApiStandInServer.start();
        application = RuntimeEnvironment.getApplication();
        RtsChallengeSdkInitializerKt.initInDebug(application, "cac", false, "prod");
        signUp("Lucie");
    }

    @Test
    public void timelineHasEveryCardTypeAndTheHeaderProgression() {
        TimelineViewModel model = new TimelineViewModel(application);

        // Waits for both values, since the header text and the timeline arrive as separate
        // LiveData updates.
        waitFor(() -> model.pointsBeforeNextLevelText.getValue() != null && model.currentUserTimeline.getValue() != null);

        UserTimeline timeline = model.currentUserTimeline.getValue();
        assertEquals(new HashSet<>(Arrays.asList("marker-date", "marker-points", "result-challenge-quiz",
                        "result-challenge-photo", "level", "news", "marker-info")),
                timeline.getCards().stream().map(Card::getType).collect(Collectors.toSet()));
        assertEquals("Lucie", timeline.getNickname());
        // The header text must contain the points still missing, which is the next level score
        // minus the current score.
        assertTrue(model.pointsBeforeNextLevelText.getValue().contains(String.valueOf(timeline.getNextLevelScore() - timeline.getCurrentScore())));
    }

    @Test
    public void tagsNameTheChallengesTheyFilter() {
        TimelineViewModel model = new TimelineViewModel(application);
        waitFor(() -> model.currentUserTimeline.getValue() != null);

        UserTimeline timeline = model.currentUserTimeline.getValue();
        // The served timeline offers two tags. Each must list at least one available challenge
        // whose id it holds and which names that tag's key among its own tags.
        assertEquals(2, timeline.getAvailableTags().size());
        for (Tag tag : timeline.getAvailableTags()) {
            assertTrue(timeline.getAvailableChallenges().stream()
                    .anyMatch(challenge -> tag.getAvailableChallengesIDs().contains(challenge.getChallengeID())
                            && challenge.getTags().contains(tag.getKey())));
        }
    }

    @Test
    public void vanishedTimelineSendsTheUserBackToWelcome() {
        TimelineViewModel model = new TimelineViewModel(application);
        waitFor(() -> model.currentUserTimeline.getValue() != null);
        boolean[] disappeared = new boolean[1];
        // Observed forever because no lifecycle owner exists in this test. The flag is set when
        // the event fires.
        model.onUserTimelineUnexpectedlyDisappeared.observeForever(nothing -> disappeared[0] = true);
        // the next request, the timeline's GET, finds no timeline
        server.failNext("", 404);

        // Reloads the timeline; the answer is the 404 set up just before.
        model.loadUserTimeline(false);

        waitFor(() -> disappeared[0]);
        // After the disappearance the client no longer counts the player as signed up.
        assertFalse(RtsChallengeClient.getInstance().isUserSignedUp(model.currentEvent.getValue()));
    }
}
