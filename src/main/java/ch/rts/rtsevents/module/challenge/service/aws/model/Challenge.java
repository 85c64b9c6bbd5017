/*
 * A challenge as it appears in Event's challenge list, read by Gson. RtsChallengeClient matches
 * challengeID against the saved id when restoring an interrupted challenge, and copies it into
 * ResultInput and CheckRecoInput.
 */
package ch.rts.rtsevents.module.challenge.service.aws.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * Challenge
 */

public class Challenge  {

    @SerializedName("challengeID")
    private String challengeID = null;
    @SerializedName("type")
    private String type = null;
    @SerializedName("title")
    private String title = null;
    @SerializedName("points")
    private Integer points = null;
    /**
     * maxTime is the only field with a setter, so it may be changed after parsing; it is null when
     * absent.
     */
    @SerializedName("maxTime")
    private Integer maxTime = null;
    /**
     * A BigDecimal number whose unit this class does not set.
     */
    @SerializedName("endDate")
    private BigDecimal endDate = null;
    /**
     * A boxed Boolean that is null when the key is absent, which is neither true nor false.
     */
    @SerializedName("geolocked")
    private Boolean geolocked = null;
    /**
     * The JSON key is spelled geofencies; each GeoPoint carries a latitude, a longitude and a
     * radius.
     */
    @SerializedName("geofencies")
    private List<GeoPoint> geofencies = null;
    @SerializedName("tags")
    private List<String> tags = null;
    @SerializedName("tasks")
    private List<Task> tasks = null;
    @SerializedName("backgroundMedia")
    private Media backgroundMedia = null;
    @SerializedName("bonus")
    private Bonus bonus = null;


    public String getChallengeID() {
        return challengeID;
    }
    public String getType() {
        return type;
    }
    public String getTitle() {
        return title;
    }
    public Integer getPoints() {
        return points;
    }
    public Integer getMaxTime() {
        return maxTime;
    }
    public void setMaxTime(Integer maxTime) {
        this.maxTime = maxTime;
    }
    public BigDecimal getEndDate() {
        return endDate;
    }
    public Boolean getGeolocked() {
        return geolocked;
    }
    public List<GeoPoint> getGeofencies() {
        return geofencies;
    }
    public List<String> getTags() {
        return tags;
    }
    public List<Task> getTasks() {
        return tasks;
    }
    public Media getBackgroundMedia() {
        return backgroundMedia;
    }
    public Bonus getBonus() {
        return bonus;
    }
}
