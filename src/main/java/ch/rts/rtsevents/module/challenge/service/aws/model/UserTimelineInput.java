/*
 * Holds the shortname, nickname and avatar ID given for a user timeline, each mapped by Gson to
 * its own key. Unlike the other model classes here it has setters, so callers fill it field by
 * field, and any field left unset stays null.
 */
package ch.rts.rtsevents.module.challenge.service.aws.model;

import com.google.gson.annotations.SerializedName;

/**
 * UserTimelineInput
 */

public class UserTimelineInput  {

    @SerializedName("shortname")
    private String shortname = null;
    @SerializedName("nickname")
    private String nickname = null;
    @SerializedName("avatarID")
    private String avatarID = null;


    public String getShortname() {
        return shortname;
    }
    public void setShortname(String shortname) {
        this.shortname = shortname;
    }
    public String getNickname() {
        return nickname;
    }
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
    public String getAvatarID() {
        return avatarID;
    }
    public void setAvatarID(String avatarID) {
        this.avatarID = avatarID;
    }
}
