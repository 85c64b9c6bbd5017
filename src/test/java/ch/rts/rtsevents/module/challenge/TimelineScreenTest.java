/*
 * Drives the challenge tab's timeline fragment for a newly signed-up player. Setup runs the tab
 * frame by frame, signs up, opens the tab and waits for TimelineFragment. One test checks that a
 * dismissed tutorial stays dismissed, the other taps each card action and checks which activity
 * intent is started. card scrolls the RecyclerView until a position has a view holder, next takes
 * the next started intent and checks its target class, and open builds that target activity from
 * the intent.
 */
package ch.rts.rtsevents.module.challenge;

import static ch.rts.rtsevents.module.challenge.ChallengeGame.await;
import static ch.rts.rtsevents.module.challenge.ChallengeTab.fragment;
import static ch.rts.rtsevents.module.challenge.ChallengesScreenTest.shown;
import static ch.rts.rtsevents.module.challenge.ChallengesScreenTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.rts.rtsevents.module.challenge.view.RtsChallengeVideoPlayerActivity;
import ch.rts.rtsevents.module.challenge.view.bonus.BonusActivity;
import ch.rts.rtsevents.module.challenge.view.challenge.ChallengesActivity;
import ch.rts.rtsevents.module.challenge.view.reward.GiftsBoardActivity;
import ch.rts.rtsevents.module.challenge.view.reward.LevelsAndGiftsFragment;
import ch.rts.rtsevents.module.challenge.view.timeline.TimelineFragment;
import ch.rts.rtsevents.view.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The timeline as the challenge tab shows it to a signed-up player (the sign-up template's cards). */
@RunWith(RobolectricTestRunner.class)
public class TimelineScreenTest {

    private MainActivity activity;

    @Before
    public void openTimeline() throws Exception {
        ChallengeTab.frameByFrame();
        ChallengeGame.signUpNewPlayer();
        activity = ChallengeTab.open();
        fragment(activity, TimelineFragment.class);
    }

    @Test
    public void tutorialIsShownOnce() throws Exception {
        tap(activity, R.id.button_dismiss_tutorial);
        // Dismissing the tutorial stores key_tutorial_timeline as true in the default shared
        // preferences, which the next opening of the tab reads.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("key_tutorial_timeline", false));

        MainActivity again = ChallengeTab.open();
        fragment(again, TimelineFragment.class);
        // Waits for the play button to become enabled, so the missing tutorial is checked once the
        // fragment has settled and not before it has loaded.
        await(() -> shown(again, R.id.button_play_challenges).isEnabled());
        assertNull(shown(again, R.id.button_dismiss_tutorial));
    }

    @Test
    public void cardActionsReachTheirScreens() throws Exception {
        tap(activity, R.id.button_dismiss_tutorial);
        await(() -> shown(activity, R.id.button_play_challenges).isEnabled());

        tap(activity, R.id.button_play_challenges);
        // The play intent asks for an animated entry and carries a source array of exactly four
        // ints.
        Intent play = next(ChallengesActivity.class);
        assertTrue(play.getBooleanExtra("extra_should_animate_entry", false));
        assertEquals(4, play.getIntArrayExtra("extra_entry_animation_source_data").length);

        tap(activity, R.id.layout_user_profile);
        // Building the gifts board from the captured intent and waiting for LevelsAndGiftsFragment
        // checks that the intent can actually start that screen.
        fragment(open(next(GiftsBoardActivity.class)), LevelsAndGiftsFragment.class);

        // Card positions follow the sign-up template's order: 4 offers the gifts, 2 the bonus of
        // card-quiz, 5 a news link and 6 a video.
        card(4).findViewById(R.id.button_check_out_gifts).performClick();
        next(GiftsBoardActivity.class);

        card(2).findViewById(R.id.button_open_bonus).performClick();
        Intent bonus = next(BonusActivity.class);
        assertEquals("card-quiz", bonus.getStringExtra("bonus_card_id"));
        // The timeline is cached by now: the bonus screen still finds its card's medias.
        RecyclerView medias = ((BonusActivity) open(bonus)).findViewById(R.id.medias);
        await(() -> medias.getAdapter().getItemCount() == 1);

        card(5).performClick();
        // The news card starts a VIEW intent on a URL rather than an app screen, so the class
        // check in next does not apply here.
        Intent news = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, news.getAction());
        assertTrue(news.getDataString().endsWith("/prod/news/programme"));

        card(6).performClick();
        next(RtsChallengeVideoPlayerActivity.class);
    }

    /** The card at that position, scrolled into view. */
    private View card(int position) throws Exception {
        RecyclerView timeline = activity.findViewById(R.id.timeline);
        // A one-element array lets the lambda store the holder it finds, since locals captured by
        // a lambda must be effectively final.
        RecyclerView.ViewHolder[] holder = new RecyclerView.ViewHolder[1];
        await(() -> {
            // The scroll is repeated on every poll because a view holder only exists once layout
            // has run for that position.
            timeline.scrollToPosition(position);
            return (holder[0] = timeline.findViewHolderForAdapterPosition(position)) != null;
        });
        return holder[0].itemView;
    }

    private Intent next(Class<? extends Activity> screen) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Consumes the next started intent and fails if it targets another screen, so successive
        // calls check the starts in order.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Intent intent) throws Exception {
        // The class comes from the intent's component name, so the activity built is the one the
        // app chose to start.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }
}
