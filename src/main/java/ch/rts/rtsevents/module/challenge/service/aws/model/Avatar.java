/*
 * One avatar read by Gson through the @SerializedName keys; a field stays null when its key is
 * missing from the JSON.
 */
package ch.rts.rtsevents.module.challenge.service.aws.model;

import com.google.gson.annotations.SerializedName;

/**
 * Avatar
 */

public class Avatar  {

    @SerializedName("avatarID")
    private String avatarID = null;
    @SerializedName("imageUrl")
    private String imageUrl = null;


    public String getAvatarID() {
        return avatarID;
    }
    public String getImageUrl() {
        return imageUrl;
    }
}
