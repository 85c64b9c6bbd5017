/*
 * A media item read by Gson, with a type, a media URL, a playRtsUrn string, a thumbnail URL and a
 * description; Bonus, Card and Challenge refer to it.
 */
package ch.rts.rtsevents.module.challenge.service.aws.model;

import com.google.gson.annotations.SerializedName;

/**
 * Media
 */

public class Media  {

    @SerializedName("type")
    private String type = null;
    @SerializedName("mediaUrl")
    private String mediaUrl = null;
    /**
     * Kept as the raw string from the JSON and not parsed here.
     */
    @SerializedName("playRtsUrn")
    private String playRtsUrn = null;
    @SerializedName("thumbUrl")
    private String thumbUrl = null;
    @SerializedName("description")
    private String description = null;


    public String getType() {
        return type;
    }
    public String getMediaUrl() {
        return mediaUrl;
    }
    public String getPlayRtsUrn() {
        return playRtsUrn;
    }
    public String getThumbUrl() {
        return thumbUrl;
    }
    public String getDescription() {
        return description;
    }
}
