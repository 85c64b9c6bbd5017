/*
 * Gson data holder for four strings read from the JSON keys image, video, playRTS and youtube.
 * Each field starts as null, and Gson leaves it that way when its key is absent.
 */
package ch.rts.rtsevents.service.aws.model;

import com.google.gson.annotations.SerializedName;

public class ConstantMediaType {
    @SerializedName("image")
    private String image = null;
    @SerializedName("video")
    private String video = null;
    /**
     * Gson matches JSON keys case-sensitively, so this field is filled only by the exact key
     * playRTS; any other spelling leaves it null.
     */
    @SerializedName("playRTS")
    private String playRTS = null;
    @SerializedName("youtube")
    private String youtube = null;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getPlayRTS() {
        return playRTS;
    }

    public void setPlayRTS(String playRTS) {
        this.playRTS = playRTS;
    }

    public String getYoutube() {
        return youtube;
    }

    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }
}
