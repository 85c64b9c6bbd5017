/*
 * Keeps the after-event onboarding screen in step with an OnboardingViewModel and a click handler.
 * The setters and the LiveData change callbacks only set bits in mDirtyFlags and call
 * requestRebind. executeBindings later takes and clears those bits under the lock. It then
 * re-reads the view model's colors, isLoading and currentEvent LiveData, re-registers them under
 * local ids 0 to 2, and applies only the groups of view updates whose bits are set. The
 * send-timeline button gets one fixed callback that looks up mHandler at click time and forwards
 * the click to it.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;

/**
 * Implements the click Listener so that the callback object built in the constructor can route
 * button clicks back to _internalCallbackOnClick.
 */
public class FragmentOnboardingAfterEventBindingImpl extends FragmentOnboardingAfterEventBinding implements ch.rts.rtsevents.module.challenge.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two guidelines are found by view id rather than by tag; this maps their ids to slots
        // 6 and 7 of the bindings array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_content_start, 6);
        sViewsWithIds.put(R.id.guide_content_end, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public FragmentOnboardingAfterEventBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slot 0 holds the root ConstraintLayout, slots 1 to
        // 5 the bound views, and slots 6 and 7 the guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingAfterEventBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange; each slot is cast to the view type the
        // parent class stores.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared once its view has been placed in the bindings array.
        this.buttonSendTimeline.setTag(null);
        this.imageAftereventBackground.setTag(null);
        this.imageEventLogo.setTag(null);
        this.labelAfterEventSaveTimeline.setTag(null);
        this.labelAfterEventTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new ch.rts.rtsevents.module.challenge.generated.callback.OnClickListener(this, 1);
        // Sets only bit 0x20, which every mask in executeBindings contains, so the first pass
        // binds every view and attaches the click callback.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x20 rather than adding to them; because 0x20 is part of every mask,
     * the next pass refreshes all groups, including the click listener, which only this bit
     * triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit is a change that has not yet reached the views.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its typed setter and returns false for ids this layout does not
     * declare, so the caller can tell the value was ignored; a value of the wrong type fails the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 marks the handler, but the button's callback reads mHandler on each click, so no
     * view update in executeBindings tests this bit.
     */
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x10 is in masks 0x35, 0x31 and 0x32, so a new view model (or null) makes the next pass
     * re-read all three LiveData fields and refresh every colour, image, text and spinner binding.
     */
    public void setViewModel(@Nullable ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Dispatches a change from an observed LiveData by the local id it was registered under in
     * executeBindings; unknown ids return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColors((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentEvent((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.service.aws.model.Event>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks bit 0x1, and the true result asks for a rebind;
     * other field ids are ignored.
     */
    private boolean onChangeViewModelColors(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> ViewModelColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for colors, marking bit 0x2 for currentEvent under local id 1.
     */
    private boolean onChangeViewModelCurrentEvent(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.service.aws.model.Event> ViewModelCurrentEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x4 for isLoading under local id 2.
     */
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
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0) remain when the view model, a LiveData or its value is null, so
        // the views then get colour 0 and null text and URLs.
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.lang.String viewModelCurrentEventEndingDescription = null;
        ch.rts.rtsevents.module.challenge.model.Colors viewModelColorsGetValue = null;
        int viewModelColorsActionColor = 0;
        int viewModelColorsTextActionColor = 0;
        android.view.View.OnClickListener handler = mHandler;
        java.lang.String viewModelCurrentEventEndingImageUrl = null;
        int viewModelColorsAccentColor = 0;
        int applyAlphaFromViewModelColorsActionColor = 0;
        ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentEventSettingLogoUrl = null;
        ch.rts.rtsevents.module.challenge.service.aws.model.Event viewModelCurrentEventGetValue = null;
        ch.rts.rtsevents.module.challenge.service.aws.model.Setting viewModelCurrentEventSetting = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> viewModelColors = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.service.aws.model.Event> viewModelCurrentEvent = null;

        // 0x37 covers every bit except the handler bit 0x8, so a change of handler alone reads
        // nothing here.
        if ((dirtyFlags & 0x37L) != 0) {
            // Colours and loading state are read together because the spinner binding needs both
            // isLoading and accentColor. Example: if only isLoading changed (0x4), this block
            // re-reads both values and skips the 0x31 block, and only the spinner is updated
            // below.
            if ((dirtyFlags & 0x35L) != 0) {
                if (viewModel != null) {
                    // read viewModel.colors
                    viewModelColors = viewModel.colors;
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Registering under ids 0 and 2 ties later value changes to onFieldChange cases 0
                // and 2; passing a null LiveData drops any earlier registration for that id.
                updateLiveDataRegistration(0, viewModelColors);
                updateLiveDataRegistration(2, viewModelIsLoading);
            // read viewModel.colors.getValue()
            viewModelColorsGetValue = (viewModelColors != null) ? viewModelColors.getValue() : null;
            // read viewModel.isLoading.getValue()
            viewModelIsLoadingGetValue = (viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null;
                // Action colours feed only the button, the labels and the background, so they are
                // read only for the colors, view-model or full-refresh bits.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModelColorsGetValue != null) {
                        // read viewModel.colors.getValue().actionColor
                        viewModelColorsActionColor = viewModelColorsGetValue.actionColor;
                        // read viewModel.colors.getValue().textActionColor
                        viewModelColorsTextActionColor = viewModelColorsGetValue.textActionColor;
                    }
                    // read ColorUtils.applyAlpha(viewModel.colors.getValue().actionColor,0.7)
                    applyAlphaFromViewModelColorsActionColor = ch.rts.rtsevents.module.commons.utils.ColorUtilsKt.applyAlphaToColor(viewModelColorsActionColor,0.7f);
                }
                // accentColor is read outside the 0x31 check because the spinner update under 0x35
                // also runs for isLoading-only changes.
                if (viewModelColorsGetValue != null) {
                    // read viewModel.colors.getValue().accentColor
                    viewModelColorsAccentColor = viewModelColorsGetValue.accentColor;
                }
            }
            // 0x32 is currentEvent, view model or full refresh; event data is re-read only for
            // these.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentEvent
                    viewModelCurrentEvent = viewModel.currentEvent;
                }
                // Registering under id 1 sends later event changes to onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelCurrentEvent);
            // read viewModel.currentEvent.getValue()
            viewModelCurrentEventGetValue = (viewModelCurrentEvent != null) ? viewModelCurrentEvent.getValue() : null;
                if (viewModelCurrentEventGetValue != null) {
                    // read viewModel.currentEvent.getValue().getEndingImageUrl()
                    viewModelCurrentEventEndingImageUrl = viewModelCurrentEventGetValue.getEndingImageUrl();
                    // read viewModel.currentEvent.getValue().getSetting()
                    viewModelCurrentEventSetting = viewModelCurrentEventGetValue.getSetting();
                    // read viewModel.currentEvent.getValue().getEndingDescription()
                    viewModelCurrentEventEndingDescription = viewModelCurrentEventGetValue.getEndingDescription();
                }
                // Setting comes from the event, so a null event also leaves the logo URL null.
                if (viewModelCurrentEventSetting != null) {
                    // read viewModel.currentEvent.getValue().getSetting().getLogoUrl()
                    viewModelCurrentEventSettingLogoUrl = viewModelCurrentEventSetting.getLogoUrl();
                }
            }
        }
        // The ripple, stroke and text colours use textActionColor, the button tint uses
        // actionColor passed through applyAlphaToColor with 0.7f, and the root background uses the
        // plain actionColor.
        if ((dirtyFlags & 0x31L) != 0) {
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonRippleColor(this.buttonSendTimeline, viewModelColorsTextActionColor);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonStroke(this.buttonSendTimeline, viewModelColorsTextActionColor, (java.lang.Integer) null, 1.0f);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonSendTimeline, applyAlphaFromViewModelColorsActionColor, (java.lang.Integer) null);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonTextColors(this.buttonSendTimeline, viewModelColorsTextActionColor, (java.lang.Integer) null);
            this.labelAfterEventSaveTimeline.setTextColor(viewModelColorsTextActionColor);
            this.labelAfterEventTitle.setTextColor(viewModelColorsTextActionColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorsActionColor));
        }
        // Only a full refresh attaches the callback; the callback never needs replacing because it
        // resolves mHandler on each click.
        if ((dirtyFlags & 0x20L) != 0) {
            this.buttonSendTimeline.setOnClickListener(mCallback20);
        }
        // Both images and the title text come from the current event; null URLs and a null
        // description are passed on to the adapters as they are.
        if ((dirtyFlags & 0x32L) != 0) {
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageAftereventBackground, viewModelCurrentEventEndingImageUrl, null, null, null, null, null, (java.lang.Integer) null, (java.lang.Runnable) null, (java.lang.Runnable) null, (java.lang.Runnable) null);
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageEventLogo, viewModelCurrentEventSettingLogoUrl, null, null, null, null, null, (java.lang.Integer) null, (java.lang.Runnable) null, (java.lang.Runnable) null, (java.lang.Runnable) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelAfterEventTitle, viewModelCurrentEventEndingDescription);
        }
        // The spinner gets the loading flag (null when there is no value) and the accent colour.
        if ((dirtyFlags & 0x35L) != 0) {
            ch.rts.rtsevents.module.commons.bindingadapters.LoadingBindingAdaptersKt.bindLoadingSpinner(this.mboundView0, viewModelIsLoadingGetValue, viewModelColorsAccentColor);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener handler = mHandler;

        boolean handlerJavaLangObjectNull = false;

        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // With a null handler the click does nothing; sourceId is not checked because this layout
        // has one callback.
        if (handlerJavaLangObjectNull) {
            handler.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colors
        flag 1 (0x2L): viewModel.currentEvent
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): handler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
