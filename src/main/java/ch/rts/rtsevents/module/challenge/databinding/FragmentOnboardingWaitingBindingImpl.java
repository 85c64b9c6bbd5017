/*
 * Binds the onboarding waiting screen to an OnboardingViewModel and a click handler. It colours
 * the layout from the view model's colors LiveData, and fills the logo, background image, title
 * and waiting message from its currentEvent LiveData. Clicks on the gifts button are forwarded to
 * the handler. Setters and LiveData callbacks only set bits in mDirtyFlags and call requestRebind;
 * the data binding library later runs executeBindings, which takes and clears those bits and
 * refreshes only the views whose inputs changed. The bits are 0x1 colors value, 0x2 currentEvent
 * value, 0x4 handler, 0x8 viewModel and 0x10 full refresh.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;

/**
 * Also serves as the OnClickListener.Listener target, so that mCallback8 can route button clicks
 * back into _internalCallbackOnClick.
 */
public class FragmentOnboardingWaitingBindingImpl extends FragmentOnboardingWaitingBinding implements ch.rts.rtsevents.module.challenge.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that take no bound values to fixed slots in the array that mapBindings
     * fills, so the base class still receives them: slots 7 and 8 for the two guidelines and slot
     * 9 for the countdown text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_content_start, 7);
        sViewsWithIds.put(R.id.guide_content_end, 8);
        sViewsWithIds.put(R.id.text_event_start_countdown, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The card in slot 6, whose background follows colors.defaultColor in executeBindings.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Entry point when the layout is inflated: mapBindings walks root and collects views into 10
     * slots (0 to 9) before the private constructor casts them.
     */
    public FragmentOnboardingWaitingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order matters because each cast takes the view from a fixed slot: slot 5 is the gifts
     * button, slot 1 the logo, slot 4 the background image and slot 9 the countdown text. The 2
     * reserves two observer slots, one for each LiveData watched in executeBindings.
     */
    private FragmentOnboardingWaitingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag left on each bound view once that view has been placed in its slot.
        this.buttonCheckOutGifts.setTag(null);
        this.imageEventLogo.setTag(null);
        this.imageWaitingBackground.setTag(null);
        this.labelEventTitle.setTag(null);
        this.labelEventWaitingMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (com.google.android.material.card.MaterialCardView) bindings[6];
        this.mboundView6.setTag(null);
        // Tags root with this binding so that a later lookup on the same view finds this instance.
        setRootTag(root);
        // listeners
        mCallback8 = new ch.rts.rtsevents.module.challenge.generated.callback.OnClickListener(this, 1);
        // Must come last, because the callback and every view field have to be set before the
        // first pass, which invalidateAll schedules with every block enabled.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 instead of OR-ing into them; this also overwrites the all-ones
     * start value. Every mask in executeBindings contains 0x10, so the next pass recomputes every
     * value and re-registers both LiveData observers.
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
     * Routes a BR variable id to its typed setter. It returns false for ids this layout does not
     * declare, so the caller can tell the value was ignored. A value of the wrong type fails at
     * the cast with a ClassCastException.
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
     * Sets bit 0x4, but no block in executeBindings tests 0x4 on its own. The button keeps
     * mCallback8, which reads mHandler at click time, so a new handler takes effect on the next
     * click without any rebinding.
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
     * Sets 0x8, a bit found in both the 0x19 colours mask and the 0x1a event mask. The next pass
     * therefore re-reads both LiveData from the new view model and moves the observers onto them;
     * a null view model drops both observers.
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
     * Called when an observed LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 for colors and 1 for currentEvent. Any other slot returns
     * false, meaning nothing needs rebinding.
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
     * Marks only 0x1, so the next pass redoes the colour block and leaves texts and images alone.
     * LiveData emits arrive with BR._all, which is why only that id counts.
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
     * Marks only 0x2, so only the event texts and images are refreshed on the next pass.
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
     * The flags are copied and zeroed under the lock before any view is touched. A change that
     * lands mid-pass sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Colour ints start at 0 and strings at null. They keep these values when the view model,
        // its LiveData or the LiveData value is null, and are still written to the views.
        int androidxDatabindingViewDataBindingSafeUnboxViewModelColorsActionColor = 0;
        android.view.View.OnClickListener handler = mHandler;
        ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel viewModel = mViewModel;
        int buttonCheckOutGiftsTextColorAlpha70 = 0;
        java.lang.String viewModelCurrentEventWaitingImageUrl = null;
        java.lang.String viewModelCurrentEventTitle = null;
        ch.rts.rtsevents.module.challenge.service.aws.model.Setting viewModelCurrentEventSetting = null;
        java.lang.String viewModelCurrentEventLogoUrl = null;
        int viewModelColorsTextActionColor = 0;
        ch.rts.rtsevents.module.challenge.model.Colors viewModelColorsValue = null;
        java.lang.String viewModelCurrentEventWaitingDescription = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelColorsDefaultColor = 0;
        ch.rts.rtsevents.module.challenge.service.aws.model.Event viewModelCurrentEventValue = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> viewModelColors = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.service.aws.model.Event> viewModelCurrentEvent = null;

        // 0x1b is the union of 0x19 and 0x1a. A handler-only change (0x4) gives 0x4 & 0x1b == 0
        // and skips every read.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.colors
                        viewModelColors = viewModel.colors;
                    }
                // Runs even when viewModelColors is null, so that the observer on a previous view
                // model's LiveData is dropped. Otherwise it watches colors, and its later emits
                // reach onFieldChange as slot 0.
                updateLiveDataRegistration(0, viewModelColors);

                    if (viewModelColors != null) {
                        // read viewModel.colors.getValue()
                        viewModelColorsValue = viewModelColors.getValue();
                    }

                    // Without a Colors value all three colours stay 0, and the 0.7f tint below is
                    // then computed from 0.
                    if (viewModelColorsValue != null) {
                        // read viewModel.colors.getValue().actionColor
                        androidxDatabindingViewDataBindingSafeUnboxViewModelColorsActionColor = viewModelColorsValue.actionColor;
                        // read viewModel.colors.getValue().defaultColor
                        androidxDatabindingViewDataBindingSafeUnboxViewModelColorsDefaultColor = viewModelColorsValue.defaultColor;
                        // read viewModel.colors.getValue().textActionColor
                        viewModelColorsTextActionColor = viewModelColorsValue.textActionColor;
                    }


                    // read ColorUtilsKt.applyAlphaToColor(viewModel.colors.getValue().actionColor, 0.7f)
                    buttonCheckOutGiftsTextColorAlpha70 = ch.rts.rtsevents.module.commons.utils.ColorUtilsKt.applyAlphaToColor(androidxDatabindingViewDataBindingSafeUnboxViewModelColorsActionColor, 0.7f);
            }
            // Event block, run for 0x2, 0x8 or 0x10. For example, a colours-only change (0x1)
            // gives 0x1 & 0x1a == 0 and skips it.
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

                    // Title, setting, waiting description and waiting image URL all stay null when
                    // there is no event value.
                    if (viewModelCurrentEventValue != null) {
                        // read viewModel.currentEvent.getValue().title
                        viewModelCurrentEventTitle = viewModelCurrentEventValue.getTitle();
                        // read viewModel.currentEvent.getValue().setting
                        viewModelCurrentEventSetting = viewModelCurrentEventValue.getSetting();
                        // read viewModel.currentEvent.getValue().waitingDescription
                        viewModelCurrentEventWaitingDescription = viewModelCurrentEventValue.getWaitingDescription();
                        // read viewModel.currentEvent.getValue().waitingImageUrl
                        viewModelCurrentEventWaitingImageUrl = viewModelCurrentEventValue.getWaitingImageUrl();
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
            // Ripple, 1.0f stroke and text/icon colour use textActionColor. The background tint
            // uses actionColor passed through applyAlphaToColor with 0.7f.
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
            this.labelEventTitle.setTextColor(viewModelColorsTextActionColor);
            this.labelEventWaitingMessage.setTextColor(viewModelColorsTextActionColor);
            // The root background is actionColor turned into a drawable, while the card in slot 6
            // takes defaultColor.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxViewModelColorsActionColor));
            this.mboundView6.setCardBackgroundColor(androidxDatabindingViewDataBindingSafeUnboxViewModelColorsDefaultColor);
        }
        // Only a full refresh attaches mCallback8. Since the callback looks up mHandler when
        // clicked, handler changes never need this step.
        if ((dirtyFlags & 0x10L) != 0) {
            this.buttonCheckOutGifts.setOnClickListener(mCallback8);
        }
        // Refreshes images and texts on an event, view-model or full change; the extra image
        // options of bindImageUrl are all passed as null.
        if ((dirtyFlags & 0x1aL) != 0) {
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageEventLogo, viewModelCurrentEventLogoUrl, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Boolean)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Runnable)null, (java.lang.Runnable)null, (java.lang.Runnable)null);
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageWaitingBackground, viewModelCurrentEventWaitingImageUrl, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Boolean)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Runnable)null, (java.lang.Runnable)null, (java.lang.Runnable)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelEventTitle, viewModelCurrentEventTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelEventWaitingMessage, viewModelCurrentEventWaitingDescription);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        android.view.View.OnClickListener handler = mHandler;

        // With no handler set, the click does nothing. sourceId is not consulted, since
        // mCallback8, created with id 1, is the only callback routed here.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.onClick(callbackArg_0);
        }
    }
}
