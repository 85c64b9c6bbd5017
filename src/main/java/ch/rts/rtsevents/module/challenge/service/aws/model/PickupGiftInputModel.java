/*
 * Request body of asyncPostUserPickedUpReward, carrying only the gift id, which Gson writes under
 * the giftID key.
 */
package ch.rts.rtsevents.module.challenge.service.aws.model;

import com.google.gson.annotations.SerializedName;

/**
 * PickupGiftInputModel
 */

public class PickupGiftInputModel  {

    @SerializedName("giftID")
    private String giftID = null;


    public String getGiftID() {
        return giftID;
    }
    public void setGiftID(String giftID) {
        this.giftID = giftID;
    }
}
