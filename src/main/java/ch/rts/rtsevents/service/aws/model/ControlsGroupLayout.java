/*
 * Holds the layout settings of a group of controls as a JSON-mapped bean. Gson reads and writes
 * each field under the key given in its SerializedName annotation, and plain getters and setters
 * expose the values. Every field starts as null, so a key missing from the JSON stays null rather
 * than becoming false or zero.
 */
package ch.rts.rtsevents.service.aws.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ControlsGroupLayout {
    /**
     * Free text taken as is from JSON; no set of allowed values is checked here.
     */
    @SerializedName("direction")
    private String direction = null;
    /**
     * Boxed Boolean, so callers must tell an absent flag (null) from false before unboxing.
     */
    @SerializedName("isScrollable")
    private Boolean isScrollable = null;
    @SerializedName("fitAvailableSpace")
    private Boolean fitAvailableSpace = null;
    @SerializedName("isCentered")
    private Boolean isCentered = null;
    /**
     * BigDecimal keeps the JSON number exactly as written, with no float rounding.
     */
    @SerializedName("spacing")
    private BigDecimal spacing = null;
    @SerializedName("topSpacing")
    private BigDecimal topSpacing = null;
    @SerializedName("minHeight")
    private BigDecimal minHeight = null;
    @SerializedName("minWidth")
    private BigDecimal minWidth = null;

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public Boolean getIsScrollable() {
        return isScrollable;
    }

    public void setIsScrollable(Boolean isScrollable) {
        this.isScrollable = isScrollable;
    }

    public Boolean getFitAvailableSpace() {
        return fitAvailableSpace;
    }

    public void setFitAvailableSpace(Boolean fitAvailableSpace) {
        this.fitAvailableSpace = fitAvailableSpace;
    }

    public Boolean getIsCentered() {
        return isCentered;
    }

    public void setIsCentered(Boolean isCentered) {
        this.isCentered = isCentered;
    }

    public BigDecimal getSpacing() {
        return spacing;
    }

    public void setSpacing(BigDecimal spacing) {
        this.spacing = spacing;
    }

    public BigDecimal getTopSpacing() {
        return topSpacing;
    }

    public void setTopSpacing(BigDecimal topSpacing) {
        this.topSpacing = topSpacing;
    }

    public BigDecimal getMinHeight() {
        return minHeight;
    }

    public void setMinHeight(BigDecimal minHeight) {
        this.minHeight = minHeight;
    }

    public BigDecimal getMinWidth() {
        return minWidth;
    }

    public void setMinWidth(BigDecimal minWidth) {
        this.minWidth = minWidth;
    }
}
