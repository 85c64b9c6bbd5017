/*
 * One item of API data read by Gson, holding a title, three text lines, image and external URLs, a
 * score, a date, and an optional Bonus and Media list. Only type has a setter, so it is the one
 * field callers can change after parsing.
 */
package ch.rts.rtsevents.module.challenge.service.aws.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * Card
 */

public class Card  {

    /**
     * Its JSON key is the upper-case ID, unlike the camel-case keys used for the other fields.
     */
    @SerializedName("ID")
    private String ID = null;
    @SerializedName("type")
    private String type = null;
    @SerializedName("title")
    private String title = null;
    @SerializedName("subtitle")
    private String subtitle = null;
    @SerializedName("line1")
    private String line1 = null;
    @SerializedName("line2")
    private String line2 = null;
    @SerializedName("line3")
    private String line3 = null;
    @SerializedName("imageURL")
    private String imageURL = null;
    @SerializedName("externalURL")
    private String externalURL = null;
    /**
     * A boxed Integer that is null when the key is absent, so unboxing it without a check throws.
     */
    @SerializedName("score")
    private Integer score = null;
    /**
     * BigDecimal keeps the JSON number exactly, and this class does not fix its unit.
     */
    @SerializedName("date")
    private BigDecimal date = null;
    @SerializedName("bonus")
    private Bonus bonus = null;
    @SerializedName("medias")
    private List<Media> medias = null;


    public String getID() {
        return ID;
    }
    public String getType() {
        return type;
    }
    /**
     * The only setter, so the type can be overridden after parsing.
     */
    public void setType(String type) {
        this.type = type;
    }
    public String getTitle() {
        return title;
    }
    public String getSubtitle() {
        return subtitle;
    }
    public String getLine1() {
        return line1;
    }
    public String getLine2() {
        return line2;
    }
    public String getLine3() {
        return line3;
    }
    public String getImageURL() {
        return imageURL;
    }
    public String getExternalURL() {
        return externalURL;
    }
    public Integer getScore() {
        return score;
    }
    public BigDecimal getDate() {
        return date;
    }
    public Bonus getBonus() {
        return bonus;
    }
    public List<Media> getMedias() {
        return medias;
    }
}
