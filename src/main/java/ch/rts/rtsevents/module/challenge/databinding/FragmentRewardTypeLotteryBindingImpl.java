/*
 * Keeps the lottery reward screen's views in step with a GiftsBoardViewModel and a click handler.
 * The setters and the LiveData change callbacks each OR one bit into mDirtyFlags and ask for a
 * rebind. executeBindings then takes a snapshot of the flags and clears them. It re-reads only the
 * LiveData whose bits are set, moving its observers onto slots 0 to 6, and writes values to the
 * views in groups guarded by the same masks. The email field also flows the other way: a text
 * watcher, installed only on a full invalidation, writes typed text back into
 * viewModel.userEmailText.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;

/**
 * Concrete binding for the lottery layout. The superclass holds the named view fields plus
 * mViewModel and mHandler. This class adds the two unnamed views, the dirty-bit bookkeeping and
 * the email write-back listener. The flag mapping at the end of the class names what each bit of
 * mDirtyFlags stands for.
 */
public class FragmentRewardTypeLotteryBindingImpl extends FragmentRewardTypeLotteryBinding {

    /**
     * The layout has no included layouts, so mapBindings has nothing to resolve for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry ids but no binding expressions to their slots (14 to 17) in
     * the bindings array, so mapBindings can place them next to the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Has no id of its own and is reached only through index 6 of the bindings array. It receives
     * the gift image URL.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;
    // listeners
    private ch.rts.rtsevents.module.challenge.databinding.FragmentRewardTypeLotteryBindingImpl.OnClickListenerImpl handlerClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputUserEmailAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each edit of the email field, through the watcher installed when bit 0x200 is
        // set. It copies the field's current text into viewModel.userEmailText. When either the
        // view model or that LiveData is null, the typed text is simply not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.userEmailText.getValue()
            java.lang.String inputUserEmailTextValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputUserEmail);
            // viewModel
            ch.rts.rtsevents.module.challenge.viewmodel.reward.GiftsBoardViewModel viewModel = mViewModel;
            // viewModel.userEmailText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserEmailText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserEmailText = viewModel.userEmailText;

                // viewModel.userEmailText != null
                boolean viewModelUserEmailTextJavaLangObjectNull = (viewModelUserEmailText) != (null);
                if (viewModelUserEmailTextJavaLangObjectNull) {

                    // Setting the value notifies this binding's observer on slot 4, which sets bit
                    // 0x10. The next pass then calls setText with the same text; that adapter
                    // skips text that has not changed, so the two directions do not loop.
                    viewModelUserEmailText.setValue(((java.lang.String) (inputUserEmailTextValue)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    static {
        // An 18-slot table in total: indices 0 to 13 come from tagged views in the layout, and 14
        // to 17 come from these id entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_content_start, 14);
        sViewsWithIds.put(R.id.guide_content_end, 15);
        sViewsWithIds.put(R.id.image_reward_icon, 16);
        sViewsWithIds.put(R.id.layout_image_reward, 17);
    }

    public FragmentRewardTypeLotteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns an 18-element array indexed by the slot
        // numbers used in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentRewardTypeLotteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observer slots, one per view-model LiveData (slots 0 to 6 in
        // onFieldChange). The view arguments must follow the superclass constructor's parameter
        // order exactly, each taken from its matching slot.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find each bound view, since the views
        // are now held in fields.
        this.backgroundBottom.setTag(null);
        this.buttonRewardSendEmail.setTag(null);
        this.inputUserEmail.setTag(null);
        this.inputUserEmailUnderline.setTag(null);
        this.labelLotteryDescription.setTag(null);
        this.labelRewardDescription.setTag(null);
        this.labelRewardEmailPolicy.setTag(null);
        this.labelRewardImportantMessage.setTag(null);
        this.labelRewardLevel.setTag(null);
        this.labelRewardStatus.setTag(null);
        this.labelRewardTitle.setTag(null);
        this.layoutRewardStatus.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Sets bit 0x200, so the first executeBindings pass runs every group, including the
        // one-time text watcher setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: every group mask in executeBindings contains 0x200.
                // For example, 0x200 & 0x301 is nonzero, so the visibility group runs.
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings instead of running it here, so several setter calls made
        // together lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on BR ids. It returns false for an id this layout does not use, so the caller
        // can tell the variable was not taken.
        if (BR.handler == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ch.rts.rtsevents.module.challenge.viewmodel.reward.GiftsBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 selects only the listener group (mask 0x280). A new handler causes no LiveData to
     * be re-read.
     */
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is part of every LiveData group mask (0x301 to 0x340). A new view model therefore
     * re-reads all seven LiveData and moves the observers to its instances. A null view model
     * drops the observers, and the views get defaults of 0, null or false.
     */
    public void setViewModel(@Nullable ch.rts.rtsevents.module.challenge.viewmodel.reward.GiftsBoardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration, so each case casts to the type stored in that slot.
        // Returning true asks for a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRewardLayoutVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelRewardLevelText((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelRewardStatusText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentReward((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Reward>) object, fieldId);
            case 4 :
                return onChangeViewModelUserEmailText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelColors((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors>) object, fieldId);
            case 6 :
                return onChangeViewModelButtonSendEmailEnabled((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper sets the single bit of its slot (slot n gives bit 1 << n, here 0x1). It
     * acts only on a whole-value change (BR._all); any other field id returns false and leaves the
     * flags as they are.
     */
    private boolean onChangeViewModelRewardLayoutVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRewardLayoutVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardLevelText(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.CharSequence> ViewModelRewardLevelText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardStatusText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRewardStatusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the reward texts, the image and every view whose visibility follows the
     * claimed state.
     */
    private boolean onChangeViewModelCurrentReward(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Reward> ViewModelCurrentReward, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserEmailText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserEmailText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColors(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> ViewModelColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonSendEmailEnabled(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> ViewModelButtonSendEmailEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads first and writes to views afterwards: each value is read once into a local, then
        // pushed to every view that uses it.
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears it under the lock. A change that arrives during this
            // pass then sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model, a LiveData or its value
        // is null.
        int viewModelRewardLayoutVisibilityValueGetValue = 0;
        java.lang.CharSequence viewModelRewardLevelTextGetValue = null;
        ch.rts.rtsevents.module.challenge.viewmodel.reward.GiftsBoardViewModel viewModel = mViewModel;
        java.lang.String viewModelCurrentRewardGiftDescription = null;
        java.lang.String viewModelUserEmailTextGetValue = null;
        java.lang.String viewModelCurrentRewardGiftImageURL = null;
        android.view.View.OnClickListener Handler = mHandler;
        ch.rts.rtsevents.module.challenge.databinding.FragmentRewardTypeLotteryBindingImpl.OnClickListenerImpl handlerOnClickListener = null;
        java.lang.String viewModelRewardStatusTextGetValue = null;
        boolean viewModelCurrentRewardIsClaimed = false;
        boolean viewModelCurrentRewardNotClaimed = false;
        java.lang.String viewModelCurrentRewardGiftImportantMessage = null;
        int viewModelColorsTextTitleColor = 0;
        int viewModelColorsActionColor = 0;
        boolean viewModelButtonSendEmailEnabledValueGetValue = false;
        int viewModelColorsAccentColor = 0;
        int viewModelColorsCardBackgroundColor = 0;
        int viewModelColorsDefaultBackgroundColor = 0;
        int viewModelColorsTextActionColor = 0;

        // Rebuilds the listener when the handler changes (0x80) or on a full invalidation (0x200).
        // The same OnClickListenerImpl instance is kept across passes and only its target is
        // swapped.
        if ((dirtyFlags & 0x280L) != 0) {

                // With no handler, handlerOnClickListener stays null, so the policy label ends up
                // with no click listener.
                if (Handler != null) {
                    // read handler::onClick
                    if (handlerClickListener == null) {
                        handlerClickListener = new ch.rts.rtsevents.module.challenge.databinding.FragmentRewardTypeLotteryBindingImpl.OnClickListenerImpl();
                    }
                    handlerOnClickListener = handlerClickListener.setValue(Handler);
                }
        }
        // 0x37f is the OR of all six view-model group masks. When only the handler changed (flags
        // 0x80), 0x80 & 0x37f is 0 and every read is skipped.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Each group follows the same steps: fetch the LiveData from the view model,
            // re-register the observer on its slot, then read the value. safeUnbox turns a null
            // Integer into 0, which setVisibility reads as View.VISIBLE.
            if ((dirtyFlags & 0x301L) != 0) {

                    // read viewModel.rewardLayoutVisibility
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRewardLayoutVisibility = null;
                    if(viewModel != null) {
                        viewModelRewardLayoutVisibility = viewModel.rewardLayoutVisibility;
                    }
                    // Runs even when viewModel is null, so the observer on the previous LiveData
                    // is dropped instead of staying attached.
                    updateLiveDataRegistration(0, viewModelRewardLayoutVisibility);


                    // read viewModel.rewardLayoutVisibility.getValue()
                    viewModelRewardLayoutVisibilityValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRewardLayoutVisibility != null ? viewModelRewardLayoutVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    // read viewModel.rewardLevelText
                    ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.CharSequence> viewModelRewardLevelText = null;
                    if(viewModel != null) {
                        viewModelRewardLevelText = viewModel.rewardLevelText;
                    }
                    updateLiveDataRegistration(1, viewModelRewardLevelText);


                    if (viewModelRewardLevelText != null) {
                        // read viewModel.rewardLevelText.getValue()
                        viewModelRewardLevelTextGetValue = viewModelRewardLevelText.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    // read viewModel.rewardStatusText
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRewardStatusText = null;
                    if(viewModel != null) {
                        viewModelRewardStatusText = viewModel.rewardStatusText;
                    }
                    updateLiveDataRegistration(2, viewModelRewardStatusText);


                    if (viewModelRewardStatusText != null) {
                        // read viewModel.rewardStatusText.getValue()
                        viewModelRewardStatusTextGetValue = viewModelRewardStatusText.getValue();
                    }
            }
            // Walks reward, then gift, then its fields, stopping at the first null. If there is no
            // reward, isClaimed stays false and notClaimed becomes true, so the claim-dependent
            // views are passed true. If the gift is null, the three texts stay null.
            if ((dirtyFlags & 0x308L) != 0) {

                    // read viewModel.currentReward
                    ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Reward> viewModelCurrentReward = null;
                    ch.rts.rtsevents.module.challenge.model.Reward viewModelCurrentRewardGetValue = null;
                    ch.rts.rtsevents.module.challenge.service.aws.model.Gift viewModelCurrentRewardGift = null;
                    if(viewModel != null) {
                        viewModelCurrentReward = viewModel.currentReward;
                    }
                    updateLiveDataRegistration(3, viewModelCurrentReward);


                    if (viewModelCurrentReward != null) {
                        // read viewModel.currentReward.getValue()
                        viewModelCurrentRewardGetValue = viewModelCurrentReward.getValue();
                    }


                    if (viewModelCurrentRewardGetValue != null) {
                        // read viewModel.currentReward.getValue().gift
                        viewModelCurrentRewardGift = viewModelCurrentRewardGetValue.gift;
                        // read viewModel.currentReward.getValue().isClaimed
                        viewModelCurrentRewardIsClaimed = viewModelCurrentRewardGetValue.isClaimed;
                    }


                    if (viewModelCurrentRewardGift != null) {
                        // read viewModel.currentReward.getValue().gift.description
                        viewModelCurrentRewardGiftDescription = viewModelCurrentRewardGift.getDescription();
                        // read viewModel.currentReward.getValue().gift.importantMessage
                        viewModelCurrentRewardGiftImportantMessage = viewModelCurrentRewardGift.getImportantMessage();
                        // read viewModel.currentReward.getValue().gift.imageURL
                        viewModelCurrentRewardGiftImageURL = viewModelCurrentRewardGift.getImageURL();
                    }
                    // read !viewModel.currentReward.getValue().isClaimed
                    viewModelCurrentRewardNotClaimed = !viewModelCurrentRewardIsClaimed;
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    // read viewModel.userEmailText
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserEmailText = null;
                    if(viewModel != null) {
                        viewModelUserEmailText = viewModel.userEmailText;
                    }
                    // Slot 4 is the same LiveData that the write-back listener sets, so typed text
                    // comes back here as a change.
                    updateLiveDataRegistration(4, viewModelUserEmailText);


                    if (viewModelUserEmailText != null) {
                        // read viewModel.userEmailText.getValue()
                        viewModelUserEmailTextGetValue = viewModelUserEmailText.getValue();
                    }
            }
            // When colors or its value is null, all six colour ints stay 0, which as an ARGB int
            // is fully transparent.
            if ((dirtyFlags & 0x320L) != 0) {

                    // read viewModel.colors
                    ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> viewModelColors1 = null;
                    ch.rts.rtsevents.module.challenge.model.Colors viewModelColors = null;
                    if(viewModel != null) {
                        viewModelColors1 = viewModel.colors;
                    }
                    updateLiveDataRegistration(5, viewModelColors1);


                    if (viewModelColors1 != null) {
                        // read viewModel.colors.getValue()
                        viewModelColors = viewModelColors1.getValue();
                    }


                    if (viewModelColors != null) {
                        // read viewModel.colors.getValue().accentColor
                        viewModelColorsAccentColor = viewModelColors.accentColor;
                        // read viewModel.colors.getValue().cardBackgroundColor
                        viewModelColorsCardBackgroundColor = viewModelColors.cardBackgroundColor;
                        // read viewModel.colors.getValue().defaultBackgroundColor
                        viewModelColorsDefaultBackgroundColor = viewModelColors.defaultBackgroundColor;
                        // read viewModel.colors.getValue().textActionColor
                        viewModelColorsTextActionColor = viewModelColors.textActionColor;
                        // read viewModel.colors.getValue().actionColor
                        viewModelColorsActionColor = viewModelColors.actionColor;
                        // read viewModel.colors.getValue().textTitleColor
                        viewModelColorsTextTitleColor = viewModelColors.textTitleColor;
                    }
            }
            // A null Boolean becomes false through safeUnbox, so the send button is disabled until
            // the LiveData holds true.
            if ((dirtyFlags & 0x340L) != 0) {

                    // read viewModel.buttonSendEmailEnabled
                    ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> viewModelButtonSendEmailEnabled = null;
                    if(viewModel != null) {
                        viewModelButtonSendEmailEnabled = viewModel.buttonSendEmailEnabled;
                    }
                    updateLiveDataRegistration(6, viewModelButtonSendEmailEnabled);


                    // read viewModel.buttonSendEmailEnabled.getValue()
                    viewModelButtonSendEmailEnabledValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelButtonSendEmailEnabled != null ? viewModelButtonSendEmailEnabled.getValue() : null);
            }
        }
        // From here each view group is guarded by the same mask as its read block. A view is
        // touched only when its source changed, the view model changed, or on a full invalidation.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundBottom, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorsCardBackgroundColor));
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonRewardSendEmail, viewModelColorsActionColor, android.graphics.Color.parseColor("#D5D3D3"));
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonTextColors(this.buttonRewardSendEmail, viewModelColorsTextActionColor, android.graphics.Color.parseColor("#AFAFAF"));
            this.inputUserEmail.setTextColor(viewModelColorsTextTitleColor);
            this.inputUserEmail.setHintTextColor(viewModelColorsTextTitleColor);
            this.labelLotteryDescription.setTextColor(viewModelColorsTextTitleColor);
            this.labelRewardDescription.setTextColor(viewModelColorsAccentColor);
            this.labelRewardEmailPolicy.setTextColor(viewModelColorsTextTitleColor);
            this.labelRewardImportantMessage.setTextColor(viewModelColorsTextTitleColor);
            this.labelRewardLevel.setTextColor(viewModelColorsTextTitleColor);
            this.labelRewardStatus.setTextColor(viewModelColorsTextActionColor);
            this.labelRewardTitle.setTextColor(viewModelColorsTextTitleColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutRewardStatus, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorsAccentColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorsDefaultBackgroundColor));
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindEdgeEffectColor(this.mboundView0, java.lang.Integer.valueOf(viewModelColorsActionColor));
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The claimed-state flag drives the email entry views and the two messages below
            // through the shared animation adapter.
            ch.rts.rtsevents.module.commons.bindingadapters.AnimationBindingAdaptersKt.bindVisibilityAnimation(this.backgroundBottom, viewModelCurrentRewardNotClaimed, true);
            ch.rts.rtsevents.module.commons.bindingadapters.AnimationBindingAdaptersKt.bindVisibilityAnimation(this.inputUserEmail, viewModelCurrentRewardNotClaimed, true);
            ch.rts.rtsevents.module.commons.bindingadapters.AnimationBindingAdaptersKt.bindVisibilityAnimation(this.inputUserEmailUnderline, viewModelCurrentRewardNotClaimed, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelRewardDescription, viewModelCurrentRewardGiftDescription);
            ch.rts.rtsevents.module.commons.bindingadapters.AnimationBindingAdaptersKt.bindVisibilityAnimation(this.labelRewardEmailPolicy, viewModelCurrentRewardNotClaimed, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelRewardImportantMessage, viewModelCurrentRewardGiftImportantMessage);
            ch.rts.rtsevents.module.commons.bindingadapters.AnimationBindingAdaptersKt.bindVisibilityAnimation(this.labelRewardImportantMessage, viewModelCurrentRewardNotClaimed, true);

            // Loads the gift image URL into the unnamed image view and leaves every optional
            // adapter argument null.
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.mboundView6, viewModelCurrentRewardGiftImageURL, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Boolean)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Runnable)null, (java.lang.Runnable)null, (java.lang.Runnable)null);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.buttonRewardSendEmail.setEnabled(viewModelButtonSendEmailEnabledValueGetValue);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // The button gets the handler directly, while the policy label gets the wrapper, which
            // is null when no handler is set.
            this.buttonRewardSendEmail.setOnClickListener(Handler);
            this.labelRewardEmailPolicy.setOnClickListener(handlerOnClickListener);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The setText adapter skips text that has not changed. Because of that, pushing back
            // the value the watcher just stored does not reset the cursor or fire the watcher
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputUserEmail, viewModelUserEmailTextGetValue);
        }
        // Bit 0x200 is set only by invalidateAll, so the watcher and the underline tint are
        // installed once rather than on every email change.
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the after-change hook is given, through inputUserEmailAttrChanged; the before
            // and during hooks stay null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputUserEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputUserEmailAttrChanged);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.inputUserEmailUnderline, android.graphics.Color.parseColor("#888888"), (java.lang.String)null);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelRewardLevel, viewModelRewardLevelTextGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelRewardStatus, viewModelRewardStatusTextGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Receives the raw int from rewardLayoutVisibility, or 0 when it is absent.
            this.layoutRewardStatus.setVisibility(viewModelRewardLayoutVisibilityValueGetValue);
        }
    }
    /**
     * A reusable click wrapper that forwards to the current handler. setValue returns null for a
     * null handler, so callers install no listener rather than a wrapper with no target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        public ch.rts.rtsevents.module.challenge.databinding.FragmentRewardTypeLotteryBindingImpl.OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards to the stored handler. Only wrappers returned non-null by setValue are
            // installed, and at that point they hold a handler.
            this.value.onClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.rewardLayoutVisibility
        flag 1 (0x2L): viewModel.rewardLevelText
        flag 2 (0x4L): viewModel.rewardStatusText
        flag 3 (0x8L): viewModel.currentReward
        flag 4 (0x10L): viewModel.userEmailText
        flag 5 (0x20L): viewModel.colors
        flag 6 (0x40L): viewModel.buttonSendEmailEnabled
        flag 7 (0x80L): handler
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
