/*
 * Gson model holding eight action type names as strings: phone call, external and internal URL,
 * pdf, email, open tab, playRTS and youtube.
 */
package ch.rts.rtsevents.service.aws.model;

import com.google.gson.annotations.SerializedName;

public class ConstantActionType {
    /**
     * Each value comes from the JSON key of the same name and is null when that key is absent. The
     * class only holds the strings and does no matching itself.
     */
    @SerializedName("phoneCall")
    private String phoneCall = null;
    @SerializedName("externalURL")
    private String externalURL = null;
    @SerializedName("internalURL")
    private String internalURL = null;
    @SerializedName("pdf")
    private String pdf = null;
    @SerializedName("email")
    private String email = null;
    @SerializedName("openTab")
    private String openTab = null;
    /**
     * playRTS and youtube are plain strings like the others, with no special handling in this
     * class.
     */
    @SerializedName("playRTS")
    private String playRTS = null;
    @SerializedName("youtube")
    private String youtube = null;

    public String getPhoneCall() {
        return phoneCall;
    }

    public void setPhoneCall(String phoneCall) {
        this.phoneCall = phoneCall;
    }

    public String getExternalURL() {
        return externalURL;
    }

    public void setExternalURL(String externalURL) {
        this.externalURL = externalURL;
    }

    public String getInternalURL() {
        return internalURL;
    }

    public void setInternalURL(String internalURL) {
        this.internalURL = internalURL;
    }

    public String getPdf() {
        return pdf;
    }

    public void setPdf(String pdf) {
        this.pdf = pdf;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOpenTab() {
        return openTab;
    }

    public void setOpenTab(String openTab) {
        this.openTab = openTab;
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

    /**
     * Setters assign directly, so a null or duplicate value is stored without complaint, and two
     * fields may hold the same string.
     */
    public void setYoutube(String youtube) {
        this.youtube = youtube;
    }
}
