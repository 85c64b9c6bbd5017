/*
 * Holds the map's display settings from the response's "data" object: a style string, a centre
 * point, a zoom level, marker-visibility thresholds, a count tied to localisation and a list of
 * overlays. Gson fills each field from the key named in its @SerializedName, and Map exposes the
 * object through getData.
 */
package ch.rts.rtsevents.module.map.service.aws.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * Data
 */

public class MapData  {

    @SerializedName("style")
    private String style = null;
    /**
     * Coordinates, zoom and counts are BigDecimal, so the JSON number is kept exactly; callers
     * needing a double or int must convert, for example a latitude of 46.5 gives doubleValue()
     * 46.5, while intValue() on a count of 3.7 truncates to 3.
     */
    @SerializedName("centerLatitude")
    private BigDecimal centerLatitude = null;
    @SerializedName("centerLongitude")
    private BigDecimal centerLongitude = null;
    /**
     * A Boolean wrapper rather than boolean, so a missing key gives null instead of false, and
     * unboxing it directly then throws NullPointerException.
     */
    @SerializedName("detailsEnabled")
    private Boolean detailsEnabled = null;
    @SerializedName("zoom")
    private BigDecimal zoom = null;
    @SerializedName("minVisibleMarkers")
    private BigDecimal minVisibleMarkers = null;
    @SerializedName("minVisibleMarkersZoom")
    private BigDecimal minVisibleMarkersZoom = null;
    @SerializedName("closestEventsCountForLocalisation")
    private BigDecimal closestEventsCountForLocalisation = null;
    /**
     * Null when the key is absent, which differs from an empty list received as [].
     */
    @SerializedName("overlays")
    private List<MapOverlay> overlays = null;


    public String getStyle() {
        return style;
    }
    public void setStyle(String style) {
        this.style = style;
    }
    public BigDecimal getCenterLatitude() {
        return centerLatitude;
    }
    public void setCenterLatitude(BigDecimal centerLatitude) {
        this.centerLatitude = centerLatitude;
    }
    public BigDecimal getCenterLongitude() {
        return centerLongitude;
    }
    public void setCenterLongitude(BigDecimal centerLongitude) {
        this.centerLongitude = centerLongitude;
    }
    public Boolean getDetailsEnabled() {
        return detailsEnabled;
    }
    public void setDetailsEnabled(Boolean detailsEnabled) {
        this.detailsEnabled = detailsEnabled;
    }
    public BigDecimal getZoom() {
        return zoom;
    }
    public void setZoom(BigDecimal zoom) {
        this.zoom = zoom;
    }
    public BigDecimal getMinVisibleMarkers() {
        return minVisibleMarkers;
    }
    public void setMinVisibleMarkers(BigDecimal minVisibleMarkers) {
        this.minVisibleMarkers = minVisibleMarkers;
    }
    public BigDecimal getMinVisibleMarkersZoom() {
        return minVisibleMarkersZoom;
    }
    public void setMinVisibleMarkersZoom(BigDecimal minVisibleMarkersZoom) {
        this.minVisibleMarkersZoom = minVisibleMarkersZoom;
    }
    public BigDecimal getClosestEventsCountForLocalisation() {
        return closestEventsCountForLocalisation;
    }
    public void setClosestEventsCountForLocalisation(BigDecimal closestEventsCountForLocalisation) {
        this.closestEventsCountForLocalisation = closestEventsCountForLocalisation;
    }
    public List<MapOverlay> getOverlays() {
        return overlays;
    }
    public void setOverlays(List<MapOverlay> overlays) {
        this.overlays = overlays;
    }
}
