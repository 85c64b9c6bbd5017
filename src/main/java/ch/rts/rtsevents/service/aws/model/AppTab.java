/*
 * Gson model of one app tab: a type string, a numeric position and an active flag, each null when
 * absent.
 */
package ch.rts.rtsevents.service.aws.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class AppTab {
    @SerializedName("type")
    private String type = null;
    @SerializedName("position")
    private BigDecimal position = null;
    /**
     * isActive is a boxed Boolean, so a missing key leaves null, not false, and unboxing it
     * throws.
     */
    @SerializedName("isActive")
    private Boolean isActive = null;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BigDecimal getPosition() {
        return position;
    }

    public void setPosition(BigDecimal position) {
        this.position = position;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }
}
