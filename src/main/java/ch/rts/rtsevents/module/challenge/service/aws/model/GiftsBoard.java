/*
 * Holds a list of Level, each with its own gifts, read by Gson; the list is null when its key is
 * absent.
 */
package ch.rts.rtsevents.module.challenge.service.aws.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * GiftsBoard
 */

public class GiftsBoard  {

    @SerializedName("levels")
    private List<Level> levels = null;


    public List<Level> getLevels() {
        return levels;
    }
}
