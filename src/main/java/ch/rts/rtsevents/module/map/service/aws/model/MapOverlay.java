/*
 * Describes one overlay image placed on the map, read from an element of MapData's "overlays"
 * array: an image URL and four BigDecimal bounds.
 */
package ch.rts.rtsevents.module.map.service.aws.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * MapOverlay
 */

public class MapOverlay  {

    /**
     * The bounds form two corner points, latSW with lngSW and latNE with lngNE; they are stored as
     * received, with no check that the first point lies south-west of the second.
     */
    @SerializedName("latSW")
    private BigDecimal latSW = null;
    @SerializedName("lngSW")
    private BigDecimal lngSW = null;
    @SerializedName("latNE")
    private BigDecimal latNE = null;
    @SerializedName("lngNE")
    private BigDecimal lngNE = null;
    @SerializedName("imageURL")
    private String imageURL = null;


    public BigDecimal getLatSW() {
        return latSW;
    }
    public void setLatSW(BigDecimal latSW) {
        this.latSW = latSW;
    }
    public BigDecimal getLngSW() {
        return lngSW;
    }
    public void setLngSW(BigDecimal lngSW) {
        this.lngSW = lngSW;
    }
    public BigDecimal getLatNE() {
        return latNE;
    }
    public void setLatNE(BigDecimal latNE) {
        this.latNE = latNE;
    }
    public BigDecimal getLngNE() {
        return lngNE;
    }
    public void setLngNE(BigDecimal lngNE) {
        this.lngNE = lngNE;
    }
    public String getImageURL() {
        return imageURL;
    }
    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }
}
