/*
 * Drives onboarding navigation and the sign-up form. When an event is handled, whether loaded or
 * cached, handleEvent settles which avatar is shown, stops the SDK loading state, and sets the
 * background, blur and root fragment from the event status; for a current event the fragment
 * depends on whether the user is signed up. Observers registered forever on the avatar and pseudo
 * inputs keep the displayed avatar URL and the continue button in step. signUserUp sends both
 * inputs to the client and fires onUserSignedUp on success. The displayed avatar URL can be saved
 * to and restored from a Bundle so a selection can be matched again.
 */
package ch.rts.rtsevents.module.challenge.viewmodel.onboarding;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData;
import ch.rts.rtsevents.module.challenge.service.aws.model.Avatar;
import ch.rts.rtsevents.module.challenge.service.aws.model.Event;
import ch.rts.rtsevents.module.challenge.service.aws.model.UserTimeline;
import ch.rts.rtsevents.module.challenge.viewmodel.RtsChallengeBaseViewModel;
import ch.rts.rtsevents.module.commons.livedata.SingleLiveEvent;

public final class OnboardingViewModel extends RtsChallengeBaseViewModel {

    private static final String TAG = "OnboardingViewModel";

    /**
     * Bundle key of the avatar url to display. Used to save avatar selection
     * in case the view model has to be recreated.
     */
    private static final String SAVE_STATE_USER_AVATAR_URL = "saved_state_user_avatar_url";

    // View's variables.

    public final NeverNullMutableLiveData<Integer> rootNavigationId = new NeverNullMutableLiveData<>(this);

    public final SingleLiveEvent<Void> onUserSignedUp = new SingleLiveEvent<>();
    /**
     * Field initializers run after super(), so this is true only when the base constructor found
     * no cached event.
     */
    public final NeverNullMutableLiveData<Boolean> isSdkLoading = new NeverNullMutableLiveData<>(this, currentEvent.getValue() == null);
    public final NeverNullMutableLiveData<Boolean> blurBackground = new NeverNullMutableLiveData<>(this, true);
    public final NeverNullMutableLiveData<String> eventBackgroundImageUrl = new NeverNullMutableLiveData<>(this);
    public final NeverNullMutableLiveData<String> eventBackgroundMaskColor = new NeverNullMutableLiveData<>(this);
    /**
     * Set true by the onLoadError observer only while the SDK is still loading; retryLoadEvent
     * sets it back to false.
     */
    public final NeverNullMutableLiveData<Boolean> failedToLoadEvent = new NeverNullMutableLiveData<>(this);
    public final NeverNullMutableLiveData<Drawable> eventImageResourceId = new NeverNullMutableLiveData<>(this);
    public final NeverNullMutableLiveData<Boolean> buttonContinueVisibility = new NeverNullMutableLiveData<>(this, false);

    /**
     * Holds either the selected avatar's image URL or the event's placeholder URL.
     */
    public final NeverNullMutableLiveData<String> signUpAvatarToDisplayUrl = new NeverNullMutableLiveData<>(this);
    public final NeverNullMutableLiveData<String> userTimelineShortUrl = new NeverNullMutableLiveData<>(this);

    public final MutableLiveData<Avatar> userSelectedAvatar = new MutableLiveData<>();

    public final MutableLiveData<String> userPseudoText = new MutableLiveData<>();

    public OnboardingViewModel(@NonNull Application application) {
        super(application);

        monitorUserInput();

        // A load error counts as an event failure only while isSdkLoading is true, so later errors
        // such as a failed sign-up leave failedToLoadEvent alone.
        onLoadError.observeForever(errorTuple -> {
            if (isSdkLoading.getValue() != null && isSdkLoading.getValue()) {
                failedToLoadEvent.postValueAsCreator(this, true);
            }
        });

        // With a cached event no request will call handleEvent, so it runs here to set up the
        // screen.
        if (currentEvent.getValue() != null && rootNavigationId.getValue() == null) {
            handleEvent(currentEvent.getValue());
        }
    }

    /**
     * Only the displayed URL is restored; the matching Avatar is picked when handleEvent next
     * runs.
     */
    public final void restoreState(final Bundle savedState) {
        if (savedState.containsKey(SAVE_STATE_USER_AVATAR_URL)) {
            signUpAvatarToDisplayUrl.setValue(savedState.getString(SAVE_STATE_USER_AVATAR_URL));
        }
    }

    public final void saveState(final Bundle stateHolder) {
        if (signUpAvatarToDisplayUrl.getValue() != null) {
            stateHolder.putString(SAVE_STATE_USER_AVATAR_URL, signUpAvatarToDisplayUrl.getValue());
        }
    }

    public final void retryLoadEvent() {
        failedToLoadEvent.postValueAsCreator(this, false);
        super.loadEvent();
    }

