/*
 * Gson model of feed constants as nine strings, one per card kind: ticket, news, info,
 * image-text-icon, icon-text-image, about, challenge, feedback and live video.
 */
package ch.rts.rtsevents.service.aws.model;

import com.google.gson.annotations.SerializedName;

public class ConstantFeed {
    /**
     * Each field is read from the JSON key of the same name; an absent key leaves it null, and a
     * JSON null sets it to null as well.
     */
    @SerializedName("ticketCard")
    private String ticketCard = null;
    @SerializedName("newsCard")
    private String newsCard = null;
    @SerializedName("infoCard")
    private String infoCard = null;
    /**
     * imageTextIconCard and iconTextImageCard are separate keys with mirrored names, so swapping
     * them maps each value to the other field.
     */
    @SerializedName("imageTextIconCard")
    private String imageTextIconCard = null;
    @SerializedName("iconTextImageCard")
    private String iconTextImageCard = null;
    @SerializedName("aboutCard")
    private String aboutCard = null;
    @SerializedName("challengeCard")
    private String challengeCard = null;
    @SerializedName("feedbackCard")
    private String feedbackCard = null;
    /**
     * liveVideoCard is the last field and behaves like the rest: a raw string with no parsing or
     * validation.
     */
    @SerializedName("liveVideoCard")
    private String liveVideoCard = null;

    /**
     * Getters and setters are plain field access, so values change only through these setters or a
     * fresh parse.
     */
    public String getTicketCard() {
        return ticketCard;
    }

    public void setTicketCard(String ticketCard) {
        this.ticketCard = ticketCard;
    }

    public String getNewsCard() {
        return newsCard;
    }

    public void setNewsCard(String newsCard) {
        this.newsCard = newsCard;
    }

    public String getInfoCard() {
        return infoCard;
    }

    public void setInfoCard(String infoCard) {
        this.infoCard = infoCard;
    }

    public String getImageTextIconCard() {
        return imageTextIconCard;
    }

    public void setImageTextIconCard(String imageTextIconCard) {
        this.imageTextIconCard = imageTextIconCard;
    }

    public String getIconTextImageCard() {
        return iconTextImageCard;
    }

    public void setIconTextImageCard(String iconTextImageCard) {
        this.iconTextImageCard = iconTextImageCard;
    }

    public String getAboutCard() {
        return aboutCard;
    }

    public void setAboutCard(String aboutCard) {
        this.aboutCard = aboutCard;
    }

    public String getChallengeCard() {
        return challengeCard;
    }

    public void setChallengeCard(String challengeCard) {
        this.challengeCard = challengeCard;
    }

    public String getFeedbackCard() {
        return feedbackCard;
    }

    public void setFeedbackCard(String feedbackCard) {
        this.feedbackCard = feedbackCard;
    }

    public String getLiveVideoCard() {
        return liveVideoCard;
    }

    public void setLiveVideoCard(String liveVideoCard) {
        this.liveVideoCard = liveVideoCard;
    }
}
