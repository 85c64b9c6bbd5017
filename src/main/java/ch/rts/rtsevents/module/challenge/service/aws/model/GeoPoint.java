/*
 * A titled point with latitude, longitude and radius, read by Gson; Challenge holds a list of them
 * and Gift holds one as its pickup point.
 */
package ch.rts.rtsevents.module.challenge.service.aws.model;

import com.google.gson.annotations.SerializedName;

/**
 * GeoPoint
 */

public class GeoPoint  {

    @SerializedName("title")
    private String title = null;
    /**
     * These coordinates and the radius are boxed Doubles, so each is null when its key is absent.
     */
    @SerializedName("lat")
    private Double lat = null;
    @SerializedName("lng")
    private Double lng = null;
    @SerializedName("radius")
    private Double radius = null;


    public String getTitle() {
        return title;
    }
    public Double getLat() {
        return lat;
    }
    public Double getLng() {
        return lng;
    }
    public Double getRadius() {
        return radius;
    }
}
