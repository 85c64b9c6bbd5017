/*
 * Splits a task configuration into its input (instruction and options) and its validation (the
 * correct option ID), each mapped by Gson from its own key and null when missing.
 */
package ch.rts.rtsevents.module.challenge.service.aws.model;

import com.google.gson.annotations.SerializedName;

/**
 * TaskConfig
 */

public class TaskConfig  {

    @SerializedName("input")
    private TaskConfigInput input = null;
    @SerializedName("validation")
    private TaskConfigValidation validation = null;


    public TaskConfigInput getInput() {
        return input;
    }
    public TaskConfigValidation getValidation() {
        return validation;
    }
}
