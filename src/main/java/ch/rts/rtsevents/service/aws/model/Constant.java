/*
 * Gson model grouping the app's constant tables, held by App.constant: action types, feed, media
 * types, tab and controls, each its own nested object.
 */
package ch.rts.rtsevents.service.aws.model;

import com.google.gson.annotations.SerializedName;

public class Constant {
    /**
     * Each nested object is null when its key is missing, so code reaching a constant through here
     * must null-check this level first.
     */
    @SerializedName("actionType")
    private ConstantActionType actionType = null;
    @SerializedName("feed")
    private ConstantFeed feed = null;
    @SerializedName("mediaType")
    private ConstantMediaType mediaType = null;
    @SerializedName("tab")
    private ConstantTab tab = null;
    @SerializedName("controls")
    private ConstantControl controls = null;

    public ConstantActionType getActionType() {
        return actionType;
    }

    public void setActionType(ConstantActionType actionType) {
        this.actionType = actionType;
    }

    public ConstantFeed getFeed() {
        return feed;
    }

    public void setFeed(ConstantFeed feed) {
        this.feed = feed;
    }

    public ConstantMediaType getMediaType() {
        return mediaType;
    }

    public void setMediaType(ConstantMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public ConstantTab getTab() {
        return tab;
    }

    public void setTab(ConstantTab tab) {
        this.tab = tab;
    }

    /**
     * Getters return the nested objects themselves, so changes made through them show up in this
     * Constant.
     */
    public ConstantControl getControls() {
        return controls;
    }

    public void setControls(ConstantControl controls) {
        this.controls = controls;
    }
}
