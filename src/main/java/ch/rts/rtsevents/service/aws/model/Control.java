/*
 * Gson data holder for one control: four strings and a nested Action, each filled from the JSON
 * key of the same name. Every field starts as null, so any getter can return null when its key is
 * missing.
 */
package ch.rts.rtsevents.service.aws.model;

import com.google.gson.annotations.SerializedName;

public class Control {
    @SerializedName("title")
    private String title = null;
    @SerializedName("style")
    private String style = null;
    @SerializedName("iconURL")
    private String iconURL = null;
    @SerializedName("imageURL")
    private String imageURL = null;
    /**
     * Gson builds this as its own nested object; it stays null when the key is missing or set to
     * JSON null.
     */
    @SerializedName("action")
    private Action action = null;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action action) {
        this.action = action;
    }
}
