/*
 * Narrows the base view model's timeline down to one bonus. Each incoming user timeline is first
 * published as usual, then a background task scans its cards for the card whose ID equals the one
 * given at construction and that carries a bonus, and posts that bonus. If no card matches, bonus
 * keeps its earlier value.
 */
package ch.rts.rtsevents.module.challenge.viewmodel.bonus;

import android.app.Application;

import androidx.annotation.NonNull;

import ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData;
import ch.rts.rtsevents.module.challenge.service.aws.model.Bonus;
import ch.rts.rtsevents.module.challenge.service.aws.model.Card;
import ch.rts.rtsevents.module.challenge.service.aws.model.UserTimeline;
import ch.rts.rtsevents.module.challenge.utils.AsyncUtils;
import ch.rts.rtsevents.module.challenge.viewmodel.RtsChallengeBaseViewModel;

public final class BonusViewModel extends RtsChallengeBaseViewModel {

    private final String associatedBonusCardId;

    public final NeverNullMutableLiveData<Bonus> bonus;

    public BonusViewModel(@NonNull Application application, @NonNull String associatedBonusCardId) {
        super(application);

        this.associatedBonusCardId = associatedBonusCardId;

        bonus = new NeverNullMutableLiveData<>(this);
    }

    @Override
    protected final void handleUserTimeline(@NonNull UserTimeline userTimeline) {
        super.handleUserTimeline(userTimeline);

        // The scan runs through AsyncUtils, away from the calling thread; the first matching card
        // wins.
        AsyncUtils.executeAsync(() -> {
            for (Card card : userTimeline.getCards()) {
                if (card.getBonus() != null && card.getID().equals(associatedBonusCardId)) {
                    bonus.postValueAsCreator(this, card.getBonus());
                    break;
                }
            }
        });
    }

}
