/*
 * Gson model of the about answer that RtsEventsAwsClient.getAboutAsync returns: one list of
 * control groups, left null when the key controlsGroups is absent.
 */
package ch.rts.rtsevents.service.aws.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class About {
    @SerializedName("controlsGroups")
    private List<ControlsGroup> controlsGroups = null;

    public List<ControlsGroup> getControlsGroups() {
        return controlsGroups;
    }

    public void setControlsGroups(List<ControlsGroup> controlsGroups) {
        this.controlsGroups = controlsGroups;
    }
}
