/*
 * An Event's display settings read by Gson: nine colours kept as strings, a logo URL, an avatar
 * placeholder URL, a cgu URL, a pincode and a tag-mode flag. The nine colour fields have setters
 * and can be overwritten after parsing, while the other five fields are read-only. Nothing in this
 * class parses or checks the colour strings.
 */
package ch.rts.rtsevents.module.challenge.service.aws.model;

import com.google.gson.annotations.SerializedName;

/**
 * Setting
 */

public class Setting  {

    /**
     * The colour keeps whatever form the API sends, with no conversion to an Android colour here.
     */
    @SerializedName("defaultColor")
    private String defaultColor = null;
    @SerializedName("defaultBackgroundColor")
    private String defaultBackgroundColor = null;
    @SerializedName("alternativeColor")
    private String alternativeColor = null;
    @SerializedName("cardBackgroundColor")
    private String cardBackgroundColor = null;
    @SerializedName("accentColor")
    private String accentColor = null;
    @SerializedName("foregroundAccentColor")
    private String foregroundAccentColor = null;
    @SerializedName("actionColor")
    private String actionColor = null;
    @SerializedName("textActionColor")
    private String textActionColor = null;
    @SerializedName("textTitleColor")
    private String textTitleColor = null;
    /**
     * This URL and the two that follow are plain strings, and nothing in this class fetches them.
     */
    @SerializedName("logoUrl")
    private String logoUrl = null;
    @SerializedName("avatarPlaceholderUrl")
    private String avatarPlaceholderUrl = null;
    @SerializedName("cguUrl")
    private String cguUrl = null;
    /**
     * Kept as a string and null when absent; this class compares it with nothing.
     */
    @SerializedName("pincode")
    private String pincode = null;
    /**
     * A boxed Boolean that is null when absent, which callers must handle separately from false.
     */
    @SerializedName("useTagMode")
    private Boolean useTagMode = null;


    public String getDefaultColor() {
        return defaultColor;
    }
    public void setDefaultColor(String defaultColor) {
        this.defaultColor = defaultColor;
    }
    public String getDefaultBackgroundColor() {
        return defaultBackgroundColor;
    }
    public void setDefaultBackgroundColor(String defaultBackgroundColor) {
        this.defaultBackgroundColor = defaultBackgroundColor;
    }
    public String getAlternativeColor() {
        return alternativeColor;
    }
    public void setAlternativeColor(String alternativeColor) {
        this.alternativeColor = alternativeColor;
    }
    public String getCardBackgroundColor() {
        return cardBackgroundColor;
    }
    public void setCardBackgroundColor(String cardBackgroundColor) {
        this.cardBackgroundColor = cardBackgroundColor;
    }
    public String getAccentColor() {
        return accentColor;
    }
    public void setAccentColor(String accentColor) {
        this.accentColor = accentColor;
    }
    public String getForegroundAccentColor() {
        return foregroundAccentColor;
    }
    public void setForegroundAccentColor(String foregroundAccentColor) {
        this.foregroundAccentColor = foregroundAccentColor;
    }
    public String getActionColor() {
        return actionColor;
    }
    public void setActionColor(String actionColor) {
        this.actionColor = actionColor;
    }
    public String getTextActionColor() {
        return textActionColor;
    }
    public void setTextActionColor(String textActionColor) {
        this.textActionColor = textActionColor;
    }
    public String getTextTitleColor() {
        return textTitleColor;
    }
    public void setTextTitleColor(String textTitleColor) {
        this.textTitleColor = textTitleColor;
    }
    public String getLogoUrl() {
        return logoUrl;
    }
    public String getAvatarPlaceholderUrl() {
        return avatarPlaceholderUrl;
    }
    public String getCguUrl() {
        return cguUrl;
    }
    public String getPincode() {
        return pincode;
    }
    public Boolean getUseTagMode() {
        return useTagMode;
    }
}
