/*
 * Request body of asyncPostCurrentChallengeResult, holding the challenge id, whether the challenge
 * succeeded and the time taken, all filled through the setters and written by Gson.
 */
package ch.rts.rtsevents.module.challenge.service.aws.model;

import com.google.gson.annotations.SerializedName;

/**
 * ResultInput
 */

public class ResultInput  {

    @SerializedName("challengeID")
    private String challengeID = null;
    @SerializedName("success")
    private Boolean success = null;
    /**
     * Taken from timeTakenToComplete, which may be null; this class does not fix its unit.
     */
    @SerializedName("time")
    private Integer time = null;


    public String getChallengeID() {
        return challengeID;
    }
    public void setChallengeID(String challengeID) {
        this.challengeID = challengeID;
    }
    public Boolean getSuccess() {
        return success;
    }
    public void setSuccess(Boolean success) {
        this.success = success;
    }
    public Integer getTime() {
        return time;
    }
    public void setTime(Integer time) {
        this.time = time;
    }
}
