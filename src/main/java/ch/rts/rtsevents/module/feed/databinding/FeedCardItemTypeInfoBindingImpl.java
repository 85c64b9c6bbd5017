package ch.rts.rtsevents.module.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.feed.BR;

/**
 * Binds two Controls and a Colors onto the info card. The colors set the card background and are
 * passed on to both included controls; each control goes to its own include.
 */
public class FeedCardItemTypeInfoBindingImpl extends FeedCardItemTypeInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Inside the row at slot 1, the two control includes are stored at slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"control_item_rounded_rectangle", "control_item_rounded_rectangle"},
            new int[] {2, 3},
            new int[] {ch.rts.rtsevents.module.commons.R.layout.control_item_rounded_rectangle, ch.rts.rtsevents.module.commons.R.layout.control_item_rounded_rectangle});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FeedCardItemTypeInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeedCardItemTypeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the included bindings actionOne (0) and actionTwo (1).
        super(bindingComponent, root, 2
            , (ch.rts.rtsevents.module.commons.databinding.ControlItemRoundedRectangleBinding) bindings[2]
            , (ch.rts.rtsevents.module.commons.databinding.ControlItemRoundedRectangleBinding) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is in every mask used below (0x24, 0x28, 0x30), so it alone reruns
                // every block.
                mDirtyFlags = 0x20L;
        }
        // The includes keep their own flags, so they are invalidated separately.
        actionOne.invalidateAll();
        actionTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionOne.hasPendingBindings()) {
            return true;
        }
        if (actionTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.colors == variableId) {
            setColors((ch.rts.rtsevents.module.commons.model.Colors) variable);
        }
        else if (BR.firstControl == variableId) {
            setFirstControl((ch.rts.rtsevents.service.aws.model.Control) variable);
        }
        else if (BR.secondControl == variableId) {
            setSecondControl((ch.rts.rtsevents.service.aws.model.Control) variable);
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
            // 0x4 reruns the card background and hands the colors to both includes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }
    @Override
    public void setFirstControl(@Nullable ch.rts.rtsevents.service.aws.model.Control FirstControl) {
        this.mFirstControl = FirstControl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.firstControl);
        super.requestRebind();
    }
    @Override
    public void setSecondControl(@Nullable ch.rts.rtsevents.service.aws.model.Control SecondControl) {
        this.mSecondControl = SecondControl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.secondControl);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionOne.setLifecycleOwner(lifecycleOwner);
        actionTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionOne((ch.rts.rtsevents.module.commons.databinding.ControlItemRoundedRectangleBinding) object, fieldId);
            case 1 :
                return onChangeActionTwo((ch.rts.rtsevents.module.commons.databinding.ControlItemRoundedRectangleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionOne(ch.rts.rtsevents.module.commons.databinding.ControlItemRoundedRectangleBinding ActionOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionTwo(ch.rts.rtsevents.module.commons.databinding.ControlItemRoundedRectangleBinding ActionTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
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
        ch.rts.rtsevents.service.aws.model.Control firstControl = mFirstControl;
        ch.rts.rtsevents.service.aws.model.Control secondControl = mSecondControl;
        int colorsCardColor = 0;

        if ((dirtyFlags & 0x24L) != 0) {

                // With null colors, the card colour stays 0 (fully transparent).
                if (colors != null) {
                    // read colors.cardColor
                    colorsCardColor = colors.getCardColor();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mboundView0.setCardBackgroundColor(colorsCardColor);
            this.actionOne.setColors(colors);
            this.actionTwo.setColors(colors);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            this.actionOne.setControl(firstControl);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.actionTwo.setControl(secondControl);
        }
        // The includes bind after receiving their values above, in the same pass.
        executeBindingsOn(actionOne);
        executeBindingsOn(actionTwo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionOne
        flag 1 (0x2L): actionTwo
        flag 2 (0x4L): colors
        flag 3 (0x8L): firstControl
        flag 4 (0x10L): secondControl
        flag 5 (0x20L): null
    flag mapping end*/
}
