package ch.rts.rtsevents.module.challenge.model;

import ch.rts.rtsevents.module.challenge.service.aws.model.Gift;

/**
 * @param gift  a particular `Gift` from the resource layer
 * @property isClaimed  true iff the gift is marked as claimed
 * @property userEmail  an email provided by the user to get the reward sent
 * @property levelScore  the score that the user must match to unblock this reward
 */
public final class Reward {
    public final Gift gift;

    public final boolean isClaimed;

    public final String userEmail;

    public final int levelScore;

    public static final String TYPE_PICKUP = "pickup";

    public static final String TYPE_VIRTUAL = "virtual";

    public static final String TYPE_LOTTERY = "lottery";

    /**
     * The gift must be non-null, because it is read right away.
     */
    public Reward(Gift gift, int levelScore) {
        this.gift = gift;
        // A missing claimed flag counts as not claimed. The null check also keeps the unboxing
        // from throwing.
        this.isClaimed = gift.getClaimed() != null ? gift.getClaimed() : false;
        this.userEmail = gift.getEmail();
        this.levelScore = levelScore;
    }
}
