/*
 * Gson data holder pairing a ControlsGroupLayout with a list of Control objects, read from the
 * JSON keys layout and controls.
 */
package ch.rts.rtsevents.service.aws.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ControlsGroup {
    @SerializedName("layout")
    private ControlsGroupLayout layout = null;
    /**
     * Null, not an empty list, when the key is absent.
     */
    @SerializedName("controls")
    private List<Control> controls = null;

    public ControlsGroupLayout getLayout() {
        return layout;
    }

    public void setLayout(ControlsGroupLayout layout) {
        this.layout = layout;
    }

    public List<Control> getControls() {
        return controls;
    }

    public void setControls(List<Control> controls) {
        this.controls = controls;
    }
}
