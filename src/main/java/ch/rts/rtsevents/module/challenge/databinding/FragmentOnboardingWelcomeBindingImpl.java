/*
 * Binds the onboarding welcome screen to an OnboardingViewModel and a click handler. Colours from
 * the colors LiveData style the root and both buttons, and the currentEvent LiveData fills the
 * logo, background image, title and description. The handler itself becomes the click listener of
 * both buttons. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and touches only the views whose inputs
 * changed. The bits are 0x1 colors value, 0x2 currentEvent value, 0x4 handler, 0x8 viewModel and
 * 0x10 full refresh.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;

/**
 * No callback object is used: the handler is set directly on the buttons, so a new handler reaches
 * them only through a rebind.
 */
public class FragmentOnboardingWelcomeBindingImpl extends FragmentOnboardingWelcomeBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places the two guidelines, which take no bound values, in slots 7 and 8 of the array that
     * mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_content_start, 7);
        sViewsWithIds.put(R.id.guide_content_end, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and collects views into 9 slots (0 to 8) before the private
     * constructor casts them.
     */
    public FragmentOnboardingWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads a fixed slot: 5 is the gifts button, 6 the start button, 1 the logo, 4 the
     * background, 2 the title and 3 the description. The base constructor takes the description
     * before the title. The 2 reserves one observer slot for each LiveData.
     */
    private FragmentOnboardingWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag left on each bound view once that view has been placed in its slot.
        this.buttonCheckOutGifts.setTag(null);
        this.buttonStartEvent.setTag(null);
        this.imageEventLogo.setTag(null);
        this.imageWelcomeBackground.setTag(null);
        this.labelEventDescription.setTag(null);
        this.labelEventTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding so that a later lookup on the same view finds this instance.
        setRootTag(root);
        // Must come last, so that every view field is set before the first pass, which runs with
        // every block enabled.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10, a bit found in every mask below, so the next pass redoes all
     * views and both observers. This also overwrites the all-ones start value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set. executeBindings zeroes all bits, so this returns false only
     * after a pass with no change since.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails at the cast with a ClassCastException.
     */
    @Override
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
     * Sets 0x4, which the 0x14 mask catches, so the next pass installs the new handler on both
     * buttons. Until that pass runs, the buttons keep their previous listener.
     */
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Sets 0x8, which lies in both the 0x19 and 0x1a masks, so the next pass re-reads both
     * LiveData from the new model and moves the observers onto them. The listeners are left as
     * they are, since 0x8 & 0x14 == 0.
     */
    public void setViewModel(@Nullable ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the observer slot: 0 for colors and 1 for currentEvent. Any other slot
     * returns false, meaning nothing needs rebinding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColors((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentEvent((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.service.aws.model.Event>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks only 0x1, so the next pass redoes the colour block alone. LiveData emits arrive with
     * BR._all.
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
     * Marks only 0x2, so only the event texts and images are refreshed.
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
     * The flags are copied and zeroed under the lock first. A change that lands mid-pass sets
     * fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Strings start at null and colour ints at 0. They keep these values when the view model,
        // a LiveData or its value is null, and are still written to the views.
        java.lang.String viewModelCurrentEventTitle = null;
        java.lang.String viewModelCurrentEventImageUrl = null;
        android.view.View.OnClickListener handler = mHandler;
        int buttonCheckOutGiftsTextColorAlpha70 = 0;
        ch.rts.rtsevents.module.challenge.service.aws.model.Setting viewModelCurrentEventSetting = null;
        java.lang.String viewModelCurrentEventDescription = null;
        java.lang.String viewModelCurrentEventLogoUrl = null;
        int viewModelColorsTextActionColor = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelColorsActionColor = 0;
        ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel viewModel = mViewModel;
        ch.rts.rtsevents.module.challenge.model.Colors viewModelColorsValue = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> viewModelColors = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.service.aws.model.Event> viewModelCurrentEvent = null;
        ch.rts.rtsevents.module.challenge.service.aws.model.Event viewModelCurrentEventValue = null;

        // 0x1b is the union of 0x19 and 0x1a. A handler-only change (0x4) skips every read and
        // reaches only the listener step.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.colors
                        viewModelColors = viewModel.colors;
                    }
                // Runs even when viewModelColors is null, so that a previous model's observer is
                // dropped. Otherwise later emits arrive at onFieldChange as slot 0.
                updateLiveDataRegistration(0, viewModelColors);

                    if (viewModelColors != null) {
                        // read viewModel.colors.getValue()
                        viewModelColorsValue = viewModelColors.getValue();
                    }

                    // Without a Colors value both colours stay 0, and the 0.7f tint below is
                    // computed from 0.
                    if (viewModelColorsValue != null) {
                        // read viewModel.colors.getValue().actionColor
                        androidxDatabindingViewDataBindingSafeUnboxViewModelColorsActionColor = viewModelColorsValue.actionColor;
                        // read viewModel.colors.getValue().textActionColor
                        viewModelColorsTextActionColor = viewModelColorsValue.textActionColor;
                    }


                    // read ColorUtilsKt.applyAlphaToColor(viewModel.colors.getValue().actionColor, 0.7f)
                    buttonCheckOutGiftsTextColorAlpha70 = ch.rts.rtsevents.module.commons.utils.ColorUtilsKt.applyAlphaToColor(androidxDatabindingViewDataBindingSafeUnboxViewModelColorsActionColor, 0.7f);
            }
            // Event block for 0x2, 0x8 or 0x10. For example, a colours-only change (0x1) gives 0x1
            // & 0x1a == 0 and skips it.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentEvent
                        viewModelCurrentEvent = viewModel.currentEvent;
                    }
                // Slot 1 observer, registered or dropped under the same rules as slot 0.
                updateLiveDataRegistration(1, viewModelCurrentEvent);

                    if (viewModelCurrentEvent != null) {
                        // read viewModel.currentEvent.getValue()
                        viewModelCurrentEventValue = viewModelCurrentEvent.getValue();
                    }

                    // Title, image URL, setting and description all stay null when there is no
                    // event value.
                    if (viewModelCurrentEventValue != null) {
                        // read viewModel.currentEvent.getValue().title
                        viewModelCurrentEventTitle = viewModelCurrentEventValue.getTitle();
                        // read viewModel.currentEvent.getValue().imageUrl
                        viewModelCurrentEventImageUrl = viewModelCurrentEventValue.getImageUrl();
                        // read viewModel.currentEvent.getValue().setting
                        viewModelCurrentEventSetting = viewModelCurrentEventValue.getSetting();
                        // read viewModel.currentEvent.getValue().description
                        viewModelCurrentEventDescription = viewModelCurrentEventValue.getDescription();
                    }


                    // logoUrl comes from the nested Setting, so it is null whenever either the
                    // event or its setting is null.
                    if (viewModelCurrentEventSetting != null) {
                        // read viewModel.currentEvent.getValue().setting.logoUrl
                        viewModelCurrentEventLogoUrl = viewModelCurrentEventSetting.getLogoUrl();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Gifts button: ripple, 1.0f stroke and text/icon colour use textActionColor, while
            // the background tint is actionColor passed through applyAlphaToColor with 0.7f.
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonRippleColor(this.buttonCheckOutGifts, viewModelColorsTextActionColor);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonStroke(this.buttonCheckOutGifts, java.lang.Integer.valueOf(viewModelColorsTextActionColor), (java.lang.Integer)null, 1.0f);
            com.google.android.material.button.MaterialButton viewDotNetButtonBindingBindMaterialButtonBackgroundTintColorsViewButtonCheckOutGifts = this.buttonCheckOutGifts;
            java.lang.Integer viewDotNetButtonBindingBindMaterialButtonBackgroundTintColorsViewButtonCheckOutGiftsBackgroundTint = java.lang.Integer.valueOf(buttonCheckOutGiftsTextColorAlpha70);
            java.lang.Integer viewDotNetButtonBindingBindMaterialButtonBackgroundTintColorsViewButtonCheckOutGiftsForegroundTint = null;
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(viewDotNetButtonBindingBindMaterialButtonBackgroundTintColorsViewButtonCheckOutGifts, viewDotNetButtonBindingBindMaterialButtonBackgroundTintColorsViewButtonCheckOutGiftsBackgroundTint, viewDotNetButtonBindingBindMaterialButtonBackgroundTintColorsViewButtonCheckOutGiftsForegroundTint);
            com.google.android.material.button.MaterialButton viewDotNetButtonBindingBindMaterialButtonTextColorsViewButtonCheckOutGifts = this.buttonCheckOutGifts;
            java.lang.Integer viewDotNetButtonBindingBindMaterialButtonTextColorsViewButtonCheckOutGiftsTextIconColor = java.lang.Integer.valueOf(viewModelColorsTextActionColor);
            java.lang.Integer viewDotNetButtonBindingBindMaterialButtonTextColorsViewButtonCheckOutGiftsRippleColor = null;
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonTextColors(viewDotNetButtonBindingBindMaterialButtonTextColorsViewButtonCheckOutGifts, viewDotNetButtonBindingBindMaterialButtonTextColorsViewButtonCheckOutGiftsTextIconColor, viewDotNetButtonBindingBindMaterialButtonTextColorsViewButtonCheckOutGiftsRippleColor);
            // The start button takes the full actionColor as its tint, not the 0.7f value, and
            // gets no stroke.
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonRippleColor(this.buttonStartEvent, viewModelColorsTextActionColor);
            com.google.android.material.button.MaterialButton viewDotNetButtonBindingBindMaterialButtonBackgroundTintColorsViewButtonStartEvent = this.buttonStartEvent;
            java.lang.Integer viewDotNetButtonBindingBindMaterialButtonBackgroundTintColorsViewButtonStartEventBackgroundTint = java.lang.Integer.valueOf(androidxDatabindingViewDataBindingSafeUnboxViewModelColorsActionColor);
            java.lang.Integer viewDotNetButtonBindingBindMaterialButtonBackgroundTintColorsViewButtonStartEventForegroundTint = null;
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(viewDotNetButtonBindingBindMaterialButtonBackgroundTintColorsViewButtonStartEvent, viewDotNetButtonBindingBindMaterialButtonBackgroundTintColorsViewButtonStartEventBackgroundTint, viewDotNetButtonBindingBindMaterialButtonBackgroundTintColorsViewButtonStartEventForegroundTint);
            com.google.android.material.button.MaterialButton viewDotNetButtonBindingBindMaterialButtonTextColorsViewButtonStartEvent = this.buttonStartEvent;
            java.lang.Integer viewDotNetButtonBindingBindMaterialButtonTextColorsViewButtonStartEventTextIconColor = java.lang.Integer.valueOf(viewModelColorsTextActionColor);
            java.lang.Integer viewDotNetButtonBindingBindMaterialButtonTextColorsViewButtonStartEventRippleColor = null;
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonTextColors(viewDotNetButtonBindingBindMaterialButtonTextColorsViewButtonStartEvent, viewDotNetButtonBindingBindMaterialButtonTextColorsViewButtonStartEventTextIconColor, viewDotNetButtonBindingBindMaterialButtonTextColorsViewButtonStartEventRippleColor);
            this.labelEventDescription.setTextColor(viewModelColorsTextActionColor);
            this.labelEventTitle.setTextColor(viewModelColorsTextActionColor);
            // The root background is actionColor turned into a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelColorsActionColor));
        }
        // 0x14 is the handler bit plus full refresh. Both buttons share one handler, and a null
        // handler leaves them with no listener.
        if ((dirtyFlags & 0x14L) != 0) {
            this.buttonCheckOutGifts.setOnClickListener(handler);
            this.buttonStartEvent.setOnClickListener(handler);
        }
        // Refreshes images and texts on an event, view-model or full change; the extra image
        // options of bindImageUrl are all passed as null.
        if ((dirtyFlags & 0x1aL) != 0) {
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageEventLogo, viewModelCurrentEventLogoUrl, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Boolean)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Runnable)null, (java.lang.Runnable)null, (java.lang.Runnable)null);
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageWelcomeBackground, viewModelCurrentEventImageUrl, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Boolean)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Runnable)null, (java.lang.Runnable)null, (java.lang.Runnable)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelEventDescription, viewModelCurrentEventDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelEventTitle, viewModelCurrentEventTitle);
        }
    }
}