    public final void signUserUp() {
        Log.i(TAG, "[signUserUp]: requested to sign user up.");

        // The same condition that hides the continue button: an empty or null pseudo, or no
        // avatar, ends the call with nothing posted.
        if (TextUtils.isEmpty(userPseudoText.getValue()) || userSelectedAvatar.getValue() == null) {
            Log.i(TAG, "[signUserUp]: request denied: the pseudo or the avatar or both are missing!");
            return;
        }

        isLoading.postValueAsCreator(this, true);

        rtsChallengeClient.asyncSignUserUp(this::onUserSignedUp, (msg, code) -> {
            Log.i(TAG, "[signUserUp]: request failed.");
            isLoading.postValueAsCreator(this, false);
            // The retry re-runs signUserUp, which reads the pseudo and avatar again at that
            // moment.
            notifyError(Pair.create(this::signUserUp, code));

        }, currentEvent.getValue(), userPseudoText.getValue(), userSelectedAvatar.getValue().getAvatarID());
    }

    private void onUserSignedUp() {
        Log.i(TAG, "[signUserUp]: successfully signed user up");
        isLoading.postValueAsCreator(this, false);
        onUserSignedUp.postCall();
    }

    @Override
    protected final void handleEvent(@NonNull final Event event) {
        super.handleEvent(event);

        // Restore the previously displayed avatar as selection, or display the placeholder.
        if (signUpAvatarToDisplayUrl.getValue() != null) {
            // The kept URL is matched case-insensitively against the event's avatars; if none
            // matches, the selection stays unchanged.
            for (Avatar avatar : event.getAvatars()) {
                if (avatar.getImageUrl().equalsIgnoreCase(signUpAvatarToDisplayUrl.getValue())) {
                    userSelectedAvatar.postValue(avatar);
                    break;
                }
            }
        } else {
            signUpAvatarToDisplayUrl.postValueAsCreator(this, event.getSetting().getAvatarPlaceholderUrl());
        }

        isSdkLoading.postValueAsCreator(this, false);

        // UNAVAILABLE and any other status post no rootNavigationId, so no root fragment is
        // chosen.
        switch (event.getStatus()) {
            case "WAITING":
                Log.i(TAG, "[handleEvent]: ViewModelEvent's status is WAITING.");

                blurBackground.postValueAsCreator(this, false);
                eventBackgroundImageUrl.postValueAsCreator(this, event.getWaitingImageUrl());

                rootNavigationId.postValueAsCreator(this, R.id.waitingFragment);
                break;
            case "CURRENT":
                Log.i(TAG, "[handleEvent]: event's status is CURRENT.");

                // Inserts an alpha byte into the accent color: "#FF0000" becomes "#4DFF0000", the
                // same color at alpha 0x4D, about 30%.
                eventBackgroundMaskColor.postValueAsCreator(this, event.getSetting().getAccentColor().replace("#", "#4D"));

                blurBackground.postValueAsCreator(this, true);
                eventBackgroundImageUrl.postValueAsCreator(this, event.getImageUrl());

                // On a current event, signed-up users go to the timeline and everyone else to the
                // welcome screen.
                if (!isUserSignedUp(event)) {
                    Log.i(TAG, "[handleEvent]: user is NOT signed up.");
                    rootNavigationId.postValueAsCreator(this, R.id.welcomeFragment);
                } else {
                    Log.i(TAG, "[handleEvent]: user is signed up.");
                    rootNavigationId.postValueAsCreator(this, R.id.timelineFragment);
                }
                break;
            case "ENDING":
                Log.i(TAG, "[handleEvent]: ViewModelEvent's status is ENDING.");

                blurBackground.postValueAsCreator(this, false);
                eventBackgroundImageUrl.postValueAsCreator(this, event.getEndingImageUrl());

                rootNavigationId.postValueAsCreator(this, R.id.afterEventFragment);
                break;
            case "UNAVAILABLE":
                Log.i(TAG, "[handleEvent]: Unknown event status: "+ event.getStatus());
                break;
            default:
                break;
        }
    }

    @Override
    protected final void handleUserTimeline(@NonNull final UserTimeline userTimeline) {
        super.handleUserTimeline(userTimeline);

        // Also publishes the timeline's web short URL after the base handling.
        userTimelineShortUrl.postValueAsCreator(this, userTimeline.getWebShortUrl());
    }

    private void monitorUserInput() {
        // Clearing the avatar reverts the displayed URL to the placeholder, but only once an event
        // is known.
        userSelectedAvatar.observeForever((avatar) -> {
            if (avatar != null) {
                signUpAvatarToDisplayUrl.postValueAsCreator(this, avatar.getImageUrl());
            } else if (currentEvent.getValue() != null) {
                signUpAvatarToDisplayUrl.postValueAsCreator(this, currentEvent.getValue().getSetting().getAvatarPlaceholderUrl());
            }

            if (avatar != null && !TextUtils.isEmpty(userPseudoText.getValue())) {
                buttonContinueVisibility.postValueAsCreator(this, true);
            } else {
                buttonContinueVisibility.postValueAsCreator(this, false);
            }
        });

        // Mirrors the avatar check so that a change to either input updates the continue button.
        userPseudoText.observeForever((pseudo) -> {
            if (!TextUtils.isEmpty(pseudo) && userSelectedAvatar.getValue() != null) {
                buttonContinueVisibility.postValueAsCreator(this, true);
            } else {
                buttonContinueVisibility.postValueAsCreator(this, false);
            }
        });
    }

}
