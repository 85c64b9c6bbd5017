/*
 * Gson model of an app's colour scheme as eight strings: four base colours, background, card,
 * action and accent, each paired with a foreground colour.
 */
package ch.rts.rtsevents.service.aws.model;

import com.google.gson.annotations.SerializedName;

public class AppColor {
    /**
     * Values are kept exactly as the JSON strings. This class neither parses nor validates them,
     * so a malformed colour only fails where a caller parses it.
     */
    @SerializedName("backgroundColor")
    private String backgroundColor = null;
    /**
     * Each foreground field sits right after its base field, and the two are read from separate
     * keys and set independently.
     */
    @SerializedName("foregroundColor")
    private String foregroundColor = null;
    @SerializedName("cardColor")
    private String cardColor = null;
    @SerializedName("foregroundCardColor")
    private String foregroundCardColor = null;
    @SerializedName("actionColor")
    private String actionColor = null;
    @SerializedName("foregroundActionColor")
    private String foregroundActionColor = null;
    /**
     * accentColor and foregroundAccentColor form the last pair; any pair may be only half present,
     * since each key is read alone.
     */
    @SerializedName("accentColor")
    private String accentColor = null;
    @SerializedName("foregroundAccentColor")
    private String foregroundAccentColor = null;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getForegroundColor() {
        return foregroundColor;
    }

    public void setForegroundColor(String foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public String getCardColor() {
        return cardColor;
    }

    public void setCardColor(String cardColor) {
        this.cardColor = cardColor;
    }

    public String getForegroundCardColor() {
        return foregroundCardColor;
    }

    public void setForegroundCardColor(String foregroundCardColor) {
        this.foregroundCardColor = foregroundCardColor;
    }

    public String getActionColor() {
        return actionColor;
    }

    public void setActionColor(String actionColor) {
        this.actionColor = actionColor;
    }

    public String getForegroundActionColor() {
        return foregroundActionColor;
    }

    public void setForegroundActionColor(String foregroundActionColor) {
        this.foregroundActionColor = foregroundActionColor;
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

    /**
     * Setters overwrite the field with no check, so passing null clears a colour just as a missing
     * key would.
     */
    public void setForegroundAccentColor(String foregroundAccentColor) {
        this.foregroundAccentColor = foregroundAccentColor;
    }
}
