/*
 * Binds the onboarding sign-up screen's views to an OnboardingViewModel, a click handler and an
 * isLoading flag. Each setter and each observed LiveData change ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock, and pushes
 * only the values whose bits are set into the views. Five LiveData fields are observed through
 * local field ids 0–4: avatar URL, colors, pseudo text, current event and continue-button
 * visibility. The pseudo input is two-way, since edits flow back into viewModel.userPseudoText
 * through an inverse listener, and clicks on the avatar image and the continue button both end at
 * the handler.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;

/**
 * Implements OnClickListener.Listener so that the avatar image's click listener (mCallback14)
 * calls back into _internalCallbackOnClick on this binding.
 */
public class FragmentOnboardingSignUpBindingImpl extends FragmentOnboardingSignUpBinding implements ch.rts.rtsevents.module.challenge.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline has no binding tag, so this maps its id to slot 10 of the bindings array
        // and mapBindings finds it by id instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_content_start, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputUserPseudoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the pseudo field: it reads the current text and writes it
        // into viewModel.userPseudoText; if the view model or its LiveData is null, the edit is
        // dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.userPseudoText.getValue()
            //         is viewModel.userPseudoText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputUserPseudo);
            // localize variables for thread safety
            // viewModel.userPseudoText != null
            boolean viewModelUserPseudoTextJavaLangObjectNull = false;
            // viewModel
            ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPseudoText = viewModel.userPseudoText;

                viewModelUserPseudoTextJavaLangObjectNull = (viewModelUserPseudoText) != (null);
                if (viewModelUserPseudoTextJavaLangObjectNull) {




                    // This setValue makes the observed LiveData emit, which sets dirty bit 0x4
                    // through onFieldChange; MutableLiveData.setValue must run on the main thread,
                    // where text watcher callbacks are delivered.
                    viewModelUserPseudoText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // ViewDataBinding

    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the root hierarchy and fills an 11-slot array (indexes 0–10) with the
     * tagged views plus the guideline found through sViewsWithIds.
     */
    public FragmentOnboardingSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed LiveData slots, matching cases 0–4 in onFieldChange; each
        // bindings index must match the layout's tag numbering, with index 0 being the root
        // ConstraintLayout.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags used to locate each view during mapBindings; the root instead receives
        // this binding as its tag through setRootTag.
        this.buttonContinue.setTag(null);
        this.imageAvatarBottom.setTag(null);
        this.imageAvatarTop.setTag(null);
        this.imageEventLogo.setTag(null);
        this.imageUserChosenAvatar.setTag(null);
        this.inputUserPseudo.setTag(null);
        this.inputUserPseudoUnderline.setTag(null);
        this.labelChooseAvatar.setTag(null);
        this.labelSignupInstruction.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new ch.rts.rtsevents.module.challenge.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings pass binds every view and registers
        // every LiveData observer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the all-dirty bit and is part of every field mask executeBindings
                // tests, so this one bit forces a full rebind; assigning instead of ORing is
                // enough because it covers all other bits.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings, whether set by a setter, an observer or
            // invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isLoading == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (BR.handler == variableId) {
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
     * Each setter stores the value, marks its own bit (isLoading 0x20, handler 0x40, viewModel
     * 0x80), notifies property observers and schedules a rebind; the views themselves change
     * later, in executeBindings.
     */
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isLoading);
        super.requestRebind();
    }
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in every view-model mask, so a new view model makes the next pass re-read and
     * re-register all five LiveData fields.
     */
    public void setViewModel(@Nullable ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration (0 avatar URL, 1 colors, 2
     * pseudo text, 3 current event, 4 button visibility); returning true requests a rebind, and an
     * unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSignUpAvatarToDisplayUrl((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelColors((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors>) object, fieldId);
            case 2 :
                return onChangeViewModelUserPseudoText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentEvent((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.service.aws.model.Event>) object, fieldId);
            case 4 :
                return onChangeViewModelButtonContinueVisibility((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, a whole-value change, dirties the slot, and any other field id returns false;
     * the four handlers below follow the same pattern with bits 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelSignUpAvatarToDisplayUrl(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.String> ViewModelSignUpAvatarToDisplayUrl, int fieldId) {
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
    private boolean onChangeViewModelUserPseudoText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserPseudoText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentEvent(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.service.aws.model.Event> ViewModelCurrentEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonContinueVisibility(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> ViewModelButtonContinueVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them under the lock, so a change arriving mid-pass sets
     * fresh bits for a later pass instead of being lost; each block then tests its own bit
     * combined with 0x80 and 0x100, for example 0x181 = 0x100 | 0x80 | 0x1 for the avatar URL.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, so a null view model, LiveData or value binds as null text, a
        // null image URL and color 0.
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean viewModelButtonContinueVisibilityGetValue = null;
        java.lang.String viewModelSignUpAvatarToDisplayUrlGetValue = null;
        android.view.View.OnClickListener handler = mHandler;
        ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel viewModel = mViewModel;
        boolean viewModelButtonContinueVisibilityGetValueJavaLangBooleanFalse = false;
        int viewModelColorsTextActionColor = 0;
        int viewModelColorsActionColor = 0;
        ch.rts.rtsevents.module.challenge.model.Colors viewModelColorsColors = null;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelUserPseudoTextGetValue = null;
        int viewModelColorsTextTitleColor = 0;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.String> viewModelSignUpAvatarToDisplayUrl = null;
        boolean viewModelButtonContinueVisibilityGetValueJavaLangBooleanFalseViewModelButtonContinueVisibilityGetValueJavaLangBooleanNull = false;
        int viewModelColorsAccentColor = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserPseudoText = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> viewModelColors = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.service.aws.model.Event> viewModelCurrentEvent = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> viewModelButtonContinueVisibility = null;
        java.lang.String viewModelCurrentEventSettingLogoUrl = null;
        ch.rts.rtsevents.module.challenge.service.aws.model.Setting viewModelCurrentEventSetting = null;
        ch.rts.rtsevents.module.challenge.service.aws.model.Event viewModelCurrentEventGetValue = null;

        // 0x140 = 0x100 | 0x40, so the handler is re-wrapped only when it changes or on a full
        // rebind; the one OnClickListenerImpl is reused, and a null handler leaves the local null,
        // which clears the button's listener.
        if ((dirtyFlags & 0x140L) != 0) {



                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // 0x1bf is every field bit except 0x40, meaning any change that involves the view model,
        // its LiveData or isLoading.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.signUpAvatarToDisplayUrl
                        viewModelSignUpAvatarToDisplayUrl = viewModel.signUpAvatarToDisplayUrl;
                    }
                    // Points slot 0 at the current LiveData, or at nothing if it is null; this
                    // registration is what routes later emissions to onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelSignUpAvatarToDisplayUrl);


                    if (viewModelSignUpAvatarToDisplayUrl != null) {
                        // read viewModel.signUpAvatarToDisplayUrl.getValue()
                        viewModelSignUpAvatarToDisplayUrlGetValue = viewModelSignUpAvatarToDisplayUrl.getValue();
                    }
            }
            // 0x1a2 also contains 0x20 (isLoading) because the spinner at the end needs the accent
            // color together with isLoading, so a loading change re-reads the colors too.
            if ((dirtyFlags & 0x1a2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colors
                        viewModelColors = viewModel.colors;
                    }
                    updateLiveDataRegistration(1, viewModelColors);


                    if (viewModelColors != null) {
                        // read viewModel.colors.getValue()
                        viewModelColorsColors = viewModelColors.getValue();
                    }


                    // A null Colors value leaves all four colors at 0.
                    if (viewModelColorsColors != null) {
                        // read viewModel.colors.getValue().accentColor
                        viewModelColorsAccentColor = viewModelColorsColors.accentColor;
                        // read viewModel.colors.getValue().textActionColor
                        viewModelColorsTextActionColor = viewModelColorsColors.textActionColor;
                        // read viewModel.colors.getValue().actionColor
                        viewModelColorsActionColor = viewModelColorsColors.actionColor;
                        // read viewModel.colors.getValue().textTitleColor
                        viewModelColorsTextTitleColor = viewModelColorsColors.textTitleColor;
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userPseudoText
                        viewModelUserPseudoText = viewModel.userPseudoText;
                    }
                    updateLiveDataRegistration(2, viewModelUserPseudoText);


                    if (viewModelUserPseudoText != null) {
                        // read viewModel.userPseudoText.getValue()
                        viewModelUserPseudoTextGetValue = viewModelUserPseudoText.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentEvent
                        viewModelCurrentEvent = viewModel.currentEvent;
                    }
                    updateLiveDataRegistration(3, viewModelCurrentEvent);


                    if (viewModelCurrentEvent != null) {
                        // read viewModel.currentEvent.getValue()
                        viewModelCurrentEventGetValue = viewModelCurrentEvent.getValue();
                    }


                    // The logo URL stays null if either the event or its setting is null.
                    if (viewModelCurrentEventGetValue != null) {
                        // read viewModel.currentEvent.getValue().getSetting()
                        viewModelCurrentEventSetting = viewModelCurrentEventGetValue.getSetting();


                        if (viewModelCurrentEventSetting != null) {
                            // read viewModel.currentEvent.getValue().getSetting().getLogoUrl()
                            viewModelCurrentEventSettingLogoUrl = viewModelCurrentEventSetting.getLogoUrl();
                        }
                    }
            }
            // 0x190 = 0x100 | 0x80 | 0x10, the button-visibility mask.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonContinueVisibility
                        viewModelButtonContinueVisibility = viewModel.buttonContinueVisibility;
                    }
                    updateLiveDataRegistration(4, viewModelButtonContinueVisibility);


                    if (viewModelButtonContinueVisibility != null) {
                        // read viewModel.buttonContinueVisibility.getValue()
                        viewModelButtonContinueVisibilityGetValue = viewModelButtonContinueVisibility.getValue();
                    }


                    // read viewModel.buttonContinueVisibility.getValue() == null
                    viewModelButtonContinueVisibilityGetValueJavaLangBooleanFalseViewModelButtonContinueVisibilityGetValueJavaLangBooleanNull = (viewModelButtonContinueVisibilityGetValue) == (null);
                // Derived bits record the case: 0x1000 for a null value and 0x800 for a non-null
                // one, whose negation is computed just after this block.
                if ((dirtyFlags & 0x190L) != 0) {
                    if (viewModelButtonContinueVisibilityGetValueJavaLangBooleanFalseViewModelButtonContinueVisibilityGetValueJavaLangBooleanNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
        }

        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

                // read !viewModel.buttonContinueVisibility.getValue()
                viewModelButtonContinueVisibilityGetValueJavaLangBooleanFalse = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonContinueVisibilityGetValue);
        }

        // Worked trace: TRUE sets 0x800, so hidden = !true = false and alpha becomes 1; FALSE
        // gives hidden = true and alpha 0; null sets 0x1000, skips the unboxing and is forced to
        // hidden below.
        if ((dirtyFlags & 0x190L) != 0) {

            // the button is hidden when the value is null or false
            if (viewModelButtonContinueVisibilityGetValueJavaLangBooleanFalseViewModelButtonContinueVisibilityGetValueJavaLangBooleanNull) {
                    viewModelButtonContinueVisibilityGetValueJavaLangBooleanFalse = true;
            }

            if (viewModelButtonContinueVisibilityGetValueJavaLangBooleanFalse) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }


        // batch finished
        if ((dirtyFlags & 0x182L) != 0) {

            // actionColor tints the button background, both avatar decorations, the underline and
            // the logo background; textTitleColor colors the pseudo text, its hint and both
            // labels.
            this.buttonContinue.setTextColor(viewModelColorsTextActionColor);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonContinue, viewModelColorsActionColor, ((java.lang.Integer) null));
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.imageAvatarBottom, viewModelColorsActionColor, ((java.lang.String) null));
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.imageAvatarTop, viewModelColorsActionColor, ((java.lang.String) null));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageEventLogo, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorsActionColor));
            this.inputUserPseudo.setTextColor(viewModelColorsTextTitleColor);
            this.inputUserPseudo.setHintTextColor(viewModelColorsTextTitleColor);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.inputUserPseudoUnderline, viewModelColorsActionColor, ((java.lang.String) null));
            this.labelChooseAvatar.setTextColor(viewModelColorsTextTitleColor);
            this.labelSignupInstruction.setTextColor(viewModelColorsTextTitleColor);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // setAlpha needs API 11; visibility is expressed only through alpha, so the button
            // keeps its space in the layout.
            if(getBuildSdkInt() >= 11) {
                this.buttonContinue.setAlpha(viewModelButtonContinueVisibilityGetValueJavaLangBooleanFalse ? 0.0f : 1.0f);
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // Receives the OnClickListenerImpl wrapper, or null when no handler is set.
            this.buttonContinue.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Only the URL is passed, and every other option of bindImageUrl is left null.
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageEventLogo, viewModelCurrentEventSettingLogoUrl, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Runnable) null, (java.lang.Runnable) null, (java.lang.Runnable) null);
        }
        // These two depend on no variable, so they are attached only on a full rebind; mCallback14
        // reads mHandler at click time, so the avatar follows handler changes without rebinding.
        if ((dirtyFlags & 0x100L) != 0) {

            this.imageUserChosenAvatar.setOnClickListener(mCallback14);
            // Attaches the inverse listener, so every text change in the field is written back
            // into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputUserPseudo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputUserPseudoandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageUserChosenAvatar, viewModelSignUpAvatarToDisplayUrlGetValue, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Runnable) null, (java.lang.Runnable) null, (java.lang.Runnable) null);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // A null LiveData or a null value passes null text to the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputUserPseudo, viewModelUserPseudoTextGetValue);
        }
        if ((dirtyFlags & 0x1a2L) != 0) {

            // Runs on any bit in 0x1a2, so either a loading change or a colors change refreshes
            // the root's loading spinner with the current accent color.
            ch.rts.rtsevents.module.commons.bindingadapters.LoadingBindingAdaptersKt.bindLoadingSpinner(this.mboundView0, isLoading, viewModelColorsAccentColor);
        }
    }
    // callback impls
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        android.view.View.OnClickListener handler = mHandler;



        // Only the avatar image is wired to this callback; a null handler turns the click into a
        // no-op.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onClick(callbackArg_0);
        }
    }
    // Listener Stub Implementations

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of the continue button's wrapper listener; it is replaced in place whenever
         * executeBindings rebinds the handler.
         */
        private android.view.View.OnClickListener value;
        /**
         * Returns null for a null value, so the result can go straight to setOnClickListener to
         * clear the listener.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to the handler stored by the last setValue call.
            this.value.onClick(arg0);
        }
    }
}
