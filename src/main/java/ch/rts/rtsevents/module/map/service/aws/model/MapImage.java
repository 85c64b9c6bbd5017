/*
 * Groups the icon URLs from the response's "image" object, reached through Map.getImage: one for
 * event markers and one each for the favourite, date and location sections.
 */
package ch.rts.rtsevents.module.map.service.aws.model;

import com.google.gson.annotations.SerializedName;

/**
 * Images
 */

public class MapImage  {

    /**
     * All four values are plain strings; nothing here checks that they are well-formed URLs, and
     * any key missing from the JSON leaves its field null, so image-loading code must handle null.
     */
    @SerializedName("eventMarkerIconURL")
    private String eventMarkerIconURL = null;
    @SerializedName("favoriteSectionIconURL")
    private String favoriteSectionIconURL = null;
    @SerializedName("dateSectionIconURL")
    private String dateSectionIconURL = null;
    @SerializedName("locationSectionIconURL")
    private String locationSectionIconURL = null;


    public String getEventMarkerIconURL() {
        return eventMarkerIconURL;
    }
    public void setEventMarkerIconURL(String eventMarkerIconURL) {
        this.eventMarkerIconURL = eventMarkerIconURL;
    }
    public String getFavoriteSectionIconURL() {
        return favoriteSectionIconURL;
    }
    public void setFavoriteSectionIconURL(String favoriteSectionIconURL) {
        this.favoriteSectionIconURL = favoriteSectionIconURL;
    }
    public String getDateSectionIconURL() {
        return dateSectionIconURL;
    }
    public void setDateSectionIconURL(String dateSectionIconURL) {
        this.dateSectionIconURL = dateSectionIconURL;
    }
    public String getLocationSectionIconURL() {
        return locationSectionIconURL;
    }
    public void setLocationSectionIconURL(String locationSectionIconURL) {
        this.locationSectionIconURL = locationSectionIconURL;
    }
}
