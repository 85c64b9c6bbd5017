/*
 * Reacts to each user timeline for the timeline screen. It asks the challenge client for an
 * ongoing challenge to resume and posts it as a one-shot event, then publishes the points left
 * before the next level and a tinted reward icon, and finally hands the timeline to the base
 * class. An IllegalStateException from the challenge lookup is sent to crash reporting and does
 * not stop the later steps. isInTagMode reads the tag mode flag from the current event's settings.
 */
package ch.rts.rtsevents.module.challenge.viewmodel.timeline;

import android.app.Application;
import android.graphics.PorterDuff;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData;
import ch.rts.rtsevents.module.challenge.service.aws.model.Challenge;
import ch.rts.rtsevents.module.challenge.service.aws.model.Event;
import ch.rts.rtsevents.module.challenge.service.aws.model.UserTimeline;
import ch.rts.rtsevents.module.challenge.viewmodel.RtsChallengeBaseViewModel;
import ch.rts.rtsevents.module.commons.livedata.SingleLiveEvent;
import ch.rts.rtsevents.module.commons.livedata.ViewModelEvent;
import ch.rts.rtsevents.module.crash.extensions.CrashReportingUtilsKt;

public final class TimelineViewModel extends RtsChallengeBaseViewModel {

    /**
     * Event notifying that the current challenge must be resumed.
     */
    public final SingleLiveEvent<ViewModelEvent<Pair<Challenge, Pair<Long, Long>>>> onMustResumeOngoingChallenge = new SingleLiveEvent<>();

    /**
     * Holds either the max-level message or a plural text with the points still missing.
     */
    public final NeverNullMutableLiveData<String> pointsBeforeNextLevelText;
    /**
     * Updated only while a next level exists, so after reaching the max level it keeps its last
     * posted value.
     */
    public final NeverNullMutableLiveData<VectorDrawableCompat> nextLevelProgressionDrawable;

    public TimelineViewModel(@NonNull Application application) {
        super(application);

        this.pointsBeforeNextLevelText = new NeverNullMutableLiveData<>(this);
        this.nextLevelProgressionDrawable = new NeverNullMutableLiveData<>(this);
    }

    @Override
    protected final void handleUserTimeline(@NonNull UserTimeline userTimeline) {

        // Only the challenge lookup is guarded, so the progression text below is still published
        // when the lookup fails.
        try {

            // Detect ongoing challenge to resume if any, and post proper event
            Pair<Challenge, Pair<Long, Long>> challengeDetails = this.rtsChallengeClient.findChallengeToRestoreIfAny(userTimeline.getEvent());

            // The event is posted only when the lookup finds a challenge.
            if (challengeDetails != null) {
                this.onMustResumeOngoingChallenge.postValue(new ViewModelEvent<>(challengeDetails));
            }

        } catch (@NonNull IllegalStateException e) {

            // The failure is reported rather than rethrown, so the rest of the timeline handling
            // still runs.
            CrashReportingUtilsKt.reportThrowable(e);
        }

            // Set progression text to points before next level
            if (userTimeline.getNextLevelScore() == null) {
                // A null next level score means the user reached the maximum level, and the icon
                // is not updated in this case.
                this.pointsBeforeNextLevelText.postValueAsCreator(this, getApplication().getResources().getString(R.string.user_reached_max_level));
            } else {
                // The difference is both the plural quantity and the format argument: a next level
                // score of 500 and a current score of 380 select the plural form for 120 and
                // insert 120.
                this.pointsBeforeNextLevelText.postValueAsCreator(this, getApplication().getResources().getQuantityString(
                        R.plurals.timeline_user_profile_header_next_level_progression_text,
                                userTimeline.getNextLevelScore() - userTimeline.getCurrentScore(),
                                userTimeline.getNextLevelScore() - userTimeline.getCurrentScore()
                ));
                // Set Reward icon drawable with color applied
                VectorDrawableCompat drawable = VectorDrawableCompat.create(getApplication().getResources(), R.drawable.ic_user_profile_next_level_reward, null);
                // VectorDrawableCompat.create can return null, and then no icon is posted.
                if (drawable != null) {
                    // SRC_ATOP paints the action text color only where the icon has pixels, which
                    // keeps the icon's shape.
                    drawable.setColorFilter(Colors.getCurrentInstance().textActionColor, PorterDuff.Mode.SRC_ATOP);
                    this.nextLevelProgressionDrawable.postValueAsCreator(this, drawable);
                }
            }
            // The base handler runs last, after this class has posted its own values.
            super.handleUserTimeline(userTimeline);
    }

    public final boolean isInTagMode() {

        Event event = this.currentEvent.getValue();

        // Each null along the chain yields false, and the final null check guards the Boolean
        // unboxing.
        return event != null && event.getSetting() != null && event.getSetting().getUseTagMode() != null && event.getSetting().getUseTagMode();
    }
}
