/*
 * Gson data holder for four strings read from the JSON keys feed, map, challenge and others. A key
 * absent from the JSON leaves its field null, and each setter stores whatever it receives, null
 * included, without checking it.
 */
package ch.rts.rtsevents.service.aws.model;

import com.google.gson.annotations.SerializedName;

public class ConstantTab {
    @SerializedName("feed")
    private String feed = null;
    @SerializedName("map")
    private String map = null;
    @SerializedName("challenge")
    private String challenge = null;
    @SerializedName("others")
    private String others = null;

    public String getFeed() {
        return feed;
    }

    public void setFeed(String feed) {
        this.feed = feed;
    }

    public String getMap() {
        return map;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public String getChallenge() {
        return challenge;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public String getOthers() {
        return others;
    }

    public void setOthers(String others) {
        this.others = others;
    }
}
