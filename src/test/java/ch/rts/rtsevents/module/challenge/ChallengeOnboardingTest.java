/*
 * Tests the challenge onboarding against the ApiStandInServer, mostly through OnboardingViewModel
 * and RtsChallengeClient. They cover routing by event status, the back button in the challenge
 * tab, a failed event load with retry, sign-up, the short URL given after the event, and the debug
 * date. The configured short name picks which event the server serves. signUp, waitFor and idle
 * are package-visible helpers that the timeline tests also use. Every wait polls: it sleeps in
 * real time so background requests can progress, then runs the main looper so LiveData updates are
 * delivered.
 */
package ch.rts.rtsevents.module.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import ch.rts.rtsevents.module.challenge.service.aws.RtsChallengeClient;
import ch.rts.rtsevents.module.challenge.service.aws.model.Event;
import ch.rts.rtsevents.module.challenge.view.onboarding.SignUpFragment;
import ch.rts.rtsevents.module.challenge.view.onboarding.WelcomeFragment;
import ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel;
import ch.rts.rtsevents.view.main.MainActivity;
import ch.rts.standin.ApiStandInServer;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Calendar;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChallengeOnboardingTest {

    private ApiStandInServer server;
    private Application application;

    /**
     * Each test starts with the server running and the SDK initialised in debug mode for event
     * "cac" on stage "prod". Every later override changes only that configuration.
     */
    @Before
    public void setUp() throws Exception {
        server = ApiStandInServer.start();
        application = RuntimeEnvironment.getApplication();
        RtsChallengeSdkInitializerKt.initInDebug(application, "cac", false, "prod");
    }

    @Test
    public void eachStatusRoutesToItsScreen() {
        // "cac" routes to the welcome screen, "cac-waiting" to the waiting screen and "cac-ending"
        // to the after-event screen.
        assertEquals(R.id.welcomeFragment, routeOf("cac"));
        assertEquals(R.id.waitingFragment, routeOf("cac-waiting"));
        assertEquals(R.id.afterEventFragment, routeOf("cac-ending"));
    }

    @Test
    public void backLeavesTheTabOnTheWelcomeScreenAndPopsTheSignUpOnTheNextVisit() throws Exception {
        MainActivity activity = ChallengeTab.open();
        BottomNavigationView tabs = activity.findViewById(ch.rts.rtsevents.R.id.bottom_navigation);
        ChallengeTab.fragment(activity, WelcomeFragment.class);
        // On the welcome screen, back selects the first bottom-navigation item instead of leaving
        // the app.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(tabs.getMenu().getItem(0).getItemId(), tabs.getSelectedItemId());

        tabs.setSelectedItemId(ch.rts.rtsevents.R.id.challenge);
        ChallengeTab.fragment(activity, WelcomeFragment.class).requireView().findViewById(R.id.button_start_event).performClick();
        ChallengeTab.fragment(activity, SignUpFragment.class);
        // Once the sign-up screen is open, back stays on the challenge tab and pops to the welcome
        // screen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(ch.rts.rtsevents.R.id.challenge, tabs.getSelectedItemId());
        ChallengeTab.fragment(activity, WelcomeFragment.class);
    }

    @Test
    public void failedLoadIsShownAndRetryLoads() {
        // Only the next request to this path answers 503, so the model's first load fails and the
        // retry gets a normal answer.
        server.failNext("/events/cac", 503);
        OnboardingViewModel model = new OnboardingViewModel(application);
        waitFor(() -> Boolean.TRUE.equals(model.failedToLoadEvent.getValue()));

        model.retryLoadEvent();

        waitFor(() -> model.rootNavigationId.getValue() != null);
        assertEquals(R.id.welcomeFragment, (int) model.rootNavigationId.getValue());
        assertFalse(model.failedToLoadEvent.getValue());
    }

    @Test
    public void signUpRefusesAnEmptyNicknameThenCreatesTheTimeline() {
        OnboardingViewModel model = new OnboardingViewModel(application);
        waitFor(() -> model.currentEvent.getValue() != null);
        Event event = model.currentEvent.getValue();
        // The second avatar is chosen, so the timeline later reports "avatar-2".
        model.userSelectedAvatar.setValue(event.getAvatars().get(1));
        model.userPseudoText.setValue("");
        model.signUserUp();
        // Waiting 300 ms gives any request the refused sign-up might have started time to finish
        // before the check.
        idle(300);
        assertFalse(RtsChallengeClient.getInstance().isUserSignedUp(event));

        model.userPseudoText.setValue("Lucie");
        model.signUserUp();
        waitFor(() -> RtsChallengeClient.getInstance().isUserSignedUp(event));

        // A fresh model after the sign-up must route straight to the timeline.
        OnboardingViewModel signedUp = new OnboardingViewModel(application);
        waitFor(() -> signedUp.rootNavigationId.getValue() != null);
        assertEquals(R.id.timelineFragment, (int) signedUp.rootNavigationId.getValue());
        signedUp.loadUserTimeline(true);
        waitFor(() -> signedUp.currentUserTimeline.getValue() != null);
        assertEquals("Lucie", signedUp.currentUserTimeline.getValue().getNickname());
        assertEquals("avatar-2", signedUp.currentUserTimeline.getValue().getAvatar().getAvatarID());
    }

    @Test
    public void afterTheEventGivesTheTimelineShortUrl() throws Exception {
        // Overridden before signing up, so both the sign-up and the model's load go to the ended
        // event.
        RtsChallengeSdkInitializerKt.overrideRtsChallengeSdkConfiguration("cac-ending", null, null, null);
        signUp("Marc");
        OnboardingViewModel model = new OnboardingViewModel(application);

        model.loadUserTimeline(true);

        waitFor(() -> model.userTimelineShortUrl.getValue() != null);
        // The URL sits under the server's base URL and the "prod" stage passed at set-up.
        assertTrue(model.userTimelineShortUrl.getValue().startsWith(server.getBaseUrl() + "/prod/t/"));
    }

    @Test
    public void debugDateForgetsTheSignUp() throws Exception {
        Event event = signUp("Zoé");
        assertTrue(RtsChallengeClient.getInstance().isUserSignedUp(event));

        // Overriding the debug date with the current time clears the stored sign-up and the last
        // loaded event.
        RtsChallengeSdkInitializerKt.overrideRtsChallengeSdkConfiguration(null, null, null, Calendar.getInstance());

        assertFalse(RtsChallengeClient.getInstance().isUserSignedUp(event));
        assertNull(RtsChallengeClient.getInstance().getLastLoadedEventIfAny());
    }

    /**
     * Overrides the short name and returns the screen that a new model routes to for it.
     */
    private int routeOf(String shortName) {
        RtsChallengeSdkInitializerKt.overrideRtsChallengeSdkConfiguration(shortName, null, null, null);
        OnboardingViewModel model = new OnboardingViewModel(application);
        waitFor(() -> model.rootNavigationId.getValue() != null);
        return model.rootNavigationId.getValue();
    }

    /** Loads the current event and signs a user up through the client. */
    static Event signUp(String nickname) throws InterruptedException {
        RtsChallengeClient client = RtsChallengeClient.getInstance();
        Event[] event = new Event[1];
        CountDownLatch loaded = new CountDownLatch(1);
        client.asyncGetEventFromShortName(e -> { event[0] = e; loaded.countDown(); }, (m, c) -> loaded.countDown());
        assertTrue(loaded.await(10, TimeUnit.SECONDS));
        CountDownLatch signed = new CountDownLatch(1);
        client.asyncSignUserUp(signed::countDown, (m, c) -> { }, event[0], nickname, event[0].getAvatars().get(0).getAvatarID());
        assertTrue(signed.await(10, TimeUnit.SECONDS));
        return event[0];
    }

    /**
     * Polls the condition until it holds. The 10 s limit is wall-clock time, and each pass sleeps
     * 20 ms and then idles the main looper.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            idle(20);
        }
    }

    /**
     * Sleeps in real time so that requests on other threads can complete, then runs the main
     * looper's queued tasks. The checked InterruptedException is wrapped, so callers need no
     * throws clause.
     */
    static void idle(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
