/*
 * Gson model of control constants as seven strings. Five are style names, round, round rect, rect,
 * image and plain, and two are direction names, horizontal and vertical.
 */
package ch.rts.rtsevents.service.aws.model;

import com.google.gson.annotations.SerializedName;

public class ConstantControl {
    /**
     * The five style fields form one group and the two direction fields another; nothing here
     * keeps their values distinct.
     */
    @SerializedName("styleRound")
    private String styleRound = null;
    @SerializedName("styleRoundRect")
    private String styleRoundRect = null;
    @SerializedName("styleRect")
    private String styleRect = null;
    @SerializedName("styleImage")
    private String styleImage = null;
    @SerializedName("stylePlain")
    private String stylePlain = null;
    /**
     * Both direction fields are null when their JSON key is missing, so calling a method such as
     * equals on the getter's result throws in that case.
     */
    @SerializedName("directionHorizontal")
    private String directionHorizontal = null;
    @SerializedName("directionVertical")
    private String directionVertical = null;

    public String getStyleRound() {
        return styleRound;
    }

    public void setStyleRound(String styleRound) {
        this.styleRound = styleRound;
    }

    public String getStyleRoundRect() {
        return styleRoundRect;
    }

    public void setStyleRoundRect(String styleRoundRect) {
        this.styleRoundRect = styleRoundRect;
    }

    public String getStyleRect() {
        return styleRect;
    }

    public void setStyleRect(String styleRect) {
        this.styleRect = styleRect;
    }

    public String getStyleImage() {
        return styleImage;
    }

    public void setStyleImage(String styleImage) {
        this.styleImage = styleImage;
    }

    public String getStylePlain() {
        return stylePlain;
    }

    public void setStylePlain(String stylePlain) {
        this.stylePlain = stylePlain;
    }

    public String getDirectionHorizontal() {
        return directionHorizontal;
    }

    public void setDirectionHorizontal(String directionHorizontal) {
        this.directionHorizontal = directionHorizontal;
    }

    public String getDirectionVertical() {
        return directionVertical;
    }

    /**
     * Setters assign with no check, accepting null.
     */
    public void setDirectionVertical(String directionVertical) {
        this.directionVertical = directionVertical;
    }
}
