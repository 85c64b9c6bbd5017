/*
 * Extra content attached to a Challenge or a Card and read by Gson: a title, text, a card
 * background image URL and a list of Media. Every field is read-only and stays null when its key
 * is absent.
 */
package ch.rts.rtsevents.module.challenge.service.aws.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Bonus
 */

public class Bonus  {

    @SerializedName("title")
    private String title = null;
    @SerializedName("description")
    private String description = null;
    @SerializedName("cardBackgroundUrl")
    private String cardBackgroundUrl = null;
    /**
     * May be null rather than an empty list.
     */
    @SerializedName("medias")
    private List<Media> medias = null;


    public String getTitle() {
        return title;
    }
    public String getDescription() {
        return description;
    }
    public String getCardBackgroundUrl() {
        return cardBackgroundUrl;
    }
    public List<Media> getMedias() {
        return medias;
    }
}
