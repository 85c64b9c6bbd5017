/*
 * Holds a tag as Gson reads it from JSON: its key, its name and the IDs of the challenges listed
 * under "availableChallengesIDs". A key missing from the JSON leaves its field null.
 */
package ch.rts.rtsevents.module.challenge.service.aws.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Tag
 */

public class Tag  {

    @SerializedName("key")
    private String key = null;
    @SerializedName("name")
    private String name = null;
    @SerializedName("availableChallengesIDs")
    private List<String> availableChallengesIDs = null;


    public String getKey() {
        return key;
    }
    public String getName() {
        return name;
    }
    public List<String> getAvailableChallengesIDs() {
        return availableChallengesIDs;
    }
}
