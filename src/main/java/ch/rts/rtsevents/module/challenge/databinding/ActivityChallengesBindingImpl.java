/*
 * Drives the challenges screen's only view, the root FrameLayout, from the colors, isLoading and
 * isTimelineLoading fields of a ChallengesViewModel. Setters and LiveData callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings copies and clears those bits under the lock
 * before updating the root. The accent color becomes the root background, and the loading flags
 * combine with it into the spinner state.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.BR;

public class ActivityChallengesBindingImpl extends ActivityChallengesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityChallengesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityChallengesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots, matching the onFieldChange cases: 0 is colors, 1 isLoading, 2
        // isTimelineLoading.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-invalidation bit 0x10 and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in both masks, so a new or null view model re-reads and re-registers every field.
     * With null, the accent color is 0 and the loading flag is false.
     */
    public void setViewModel(@Nullable ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColors((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsTimelineLoading((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColors(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> ViewModelColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTimelineLoading(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> ViewModelIsTimelineLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> viewModelIsTimelineLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimelineLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimelineLoadingGetValue1 = false;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> viewModelColors = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.lang.Boolean viewModelIsTimelineLoadingGetValue = null;
        int viewModelColorsAccentColor = 0;
        ch.rts.rtsevents.module.challenge.model.Colors viewModelColorsGetValue = null;
        ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel viewModel = mViewModel;

        // 0x1f is any input change. Colors and isLoading are re-read together because the spinner
        // call needs both.
        if ((dirtyFlags & 0x1fL) != 0) {


                if (viewModel != null) {
                    // read viewModel.colors
                    viewModelColors = viewModel.colors;
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Re-registering moves each observer to the current LiveData, or drops it when the
                // field is null.
                updateLiveDataRegistration(0, viewModelColors);
                updateLiveDataRegistration(1, viewModelIsLoading);


                if (viewModelColors != null) {
                    // read viewModel.colors.getValue()
                    viewModelColorsGetValue = viewModelColors.getValue();
                }
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);

                if (viewModelColorsGetValue != null) {
                    // read viewModel.colors.getValue().accentColor
                    viewModelColorsAccentColor = viewModelColorsGetValue.accentColor;
                }
                // Sets 0x40 when isLoading is true and 0x20 when it is false or null; only 0x20
                // leads to reading isTimelineLoading.
                if((dirtyFlags & 0x1fL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }

        // isTimelineLoading is read lazily. Example: isLoading false and timeline true gives true
        // below. isLoading true gives true without reading the timeline, and slot 2 keeps its
        // earlier registration.
        if ((dirtyFlags & 0x20L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isTimelineLoading
                    viewModelIsTimelineLoading = viewModel.isTimelineLoading;
                }
                updateLiveDataRegistration(2, viewModelIsTimelineLoading);


                if (viewModelIsTimelineLoading != null) {
                    // read viewModel.isTimelineLoading.getValue()
                    viewModelIsTimelineLoadingGetValue = viewModelIsTimelineLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTimelineLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimelineLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTimelineLoadingGetValue);
        }
        // With 0x40 the timeline value stays false, but it is unused because isLoading is already
        // true.
        if((dirtyFlags & 0x1fL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTimelineLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimelineLoadingGetValue = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimelineLoadingGetValue1));
        }

        // 0x19 covers colors, a new view model, or full invalidation, so a change to the loading
        // flags alone does not reset the background.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorsAccentColor));
        }
        // Runs on every input change, passing the combined loading flag and the accent color read
        // above.
        if ((dirtyFlags & 0x1fL) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.LoadingBindingAdaptersKt.bindLoadingSpinner(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimelineLoadingGetValue, viewModelColorsAccentColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colors
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.isTimelineLoading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTimelineLoading.getValue())
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTimelineLoading.getValue())
    flag mapping end*/
}
