/*
 * Gson model of an app's image links as twelve strings. Two are for the navigation bar and two are
 * single icons. Each of four tabs, feed, challenge, map and about, gets one normal and one
 * selected tab bar icon.
 */
package ch.rts.rtsevents.service.aws.model;

import com.google.gson.annotations.SerializedName;

public class AppImage {
    /**
     * Each field is read from the JSON key of the same name and stays null when that key is
     * missing; nothing checks that the string is a well-formed URL.
     */
    @SerializedName("navbarLogoURL")
    private String navbarLogoURL = null;
    @SerializedName("navbarBackgroundURL")
    private String navbarBackgroundURL = null;
    /**
     * iconBackURL and iconPlayURL are single images with no selected variant, unlike the tab bar
     * fields below.
     */
    @SerializedName("iconBackURL")
    private String iconBackURL = null;
    @SerializedName("iconPlayURL")
    private String iconPlayURL = null;
    /**
     * From here on fields come in pairs, the plain URL first and then the Selected one, and each
     * half of a pair can be null on its own.
     */
    @SerializedName("tabbarIconFeedURL")
    private String tabbarIconFeedURL = null;
    @SerializedName("tabbarIconFeedSelectedURL")
    private String tabbarIconFeedSelectedURL = null;
    @SerializedName("tabbarIconChallengeURL")
    private String tabbarIconChallengeURL = null;
    @SerializedName("tabbarIconChallengeSelectedURL")
    private String tabbarIconChallengeSelectedURL = null;
    /**
     * The map and about pairs follow the same plain-then-selected order; reading one getter never
     * falls back to the other.
     */
    @SerializedName("tabbarIconMapURL")
    private String tabbarIconMapURL = null;
    @SerializedName("tabbarIconMapSelectedURL")
    private String tabbarIconMapSelectedURL = null;
    @SerializedName("tabbarIconAboutURL")
    private String tabbarIconAboutURL = null;
    @SerializedName("tabbarIconAboutSelectedURL")
    private String tabbarIconAboutSelectedURL = null;

    /**
     * Getters return the stored reference as is, including null, with no default image
     * substituted.
     */
    public String getNavbarLogoURL() {
        return navbarLogoURL;
    }

    public void setNavbarLogoURL(String navbarLogoURL) {
        this.navbarLogoURL = navbarLogoURL;
    }

    public String getNavbarBackgroundURL() {
        return navbarBackgroundURL;
    }

    public void setNavbarBackgroundURL(String navbarBackgroundURL) {
        this.navbarBackgroundURL = navbarBackgroundURL;
    }

    public String getIconBackURL() {
        return iconBackURL;
    }

    public void setIconBackURL(String iconBackURL) {
        this.iconBackURL = iconBackURL;
    }

    public String getIconPlayURL() {
        return iconPlayURL;
    }

    public void setIconPlayURL(String iconPlayURL) {
        this.iconPlayURL = iconPlayURL;
    }

    public String getTabbarIconFeedURL() {
        return tabbarIconFeedURL;
    }

    public void setTabbarIconFeedURL(String tabbarIconFeedURL) {
        this.tabbarIconFeedURL = tabbarIconFeedURL;
    }

    public String getTabbarIconFeedSelectedURL() {
        return tabbarIconFeedSelectedURL;
    }

    public void setTabbarIconFeedSelectedURL(String tabbarIconFeedSelectedURL) {
        this.tabbarIconFeedSelectedURL = tabbarIconFeedSelectedURL;
    }

    public String getTabbarIconChallengeURL() {
        return tabbarIconChallengeURL;
    }

    public void setTabbarIconChallengeURL(String tabbarIconChallengeURL) {
        this.tabbarIconChallengeURL = tabbarIconChallengeURL;
    }

    public String getTabbarIconChallengeSelectedURL() {
        return tabbarIconChallengeSelectedURL;
    }

    public void setTabbarIconChallengeSelectedURL(String tabbarIconChallengeSelectedURL) {
        this.tabbarIconChallengeSelectedURL = tabbarIconChallengeSelectedURL;
    }

    public String getTabbarIconMapURL() {
        return tabbarIconMapURL;
    }

    public void setTabbarIconMapURL(String tabbarIconMapURL) {
        this.tabbarIconMapURL = tabbarIconMapURL;
    }

    public String getTabbarIconMapSelectedURL() {
        return tabbarIconMapSelectedURL;
    }

    public void setTabbarIconMapSelectedURL(String tabbarIconMapSelectedURL) {
        this.tabbarIconMapSelectedURL = tabbarIconMapSelectedURL;
    }

    public String getTabbarIconAboutURL() {
        return tabbarIconAboutURL;
    }

    public void setTabbarIconAboutURL(String tabbarIconAboutURL) {
        this.tabbarIconAboutURL = tabbarIconAboutURL;
    }

    public String getTabbarIconAboutSelectedURL() {
        return tabbarIconAboutSelectedURL;
    }

    /**
     * Setters assign without any check, so null or an empty string is stored unchanged.
     */
    public void setTabbarIconAboutSelectedURL(String tabbarIconAboutSelectedURL) {
        this.tabbarIconAboutSelectedURL = tabbarIconAboutSelectedURL;
    }
}
