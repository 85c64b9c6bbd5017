/*
 * Gson model of one map item. Each field is filled from the JSON key named in its annotation, and
 * the place is parsed into a nested MapPlace. Keys that are absent leave their fields null, and
 * the setters store values without any check.
 */
package ch.rts.rtsevents.module.map.service.aws.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * MapTabItem
 */

public class MapTabItem  {

    /**
     * Kept exactly as received; this class does not enforce that it is unique.
     */
    @SerializedName("itemID")
    private String itemID = null;
    @SerializedName("title")
    private String title = null;
    /**
     * Free text; no fixed set of values is checked here.
     */
    @SerializedName("status")
    private String status = null;
    /**
     * JSON numbers are held as BigDecimal, so large values keep full precision; a missing key
     * leaves null.
     */
    @SerializedName("startDate")
    private BigDecimal startDate = null;
    @SerializedName("endDate")
    private BigDecimal endDate = null;
    /**
     * Duration is a string, separate from the two numeric dates.
     */
    @SerializedName("duration")
    private String duration = null;
    /**
     * A nested object, null when the item has no place.
     */
    @SerializedName("place")
    private MapPlace place = null;
    /**
     * The URL fields are plain strings and are not validated.
     */
    @SerializedName("imageURL")
    private String imageURL = null;
    @SerializedName("iconURL")
    private String iconURL = null;
    @SerializedName("scrapURL")
    private String scrapURL = null;
    /**
     * Null when the item has no extra information link.
     */
    @SerializedName("extraInfoURL")
    private String extraInfoURL = null;
    @SerializedName("itemDescription")
    private String itemDescription = null;

    public String getItemID() {
        return itemID;
    }

    public void setItemID(String itemID) {
        this.itemID = itemID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public BigDecimal getStartDate() {
        return startDate;
    }

    public void setStartDate(BigDecimal startDate) {
        this.startDate = startDate;
    }

    public BigDecimal getEndDate() {
        return endDate;
    }

    public void setEndDate(BigDecimal endDate) {
        this.endDate = endDate;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public MapPlace getPlace() {
        return place;
    }

    public void setPlace(MapPlace place) {
        this.place = place;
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

    public String getScrapURL() {
        return scrapURL;
    }

    public void setScrapURL(String scrapURL) {
        this.scrapURL = scrapURL;
    }

    public String getExtraInfoURL() {
        return extraInfoURL;
    }

    public void setExtraInfoURL(String extraInfoURL) {
        this.extraInfoURL = extraInfoURL;
    }

    public String getItemDescription() {
        return itemDescription;
    }

    public void setItemDescription(String itemDescription) {
        this.itemDescription = itemDescription;
    }

}
