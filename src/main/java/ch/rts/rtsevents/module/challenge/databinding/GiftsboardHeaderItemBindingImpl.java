/*
 * Applies a Colors palette to the giftsboard header: the reward icon is tinted with defaultColor,
 * the policy icon with actionColor, and the title text takes textTitleColor. setColors sets bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears these bits under the
 * instance lock, and if either is set it reapplies all three colours.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.challenge.BR;

public class GiftsboardHeaderItemBindingImpl extends GiftsboardHeaderItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone. mapBindings fills four slots, with the root at 0 and
        // the three bound views at 1 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GiftsboardHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiftsboardHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared after mapping. setRootTag then records this binding on the root view,
        // and invalidateAll queues the first colour pass.
        this.imageIconReward.setTag(null);
        this.imagePolicy.setTag(null);
        this.labelGiftsboardTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the pass after construction or invalidateAll
                // applies colours even if no palette has been set.
                mDirtyFlags = 0x2L;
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
        // colors is the only variable this binding knows. Other ids return false, and a non-Colors
        // object fails at the cast.
        if (BR.colors == variableId) {
            setColors((ch.rts.rtsevents.module.challenge.model.Colors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColors(@Nullable ch.rts.rtsevents.module.challenge.model.Colors Colors) {
        this.mColors = Colors;
        // The lock covers only the flag, matching the locked read-and-clear in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.colors);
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
            // Taking and zeroing the bits in one step keeps a bit set during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.rts.rtsevents.module.challenge.model.Colors colors = mColors;

        int colorsDefaultColor = 0;
        int colorsTextTitleColor = 0;
        int colorsActionColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null palette all three colours stay 0, and those zeros are still applied
                // below.
                if (colors != null) {
                    // read colors.defaultColor
                    colorsDefaultColor = colors.defaultColor;
                    // read colors.textTitleColor
                    colorsTextTitleColor = colors.textTitleColor;
                    // read colors.actionColor
                    colorsActionColor = colors.actionColor;
                }
        }
        // Both bits lead to the same update, so any palette change reapplies all three colours
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.imageIconReward, colorsDefaultColor, (java.lang.String) null);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.imagePolicy, colorsActionColor, (java.lang.String) null);
            this.labelGiftsboardTitle.setTextColor(colorsTextTitleColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): null
    flag mapping end*/
}
