/*
 * Wraps the configuration that Gson reads from a task's "config" key; it stays null when that key
 * is missing.
 */
package ch.rts.rtsevents.module.challenge.service.aws.model;

import com.google.gson.annotations.SerializedName;

/**
 * Task
 */

public class Task  {

    @SerializedName("config")
    private TaskConfig config = null;


    public TaskConfig getConfig() {
        return config;
    }
}
