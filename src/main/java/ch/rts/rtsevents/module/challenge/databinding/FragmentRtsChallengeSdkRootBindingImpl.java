/*
 * Binds the challenge SDK root fragment's views to an OnboardingViewModel through data binding.
 * The constructor maps the inflated views, clears their binding tags and calls invalidateAll,
 * which schedules a first full pass. Setting the view model, or a change in any of its four
 * observed NeverNullMutableLiveData fields, sets a bit in mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings later takes and clears those bits, rereads only the affected
 * LiveData and re-registers observers on them. It then pushes the values into the splash layout,
 * the background image, the loading indicator and the error row.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;

public class FragmentRtsChallengeSdkRootBindingImpl extends FragmentRtsChallengeSdkRootBinding {

    /**
     * No included layouts are used, so the null value tells mapBindings there is nothing nested to
     * bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings. Slots 5 to 12
        // are filled this way; slots 0 to 4 are found through their layout binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_nav_host_fragment, 5);
        sViewsWithIds.put(R.id.guide_content_start, 6);
        sViewsWithIds.put(R.id.guide_content_end, 7);
        sViewsWithIds.put(R.id.label_splash_screen_loading, 8);
        sViewsWithIds.put(R.id.label_splash_screen_powered_by, 9);
        sViewsWithIds.put(R.id.image_splash_screen_rts_logo, 10);
        sViewsWithIds.put(R.id.label_loading_event_error, 11);
        sViewsWithIds.put(R.id.button_retry, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Bound views with no id, so the base class does not expose them. Index 3 is this
     * AVLoadingIndicatorView and index 4 the LinearLayout, and failedToLoadEvent drives both.
     */
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView3;

    public FragmentRtsChallengeSdkRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 13 covers indices 0 to 12, 12 being the highest slot in sViewsWithIds;
        // the private constructor then picks each view out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRtsChallengeSdkRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local fields this binding can observe, matching ids 0 to 3 used
        // with updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            );
        // Setting the tags to null removes the binding tags that mapBindings read to locate these
        // views; only views found by tag are cleared.
        this.imageEventBackground.setTag(null);
        this.layoutSplashScreen.setTag(null);
        this.mboundView3 = (com.wang.avi.AVLoadingIndicatorView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.navigationHolder.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later return it from that
        // view.
        setRootTag(root);
        // Ending with a full invalidation makes the first executeBindings pass fill every view
        // even if setViewModel is never called; with no view model every LiveData read stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning flag 5 rather than OR-ing it is enough because every mask in
                // executeBindings (0x31, 0x32, 0x34, 0x38) includes bit 0x20, so this one bit
                // refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still queued; executeBindings resets the field to 0 when
            // it runs.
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
            setViewModel((ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel) variable);
        }
        else {
            // Unknown variable ids return false, so a caller setting variables generically can
            // tell that this layout does not declare them.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel ViewModel) {
        // The view model is stored before its flag is set, so a pass that sees bit 0x10 reads the
        // new object; the four LiveData registrations move to its fields during that pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 is
        // failedToLoadEvent, 1 colors, 2 eventBackgroundImageUrl and 3 isSdkLoading. Returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFailedToLoadEvent((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelColors((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors>) object, fieldId);
            case 2 :
                return onChangeViewModelEventBackgroundImageUrl((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSdkLoading((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFailedToLoadEvent(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> ViewModelFailedToLoadEvent, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Any other field id returns false and
        // queues no rebind, the same rule the three handlers below follow.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColors(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> ViewModelColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventBackgroundImageUrl(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.String> ViewModelEventBackgroundImageUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSdkLoading(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> ViewModelIsSdkLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags inside the lock means a setter or LiveData change
            // that arrives while binding runs sets fresh bits and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel viewModel = mViewModel;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> viewModelIsSdkLoading = null;
        int colorsDefaultColor = 0;
        java.lang.Boolean viewModelFailedToLoadEventGetValue = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> viewModelFailedToLoadEvent = null;
        java.lang.Boolean viewModelIsSdkLoadingGetValue = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> viewModelColors = null;
        boolean viewModelFailedToLoadEventErrorValue = false;
        ch.rts.rtsevents.module.challenge.model.Colors viewModelColorsGetValue = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.String> viewModelEventBackgroundImageUrl = null;
        java.lang.String viewModelEventBackgroundImageUrlGetValue = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x31 is flag 0 (failedToLoadEvent), flag 4 (viewModel) and flag 5
            // (invalidateAll), so this value is reread when the LiveData emits, when the view
            // model is replaced, or on full invalidation. The other three masks follow the same
            // pattern with their own flag.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.failedToLoadEvent
                        viewModelFailedToLoadEvent = viewModel.failedToLoadEvent;
                    }
                    // Called even when viewModelFailedToLoadEvent is null, so the observer on a
                    // previous view model's LiveData is dropped when the view model is replaced or
                    // cleared.
                    updateLiveDataRegistration(0, viewModelFailedToLoadEvent);


                    // safeUnbox turns a null value into false, so the negated value is true when
                    // the LiveData holds false or null, and false when it holds true.
                    if (viewModelFailedToLoadEvent != null) {
                        // read viewModel.failedToLoadEvent.getValue()
                        viewModelFailedToLoadEventGetValue = viewModelFailedToLoadEvent.getValue();
                    }


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.failedToLoadEvent.getValue())
                    viewModelFailedToLoadEventErrorValue = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelFailedToLoadEventGetValue);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.colors
                        viewModelColors = viewModel.colors;
                    }
                    updateLiveDataRegistration(1, viewModelColors);


                    if (viewModelColors != null) {
                        // read viewModel.colors.getValue()
                        viewModelColorsGetValue = viewModelColors.getValue();
                    }


                    // With no Colors value, colorsDefaultColor stays 0 and the splash background
                    // becomes a colour drawable of 0, which is fully transparent.
                    if (viewModelColorsGetValue != null) {
                        // read viewModel.colors.getValue().defaultColor
                        colorsDefaultColor = viewModelColorsGetValue.defaultColor;
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.eventBackgroundImageUrl
                        viewModelEventBackgroundImageUrl = viewModel.eventBackgroundImageUrl;
                    }
                    updateLiveDataRegistration(2, viewModelEventBackgroundImageUrl);


                    if (viewModelEventBackgroundImageUrl != null) {
                        // read viewModel.eventBackgroundImageUrl.getValue()
                        viewModelEventBackgroundImageUrlGetValue = viewModelEventBackgroundImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSdkLoading
                        viewModelIsSdkLoading = viewModel.isSdkLoading;
                    }
                    updateLiveDataRegistration(3, viewModelIsSdkLoading);


                    if (viewModelIsSdkLoading != null) {
                        // read viewModel.isSdkLoading.getValue()
                        viewModelIsSdkLoadingGetValue = viewModelIsSdkLoading.getValue();
                    }
            }
        }
        // The image call depends only on flags 2, 4 and 5. Its overlay colour is read from
        // Colors.getCurrentInstance() with alpha 0.7 at this moment, not from viewModel.colors, so
        // a colors emission alone does not rerun it.
        if ((dirtyFlags & 0x34L) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageEventBackground, viewModelEventBackgroundImageUrlGetValue, (java.lang.Integer) null, (java.lang.Float) null, true, (java.lang.Float) 0.2f, (java.lang.Float) 8f, ch.rts.rtsevents.module.commons.utils.ColorUtilsKt.applyAlphaToColor(ch.rts.rtsevents.module.challenge.model.Colors.getCurrentInstance().defaultBackgroundColor, 0.7f), (java.lang.Runnable) null, (java.lang.Runnable) null, (java.lang.Runnable) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // layoutSplashScreen takes two bindings: its background from colors here and its
            // visibility from isSdkLoading below, and each reruns only for its own flag.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutSplashScreen, androidx.databinding.adapters.Converters.convertColorToDrawable(colorsDefaultColor));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The isSdkLoading value is passed through as a Boolean, so the adapter receives null
            // when there is no view model or no value.
            ch.rts.rtsevents.module.commons.bindingadapters.AnimationBindingAdaptersKt.bindVisibilityAnimation(this.layoutSplashScreen, viewModelIsSdkLoadingGetValue, true);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The indicator receives the negated failure value while the error row receives the
            // raw one, so one emission switches them in opposite directions. For example,
            // failedToLoadEvent true gives false to mboundView3 and true to mboundView4.
            ch.rts.rtsevents.module.commons.bindingadapters.AnimationBindingAdaptersKt.bindAvLoadingIndicatorState(this.mboundView3, viewModelFailedToLoadEventErrorValue);
            ch.rts.rtsevents.module.commons.bindingadapters.AnimationBindingAdaptersKt.bindVisibilityAnimation(this.mboundView3, viewModelFailedToLoadEventErrorValue, (java.lang.Boolean) null);
            // Unlike the two calls above, this passes the raw, possibly null Boolean rather than a
            // safeUnbox result.
            ch.rts.rtsevents.module.commons.bindingadapters.AnimationBindingAdaptersKt.bindVisibilityAnimation(this.mboundView4, viewModelFailedToLoadEventGetValue, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.failedToLoadEvent
        flag 1 (0x2L): viewModel.colors
        flag 2 (0x4L): viewModel.eventBackgroundImageUrl
        flag 3 (0x8L): viewModel.isSdkLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
