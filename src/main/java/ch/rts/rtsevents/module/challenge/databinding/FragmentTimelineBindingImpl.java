/*
 * Binds the timeline fragment's buttons, list, background and loading spinner to a
 * TimelineViewModel, a click handler and a showTagsButton flag. It also forwards the handler and
 * view model to the included user profile header binding. Setters and LiveData changes set bits in
 * mDirtyFlags under the object's lock and request a rebind. executeBindings takes the bits,
 * rereads the colors and isLoading LiveData when needed, applies only the blocks whose mask
 * matches and then runs the header binding's pending work. invalidateAll, hasPendingBindings and
 * setLifecycleOwner pass through to the header so the two bindings stay in step.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.challenge.BR;

public class FragmentTimelineBindingImpl extends FragmentTimelineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 7 matches the bindings array size. The include entry says the root at index
        // 0 contains one layout_timeline_header_user_profile include whose binding goes into slot
        // 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_timeline_header_user_profile"},
            new int[] {4},
            new int[] {ch.rts.rtsevents.module.challenge.R.layout.layout_timeline_header_user_profile});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the swipe refresh layout (slot 5) and the gradient mask (slot 6) are found by id;
        // slots 0 to 3 are located through their layout binding tags.
        sViewsWithIds.put(ch.rts.rtsevents.module.challenge.R.id.swipe_refresh_timeline, 5);
        sViewsWithIds.put(ch.rts.rtsevents.module.challenge.R.id.bottom_gradient_mask, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: colors as id 0, the header binding as id 1 and
        // isLoading as id 2, matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (ch.rts.rtsevents.module.challenge.databinding.LayoutTimelineHeaderUserProfileBinding) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.buttonChooseTags.setTag(null);
        this.buttonPlayChallenges.setTag(null);
        // The root ConstraintLayout has no field in the base class; it is kept here because its
        // background and loading spinner are bound.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 appears in every mask checked in executeBindings (0x50, 0x65, 0x61,
                // 0x48, 0x60), so it alone forces every block to run.
                mDirtyFlags = 0x40L;
        }
        // The header is invalidated too, so the executeBindingsOn call in the next pass refreshes
        // it as well.
        layoutUserProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the header counts as pending here, because this binding runs the
        // header's bindings from its own executeBindings.
        if (layoutUserProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.showTagsButton == variableId) {
            // The cast unboxes the Object, so variable must be a non-null Boolean; null throws
            // NullPointerException.
            setShowTagsButton((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ch.rts.rtsevents.module.challenge.viewmodel.timeline.TimelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        // Each setter stores its field before setting its bit, so a pass triggered by the bit
        // reads the new value.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setShowTagsButton(boolean ShowTagsButton) {
        this.mShowTagsButton = ShowTagsButton;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showTagsButton);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ch.rts.rtsevents.module.challenge.viewmodel.timeline.TimelineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the header binding observe its LiveData with the same
        // lifecycle owner as this binding.
        layoutUserProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are those used with updateLiveDataRegistration and the contained header binding.
        // A true return makes the base class schedule a rebind, and only BR._all changes return
        // true.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColors((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors>) object, fieldId);
            case 1 :
                return onChangeLayoutUserProfile((ch.rts.rtsevents.module.challenge.databinding.LayoutTimelineHeaderUserProfileBinding) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean>) object, fieldId);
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
    private boolean onChangeLayoutUserProfile(ch.rts.rtsevents.module.challenge.databinding.LayoutTimelineHeaderUserProfileBinding LayoutUserProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
            // Taking and clearing the flags in one locked step means changes that arrive during
            // binding set new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        boolean showTagsButton = mShowTagsButton;
        int buttonChooseTagsVisibility = 0;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> viewModelColors = null;
        ch.rts.rtsevents.module.challenge.viewmodel.timeline.TimelineViewModel viewModel = mViewModel;
        int viewModelColorsActionColor = 0;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        int viewModelColorsTextActionColor = 0;
        ch.rts.rtsevents.module.challenge.model.Colors viewModelColorsGetValue1 = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        int viewModelColorsDefaultBackgroundColor = 0;
        int viewModelColorsAccentColor = 0;

        // Mask 0x50 is showTagsButton (0x10) or full invalidation (0x40). buttonChooseTags becomes
        // VISIBLE for true and GONE for false, so when hidden it takes no space in the layout.
        if ((dirtyFlags & 0x50L) != 0) {
            if((dirtyFlags & 0x50L) != 0) {
                if(showTagsButton) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read if (showTagsButton) { ... } else { ... }
                buttonChooseTagsVisibility = ((showTagsButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x65 covers colors (0x1), isLoading (0x4), viewModel (0x20) and invalidation
        // (0x40). Both LiveData are reread and re-registered together, whichever of these changed.
        if ((dirtyFlags & 0x65L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.colors
                        viewModelColors = viewModel.colors;
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    // Passing null when there is no view model removes the observer left on the
                    // previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelColors);
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    if (viewModelColors != null) {
                        // read viewModel.colors.getValue()
                        viewModelColorsGetValue1 = viewModelColors.getValue();
                    }
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


            // Mask 0x61 drops the isLoading bit, so an isLoading emission alone leaves the button
            // and background colours untouched. With no Colors value all three colours stay 0.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelColorsGetValue1 != null) {
                        // read viewModel.colors.getValue().actionColor
                        viewModelColorsActionColor = viewModelColorsGetValue1.actionColor;
                        // read viewModel.colors.getValue().defaultBackgroundColor
                        viewModelColorsDefaultBackgroundColor = viewModelColorsGetValue1.defaultBackgroundColor;
                        // read viewModel.colors.getValue().textActionColor
                        viewModelColorsTextActionColor = viewModelColorsGetValue1.textActionColor;
                    }
            }


                // accentColor is read whenever the outer block runs, because the spinner below
                // needs it even when only isLoading changed. For example, when isLoading emits,
                // dirtyFlags is 0x4: 0x65 matches and 0x61 does not, so only bindLoadingSpinner
                // reruns, with the current accent colour.
                if (viewModelColorsGetValue1 != null) {
                    // read viewModel.colors.getValue().accentColor
                    viewModelColorsAccentColor = viewModelColorsGetValue1.accentColor;
                }
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.buttonChooseTags.setVisibility(buttonChooseTagsVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.buttonChooseTags.setIconTint(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelColorsTextActionColor));
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonStroke(this.buttonChooseTags, viewModelColorsActionColor, (java.lang.Integer) null, (java.lang.Float) null);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonChooseTags, viewModelColorsActionColor, (java.lang.Integer) null);
            // The fixed colours are parsed with Color.parseColor each time this block runs and
            // passed as the extra colour arguments of the adapters.
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonStroke(this.buttonPlayChallenges, viewModelColorsActionColor, android.graphics.Color.parseColor("#D5D3D3"), (java.lang.Float) null);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonPlayChallenges, viewModelColorsActionColor, android.graphics.Color.parseColor("#D5D3D3"));
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonTextColors(this.buttonPlayChallenges, viewModelColorsTextActionColor, android.graphics.Color.parseColor("#AFAFAF"));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorsDefaultBackgroundColor));
            // read Integer.valueOf(viewModel.colors.getValue().actionColor)
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindEdgeEffectColor(this.timeline, java.lang.Integer.valueOf(viewModelColorsActionColor));
        }
        // Mask 0x48 is handler (0x8) or invalidation. The same listener is set on both buttons and
        // the header, so it receives clicks from both buttons, each passing its own View.
        if ((dirtyFlags & 0x48L) != 0) {

            this.buttonChooseTags.setOnClickListener(handler);
            this.buttonPlayChallenges.setOnClickListener(handler);
            this.layoutUserProfile.setHandler(handler);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Mask 0x60 reruns this only for viewModel or invalidation; the header then rebinds
            // itself when executeBindingsOn runs.
            this.layoutUserProfile.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // The spinner adapter receives the raw isLoading Boolean, which is null when there is
            // no view model.
            ch.rts.rtsevents.module.commons.bindingadapters.LoadingBindingAdaptersKt.bindLoadingSpinner(this.mboundView0, viewModelIsLoadingGetValue, viewModelColorsAccentColor);
        }
        // Runs the header binding's pending bindings within this pass, after the handler and view
        // model have been pushed to it.
        executeBindingsOn(layoutUserProfile);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colors
        flag 1 (0x2L): layoutUserProfile
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): handler
        flag 4 (0x10L): showTagsButton
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): showTagsButton ? View.VISIBLE : View.GONE
        flag 8 (0x100L): showTagsButton ? View.VISIBLE : View.GONE
    flag mapping end*/
}
