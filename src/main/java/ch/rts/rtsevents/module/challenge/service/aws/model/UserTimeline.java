/*
 * Holds a user's timeline as Gson reads it from JSON: nickname and avatar, scores, a short web
 * URL, a message about the next challenge, the current event, the cards, the available challenges
 * and tags, and the gifts board. The class has only getters, so its values come from
 * deserialization, and any key missing from the JSON leaves its field null, lists included.
 * Callers must check for null before iterating a list or unboxing a score.
 */
package ch.rts.rtsevents.module.challenge.service.aws.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * UserTimeline
 */

public class UserTimeline  {

    @SerializedName("nickname")
    private String nickname = null;
    @SerializedName("avatar")
    private Avatar avatar = null;
    /**
     * The three scores are boxed Integers: unboxing one that was missing from the JSON throws a
     * NullPointerException.
     */
    @SerializedName("currentScore")
    private Integer currentScore = null;
    @SerializedName("nextLevelScore")
    private Integer nextLevelScore = null;
    @SerializedName("maxScore")
    private Integer maxScore = null;
    @SerializedName("webShortUrl")
    private String webShortUrl = null;
    @SerializedName("nextChallengeAvailabilityMessage")
    private String nextChallengeAvailabilityMessage = null;
    @SerializedName("event")
    private Event event = null;
    @SerializedName("cards")
    private List<Card> cards = null;
    @SerializedName("availableChallenges")
    private List<Challenge> availableChallenges = null;
    @SerializedName("availableTags")
    private List<Tag> availableTags = null;
    @SerializedName("giftsBoard")
    private GiftsBoard giftsBoard = null;


    public String getNickname() {
        return nickname;
    }
    public Avatar getAvatar() {
        return avatar;
    }
    public Integer getCurrentScore() {
        return currentScore;
    }
    public Integer getNextLevelScore() {
        return nextLevelScore;
    }
    public Integer getMaxScore() {
        return maxScore;
    }
    public String getWebShortUrl() {
        return webShortUrl;
    }
    public String getNextChallengeAvailabilityMessage() {
        return nextChallengeAvailabilityMessage;
    }
    public Event getEvent() {
        return event;
    }
    public List<Card> getCards() {
        return cards;
    }
    public List<Challenge> getAvailableChallenges() {
        return availableChallenges;
    }
    public List<Tag> getAvailableTags() {
        return availableTags;
    }
    public GiftsBoard getGiftsBoard() {
        return giftsBoard;
    }
}
