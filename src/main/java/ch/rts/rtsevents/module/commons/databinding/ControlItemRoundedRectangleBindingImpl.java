/*
 * Binds a Colors object and a Control object onto a rounded frame layout and the text view inside
 * it. Each setter stores its value, sets that variable's dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock and updates only the view
 * properties those bits affect. Colors drive the frame background, its ripple and the text colour,
 * and Control drives the text and an icon loaded from a URL and tinted with the foreground colour.
 */
package ch.rts.rtsevents.module.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.commons.BR;

public class ControlItemRoundedRectangleBindingImpl extends ControlItemRoundedRectangleBinding  {

    /**
     * There are no included layouts and no views found by id, so mapBindings locates both views by
     * their tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public ControlItemRoundedRectangleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of view slots: the frame goes to index 0 and the text view to index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ControlItemRoundedRectangleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[0];
        // The tags served only to locate the views and are cleared; setRootTag then marks the root
        // as belonging to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues a first full bind so the views are set even if no variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag from the mapping below; it falls inside the 0x5, 0x6
                // and 0x7 masks, so every view update runs.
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

    /**
     * Routes a value by its BR id and returns false for any id other than colors or control; a
     * value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    public void setColors(@Nullable ch.rts.rtsevents.module.commons.model.Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            // Bit 0x1 makes the next bind refresh the background, ripple, text colour and icon
            // tint.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }
    public void setControl(@Nullable ch.rts.rtsevents.service.aws.model.Control Control) {
        this.mControl = Control;
        synchronized(this) {
            // Bit 0x2 marks the title and icon for refresh.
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
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting in one locked step means a setter running meanwhile either
            // lands in this pass or leaves a fresh bit for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ch.rts.rtsevents.module.commons.model.Colors Colors = mColors;
        ch.rts.rtsevents.service.aws.model.Control Control = mControl;
        int actionColor = 0;
        int foregroundActionColor = 0;
        java.lang.String controlIconUrl = null;
        java.lang.String controlTitle = null;

        // A null Colors or Control leaves its values at 0 or null, so the views receive a zero
        // colour or no text rather than being skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0 && Colors != null) {
                actionColor = Colors.getActionColor();
            }
            // The foreground colour is read for any dirty bit because the icon call below also
            // runs on control changes and needs it as the tint.
            if (Colors != null) {
                foregroundActionColor = Colors.getForegroundActionColor();
            }
            if (Control != null) {
                controlIconUrl = Control.getIconURL();
            }
            if ((dirtyFlags & 0x6L) != 0 && Control != null) {
                controlTitle = Control.getTitle();
            }
        }
        // With only 0x2 set, 0x2 & 0x5 is 0, so a control change leaves the background, ripple and
        // text colour alone.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(actionColor));
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindRippleColor(mboundView0, foregroundActionColor, false, false, (java.lang.Float) null);
            this.mboundView1.setTextColor(foregroundActionColor);
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Runs for every dirty bit: a control change brings a new URL and a colours change
                // a new tint, so either one reloads the icon.
                ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindTextViewDrawableUrl(this.mboundView1, controlIconUrl, 48, foregroundActionColor, (java.lang.Float) null);
        }
        // With only 0x1 set, 0x1 & 0x6 is 0, so a colour change does not reset the title.
        if ((dirtyFlags & 0x6L) != 0) {
                ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.mboundView1, controlTitle, (java.lang.Integer)null, (java.lang.Integer)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): control
        flag 2 (0x4L): null
    flag mapping end*/
}
