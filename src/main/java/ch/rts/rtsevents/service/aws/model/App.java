/*
 * Gson model of one app, as returned by RtsEventsAwsClient.getAppAsync; a list of these makes up
 * Apps.
 */
package ch.rts.rtsevents.service.aws.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class App {
    /**
     * Only title is a plain string; the other fields nest further models. Any field whose key is
     * absent stays null, so callers must null-check each level.
     */
    @SerializedName("title")
    private String title = null;
    @SerializedName("color")
    private AppColor color = null;
    @SerializedName("image")
    private AppImage image = null;
    @SerializedName("constant")
    private Constant constant = null;
    @SerializedName("updateInfo")
    private AppUpdateInfo updateInfo = null;
    /**
     * Tabs arrive as a list in JSON order; nothing here sorts them by their position value or
     * drops inactive ones.
     */
    @SerializedName("availableTabs")
    private List<AppTab> availableTabs = null;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public AppColor getColor() {
        return color;
    }

    public void setColor(AppColor color) {
        this.color = color;
    }

    public AppImage getImage() {
        return image;
    }

    public void setImage(AppImage image) {
        this.image = image;
    }

    public Constant getConstant() {
        return constant;
    }

    public void setConstant(Constant constant) {
        this.constant = constant;
    }

    public AppUpdateInfo getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(AppUpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    public List<AppTab> getAvailableTabs() {
        return availableTabs;
    }

    public void setAvailableTabs(List<AppTab> availableTabs) {
        this.availableTabs = availableTabs;
    }
}
