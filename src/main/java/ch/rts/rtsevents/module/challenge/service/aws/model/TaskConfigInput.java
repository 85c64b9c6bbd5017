/*
 * Holds a task's instruction text and its list of options, each option with an integer ID and a
 * string value, as Gson reads them; either stays null when missing.
 */
package ch.rts.rtsevents.module.challenge.service.aws.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * TaskConfigInput
 */

public class TaskConfigInput  {

    @SerializedName("instruction")
    private String instruction = null;
    @SerializedName("options")
    private List<TaskConfigInputOptionsItem> options = null;


    public String getInstruction() {
        return instruction;
    }
    public List<TaskConfigInputOptionsItem> getOptions() {
        return options;
    }
}
