package ch.rts.rtsevents.module.challenge.view.reward;

import ch.rts.rtsevents.module.challenge.model.Reward;

/**
 * <p>An handler for managing UI events like user click from list.</p>
 */
public interface RewardHandler {

    /**
     * <p>To handle a reward claimed action from the user.</p>
     * @param reward the reward to apply click action.
     */
    void onClaimRewardClicked(final Reward reward);

    /**
     * <p>To handle some custom actions after touching on privacy policy action.</p>
     */
    void onGoToPolicyRequested();
}
