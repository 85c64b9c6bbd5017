/*
 * Keeps the fragment_map views in sync with the four bindable inputs and with two LiveData values
 * read from MapViewModel: its colors and its SDK loading flag. Each setter or LiveData change sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock, widens them into derived bits for the chosen branch of each ternary, and
 * pushes only the affected values to the views through the binding adapters. The icons and tint
 * colors of the 3D and location buttons swap with their flags, and two layouts get visibility
 * animations.
 */
package ch.rts.rtsevents.module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.BR;
import ch.rts.rtsevents.module.R;

public class FragmentMapBindingImpl extends FragmentMapBinding  {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The views listed here have ids but no expressions, and mapBindings places them at slots
        // 5 to 15 of the array. Slots 0 to 4 hold the views with expressions, which mapBindings
        // finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.placeholder_map, 5);
        sViewsWithIds.put(R.id.layout_map_modes, 6);
        sViewsWithIds.put(R.id.placeholder_map_bottom_sheet, 7);
        sViewsWithIds.put(R.id.guide_content_start, 8);
        sViewsWithIds.put(R.id.guide_content_end, 9);
        sViewsWithIds.put(R.id.label_splash_screen_loading, 10);
        sViewsWithIds.put(R.id.label_splash_screen_powered_by, 11);
        sViewsWithIds.put(R.id.image_splash_screen_rts_logo, 12);
        sViewsWithIds.put(R.id.label_loading_map_error, 13);
        sViewsWithIds.put(R.id.label_error_message_code, 14);
        sViewsWithIds.put(R.id.button_retry, 15);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView0 is the root CoordinatorLayout and mboundView4 is an inner ConstraintLayout.
     * Neither has an id, so only these fields reach them, and executeBindings animates mboundView4
     * from hasFailedToLoadMap.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;

