/*
 * Gson data holder for one feed card: five strings, an Action and a ControlsGroup, each read from
 * the JSON key of the same name. Every field defaults to null, so any key missing from the JSON
 * leaves its getter returning null, and callers have to check before using it.
 */
package ch.rts.rtsevents.service.aws.model;

import com.google.gson.annotations.SerializedName;

public class FeedCard {
    @SerializedName("type")
    private String type = null;
    @SerializedName("title")
    private String title = null;
    @SerializedName("subtitle")
    private String subtitle = null;
    @SerializedName("imageURL")
    private String imageURL = null;
    @SerializedName("iconURL")
    private String iconURL = null;
    @SerializedName("action")
    private Action action = null;
    /**
     * Holds a layout and a list of Control objects; null when the card has no controlsGroup key.
     */
    @SerializedName("controlsGroup")
    private ControlsGroup controlsGroup = null;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }

    public ControlsGroup getControlsGroup() {
        return controlsGroup;
    }

    public void setControlsGroup(ControlsGroup controlsGroup) {
        this.controlsGroup = controlsGroup;
    }
}
