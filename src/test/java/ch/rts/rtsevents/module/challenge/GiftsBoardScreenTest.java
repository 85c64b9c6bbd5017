/*
 * Drives the gifts board screen under Robolectric for a signed-up player: it opens the board, taps
 * the claim button of the pickup gift, validates the claim and types PIN codes into the dialog
 * that appears. Before each test the tab is switched to frame-by-frame running and the signed-up
 * game is started. The type helper clicks the dialog's keys and then idles once, and pickupGift
 * reads the gift back from the client's last loaded timeline, so the final checks are on the model
 * rather than on the screen.
 */
package ch.rts.rtsevents.module.challenge;

import static ch.rts.rtsevents.module.challenge.ChallengeGame.await;
import static ch.rts.rtsevents.module.challenge.ChallengeTab.fragment;
import static ch.rts.rtsevents.module.challenge.ChallengeTab.idle;
import static ch.rts.rtsevents.module.challenge.ChallengesScreenTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import ch.rts.rtsevents.module.challenge.service.aws.RtsChallengeClient;
import ch.rts.rtsevents.module.challenge.service.aws.model.Gift;
import ch.rts.rtsevents.module.challenge.service.aws.model.Level;
import ch.rts.rtsevents.module.challenge.view.reward.GiftsBoardActivity;
import ch.rts.rtsevents.module.challenge.view.reward.LevelsAndGiftsFragment;
import ch.rts.rtsevents.module.challenge.view.reward.RewardTypePickupFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The gifts board of the player who reached level 2 (usertimeline/player.json). */
@RunWith(RobolectricTestRunner.class)
public class GiftsBoardScreenTest {

    @Before
    public void startGame() throws Exception {
        ChallengeTab.frameByFrame();
        ChallengeGame.startSignedUp();
    }

    @Test
    public void pickupPinDialogRefusesAWrongPinAndTakesTheRightOne() throws Exception {
        GiftsBoardActivity activity = Robolectric.buildActivity(GiftsBoardActivity.class).setup().get();
        fragment(activity, LevelsAndGiftsFragment.class);
        // The gift row is found by its displayed title, and the claim button is a sibling in the
        // same parent layout, which is why the lookup goes through getParent.
        View pickup = ChallengeTab.text(activity.getWindow().getDecorView(), "T-shirt du festival");
        ((View) pickup.getParent()).findViewById(R.id.button_claim_reward).performClick();
        fragment(activity, RewardTypePickupFragment.class);
        tap(activity, R.id.button_reward_validate_gift_claimed);
        // The PIN dialog appears asynchronously after the validate tap, so the test waits until a
        // dialog exists and is showing before it takes that dialog.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog pin = ShadowDialog.getLatestDialog();

        // A wrong four-key code must leave the dialog open and its input field cleared.
        type(pin, R.id.label_pin_1, R.id.label_pin_2, R.id.label_pin_3, R.id.label_pin_4);
        assertTrue(pin.isShowing());
        assertEquals("", ((TextView) pin.findViewById(R.id.input_pin_code)).getText().toString());

        // The accepted code closes the dialog and marks the gift claimed, after which its stock
        // count reads 4.
        type(pin, R.id.label_pin_4, R.id.label_pin_7, R.id.label_pin_1, R.id.label_pin_1);
        await(() -> !pin.isShowing() && pickupGift().getClaimed());
        assertEquals(Integer.valueOf(4), pickupGift().getStockCount());
    }

    private static void type(Dialog pin, int... keys) throws Exception {
        for (int key : keys) {
            pin.findViewById(key).performClick();
        }
        // Idles once after all the keys have been pressed, so the caller's assertions see the
        // dialog's reaction to the whole code.
        idle(100);
    }

    private static Gift pickupGift() {
        for (Level level : RtsChallengeClient.getInstance().getLastLoadedTimelineIfAny().getGiftsBoard().getLevels()) {
            for (Gift gift : level.getGifts()) {
                if (gift.getGiftID().equals("gift-pickup")) {
                    return gift;
                }
            }
        }
        // Fails the test rather than returning null when no level holds a gift with id
        // gift-pickup.
        throw new AssertionError("no pickup gift");
    }
}
