/*
 * Drives the failed-challenge result screen from five inputs plus the colours held by the view
 * model. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. The view
 * model's colours LiveData is also observed, and a change there sets bit 0x1 through
 * onFieldChange. executeBindings snapshots and clears the bits under the object lock, computes
 * only the values whose inputs changed, then applies them in groups keyed by bit masks. A full
 * invalidation sets bit 0x40, which every mask contains, so every group runs on the first pass.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;

public class FragmentActiveChallengeResultFailedBindingImpl extends FragmentActiveChallengeResultFailedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These four views are looked up by id into slots 16 to 19 and handed to the base class. No
     * value is ever bound to them below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guide_content_start, 16);
        sViewsWithIds.put(R.id.guide_content_end, 17);
        sViewsWithIds.put(R.id.bonus_header, 18);
        sViewsWithIds.put(R.id.container_bonus_media, 19);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView9;

    public FragmentActiveChallengeResultFailedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 20-slot array, indices 0 to 19, from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentActiveChallengeResultFailedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is declared: local field 0, the colours LiveData registered in
        // executeBindings. The positional casts must match the base constructor's parameter order;
        // for example, slot 10 is the bonus card image and slot 15 the close button.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        this.buttonMoreChallenges.setTag(null);
        this.imageBonusCardMedia.setTag(null);
        this.imageButtonClose.setTag(null);
        this.imageChevron.setTag(null);
        this.labelBonusDescription.setTag(null);
        this.labelBonusTitle.setTag(null);
        this.labelChallengeFailedMessage.setTag(null);
        this.labelChallengeFailedTitle.setTag(null);
        this.labelChallengePoints.setTag(null);
        this.labelShowOrHideBonus.setTag(null);
        this.labelUserProgressionDescription.setTag(null);
        this.layoutBottomSheetBonusContent.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (androidx.core.widget.NestedScrollView) bindings[9];
        this.mboundView9.setTag(null);
        this.medias.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x40 set, replacing the all-ones initial value, so the first pass runs
        // every group once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false without touching state. The showRefreshSpinner branch unboxes
        // the value, so passing null for that id throws NullPointerException.
        boolean variableSet = true;
        if (BR.challenge == variableId) {
            setChallenge((ch.rts.rtsevents.module.challenge.service.aws.model.Challenge) variable);
        }
        else if (BR.showRefreshSpinner == variableId) {
            setShowRefreshSpinner((boolean) variable);
        }
        else if (BR.bonus == variableId) {
            setBonus((ch.rts.rtsevents.module.challenge.service.aws.model.Bonus) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 feeds only mask 0x42, the bottom-sheet visibility group.
     */
    public void setChallenge(@Nullable ch.rts.rtsevents.module.challenge.service.aws.model.Challenge Challenge) {
        this.mChallenge = Challenge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.challenge);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is only in mask 0x65, so the colours are re-read and the spinner is rebound. Because
     * 0x4 & 0x61 is 0, the text and background colours are not reapplied.
     */
    public void setShowRefreshSpinner(boolean ShowRefreshSpinner) {
        this.mShowRefreshSpinner = ShowRefreshSpinner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showRefreshSpinner);
        super.requestRebind();
    }
    /**
     * Bit 0x8 feeds mask 0x48: the title, the description, mboundView11's visibility and the card
     * image URL. This bonus is separate from challenge.getBonus(), which alone controls the bottom
     * sheet's visibility.
     */
    public void setBonus(@Nullable ch.rts.rtsevents.module.challenge.service.aws.model.Bonus Bonus) {
        this.mBonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bonus);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds mask 0x50, which attaches this one listener to both the more-challenges
     * button and the close button.
     */
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in masks 0x65 and 0x61. A new view model therefore has its colours LiveData
     * re-read and observed, and every colour is reapplied.
     */
    public void setViewModel(@Nullable ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the colours LiveData; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColors((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColors(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> ViewModelColors, int fieldId) {
        // Only the BR._all id marks bit 0x1, and returning true reports the change. Any other
        // field id is ignored.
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
        // Takes and clears the pending bits in one locked step. Bits that setters raise during the
        // pass stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are copied to locals once, so every group in this pass uses the same values.
        ch.rts.rtsevents.module.challenge.service.aws.model.Challenge challenge = mChallenge;
        boolean showRefreshSpinner = mShowRefreshSpinner;
        ch.rts.rtsevents.module.challenge.service.aws.model.Bonus bonus = mBonus;
        android.view.View.OnClickListener handler = mHandler;
        int colorsAccentColor = 0;
        boolean challengeBonusIsNull = false;
        java.lang.String bonusTitle = null;
        int colorsCardBackgroundColor = 0;
        ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel viewModel = mViewModel;
        int colorsDefaultColor = 0;
        int colorsTextActionColor = 0;
        java.lang.String bonusCardBackgroundUrl = null;
        boolean bonusTitleEmpty = false;
        int colorsActionColor = 0;
        java.lang.String bonusDescription = null;
        int bonusTitleEmptyViewGONEViewVISIBLE = 0;
        ch.rts.rtsevents.module.challenge.service.aws.model.Bonus challengeBonus = null;
        int challengeBonusIsNullViewGONEViewVISIBLE = 0;
        ch.rts.rtsevents.module.challenge.model.Colors viewModelColorsValue = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> viewModelColors = null;

        if ((dirtyFlags & 0x42L) != 0) {

                // A null challenge is treated like a challenge without a bonus: challengeBonus
                // stays null, so the sheet becomes GONE.
                if (challenge != null) {
                    // read challenge.bonus
                    challengeBonus = challenge.getBonus();
                }


                // read (challenge.bonus) == (null)
                challengeBonusIsNull = (challengeBonus) == (null);
            // Bits 0x200 and 0x400 are set only on the local copy, to record which visibility
            // branch was chosen.
            if((dirtyFlags & 0x42L) != 0) {
                if(challengeBonusIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read (challenge.bonus) == (null) ? View.GONE : View.VISIBLE
                challengeBonusIsNullViewGONEViewVISIBLE = ((challengeBonusIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x48L) != 0) {

                // With a null bonus, all three strings stay null. TextUtils.isEmpty then returns
                // true, so mboundView11 is hidden and both labels are given null text.
                if (bonus != null) {
                    // read bonus.title
                    bonusTitle = bonus.getTitle();
                    // read bonus.description
                    bonusDescription = bonus.getDescription();
                    // read bonus.cardBackgroundUrl
                    bonusCardBackgroundUrl = bonus.getCardBackgroundUrl();
                }


                // read TextUtils.isEmpty(bonus.title)
                bonusTitleEmpty = android.text.TextUtils.isEmpty(bonusTitle);
            if((dirtyFlags & 0x48L) != 0) {
                if(bonusTitleEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read TextUtils.isEmpty(bonus.title) ? View.GONE : View.VISIBLE
                bonusTitleEmptyViewGONEViewVISIBLE = ((bonusTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // This group is reached on a view model change, a colours update or a spinner change
        // (0x20, 0x1, 0x4). The LiveData is read from the current view model each time, so the
        // registration follows it.
        if ((dirtyFlags & 0x65L) != 0) {


                if (viewModel != null) {
                    // read viewModel.colors
                    viewModelColors = viewModel.colors;
                }
            // Ties local field 0 to this LiveData, so its later updates come back through
            // onFieldChange as bit 0x1.
            updateLiveDataRegistration(0, viewModelColors);


                if (viewModelColors != null) {
                    // read viewModel.colors.value
                    viewModelColorsValue = viewModelColors.getValue();
                }


                // accentColor is read for both the full colour group and the spinner. With no view
                // model or no value, it stays 0.
                if (viewModelColorsValue != null) {
                    // read viewModel.colors.value.accentColor
                    colorsAccentColor = viewModelColorsValue.accentColor;
                }
            // The other four colours are read only when the full colour group will run, because
            // the spinner-only path (0x4) does not use them.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModelColorsValue != null) {
                        // read viewModel.colors.value.cardBackgroundColor
                        colorsCardBackgroundColor = viewModelColorsValue.cardBackgroundColor;
                        // read viewModel.colors.value.defaultColor
                        colorsDefaultColor = viewModelColorsValue.defaultColor;
                        // read viewModel.colors.value.textActionColor
                        colorsTextActionColor = viewModelColorsValue.textActionColor;
                        // read viewModel.colors.value.actionColor
                        colorsActionColor = viewModelColorsValue.actionColor;
                    }
            }
        }
        // Example: a challenge whose getBonus() returns null gives GONE; any non-null bonus gives
        // VISIBLE.
        if ((dirtyFlags & 0x42L) != 0) {

            this.layoutBottomSheetBonusContent.setVisibility(challengeBonusIsNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelBonusDescription, bonusDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelBonusTitle, bonusTitle);
            // Hidden when the bonus title is null or empty: "" gives GONE, while "Extra" gives
            // VISIBLE.
            this.mboundView11.setVisibility(bonusTitleEmptyViewGONEViewVISIBLE);
        }
        // Applies every colour at once. textActionColor, defaultColor and actionColor each serve
        // several views, so changing one field of Colors recolours all of them.
        if ((dirtyFlags & 0x61L) != 0) {

            this.buttonMoreChallenges.setTextColor(colorsTextActionColor);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonMoreChallenges, colorsActionColor, (java.lang.Integer) null);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindShapeColor(this.imageButtonClose, colorsActionColor, 0.5f);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.imageButtonClose, colorsTextActionColor, null);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.imageChevron, colorsTextActionColor, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelBonusDescription, androidx.databinding.adapters.Converters.convertColorToDrawable(colorsDefaultColor));
            this.labelBonusDescription.setTextColor(colorsTextActionColor);
            this.labelBonusTitle.setTextColor(colorsDefaultColor);
            this.labelChallengeFailedMessage.setTextColor(colorsDefaultColor);
            this.labelChallengeFailedTitle.setTextColor(colorsDefaultColor);
            this.labelChallengePoints.setTextColor(colorsAccentColor);
            this.labelShowOrHideBonus.setTextColor(colorsTextActionColor);
            this.labelUserProgressionDescription.setTextColor(colorsAccentColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutBottomSheetBonusContent, androidx.databinding.adapters.Converters.convertColorToDrawable(colorsActionColor));
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindEdgeEffectColor(this.mboundView9, colorsActionColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.medias, androidx.databinding.adapters.Converters.convertColorToDrawable(colorsCardBackgroundColor));
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindEdgeEffectColor(this.medias, colorsActionColor);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            this.buttonMoreChallenges.setOnClickListener(handler);
            this.imageButtonClose.setOnClickListener(handler);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Loads the bonus card background URL, leaving every optional adapter argument null.
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageBonusCardMedia, bonusCardBackgroundUrl, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Runnable) null, (java.lang.Runnable) null, (java.lang.Runnable) null);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // Runs under mask 0x65, so the spinner on the root follows showRefreshSpinner and is
            // recoloured with the current accent colour.
            ch.rts.rtsevents.module.commons.bindingadapters.LoadingBindingAdaptersKt.bindLoadingSpinner(this.mboundView0, showRefreshSpinner, colorsAccentColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colors
        flag 1 (0x2L): challenge
        flag 2 (0x4L): showRefreshSpinner
        flag 3 (0x8L): bonus
        flag 4 (0x10L): handler
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): TextUtils.isEmpty(bonus.title) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(bonus.title) ? View.GONE : View.VISIBLE
        flag 9 (0x200L): (challenge.bonus) == (null) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): (challenge.bonus) == (null) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
