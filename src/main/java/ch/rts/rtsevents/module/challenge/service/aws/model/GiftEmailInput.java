/*
 * Request body of asyncPatchUserEmailForLottery, holding the gift id and the email that the
 * setters fill in, and written by Gson under these keys.
 */
package ch.rts.rtsevents.module.challenge.service.aws.model;

import com.google.gson.annotations.SerializedName;

/**
 * GiftEmailInput
 */

public class GiftEmailInput  {

    @SerializedName("giftID")
    private String giftID = null;
    @SerializedName("email")
    private String email = null;


    public String getGiftID() {
        return giftID;
    }
    public void setGiftID(String giftID) {
        this.giftID = giftID;
    }
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }
}
