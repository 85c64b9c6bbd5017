/*
 * Holds seven strings read from the map response's "constant" object, under the keys event, poi,
 * past, live, future, today and tomorrow, and exposed through Map.getConstant.
 */
package ch.rts.rtsevents.module.map.service.aws.model;

import com.google.gson.annotations.SerializedName;

/**
 * Each value is kept as the raw string received, with no parsing, and a key missing from the JSON
 * leaves its field null; Gson writes the fields directly, so the setters serve only for building
 * an instance by hand.
 */
public class MapTabItemConstant  {

    @SerializedName("event")
    private String event = null;
    @SerializedName("poi")
    private String poi = null;
    @SerializedName("past")
    private String past = null;
    @SerializedName("live")
    private String live = null;
    @SerializedName("future")
    private String future = null;
    @SerializedName("today")
    private String today = null;
    @SerializedName("tomorrow")
    private String tomorrow = null;


    public String getEvent() {
        return event;
    }
    public void setEvent(String event) {
        this.event = event;
    }
    public String getPoi() {
        return poi;
    }
    public void setPoi(String poi) {
        this.poi = poi;
    }
    public String getPast() {
        return past;
    }
    public void setPast(String past) {
        this.past = past;
    }
    public String getLive() {
        return live;
    }
    public void setLive(String live) {
        this.live = live;
    }
    public String getFuture() {
        return future;
    }
    public void setFuture(String future) {
        this.future = future;
    }
    public String getToday() {
        return today;
    }
    public void setToday(String today) {
        this.today = today;
    }
    public String getTomorrow() {
        return tomorrow;
    }
    public void setTomorrow(String tomorrow) {
        this.tomorrow = tomorrow;
    }
}
