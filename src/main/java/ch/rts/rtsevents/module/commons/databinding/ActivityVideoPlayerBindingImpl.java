/*
 * Implements the video player binding. It records which variables changed in a bit mask and, on
 * each binding pass, applies colors and control visibility to the close and share images. A setter
 * stores its value, sets its bit under the object lock and requests a rebind; executeBindings then
 * snapshots and clears the mask and runs only the adapter calls whose bits are set. The
 * constructor ends with invalidateAll, so the first pass applies everything.
 */
package ch.rts.rtsevents.module.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.commons.BR;
import ch.rts.rtsevents.module.commons.R;
import ch.rts.rtsevents.module.commons.bindingadapters.AnimationBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt;

public class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 3 of the mapped array holds the placeholder frame, which is located by id; indexes
        // 0 to 2 hold the root and the two images.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_player_placeholder, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Tags on the bound views are cleared once the views are captured, and setRootTag then
        // attaches this binding to the root view.
        this.imageClose.setTag(null);
        this.imageShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for all variables; both masks in executeBindings include it, so a
                // full invalidation rebinds colors and visibility together.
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
        // Ids other than colors and showControls return false. For showControls the Object is
        // unboxed, so a null value throws NullPointerException.
        if (BR.colors == variableId) {
            setColors((ch.rts.rtsevents.module.commons.model.Colors) variable);
        }
        else if (BR.showControls == variableId) {
            setShowControls((boolean) variable);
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
            // Bit 0x1 marks colors; the lock keeps this update from being lost when
            // executeBindings swaps the mask out at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }
    @Override
    public void setShowControls(boolean ShowControls) {
        this.mShowControls = ShowControls;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showControls);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so a setter that runs after
        // this point sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.rts.rtsevents.module.commons.model.Colors colors = mColors;
        int actionshapeColor = 0;
        int foreground_actionColor = 0;
        boolean showControls = mShowControls;

        // 0x5 means colors changed or everything was invalidated. After setColors alone the mask
        // is 0x1, which gives colorsFlags 1 and showControlsFlags 0, so only the four color calls
        // run.
        long colorsFlags = dirtyFlags & 0x5L;
        if (colorsFlags != 0) {
            // A null Colors leaves both colors at 0, and those zeros are still passed to the
            // adapters.
            if (colors != null) {
                // read Colors.actionColor
                actionshapeColor = colors.getActionColor();
                // read Colors.foregroundActionColor
                foreground_actionColor = colors.getForegroundActionColor();
            }
        }
        long showControlsFlags = dirtyFlags & 0x6L;

        if (colorsFlags != 0) {
            ColorsBindingAdaptersKt.bindShapeColor(this.imageClose, actionshapeColor, 0.5f);
            ColorsBindingAdaptersKt.bindImageColorFilter(this.imageClose, foreground_actionColor, (java.lang.String) null);
            ColorsBindingAdaptersKt.bindShapeColor(this.imageShare, actionshapeColor, 0.5f);
            ColorsBindingAdaptersKt.bindImageColorFilter(this.imageShare, foreground_actionColor, (java.lang.String) null);
        }
        if (showControlsFlags != 0) {
            AnimationBindingAdaptersKt.bindVisibilityAnimation(this.imageClose, showControls, (java.lang.Boolean) null);
            AnimationBindingAdaptersKt.bindVisibilityAnimation(this.imageShare, showControls, (java.lang.Boolean) null);
        }
    }
}
