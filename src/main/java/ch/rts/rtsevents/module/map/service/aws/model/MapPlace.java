/*
 * Gson model of a place, with its title and coordinates read from the JSON keys title, lat and
 * lng.
 */
package ch.rts.rtsevents.module.map.service.aws.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * MapPlace
 */

public class MapPlace  {

    @SerializedName("title")
    private String title = null;
    /**
     * A missing key leaves lat or lng null, so the coordinates must be checked before they are
     * used.
     */
    @SerializedName("lat")
    private BigDecimal lat = null;
    @SerializedName("lng")
    private BigDecimal lng = null;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BigDecimal getLat() {
        return lat;
    }

    public void setLat(BigDecimal lat) {
        this.lat = lat;
    }

    public BigDecimal getLng() {
        return lng;
    }

    public void setLng(BigDecimal lng) {
        this.lng = lng;
    }

}
