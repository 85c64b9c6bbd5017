/*
 * Binds the views of a challenge-won result screen to six variables: a challenge, a bonus, a user
 * timeline, a refresh-spinner flag, a click handler and a view model whose colors LiveData is
 * observed. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the lock and runs only the blocks whose
 * mask overlaps them. Bit 0x80 is in the mask of every block that updates a view, so
 * invalidateAll, called once at the end of construction, makes the first pass apply everything.
 * Changes to the colors LiveData come back through onFieldChange on registration slot 0 and mark
 * bit 0x1.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel;

/**
 * Holds the binding state for the won-result layout: the six variable fields and most view fields
 * live in the superclass, while this class tracks which of them changed and pushes their values
 * into the views.
 */
public class FragmentActiveChallengeResultWonBindingImpl extends FragmentActiveChallengeResultWonBinding {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to build for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the bindings array, so that views located by id land at fixed
     * indices the constructor can cast.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 21 to 27 are the views found by id; slots 0 to 20 are the views the constructor
        // takes from the bindings array and whose tags it clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_challenge_won_content, 21);
        sViewsWithIds.put(R.id.guide_content_start, 22);
        sViewsWithIds.put(R.id.guide_content_end, 23);
        sViewsWithIds.put(R.id.layout_user_progression, 24);
        sViewsWithIds.put(R.id.guide_check_out_gifts, 25);
        sViewsWithIds.put(R.id.bonus_header, 26);
        sViewsWithIds.put(R.id.container_bonus_media, 27);
    }

    /**
     * The root coordinator, at slot 0, has no superclass field; the loading spinner binding in
     * executeBindings targets it.
     */
    private final androidx.coordinatorlayout.widget.CoordinatorLayout boundCoordinator;
    /**
     * The scroll view at slot 14; executeBindings only uses it to tint the edge effect with the
     * action color.
     */
    private final androidx.core.widget.NestedScrollView boundScrollView;
    /**
     * The view at slot 16, shown or hidden from the emptiness of the bonus title.
     */
    private final android.view.View boundBonusView;

    public FragmentActiveChallengeResultWonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 passed to mapBindings is the size of the bindings array, so every index cast
        // below, 0 through 27, must stay under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentActiveChallengeResultWonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 here matches the single observed field, the colors LiveData on slot 0, which
        // onFieldChange and updateLiveDataRegistration both use; the casts must follow the order
        // of the superclass constructor's parameters.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[26]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[24]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ProgressBar) bindings[5]
            );
        // Tags on the views held in fields are cleared once the views are mapped, so the view tag
        // is left free after construction.
        this.buttonLevelReachedCheckOutGifts.setTag(null);
        this.buttonMoreChallenges.setTag(null);
        this.imageBonusCardMedia.setTag(null);
        this.imageButtonClose.setTag(null);
        this.imageChevron.setTag(null);
        this.imageLevelReached.setTag(null);
        this.labelBonusDescription.setTag(null);
        this.labelBonusTitle.setTag(null);
        this.labelChallengePointsGained.setTag(null);
        this.labelChallengeWonSubtitle.setTag(null);
        this.labelChallengeWonTitle.setTag(null);
        this.labelShowOrHideBonus.setTag(null);
        this.labelUserProgression.setTag(null);
        this.labelUserProgressionDescription.setTag(null);
        this.layoutBottomSheetBonusContent.setTag(null);
        this.lottieAnimationChallengeWon.setTag(null);
        this.boundCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.boundCoordinator.setTag(null);
        this.boundScrollView = (androidx.core.widget.NestedScrollView) bindings[14];
        this.boundScrollView.setTag(null);
        this.boundBonusView = (android.view.View) bindings[16];
        this.boundBonusView.setTag(null);
        this.medias.setTag(null);
        this.progressUserProgression.setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can later be found
        // from that view.
        setRootTag(root);
        // The mDirtyFlags field starts with all bits set, and this call then replaces that value
        // with just 0x80, so the first executeBindings runs every block that updates a view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns 0x80 rather than OR-ing it in; any other pending bits are dropped, and nothing
        // is lost because every block that updates a view also runs on 0x80.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings; the flag must already be set by then, or the
        // pass would find nothing to apply.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is under the same lock the setters and executeBindings use, so a bit set by a
        // setter on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter; an unknown id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.challenge == variableId) {
            setChallenge((ch.rts.rtsevents.module.challenge.service.aws.model.Challenge) variable);
        }
        else if (BR.showRefreshSpinner == variableId) {
            // The Boolean is unboxed when setShowRefreshSpinner is called, so passing null here
            // throws NullPointerException.
            setShowRefreshSpinner((java.lang.Boolean) variable);
        }
        else if (BR.bonus == variableId) {
            setBonus((ch.rts.rtsevents.module.challenge.service.aws.model.Bonus) variable);
        }
        else if (BR.userTimeline == variableId) {
            setUserTimeline((ch.rts.rtsevents.module.challenge.service.aws.model.UserTimeline) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ChallengesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChallenge(@Nullable ch.rts.rtsevents.module.challenge.service.aws.model.Challenge Challenge) {
        // The field is written before the lock is taken, and the flag is set under it;
        // executeBindings later reads the field after it has cleared the flags.
        this.mChallenge = Challenge;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.challenge);
        super.requestRebind();
    }
    public void setShowRefreshSpinner(boolean ShowRefreshSpinner) {
        // Bit 0x4 alone reaches only the 0xc5 blocks, so changing the spinner flag re-reads the
        // accent color and rebinds the spinner, but none of the other colors.
        this.mShowRefreshSpinner = ShowRefreshSpinner;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showRefreshSpinner);
        super.requestRebind();
    }
    public void setBonus(@Nullable ch.rts.rtsevents.module.challenge.service.aws.model.Bonus Bonus) {
        // This bonus is independent of challenge.bonus: it fills the bonus title, description and
        // image, while challenge.bonus only chooses the visibility of the bonus bottom sheet.
        this.mBonus = Bonus;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.bonus);
        super.requestRebind();
    }
    public void setUserTimeline(@Nullable ch.rts.rtsevents.module.challenge.service.aws.model.UserTimeline UserTimeline) {
        this.mUserTimeline = UserTimeline;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.userTimeline);
        super.requestRebind();
    }
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        // Bit 0x20 reaches only the 0xa0 block, which sets this same listener on all three
        // clickable views.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel ViewModel) {
        // A new view model sets 0x40, which leads executeBindings to read its colors LiveData and
        // move the slot 0 registration onto it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model's colors LiveData, is registered, so any other id
        // returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColors((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColors(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> ViewModelColors, int fieldId) {
        // A change with an id other than BR._all is ignored and returns false; for BR._all it
        // marks 0x1 and returns true so that the caller asks for a rebind.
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
        // The flags are copied and reset in one locked step, so a setter running during this pass
        // sets fresh bits for the next pass and no change is lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.rts.rtsevents.module.challenge.service.aws.model.Challenge challenge = mChallenge;
        boolean showRefreshSpinner = mShowRefreshSpinner;
        ch.rts.rtsevents.module.challenge.service.aws.model.Bonus bonus = mBonus;
        ch.rts.rtsevents.module.challenge.service.aws.model.UserTimeline userTimeline = mUserTimeline;
        android.view.View.OnClickListener handler = mHandler;
        ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel viewModel = mViewModel;
        java.lang.String labelChallengePointsGainedAndroidStringChallengeWonPointsGainedTextChallengePoints = null;
        int imageLevelReachedAndroidSrcIcLevelReward = 0;
        java.lang.Integer challengePoints = null;
        ch.rts.rtsevents.module.challenge.service.aws.model.Bonus challengeBonus = null;
        int layoutBottomSheetBonusContentAndroidViewViewGONEAndroidViewViewVISIBL = 0;
        boolean bonusEmpty = false;
        int boundBonusViewAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        int viewModelColorsAccentColor = 0;
        int viewModelColorsCardBackgroundColor = 0;
        int viewModelColorsDefaultColor = 0;
        int viewModelColorsTextActionColor = 0;
        int viewModelColorsTextTitleColor = 0;
        int viewModelColorsActionColor = 0;
        int viewModelColorsAlternativeColor = 0;
        int viewModelColorsForegroundAccentColor = 0;
        java.lang.String bonusTitle = null;
        java.lang.String bonusDescription = null;
        java.lang.String bonusCardBackgroundUrl = null;
        java.lang.Integer userTimelineNextLevelScore = null;
        java.lang.Integer userTimelineMaxScore = null;
        boolean userTimelineNextLevelScoreJavaLangObjectNull = false;
        int androidProgressProgressUserProgressionUserTimelineMaxScoreUserTimelineNextLevelScore = 0;

        // Mask 0x82 means the challenge changed or a full invalidate; if the challenge is null,
        // its points and bonus stay null.
        if ((dirtyFlags & 0x82L) != 0) {

                // read challenge != null
                boolean challengeJavaLangObjectNull = false;

                // A null challenge still reaches the resource lookup below, with null passed as
                // the points argument.
                challengeJavaLangObjectNull = (challenge) != (null);
            if (challengeJavaLangObjectNull) {
                    // read challenge.points
                    challengePoints = challenge.getPoints();
                    // read challenge.bonus
                    challengeBonus = challenge.getBonus();
            }

                // read @android:string/challenge_won_points_gained_text
                labelChallengePointsGainedAndroidStringChallengeWonPointsGainedTextChallengePoints = labelChallengePointsGained.getResources().getString(R.string.challenge_won_points_gained_text, challengePoints);
                // read challenge.bonus == null
                boolean challengeBonusJavaLangObjectNull = false;
                // Example: a challenge whose bonus is null gives View.GONE for the bonus bottom
                // sheet, and any non-null bonus gives View.VISIBLE.
                challengeBonusJavaLangObjectNull = (challengeBonus) == (null);
            if((dirtyFlags & 0x82L) != 0) {
                if(challengeBonusJavaLangObjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read challenge.bonus == null ? View.GONE : View.VISIBLE
                layoutBottomSheetBonusContentAndroidViewViewGONEAndroidViewViewVISIBL = ((challengeBonusJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The level-reward drawable is a constant, so it is set only on a full invalidate.
        if ((dirtyFlags & 0x80L) != 0) {

                // read @drawable/ic_level_reward
                imageLevelReachedAndroidSrcIcLevelReward = R.drawable.ic_level_reward;
        }
        // Mask 0xc5 covers a colors update, a new view model, a spinner change and a full
        // invalidate; the accent color is read in all of these because the spinner binding below
        // needs it.
        if ((dirtyFlags & 0xc5L) != 0) {

                // read viewModel.colors
                ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> viewModelColors = null;
                // read viewModel.colors.getValue()
                ch.rts.rtsevents.module.challenge.model.Colors viewModelColorsGetValue = null;

            // With no view model, viewModelColors stays null and every color stays at its default
            // of 0.
            if (viewModel != null) {
                        // read viewModel.colors
                        viewModelColors = viewModel.colors;
                }

                // Moves the slot 0 observer onto the current colors LiveData; a null argument
                // leaves slot 0 with nothing observed, so no further color changes reach
                // onFieldChange.
                updateLiveDataRegistration(0, viewModelColors);

                if (viewModelColors != null) {
                    // read viewModel.colors.getValue()
                    viewModelColorsGetValue = viewModelColors.getValue();
                }

            // A null value from the LiveData leaves every color at 0, and those zeros are still
            // applied to the views.
            if (viewModelColorsGetValue != null) {

                    // read viewModel.colors.getValue().accentColor
                    viewModelColorsAccentColor = viewModelColorsGetValue.accentColor;
                // The other seven colors are read only when the colors, the view model or
                // everything changed; a spinner-only pass (0x4) skips them because nothing it
                // updates uses them.
                if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.colors.getValue().cardBackgroundColor
                    viewModelColorsCardBackgroundColor = viewModelColorsGetValue.cardBackgroundColor;
                    // read viewModel.colors.getValue().defaultColor
                    viewModelColorsDefaultColor = viewModelColorsGetValue.defaultColor;
                    // read viewModel.colors.getValue().textActionColor
                    viewModelColorsTextActionColor = viewModelColorsGetValue.textActionColor;
                    // read viewModel.colors.getValue().actionColor
                    viewModelColorsActionColor = viewModelColorsGetValue.actionColor;
                    // read viewModel.colors.getValue().textTitleColor
                    viewModelColorsTextTitleColor = viewModelColorsGetValue.textTitleColor;
                    // read viewModel.colors.getValue().alternativeColor
                    viewModelColorsAlternativeColor = viewModelColorsGetValue.alternativeColor;
                    // read viewModel.colors.getValue().foregroundAccentColor
                    viewModelColorsForegroundAccentColor = viewModelColorsGetValue.foregroundAccentColor;
                }
            }
        }
        // Mask 0x88 means the bonus changed or a full invalidate; a null bonus leaves its title,
        // description and URL null, and those nulls are applied to the views.
        if ((dirtyFlags & 0x88L) != 0) {

                // read bonus != null
                boolean bonusJavaLangObjectNull = false;

                // TextUtils.isEmpty returns true for both null and an empty title, so a null bonus
                // and a bonus with an empty title both hide boundBonusView.
                bonusJavaLangObjectNull = (bonus) != (null);
            if (bonusJavaLangObjectNull) {

                    // read bonus.title
                    bonusTitle = bonus.getTitle();
                    // read bonus.description
                    bonusDescription = bonus.getDescription();
                    // read bonus.cardBackgroundUrl
                    bonusCardBackgroundUrl = bonus.getCardBackgroundUrl();
            }

                // read android.text.TextUtils.isEmpty(bonus.title)
                bonusEmpty = android.text.TextUtils.isEmpty(bonusTitle);
            if((dirtyFlags & 0x88L) != 0) {
                if(bonusEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read android.text.TextUtils.isEmpty(bonus.title) ? View.GONE : View.VISIBLE
                boundBonusViewAndroidViewViewGONEAndroidViewViewVISIBLE = ((bonusEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x90 means the user timeline changed or a full invalidate; a null timeline leaves
        // nextLevelScore null.
        if ((dirtyFlags & 0x90L) != 0) {

            // When nextLevelScore is null, the 0x200 bit set below is what lets the max score be
            // read in the next block.
            if (userTimeline != null) {
                    // read userTimeline.nextLevelScore
                    userTimelineNextLevelScore = userTimeline.getNextLevelScore();
            }

                // read userTimeline.nextLevelScore == null
                userTimelineNextLevelScoreJavaLangObjectNull = (userTimelineNextLevelScore) == (null);
            if((dirtyFlags & 0x90L) != 0) {
                if(userTimelineNextLevelScoreJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // the max score is only read when there is no next level score
        if ((dirtyFlags & 0x200L) != 0) {
            // A null timeline here leaves the max score null as well.
            if (userTimeline != null) {
                    // read userTimeline.maxScore
                    userTimelineMaxScore = userTimeline.getMaxScore();
            }
        }
        // safeUnbox turns a null Integer into 0. Example: nextLevelScore 120 gives a maximum of
        // 120; nextLevelScore null with maxScore 500 gives 500; a null timeline gives 0.
        if ((dirtyFlags & 0x90L) != 0) {
                // read userTimeline.nextLevelScore == null ? userTimeline.maxScore : userTimeline.nextLevelScore
                androidProgressProgressUserProgressionUserTimelineMaxScoreUserTimelineNextLevelScore = androidx.databinding.ViewDataBinding.safeUnbox(((userTimelineNextLevelScoreJavaLangObjectNull) ? (userTimelineMaxScore) : (userTimelineNextLevelScore)));
        }
        // Mask 0xa0 means the handler changed or a full invalidate; one listener serves all three
        // views, so it has to tell them apart by the view it receives, and a null handler leaves
        // all three without a listener.
        if ((dirtyFlags & 0xa0L) != 0) {

            this.buttonLevelReachedCheckOutGifts.setOnClickListener(handler);
            this.buttonMoreChallenges.setOnClickListener(handler);
            this.imageButtonClose.setOnClickListener(handler);
        }
        // Mask 0xc1 means the colors, the view model or everything changed; these calls apply the
        // colors read above, including the zero defaults when no colors are available.
        if ((dirtyFlags & 0xc1L) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonRippleColor(this.buttonLevelReachedCheckOutGifts, viewModelColorsAlternativeColor);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonStroke(this.buttonLevelReachedCheckOutGifts, viewModelColorsAlternativeColor, null, null);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonTextColors(this.buttonLevelReachedCheckOutGifts, viewModelColorsTextTitleColor, null);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonMoreChallenges, viewModelColorsActionColor, null);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonTextColors(this.buttonMoreChallenges, viewModelColorsTextActionColor, null);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindShapeColor(this.imageButtonClose, viewModelColorsActionColor, 0.5f);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.imageButtonClose, viewModelColorsTextActionColor, null);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.imageChevron, viewModelColorsTextActionColor, null);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.imageLevelReached, viewModelColorsAccentColor, null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelBonusDescription, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorsDefaultColor));
            this.labelBonusDescription.setTextColor(viewModelColorsTextActionColor);
            this.labelBonusTitle.setTextColor(viewModelColorsDefaultColor);
            this.labelChallengePointsGained.setTextColor(viewModelColorsAccentColor);
            this.labelChallengeWonSubtitle.setTextColor(viewModelColorsTextTitleColor);
            this.labelChallengeWonTitle.setTextColor(viewModelColorsTextTitleColor);
            this.labelShowOrHideBonus.setTextColor(viewModelColorsTextActionColor);
            this.labelUserProgression.setTextColor(viewModelColorsForegroundAccentColor);
            this.labelUserProgressionDescription.setTextColor(viewModelColorsAccentColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutBottomSheetBonusContent, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorsActionColor));
            ch.rts.rtsevents.module.challenge.bindingadapter.LottieBindingAdaptersKt.bindLottieAnimationColorFilter(this.lottieAnimationChallengeWon, viewModelColorsActionColor);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindEdgeEffectColor(this.boundScrollView, viewModelColorsActionColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.medias, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorsCardBackgroundColor));
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindEdgeEffectColor(this.medias, viewModelColorsActionColor);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindProgressForeAndBackgroundBarColors(this.progressUserProgression, viewModelColorsAccentColor, android.graphics.Color.parseColor("#80FFFFFF"));
        }
        // These values do not depend on any variable, so they are applied only on a full
        // invalidate.
        if ((dirtyFlags & 0x80L) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonLevelReachedCheckOutGifts, android.graphics.Color.parseColor("#00000000"), null);
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageResId(this.imageLevelReached, imageLevelReachedAndroidSrcIcLevelReward);
        }
        // The image URL, title and description come straight from the bonus, so with a null bonus
        // all three receive null.
        if ((dirtyFlags & 0x88L) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageBonusCardMedia, bonusCardBackgroundUrl, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelBonusDescription, bonusDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelBonusTitle, bonusTitle);
            this.boundBonusView.setVisibility(boundBonusViewAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        // Uses the same 0xc5 mask as the block that reads the accent color, so the spinner's color
        // and state are always set together.
        if ((dirtyFlags & 0xc5L) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.LoadingBindingAdaptersKt.bindLoadingSpinner(this.boundCoordinator, showRefreshSpinner, viewModelColorsAccentColor);
        }
        // The formatted points text and the bottom sheet visibility both come from the 0x82 block,
        // so they are updated together whenever the challenge changes.
        if ((dirtyFlags & 0x82L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelChallengePointsGained, labelChallengePointsGainedAndroidStringChallengeWonPointsGainedTextChallengePoints);
            this.layoutBottomSheetBonusContent.setVisibility(layoutBottomSheetBonusContentAndroidViewViewGONEAndroidViewViewVISIBL);
        }
        // Applies the maximum worked out above; the progress value itself is never set here, only
        // its maximum.
        if ((dirtyFlags & 0x90L) != 0) {

            this.progressUserProgression.setMax(androidProgressProgressUserProgressionUserTimelineMaxScoreUserTimelineNextLevelScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colors
        flag 1 (0x2L): challenge
        flag 2 (0x4L): showRefreshSpinner
        flag 3 (0x8L): bonus
        flag 4 (0x10L): userTimeline
        flag 5 (0x20L): handler
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): userTimeline.nextLevelScore == null ? userTimeline.maxScore : userTimeline.nextLevelScore
        flag 9 (0x200L): userTimeline.nextLevelScore == null ? userTimeline.maxScore : userTimeline.nextLevelScore
        flag 10 (0x400L): android.text.TextUtils.isEmpty(bonus.title) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): android.text.TextUtils.isEmpty(bonus.title) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): challenge.bonus == null ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): challenge.bonus == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
