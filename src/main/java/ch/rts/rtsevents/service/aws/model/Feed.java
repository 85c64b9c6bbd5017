/*
 * Gson data holder for the card list under the JSON key cards; it stays null, not empty, when that
 * key is absent.
 */
package ch.rts.rtsevents.service.aws.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Feed {
    @SerializedName("cards")
    private List<FeedCard> cards = null;

    public List<FeedCard> getCards() {
        return cards;
    }

    public void setCards(List<FeedCard> cards) {
        this.cards = cards;
    }
}
