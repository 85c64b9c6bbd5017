/*
 * A gift within a Level, read by Gson; its giftID corresponds to the giftID field that
 * GiftEmailInput and PickupGiftInputModel send. Every field is read-only and stays null when its
 * key is missing.
 */
package ch.rts.rtsevents.module.challenge.service.aws.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gift
 */

public class Gift  {

    @SerializedName("giftID")
    private String giftID = null;
    @SerializedName("type")
    private String type = null;
    @SerializedName("description")
    private String description = null;
    @SerializedName("imageURL")
    private String imageURL = null;
    @SerializedName("importantMessage")
    private String importantMessage = null;
    /**
     * A boxed Integer that is null when the key is absent.
     */
    @SerializedName("stockCount")
    private Integer stockCount = null;
    /**
     * A boxed Boolean, so null when absent and distinct from false.
     */
    @SerializedName("claimed")
    private Boolean claimed = null;
    @SerializedName("email")
    private String email = null;
    /**
     * The point where the gift can be picked up, or null when the key is absent.
     */
    @SerializedName("pickupGeoPoint")
    private GeoPoint pickupGeoPoint = null;


    public String getGiftID() {
        return giftID;
    }
    public String getType() {
        return type;
    }
    public String getDescription() {
        return description;
    }
    public String getImageURL() {
        return imageURL;
    }
    public String getImportantMessage() {
        return importantMessage;
    }
    public Integer getStockCount() {
        return stockCount;
    }
    public Boolean getClaimed() {
        return claimed;
    }
    public String getEmail() {
        return email;
    }
    public GeoPoint getPickupGeoPoint() {
        return pickupGeoPoint;
    }
}
