/*
 * Request body built by asyncPostChallengeUserTakenPicture, holding the challenge id and the
 * picture as one-line base64 JPEG, and written by Gson under these keys.
 */
package ch.rts.rtsevents.module.challenge.service.aws.model;

import com.google.gson.annotations.SerializedName;

/**
 * CheckRecoInput
 */

public class CheckRecoInput  {

    @SerializedName("challengeID")
    private String challengeID = null;
    @SerializedName("image")
    private String image = null;


    public String getChallengeID() {
        return challengeID;
    }
    public void setChallengeID(String challengeID) {
        this.challengeID = challengeID;
    }
    public String getImage() {
        return image;
    }
    public void setImage(String image) {
        this.image = image;
    }
}