    /**
     * The array size of 16 covers slots 0 to 15: the five expression views plus the eleven id-only
     * views.
     */
    public FragmentMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of LiveData slots. Slot 0 is viewModel.colors and slot 1
     * is viewModel.sdkLoading, matching the cases in onFieldChange.
     */
    private FragmentMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views, then setRootTag
        // records this binding on the root so the binding can be looked up from that view.
        this.imageStart3dMode.setTag(null);
        this.imageStartLocationMode.setTag(null);
        this.layoutSplashScreen.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 6 rather than ORing it in. Bit 6 sits in every source mask that
                // executeBindings tests (0x65, 0x44, 0x69, 0x48, 0x62, 0x50), so this one bit
                // forces every block to run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or after any setter, until executeBindings zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable to its typed setter by BR id. An unknown id leaves all state untouched and
     * returns false, so the caller can tell the variable was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isDisplayingLocation == variableId) {
            setIsDisplayingLocation((boolean) variable);
        }
        else if (BR.isIn3dMode == variableId) {
            setIsIn3dMode((boolean) variable);
        }
        else if (BR.hasFailedToLoadMap == variableId) {
            setHasFailedToLoadMap((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ch.rts.rtsevents.module.map.viewmodel.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Writes the field before setting bit 2 and requesting a rebind, so the next pass sees the new
     * value. notifyPropertyChanged informs listeners registered on this binding.
     */
    @Override
    public void setIsDisplayingLocation(boolean IsDisplayingLocation) {
        this.mIsDisplayingLocation = IsDisplayingLocation;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isDisplayingLocation);
        super.requestRebind();
    }
    /**
     * Bit 3 feeds both the 3D icon choice (mask 0x48) and its color swap (mask 0x69).
     */
    @Override
    public void setIsIn3dMode(boolean IsIn3dMode) {
        this.mIsIn3dMode = IsIn3dMode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isIn3dMode);
        super.requestRebind();
    }
    /**
     * Bit 4 appears only in mask 0x50, so this setter reruns just the failure layout animation.
     */
    @Override
    public void setHasFailedToLoadMap(boolean HasFailedToLoadMap) {
        this.mHasFailedToLoadMap = HasFailedToLoadMap;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.hasFailedToLoadMap);
        super.requestRebind();
    }
    /**
     * Bit 5 is in masks 0x65, 0x69 and 0x62, so a new view model rereads both LiveData sources,
     * re-registers their observers and recomputes every color. A null view model leaves the colors
     * at 0 and the loading value at null.
     */
    @Override
    public void setViewModel(@Nullable ch.rts.rtsevents.module.map.viewmodel.MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, and a true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColors((androidx.lifecycle.LiveData<ch.rts.rtsevents.module.map.model.Colors>) object, fieldId);
            case 1 :
                return onChangeViewModelSdkLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColors(androidx.lifecycle.LiveData<ch.rts.rtsevents.module.map.model.Colors> ViewModelColors, int fieldId) {
        // LiveData changes arrive as BR._all, so only that id counts. Bit 0 then recomputes the
        // colors without touching the icons, because masks 0x44 and 0x48 exclude it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSdkLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSdkLoading, int fieldId) {
        // Bit 1 appears only in mask 0x62, so a loading change reruns just the splash screen
        // animation.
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
        // Copies and zeroes the shared flags under the lock. Any change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each input once into a local so the whole pass works from one consistent set of
        // values.
        boolean isDisplayingLocation = mIsDisplayingLocation;
        boolean isIn3dMode = mIsIn3dMode;
        boolean hasFailedToLoadMap = mHasFailedToLoadMap;
        ch.rts.rtsevents.module.map.viewmodel.MapViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSdkLoading = null;
        int isDisplayingLocationImageOfImageStartLocationModeAndroidDrawableIcStartLocationModeOffImageStartLocationModeAndroidDrawableIcStartLocationModeOn = 0;
        int isIn3dModeImageOfImageStart3dModeAndroidDrawableIcStart3dModeOffImageStart3dModeAndroidDrawableIcStart3dModeOn = 0;
        androidx.lifecycle.LiveData<ch.rts.rtsevents.module.map.model.Colors> viewModelColors = null;
        java.lang.Boolean viewModelSdkLoadingGetValue = null;
        int viewModelColorsActionColor = 0;
        int viewModelColorsForegroundActionColor = 0;
        ch.rts.rtsevents.module.map.model.Colors viewModelColorsGetValue = null;
        int isIn3dModeViewModelColorsForegroundActionColorViewModelColorsActionColor = 0;
        int isIn3dModeViewModelColorsActionColorViewModelColorsForegroundActionColor = 0;
        int isDisplayingLocationViewModelColorsActionColorViewModelColorsForegroundActionColor = 0;
        int isDisplayingLocationViewModelColorsForegroundActionColorViewModelColorsActionColor = 0;

        // Derived bits 7 to 18 exist only in this local copy, and each marks the ternary branch
        // that the current flag selects. For example, after setIsIn3dMode(true) the flags are 0x8:
        // that misses 0x65 but hits 0x69 and 0x48, which adds 0x100, 0x400 and 0x4000.
        if ((dirtyFlags & 0x65L) != 0) {
                if ((dirtyFlags & 0x65L) != 0) {
                    if (isDisplayingLocation) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Bit 17 or 18 marks the location icon branch. Only the location flag itself or a
                // full invalidate reaches mask 0x44.
                if ((dirtyFlags & 0x44L) != 0) {
                    if (isDisplayingLocation) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
        }
        if ((dirtyFlags & 0x69L) != 0) {
                if ((dirtyFlags & 0x69L) != 0) {
                    if (isIn3dMode) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x48L) != 0) {
                    if (isIn3dMode) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
        }

        // sdkLoading is read when the view model, its loading LiveData or a full invalidate is
        // dirty. Registering slot 1 with the current LiveData, or with null, keeps the observer on
        // the view model that is bound now.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sdkLoading
                    viewModelSdkLoading = viewModel.getSdkLoading();
                }
                updateLiveDataRegistration(1, viewModelSdkLoading);


                if (viewModelSdkLoading != null) {
                    // read viewModel.sdkLoading.getValue()
                    viewModelSdkLoadingGetValue = viewModelSdkLoading.getValue();
                }
        }

        // The icon resource is chosen only when mask 0x44 is dirty. Otherwise the local stays 0,
        // and the adapter call below is skipped by the same mask.
        if ((dirtyFlags & 0x44L) != 0) {
            if (isDisplayingLocation) {
                isDisplayingLocationImageOfImageStartLocationModeAndroidDrawableIcStartLocationModeOffImageStartLocationModeAndroidDrawableIcStartLocationModeOn = R.drawable.ic_start_location_mode_on;
            } else {
                isDisplayingLocationImageOfImageStartLocationModeAndroidDrawableIcStartLocationModeOffImageStartLocationModeAndroidDrawableIcStartLocationModeOn = R.drawable.ic_start_location_mode_off;
            }
        }
        if ((dirtyFlags & 0x48L) != 0) {
            if (isIn3dMode) {
                isIn3dModeImageOfImageStart3dModeAndroidDrawableIcStart3dModeOffImageStart3dModeAndroidDrawableIcStart3dModeOn = R.drawable.ic_start_3d_mode_on;
            } else {
                isIn3dModeImageOfImageStart3dModeAndroidDrawableIcStart3dModeOffImageStart3dModeAndroidDrawableIcStart3dModeOn = R.drawable.ic_start_3d_mode_off;
            }
        }

        // 0x19f80 covers every derived color bit (7 to 12, 15 and 16), so the colors are read
        // whenever any tint must be recomputed. Slot 0 follows the current view model in the same
        // way sdkLoading does.
        if ((dirtyFlags & 0x19f80L) != 0) {

                if (viewModel != null) {
                    // read viewModel.colors
                    viewModelColors = viewModel.getColors();
                }
                updateLiveDataRegistration(0, viewModelColors);


                if (viewModelColors != null) {
                    // read viewModel.colors.getValue()
                    viewModelColorsGetValue = viewModelColors.getValue();
                }

                // 0x10b00 holds the bits whose branch yields foregroundActionColor (8, 9, 11 and
                // 16), and 0x9480 holds those that yield actionColor (7, 10, 12 and 15). With no
                // view model or a null Colors value, both ints stay 0.
                if ((dirtyFlags & 0x10b00L) != 0) {
                    if (viewModelColorsGetValue != null) {
                        // read viewModel.colors.foregroundActionColor
                        viewModelColorsForegroundActionColor = viewModelColorsGetValue.getForegroundActionColor();
                    }
                }
                if ((dirtyFlags & 0x9480L) != 0) {
                    if (viewModelColorsGetValue != null) {
                        // read viewModel.colors.actionColor
                        viewModelColorsActionColor = viewModelColorsGetValue.getActionColor();
                    }
                }
        }

        // Continuing the example with isIn3dMode true: the shape gets actionColor and the icon
        // filter gets foregroundActionColor. With false, the two colors trade places.
        if ((dirtyFlags & 0x69L) != 0) {
            isIn3dModeViewModelColorsForegroundActionColorViewModelColorsActionColor = isIn3dMode ? viewModelColorsForegroundActionColor : viewModelColorsActionColor;
            isIn3dModeViewModelColorsActionColorViewModelColorsForegroundActionColor = isIn3dMode ? viewModelColorsActionColor : viewModelColorsForegroundActionColor;
        }
        // The location button uses the same swap, keyed on isDisplayingLocation.
        if ((dirtyFlags & 0x65L) != 0) {
            isDisplayingLocationViewModelColorsActionColorViewModelColorsForegroundActionColor = isDisplayingLocation ? viewModelColorsActionColor : viewModelColorsForegroundActionColor;
            isDisplayingLocationViewModelColorsForegroundActionColorViewModelColorsActionColor = isDisplayingLocation ? viewModelColorsForegroundActionColor : viewModelColorsActionColor;
        }

        // Each adapter runs only when its mask is dirty. So a colors-only change (bit 0) retints
        // both buttons but leaves their icons and both visibility animations alone.
        if ((dirtyFlags & 0x48L) != 0) {
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageResId(this.imageStart3dMode, isIn3dModeImageOfImageStart3dModeAndroidDrawableIcStart3dModeOffImageStart3dModeAndroidDrawableIcStart3dModeOn);
        }
        if ((dirtyFlags & 0x69L) != 0) {
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindShapeColor(this.imageStart3dMode, isIn3dModeViewModelColorsActionColorViewModelColorsForegroundActionColor, 0.5f);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.imageStart3dMode, isIn3dModeViewModelColorsForegroundActionColorViewModelColorsActionColor, null);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageResId(this.imageStartLocationMode, isDisplayingLocationImageOfImageStartLocationModeAndroidDrawableIcStartLocationModeOffImageStartLocationModeAndroidDrawableIcStartLocationModeOn);
        }
        if ((dirtyFlags & 0x65L) != 0) {
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindShapeColor(this.imageStartLocationMode, isDisplayingLocationViewModelColorsActionColorViewModelColorsForegroundActionColor, 0.5f);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.imageStartLocationMode, isDisplayingLocationViewModelColorsForegroundActionColorViewModelColorsActionColor, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The loading value may be null when there is no view model or no value yet. It is
            // passed through unchanged, together with true as the third argument.
            ch.rts.rtsevents.module.commons.bindingadapters.AnimationBindingAdaptersKt.bindVisibilityAnimation(this.layoutSplashScreen, viewModelSdkLoadingGetValue, true);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // The failure layout receives hasFailedToLoadMap with a null third argument, unlike
            // the splash screen call above.
            ch.rts.rtsevents.module.commons.bindingadapters.AnimationBindingAdaptersKt.bindVisibilityAnimation(this.mboundView4, hasFailedToLoadMap, (Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colors
        flag 1 (0x2L): viewModel.sdkLoading
        flag 2 (0x4L): isDisplayingLocation
        flag 3 (0x8L): isIn3dMode
        flag 4 (0x10L): hasFailedToLoadMap
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): isIn3dMode ? foregroundActionColor : actionColor
        flag 8 (0x100L): isIn3dMode ? foregroundActionColor : actionColor
        flag 9 (0x200L): isIn3dMode ? actionColor : foregroundActionColor
        flag 10 (0x400L): isIn3dMode ? actionColor : foregroundActionColor
        flag 11 (0x800L): isDisplayingLocation ? actionColor : foregroundActionColor
        flag 12 (0x1000L): isDisplayingLocation ? actionColor : foregroundActionColor
        flag 13 (0x2000L): isIn3dMode ? @drawable/ic_start_3d_mode_on : @drawable/ic_start_3d_mode_off
        flag 14 (0x4000L): isIn3dMode ? @drawable/ic_start_3d_mode_on : @drawable/ic_start_3d_mode_off
        flag 15 (0x8000L): isDisplayingLocation ? foregroundActionColor : actionColor
        flag 16 (0x10000L): isDisplayingLocation ? foregroundActionColor : actionColor
        flag 17 (0x20000L): isDisplayingLocation ? @drawable/ic_start_location_mode_on : @drawable/ic_start_location_mode_off
        flag 18 (0x40000L): isDisplayingLocation ? @drawable/ic_start_location_mode_on : @drawable/ic_start_location_mode_off
    flag mapping end*/
}
