/*
 * A level read by Gson, holding text, an image URL, a score, a locked flag, a success message and
 * its Gift list. Event and GiftsBoard each hold a list of levels.
 */
package ch.rts.rtsevents.module.challenge.service.aws.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Level
 */

public class Level  {

    @SerializedName("levelID")
    private String levelID = null;
    @SerializedName("title")
    private String title = null;
    @SerializedName("description")
    private String description = null;
    @SerializedName("imageURL")
    private String imageURL = null;
    /**
     * A boxed Integer that is null when the key is absent.
     */
    @SerializedName("score")
    private Integer score = null;
    /**
     * A boxed Boolean that is null when absent, which callers must handle separately from false.
     */
    @SerializedName("locked")
    private Boolean locked = null;
    @SerializedName("successMessage")
    private String successMessage = null;
    @SerializedName("gifts")
    private List<Gift> gifts = null;


    public String getLevelID() {
        return levelID;
    }
    public String getTitle() {
        return title;
    }
    public String getDescription() {
        return description;
    }
    public String getImageURL() {
        return imageURL;
    }
    public Integer getScore() {
        return score;
    }
    public Boolean getLocked() {
        return locked;
    }
    public String getSuccessMessage() {
        return successMessage;
    }
    public List<Gift> getGifts() {
        return gifts;
    }
}
