/*
 * The answer to the picture check, which is passed to the OnSuccess of
 * asyncPostChallengeUserTakenPicture; success is boxed, so it is null when absent.
 */
package ch.rts.rtsevents.module.challenge.service.aws.model;

import com.google.gson.annotations.SerializedName;

/**
 * Message
 */

public class Message  {

    @SerializedName("success")
    private Boolean success = null;
    @SerializedName("dbg")
    private String dbg = null;


    public Boolean getSuccess() {
        return success;
    }
    public String getDbg() {
        return dbg;
    }
}
