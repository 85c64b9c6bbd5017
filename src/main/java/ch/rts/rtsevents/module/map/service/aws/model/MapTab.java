/*
 * Describes one tab of the map from an element of Map's "availableTabs" array: a title, a tabID,
 * icon URLs for the selected and unselected states and for a section header, the tab's items, and
 * a calendar flag.
 */
package ch.rts.rtsevents.module.map.service.aws.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * MapTab
 */

public class MapTab  {

    @SerializedName("title")
    private String title = null;
    @SerializedName("selectedURL")
    private String selectedURL = null;
    /**
     * Matches in name the tabID path parameter of
     * RTSMapsProxyClient.mapShortnameItemsTabIDItemIDGet, which fetches one MapTabItem by tab,
     * item and map shortname.
     */
    @SerializedName("tabID")
    private String tabID = null;
    @SerializedName("unSelectedURL")
    private String unSelectedURL = null;
    @SerializedName("sectionHeaderIconURL")
    private String sectionHeaderIconURL = null;
    /**
     * Items arrive inline in the map response; the list is stored and returned by reference, so
     * changes made through the getter show up in this tab.
     */
    @SerializedName("mapTabItems")
    private List<MapTabItem> mapTabItems = null;
    /**
     * Null when the key is absent, so test it with Boolean.TRUE.equals rather than unboxing it.
     */
    @SerializedName("hasCalendar")
    private Boolean hasCalendar = null;


    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public String getSelectedURL() {
        return selectedURL;
    }
    public void setSelectedURL(String selectedURL) {
        this.selectedURL = selectedURL;
    }
    public String getTabID() {
        return tabID;
    }
    public void setTabID(String tabID) {
        this.tabID = tabID;
    }
    public String getUnSelectedURL() {
        return unSelectedURL;
    }
    public void setUnSelectedURL(String unSelectedURL) {
        this.unSelectedURL = unSelectedURL;
    }
    public String getSectionHeaderIconURL() {
        return sectionHeaderIconURL;
    }
    public void setSectionHeaderIconURL(String sectionHeaderIconURL) {
        this.sectionHeaderIconURL = sectionHeaderIconURL;
    }
    public List<MapTabItem> getMapTabItems() {
        return mapTabItems;
    }
    public void setMapTabItems(List<MapTabItem> mapTabItems) {
        this.mapTabItems = mapTabItems;
    }
    public Boolean getHasCalendar() {
        return hasCalendar;
    }
    public void setHasCalendar(Boolean hasCalendar) {
        this.hasCalendar = hasCalendar;
    }
}
