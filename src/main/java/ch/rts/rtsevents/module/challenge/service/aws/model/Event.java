/*
 * The event as read by Gson from the short-name request, which RtsChallengeClient caches as the
 * last loaded event. Its shortname is the key for the stored sign-up and the saved challenge, and
 * findChallengeToRestoreIfAny searches its challenges list. The other fields, all read-only, hold
 * text, image URLs, a start date, display settings, avatars and levels.
 */
package ch.rts.rtsevents.module.challenge.service.aws.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * Event
 */

public class Event  {

    /**
     * findChallengeToRestoreIfAny calls equals on this value directly, so a null shortname would
     * throw there.
     */
    @SerializedName("shortname")
    private String shortname = null;
    @SerializedName("version")
    private Integer version = null;
    @SerializedName("status")
    private String status = null;
    @SerializedName("title")
    private String title = null;
    @SerializedName("description")
    private String description = null;
    @SerializedName("imageUrl")
    private String imageUrl = null;
    @SerializedName("waitingDescription")
    private String waitingDescription = null;
    @SerializedName("waitingImageUrl")
    private String waitingImageUrl = null;
    @SerializedName("endingDescription")
    private String endingDescription = null;
    @SerializedName("endingImageUrl")
    private String endingImageUrl = null;
    /**
     * A BigDecimal number whose unit this class does not fix.
     */
    @SerializedName("startDate")
    private BigDecimal startDate = null;
    @SerializedName("setting")
    private Setting setting = null;
    @SerializedName("avatars")
    private List<Avatar> avatars = null;
    @SerializedName("levels")
    private List<Level> levels = null;
    /**
     * May be null, and findChallengeToRestoreIfAny treats a null list like a list that lacks the
     * saved challenge.
     */
    @SerializedName("challenges")
    private List<Challenge> challenges = null;


    public String getShortname() {
        return shortname;
    }
    public Integer getVersion() {
        return version;
    }
    public String getStatus() {
        return status;
    }
    public String getTitle() {
        return title;
    }
    public String getDescription() {
        return description;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public String getWaitingDescription() {
        return waitingDescription;
    }
    public String getWaitingImageUrl() {
        return waitingImageUrl;
    }
    public String getEndingDescription() {
        return endingDescription;
    }
    public String getEndingImageUrl() {
        return endingImageUrl;
    }
    public BigDecimal getStartDate() {
        return startDate;
    }
    public Setting getSetting() {
        return setting;
    }
    public List<Avatar> getAvatars() {
        return avatars;
    }
    public List<Level> getLevels() {
        return levels;
    }
    public List<Challenge> getChallenges() {
        return challenges;
    }
}
