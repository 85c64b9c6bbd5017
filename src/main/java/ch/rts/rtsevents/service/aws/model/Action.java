/*
 * Gson model of one action as three strings, type, value and androidInjectableJS, each read from
 * the JSON key of the same name.
 */
package ch.rts.rtsevents.service.aws.model;

import com.google.gson.annotations.SerializedName;

public class Action {
    /**
     * All three fields start null and stay null when their key is missing; the setters assign
     * without any check.
     */
    @SerializedName("type")
    private String type = null;
    @SerializedName("value")
    private String value = null;
    @SerializedName("androidInjectableJS")
    private String androidInjectableJS = null;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getAndroidInjectableJS() {
        return androidInjectableJS;
    }

    public void setAndroidInjectableJS(String androidInjectableJS) {
        this.androidInjectableJS = androidInjectableJS;
    }
}
