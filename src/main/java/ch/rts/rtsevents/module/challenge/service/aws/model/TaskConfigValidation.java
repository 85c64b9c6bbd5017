/*
 * Holds the correct option ID read by Gson from "correctOptionID"; as a boxed Integer it is null
 * when the key is missing.
 */
package ch.rts.rtsevents.module.challenge.service.aws.model;

import com.google.gson.annotations.SerializedName;

/**
 * TaskConfigValidation
 */

public class TaskConfigValidation  {

    @SerializedName("correctOptionID")
    private Integer correctOptionID = null;


    public Integer getCorrectOptionID() {
        return correctOptionID;
    }
}
