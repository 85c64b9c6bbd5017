/*
 * Binds the available-challenges layout, a root FrameLayout holding a ViewPager, to a
 * ChallengesViewModel, and tints the pager's edge effect with the action color from the view
 * model's colors LiveData. setViewModel, LiveData change callbacks and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * re-registers the colors LiveData as local field 0 and pushes the color through
 * bindEdgeEffectColor. The constructor calls invalidateAll, so the first pass runs even before any
 * view model is set.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.challenge.BR;

public class FragmentAvailableChallengesListBindingImpl extends FragmentAvailableChallengesListBinding {

    /**
     * Both null: the layout has no included layouts and no views that are mapped by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentAvailableChallengesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 makes mapBindings return a two-slot array: index 0 is the root FrameLayout and
        // index 1 the ViewPager, which is the order the private constructor reads them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAvailableChallengesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the colors LiveData that executeBindings registers under id
        // 0.
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on each bound view once mapBindings has found it.
        this.mboundView0.setTag(null);
        this.pagerChallengesList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by flag 2 alone. That
                // bit still falls inside the 0x7 mask, so the next pass rebinds everything.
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
        // Only the viewModel id is accepted and any other id returns false. A value of the wrong
        // type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 marks the view model as changed. notifyPropertyChanged tells this binding's
            // observers, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is always the colors LiveData, because executeBindings registers it in that
                // slot.
                return onChangeViewModelColors((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColors(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> ViewModelColors, int fieldId) {
        // Only a BR._all notification marks colors dirty and returns true to ask for a rebind. Any
        // other fieldId returns false and changes nothing.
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
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so a setter called during binding
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel viewModel = mViewModel;
        int viewModelColorsGetValueActionColor = 0;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> viewModelColors = null;
        ch.rts.rtsevents.module.challenge.model.Colors viewModelColorsGetValue = null;

        // 0x7 covers all three flags. For example, setViewModel leaves 0x2, and 0x2 & 0x7 = 2 is
        // nonzero, so the color is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewModel.colors
                    viewModelColors = viewModel != null ? viewModel.colors : null;
                    // Swaps the LiveData observed as field 0 for the current one, or for none when
                    // it is null. Each read below falls back to null or 0 when the view model, the
                    // LiveData or its value is missing.
                    updateLiveDataRegistration(0, viewModelColors);
                    // read viewModel.colors.getValue()
                    viewModelColorsGetValue = viewModelColors != null ? viewModelColors.getValue() : null;
                    // read viewModel.colors.getValue().actionColor
                    viewModelColorsGetValueActionColor = viewModelColorsGetValue != null ? viewModelColorsGetValue.actionColor : 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {

                    // Receives 0 whenever any link in the colors chain is null.
                    ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindEdgeEffectColor(this.pagerChallengesList, viewModelColorsGetValueActionColor);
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
