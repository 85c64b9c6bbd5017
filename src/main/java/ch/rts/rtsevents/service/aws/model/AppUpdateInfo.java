/*
 * Gson model of update settings: a required and a suggested Android app version, each with its own
 * message, plus a retry interval and a store link.
 */
package ch.rts.rtsevents.service.aws.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class AppUpdateInfo {
    /**
     * Versions stay plain strings; this class does no comparison or parsing, so a missing key
     * simply leaves null.
     */
    @SerializedName("androidRequiredAppVersion")
    private String androidRequiredAppVersion = null;
    @SerializedName("androidRequiredAppVersionMessage")
    private String androidRequiredAppVersionMessage = null;
    /**
     * The suggested pair mirrors the required pair, and each message is read independently of its
     * version, so one can be present without the other.
     */
    @SerializedName("androidSuggestedAppVersion")
    private String androidSuggestedAppVersion = null;
    @SerializedName("androidSuggestedAppVersionMessage")
    private String androidSuggestedAppVersionMessage = null;
    /**
     * retryInterval is a BigDecimal with no unit, range or rounding applied here; a missing key
     * leaves null rather than zero.
     */
    @SerializedName("retryInterval")
    private BigDecimal retryInterval = null;
    /**
     * googlePlayURL is kept as the raw JSON string, with no URL check.
     */
    @SerializedName("googlePlayURL")
    private String googlePlayURL = null;

    public String getAndroidRequiredAppVersion() {
        return androidRequiredAppVersion;
    }

    public void setAndroidRequiredAppVersion(String androidRequiredAppVersion) {
        this.androidRequiredAppVersion = androidRequiredAppVersion;
    }

    public String getAndroidRequiredAppVersionMessage() {
        return androidRequiredAppVersionMessage;
    }

    public void setAndroidRequiredAppVersionMessage(String androidRequiredAppVersionMessage) {
        this.androidRequiredAppVersionMessage = androidRequiredAppVersionMessage;
    }

    public String getAndroidSuggestedAppVersion() {
        return androidSuggestedAppVersion;
    }

    public void setAndroidSuggestedAppVersion(String androidSuggestedAppVersion) {
        this.androidSuggestedAppVersion = androidSuggestedAppVersion;
    }

    public String getAndroidSuggestedAppVersionMessage() {
        return androidSuggestedAppVersionMessage;
    }

    public void setAndroidSuggestedAppVersionMessage(String androidSuggestedAppVersionMessage) {
        this.androidSuggestedAppVersionMessage = androidSuggestedAppVersionMessage;
    }

    public BigDecimal getRetryInterval() {
        return retryInterval;
    }

    public void setRetryInterval(BigDecimal retryInterval) {
        this.retryInterval = retryInterval;
    }

    public String getGooglePlayURL() {
        return googlePlayURL;
    }

    public void setGooglePlayURL(String googlePlayURL) {
        this.googlePlayURL = googlePlayURL;
    }
}
