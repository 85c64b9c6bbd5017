package ch.rts.rtsevents.module.challenge;

import static ch.rts.rtsevents.module.challenge.ChallengeGame.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import ch.rts.rtschallengesdk.communication.awssdk.internalmodel.DisplayableLevel;
import ch.rts.rtsevents.module.challenge.model.Reward;
import ch.rts.rtsevents.module.challenge.service.aws.model.Gift;
import ch.rts.rtsevents.module.challenge.service.aws.model.Level;
import ch.rts.rtsevents.module.challenge.service.aws.model.UserTimeline;
import ch.rts.rtsevents.module.challenge.viewmodel.bonus.BonusViewModel;
import ch.rts.rtsevents.module.challenge.viewmodel.reward.GiftsBoardViewModel;
import ch.rts.rtsevents.module.commons.livedata.ViewModelEvent;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GiftsBoardTest {

    private Application app;

    @Before
    public void startGame() throws Exception {
        ChallengeGame.startSignedUp();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void giftsBoardShowsTheTimelinesLevelsLockedAndReached() throws Exception {
        GiftsBoardViewModel viewModel = new GiftsBoardViewModel(app);
        viewModel.loadUserTimeline(true);
        AtomicReference<ViewModelEvent<List<DisplayableLevel>>> levels = new AtomicReference<>();
        viewModel.processLevels(resumedOwner()).observeForever(levels::set);
        await(() -> levels.get() != null);

        List<DisplayableLevel> shown = levels.get().getContentIfNotHandled();
        assertEquals(4, shown.size());
        assertTrue(shown.get(0).isHeader());
        assertFalse(shown.get(2).getLevel().getLocked());
        assertEquals(2, shown.get(2).getGifts().size());
        assertEquals("level-3", shown.get(3).getLevel().getLevelID());
        assertTrue(shown.get(3).getLevel().getLocked());
    }

    @Test
    public void lotteryGiftRefusesAnInvalidEmailThenTakesAValidOne() throws Exception {
        GiftsBoardViewModel viewModel = new GiftsBoardViewModel(app);
        viewModel.onUserClaimingReward(new Reward(gift(viewModel, "gift-lottery"), 50));

        viewModel.userEmailText.setValue("fan@example");
        assertFalse(viewModel.buttonSendEmailEnabled.getValue());
        viewModel.userEmailText.setValue("fan@example.org");
        assertTrue(viewModel.buttonSendEmailEnabled.getValue());
        AtomicReference<ViewModelEvent<Object>> sent = new AtomicReference<>();
        viewModel.onEmailSent.observeForever(sent::set);
        viewModel.sendEmail();
        await(() -> sent.get() != null);

        Gift claimed = gift(viewModel, "gift-lottery");
        assertTrue(claimed.getClaimed());
        assertEquals("fan@example.org", claimed.getEmail());
        assertEquals(app.getString(R.string.reward_label_status_lottery_email_sent), viewModel.rewardStatusText.getValue());
    }

    @Test
    public void pickupGiftShowsItsPlaceAndIsClaimedOnceValidated() throws Exception {
        GiftsBoardViewModel viewModel = new GiftsBoardViewModel(app);
        viewModel.onUserClaimingReward(new Reward(gift(viewModel, "gift-pickup"), 50));
        assertEquals(46.5191, viewModel.rewardPickupGeoPoint.getValue().latitude, 1e-9);

        AtomicReference<ViewModelEvent<Object>> validated = new AtomicReference<>();
        viewModel.onPickupValidated.observeForever(validated::set);
        viewModel.validatePickup();
        await(() -> validated.get() != null);

        Gift claimed = gift(viewModel, "gift-pickup");
        assertTrue(claimed.getClaimed());
        assertEquals(Integer.valueOf(4), claimed.getStockCount());
    }

    @Test
    public void bonusOfATimelineCardHasItsMedias() throws Exception {
        BonusViewModel viewModel = new BonusViewModel(app, "card-bonus");
        viewModel.loadUserTimeline(true);
        await(() -> viewModel.bonus.getValue() != null);

        assertEquals("Les coulisses", viewModel.bonus.getValue().getTitle());
        assertEquals(2, viewModel.bonus.getValue().getMedias().size());
        assertEquals("video", viewModel.bonus.getValue().getMedias().get(1).getType());
    }

    private static Gift gift(GiftsBoardViewModel viewModel, String giftId) {
        UserTimeline timeline = viewModel.currentUserTimeline.getValue();
        for (Level level : timeline.getGiftsBoard().getLevels()) {
            for (Gift gift : level.getGifts()) {
                if (gift.getGiftID().equals(giftId)) {
                    return gift;
                }
            }
        }
        throw new AssertionError("no gift " + giftId);
    }

    private static LifecycleOwner resumedOwner() {
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        return owner;
    }
}
