/*
 * Drives the gifts board screen. When a reward is claimed it resets and fills the reward layout
 * state: status text, pickup map point and bolded points text. For lottery rewards it sends the
 * user's email, and for pickup rewards it validates the pickup; both need a selected reward and a
 * loaded user timeline, and on their no-argument callback they reload the timeline. The overridden
 * timeline handler then posts the completion event that matches the current reward's gift type.
 * Forever observers map status text to layout visibility and email text to the send button's
 * enabled state.
 */
package ch.rts.rtsevents.module.challenge.viewmodel.reward;

import android.app.Application;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.util.Pair;
import android.util.Patterns;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import ch.rts.rtschallengesdk.communication.awssdk.internalmodel.DisplayableLevel;
import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.model.Reward;
import ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData;
import ch.rts.rtsevents.module.challenge.service.aws.model.Level;
import ch.rts.rtsevents.module.challenge.service.aws.model.UserTimeline;
import ch.rts.rtsevents.module.challenge.utils.AsyncUtils;
import ch.rts.rtsevents.module.challenge.viewmodel.RtsChallengeBaseViewModel;
import ch.rts.rtsevents.module.commons.livedata.SingleLiveEvent;
import ch.rts.rtsevents.module.commons.livedata.ViewModelEvent;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class GiftsBoardViewModel extends RtsChallengeBaseViewModel {

    private static final String TAG = "GiftsBoardViewModel";

    //** Public API *//

    // Data for the current selected reward

    public final NeverNullMutableLiveData<Reward> currentReward = new NeverNullMutableLiveData<>(this);

    // Visibility and texts controlling the visibility and state of the reward layout when selected

    public final MutableLiveData<Integer> rewardLayoutVisibility = new MutableLiveData<>();
    /**
     * A null or empty value hides the reward layout and any other value shows it, through the
     * observer set up in the constructor.
     */
    public final MutableLiveData<String> rewardStatusText = new MutableLiveData<>();

    // Text displaying the number of points needed for the user to reach the reward (with specific style)

    public final NeverNullMutableLiveData<CharSequence> rewardLevelText;

    // Other events triggered asynchronously after some API interactions from the user

    public final SingleLiveEvent<ViewModelEvent<Object>> onEmailSent = new SingleLiveEvent<>();
    /**
     * Posted from handleUserTimeline whenever a timeline is handled while a pickup reward is
     * selected.
     */
    public final SingleLiveEvent<ViewModelEvent<Object>> onPickupValidated = new SingleLiveEvent<>();

    // Data describing email input from user for lottery reward

    public final MutableLiveData<String> userEmailText;
    /**
     * Starts false and is recomputed by validateEmail on every change of userEmailText.
     */
    public final NeverNullMutableLiveData<Boolean> buttonSendEmailEnabled;

    // Content displaying a pickup selected reward

    public final MutableLiveData<LatLng> rewardPickupGeoPoint;

    public GiftsBoardViewModel(@NonNull Application application) {
        super(application);

        // observeForever keeps this mapping active without a lifecycle owner, so visibility
        // follows every status text change, including the ones posted from handleUserTimeline.
        rewardStatusText.observeForever(s -> {
            if (TextUtils.isEmpty(s)) {
                rewardLayoutVisibility.setValue(View.GONE);
            } else {
                rewardLayoutVisibility.setValue(View.VISIBLE);
            }
        });

        this.rewardLevelText = new NeverNullMutableLiveData<>(this);

        this.userEmailText = new MutableLiveData<>();
        this.buttonSendEmailEnabled = new NeverNullMutableLiveData<>(this, false);

        // Must run after userEmailText and buttonSendEmailEnabled are assigned, since the observer
        // it registers dereferences both fields.
        this.monitorUserInput();

        this.rewardPickupGeoPoint = new MutableLiveData<>();
    }

    /**
     * Handle each fetched user timeline
     */
    @Override
    protected final void handleUserTimeline(@NonNull final UserTimeline userTimeline) {

        super.handleUserTimeline(userTimeline);

        // Both requests reload the timeline through their no-argument callback, so this clears the
        // loading flag that sendEmail and validatePickup set.
        this.isLoading.postValueAsCreator(this, false);

        // Do nothing if no reward has been selected currently
        Reward reward = this.currentReward.getValue();
        // With no selected reward, a timeline is only passed to the base class and no reward event
        // fires.
        if (reward == null) return;

        // Gift types other than "pickup" and "lottery" post nothing; the lottery case also sets
        // the sent status text, which makes the reward layout visible.
        switch (reward.gift.getType()) {
            case "pickup":
                onPickupValidated.postValue(new ViewModelEvent<>(new Object()));
                break;
            case "lottery":
                this.rewardStatusText.postValue(getApplication().getString(R.string.reward_label_status_lottery_email_sent));
                onEmailSent.postValue(new ViewModelEvent<>(new Object()));
                break;
        }
    }

    //** User input *//

    private void monitorUserInput() {

        // Each email change re-runs validation, so the button tracks the exact rule sendEmail
        // checks again before sending.
        this.userEmailText.observeForever(s -> GiftsBoardViewModel.this.buttonSendEmailEnabled.setValue(GiftsBoardViewModel.this.validateEmail(s)));
    }

    private boolean validateEmail(String s) {
        // The empty check also covers null, which the pattern matcher would otherwise reject with
        // an exception.
        return !TextUtils.isEmpty(s) && Patterns.EMAIL_ADDRESS.matcher(s).matches();
    }

    //** API interactions *//

    public final void onUserClaimingReward(@NonNull Reward reward) {

        this.currentReward.setValue(reward);

        // Reset reward visibility
        this.rewardLayoutVisibility.setValue(View.GONE);
        // Clearing the status text also re-runs the visibility observer, so a reward from an
        // earlier selection cannot leave its status showing.
        this.rewardStatusText.setValue(null);
        this.rewardPickupGeoPoint.setValue(null);

        switch (reward.gift.getType()) {

            case "pickup":
                // Without a geo point the pickup location stays null, as reset above.
                if (reward.gift.getPickupGeoPoint() != null) {
                    this.rewardPickupGeoPoint.setValue(new LatLng(reward.gift.getPickupGeoPoint().getLat(), reward.gift.getPickupGeoPoint().getLng()));
                }
                break;
            case "lottery":
                // A lottery reward that already carries a user email opens directly in the
                // email-sent state.
                if (!TextUtils.isEmpty(reward.userEmail)) {
                    this.rewardStatusText.setValue(getApplication().getString(R.string.reward_label_status_lottery_email_sent));
                }
                break;
        }

        // Transforming "custom" score text to get number of points highlighted
        String points = getApplication().getString(R.string.reward_label_level_points, reward.levelScore);
        // The points string is formatted first and then inserted into the level sentence, so that
        // it can be found again to bold it.
        String pointsText = getApplication().getString(R.string.reward_label_level, points);
        // The level template must contain the points string unchanged; if it did not, indexOf
        // would return -1 and setSpan would reject the range.
        int pointsIndex = pointsText.indexOf(points);
        // Set points part to be bold
        SpannableString spannedText = new SpannableString(pointsText);
        // For example, a points string "120 points" inside "Reach 120 points" starts at index 6,
        // so characters 6 to 16 become bold.
        spannedText.setSpan(new StyleSpan(Typeface.BOLD), pointsIndex, pointsIndex + points.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        this.rewardLevelText.setValue(spannedText);
    }

    /**
     * For each currentEvent emission, levels come from the event itself for users who are not
     * signed up, and from the user timeline's gifts board otherwise. The conversion runs through
     * AsyncUtils and its result is delivered with postValue.
     */
    public final SingleLiveEvent<ViewModelEvent<List<DisplayableLevel>>> processLevels(@NonNull final LifecycleOwner owner) {

        SingleLiveEvent<ViewModelEvent<List<DisplayableLevel>>> result = new SingleLiveEvent<>();

        this.currentEvent.observe(owner, event -> {

            if (!isUserSignedUp(event)) {
                AsyncUtils.executeAsync(() -> result.postValue(new ViewModelEvent<>(transformLevels(event.getLevels()))));
            } else {
                GiftsBoardViewModel.this.currentUserTimeline.observe(owner, userTimeline -> AsyncUtils.executeAsync(() -> result.postValue(new ViewModelEvent<>(transformLevels(userTimeline.getGiftsBoard().getLevels())))));
            }
        });

        return result;
    }

    @NonNull
    private List<DisplayableLevel> transformLevels(@NonNull List<Level> levels) {
        List<DisplayableLevel> displayableLevels = new ArrayList<>(levels.size());

        for (Level level :  levels) {
            displayableLevels.add(new DisplayableLevel(level, level.getGifts(), false));
        }
        // A header entry with no level and no gifts is inserted first, so 3 levels give 4 entries
        // with the header at index 0.
        displayableLevels.add(0, new DisplayableLevel(null, null, true));

        return displayableLevels;
    }

    public final void sendEmail() {

        Log.i(TAG, "[sendEmail]: requested to send user email.");

        // The same email rule that enables the button is checked again here, so a direct call with
        // an invalid address only logs and returns.
        if (this.currentReward.getValue() == null || !validateEmail(this.userEmailText.getValue())) {
            Log.i(TAG, "[sendEmail]: request denied: no current reward or user email is missing.");
            return;
        }

        // The current user timeline is required to proceed
        if (this.currentUserTimeline.getValue() == null) {
            Log.e(TAG, "[sendEmail]: cannot send email without knowing the current user timeline!");
            // Unlike a missing reward or email, a missing timeline is treated as a caller error
            // and throws.
            throw new IllegalStateException("No user timeline!");
        }

        // Cleared either by the error callback below or by handleUserTimeline after the reload
        // that a success triggers.
        this.isLoading.postValueAsCreator(this, true);

        //noinspection ConstantConditions
        this.rtsChallengeClient.asyncPatchUserEmailForLottery(
            () -> GiftsBoardViewModel.super.loadUserTimeline(true),
            (errorMessage, statusCode) -> {
                Log.i(TAG, String.format("[sendEmail]: request failed with error message <%s> and error code <%d>", errorMessage, statusCode));
                GiftsBoardViewModel.this.isLoading.postValueAsCreator(GiftsBoardViewModel.this, false);
                // The error handler receives a runnable that repeats sendEmail together with the
                // status code.
                GiftsBoardViewModel.this.notifyError(Pair.create((Runnable) this::sendEmail, statusCode));
            },
            this.currentUserTimeline.getValue(),
            this.userEmailText.getValue(),
            this.currentReward.getValue().gift.getGiftID()
        );
    }

    /**
     * Same flow as sendEmail without the email check: it needs a selected reward and a loaded
     * timeline, and it reloads the timeline through the no-argument callback.
     */
    public final void validatePickup() {

        Log.i(TAG, "[validatePickup]: requested to validate pickup.");

        if(this.currentReward.getValue() == null) {
            Log.i(TAG, "[validatePickup]: request denied: no current reward.");
            return;
        }

        // The current user timeline is required to proceed
        if (this.currentUserTimeline.getValue() == null) {
            Log.e(TAG, "[validatePickup]: cannot validate pickup without knowing the current user timeline!");
            throw new IllegalStateException("No user timeline!");
        }

        this.isLoading.postValueAsCreator(this, true);

        //noinspection ConstantConditions
        this.rtsChallengeClient.asyncPostUserPickedUpReward(
            () -> GiftsBoardViewModel.super.loadUserTimeline(true),
            (errorMessage, statusCode) -> {
                Log.i(TAG, String.format("[validatePickup]: request failed with error message <%s> and error code <%d>", errorMessage, statusCode));
                GiftsBoardViewModel.this.isLoading.postValueAsCreator(GiftsBoardViewModel.this, false);
                // The error handler receives a runnable that repeats validatePickup together with
                // the status code.
                GiftsBoardViewModel.this.notifyError(Pair.create((Runnable) this::validatePickup, statusCode));
            },
            this.currentUserTimeline.getValue(),
            this.currentReward.getValue().gift.getGiftID()
        );
    }
}
