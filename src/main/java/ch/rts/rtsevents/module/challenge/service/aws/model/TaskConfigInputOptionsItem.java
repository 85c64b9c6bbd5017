/*
 * One option of a task: an integer ID and a text value, read by Gson from "optionID" and
 * "optionValue". The ID is a boxed Integer, so a missing ID stays null rather than 0.
 */
package ch.rts.rtsevents.module.challenge.service.aws.model;

import com.google.gson.annotations.SerializedName;

/**
 * TaskConfigInputOptionsItem
 */

public class TaskConfigInputOptionsItem  {

    @SerializedName("optionID")
    private Integer optionID = null;
    @SerializedName("optionValue")
    private String optionValue = null;


    public Integer getOptionID() {
        return optionID;
    }
    public String getOptionValue() {
        return optionValue;
    }
}
