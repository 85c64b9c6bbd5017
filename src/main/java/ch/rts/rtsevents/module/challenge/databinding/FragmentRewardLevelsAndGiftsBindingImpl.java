/*
 * Applies colors from the view model's colors LiveData to the RecyclerView as its card background
 * and its edge-effect color. State is kept in mDirtyFlags, a bit mask read and written under
 * synchronized(this). Setting the view model, a change in the colors LiveData, or invalidateAll
 * each sets a bit and requests a rebind. executeBindings later takes and clears the mask, then
 * reapplies both colors. The LiveData is registered as local field 0, so its changes come back
 * through onFieldChange.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.BR;

public class FragmentRewardLevelsAndGiftsBindingImpl extends FragmentRewardLevelsAndGiftsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentRewardLevelsAndGiftsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is mapped, and index 0 holds the RecyclerView passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentRewardLevelsAndGiftsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.levelsAndGifts.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind applies colors even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but any set bit falls inside the 0x7 mask, so the next
                // pass still refreshes everything.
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
        // Only the viewModel id is accepted; any other id returns false so the caller knows it was
        // not handled.
        if (BR.viewModel == variableId) {
            setViewModel((ch.rts.rtsevents.module.challenge.viewmodel.reward.GiftsBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ch.rts.rtsevents.module.challenge.viewmodel.reward.GiftsBoardViewModel ViewModel) {
        // The field is stored before the dirty bit is set so that the rebind this triggers reads
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the colors LiveData registered in executeBindings.
                return onChangeViewModelColors((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColors(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> ViewModelColors, int fieldId) {
        // Only a whole-value change marks flag 0x1; other field ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving mid-binding sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both colors default to 0 when the view model, its colors, or their value is null, so the
        // background becomes a fully transparent color.
        int viewModelColorsActionColor = 0;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> viewModelColors = null;
        ch.rts.rtsevents.module.challenge.model.Colors viewModelColorsGetValue = null;
        ch.rts.rtsevents.module.challenge.viewmodel.reward.GiftsBoardViewModel viewModel = mViewModel;
        int viewModelColorsCardBackgroundColor = 0;

        // 0x7 covers all three flags; for example setViewModel leaves 0x2, and 0x2 & 0x7 is
        // nonzero, so the colors are read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.colors
                    viewModelColors = viewModel.colors;
                }
                // Called even when viewModelColors is null, so a previous registration is replaced
                // and changes from an old LiveData no longer mark this binding dirty.
                updateLiveDataRegistration(0, viewModelColors);


                if (viewModelColors != null) {
                    // read viewModel.colors.getValue()
                    viewModelColorsGetValue = viewModelColors.getValue();
                }


                if (viewModelColorsGetValue != null) {
                    // read viewModel.colors.getValue().actionColor
                    viewModelColorsActionColor = viewModelColorsGetValue.actionColor;
                    // read viewModel.colors.getValue().cardBackgroundColor
                    viewModelColorsCardBackgroundColor = viewModelColorsGetValue.cardBackgroundColor;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The color int is wrapped in a drawable because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.levelsAndGifts, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorsCardBackgroundColor));
            // Uses actionColor, not the background color, for the overscroll edge effect.
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindEdgeEffectColor(this.levelsAndGifts, viewModelColorsActionColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colors
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
