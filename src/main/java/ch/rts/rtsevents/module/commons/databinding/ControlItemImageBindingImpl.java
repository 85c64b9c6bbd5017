/*
 * Implements the control item image binding. The root RoundedFrameLayout receives a ripple in the
 * action color, and its child image is tinted with the same color and loaded from the control's
 * icon URL. Changes are tracked in a bit mask, with 0x1 for colors, 0x2 for control and 0x4 for
 * everything. Setters set these bits under the lock, and executeBindings snapshots and clears the
 * mask before it applies only the affected adapters.
 */
package ch.rts.rtsevents.module.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.commons.BR;
import ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout;

public class ControlItemImageBindingImpl extends ControlItemImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs an id lookup; both views the binding keeps come from the two mapped slots,
        // the root at 0 and the image at 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RoundedFrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ControlItemImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ControlItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (RoundedFrameLayout) bindings[0];
        // Tags on both views are cleared once they are captured, and invalidateAll at the end
        // makes the first pass bind both the colors and the URL.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a variable of the wrong type throws ClassCastException at
        // the cast.
        if (BR.colors == variableId) {
            setColors((ch.rts.rtsevents.module.commons.model.Colors) variable);
        }
        else if (BR.control == variableId) {
            setControl((ch.rts.rtsevents.service.aws.model.Control) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColors(@Nullable ch.rts.rtsevents.module.commons.model.Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }
    @Override
    public void setControl(@Nullable ch.rts.rtsevents.service.aws.model.Control Control) {
        this.mControl = Control;
        synchronized(this) {
            // Setting the control marks only bit 0x2, so the next pass reloads the image URL
            // without reapplying the colors.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.control);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.rts.rtsevents.module.commons.model.Colors colors = mColors;
        ch.rts.rtsevents.service.aws.model.Control control = mControl;
        int actionColor = 0;
        java.lang.String controlIconURL = null;

        // 0x5 and 0x6 both include the full-invalidation bit 0x4; the first pass after
        // construction has the mask 0x4 and so runs both groups.
        long colorsFlags = dirtyFlags & 0x5L;
        if (colorsFlags != 0) {
            if (colors != null) {
                // read Colors.actionColor
                actionColor = colors.getActionColor();
            }
        }
        long controlIconURLFlags = dirtyFlags & 0x6L;
        if (controlIconURLFlags != 0) {
            // A null control leaves the URL null, and that null is still passed on to
            // bindImageUrl.
            if (control != null) {
                // read Control.iconURL
                controlIconURL = control.getIconURL();
            }
        }

        if (colorsFlags != 0) {
            // The ripple and the image tint both use the action color, which stays 0 when colors
            // is null.
            ColorsBindingAdaptersKt.bindRippleColor(this.mboundView0, actionColor, true, true, 0.75f);
            ColorsBindingAdaptersKt.bindImageColorFilter(this.mboundView1, actionColor, (java.lang.String) null);
        }
        if (controlIconURLFlags != 0) {
            // Every optional adapter argument is passed as null, which leaves its handling to the
            // adapter.
            ImageBindingAdaptersKt.bindImageUrl(this.mboundView1, controlIconURL, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Runnable) null, (java.lang.Runnable) null, (java.lang.Runnable) null);
        }
    }
}
