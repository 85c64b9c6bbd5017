/*
 * Connects a user-profile header layout to a TimelineViewModel and a click handler. The model's
 * four LiveData fields (progression drawable, current user timeline, colors and
 * points-before-next-level text) are observed under local field ids 0 to 3. A change to one of
 * them, or a call to a setter, sets a bit in the shared mDirtyFlags word and asks for a rebind.
 * executeBindings takes and clears that word under the lock, reads only the sources whose bits are
 * set, and then pushes the results into the avatar, labels, progress bar and background.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.challenge.BR;

public class LayoutTimelineHeaderUserProfileBindingImpl extends LayoutTimelineHeaderUserProfileBinding {

    /**
     * No included layouts, so mapBindings gets no include table to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // This guideline carries no binding expression but still needs a field, so it is mapped by
        // id to slot 6, the last of the 7 slots passed to mapBindings.
        sViewsWithIds.put(ch.rts.rtsevents.module.challenge.R.id.guide_content_end, 6);
    }

    public LayoutTimelineHeaderUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 7-slot array: slots 0 to 5 come
        // from the views that carry binding expressions and slot 6 from sViewsWithIds. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTimelineHeaderUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count, which matches the four LiveData registrations (ids 0 to
        // 3) made in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            );
        // The tags were only used by mapBindings to find these views, so they are cleared once the
        // fields hold the views.
        this.imageUserAvatar.setTag(null);
        this.labelNextLevelProgression.setTag(null);
        this.labelUserProgression.setTag(null);
        this.labelUserPseudo.setTag(null);
        this.layoutProfile.setTag(null);
        this.progressUserProgression.setTag(null);
        // Ties this binding to root so that later lookups of the binding from that view find it.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass reads every source and
        // sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every mask tested in executeBindings (0x6f, 0x61, 0x62,
                // 0x64, 0x68, 0x50) contains it. Assigning it rather than OR-ing it in therefore
                // loses nothing: the next pass still recomputes everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a LiveData change that has not yet been executed,
            // counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell
        // that it was not applied. A value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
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
        // Only bit 0x10 is set, so the next pass skips all view-model reads and reapplies only the
        // click listener (mask 0x50).
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ch.rts.rtsevents.module.challenge.viewmodel.timeline.TimelineViewModel ViewModel) {
        // Bit 0x20 is part of all four view-model masks (0x61, 0x62, 0x64, 0x68). A new model, or
        // null, therefore makes the next pass re-read and re-register all four LiveData fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 for the
        // drawable, 1 for the timeline, 2 for colors and 3 for the points text. A true result
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNextLevelProgressionDrawable((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<androidx.vectordrawable.graphics.drawable.VectorDrawableCompat>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentUserTimeline((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.service.aws.model.UserTimeline>) object, fieldId);
            case 2 :
                return onChangeViewModelColors((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors>) object, fieldId);
            case 3 :
                return onChangeViewModelPointsBeforeNextLevelText((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNextLevelProgressionDrawable(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<androidx.vectordrawable.graphics.drawable.VectorDrawableCompat> ViewModelNextLevelProgressionDrawable, int fieldId) {
        // Only a whole-object change (BR._all) marks the drawable dirty. Any other field id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentUserTimeline(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.service.aws.model.UserTimeline> ViewModelCurrentUserTimeline, int fieldId) {
        // Bit 0x2 feeds mask 0x62, which recomputes every timeline-derived value in the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColors(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> ViewModelColors, int fieldId) {
        // Bit 0x4 feeds mask 0x64, which reapplies all colors.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPointsBeforeNextLevelText(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.String> ViewModelPointsBeforeNextLevelText, int fieldId) {
        // Bit 0x8 feeds mask 0x68, which re-reads the points text only.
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
        // The flags are copied and reset in one locked step. A change that arrives while views are
        // being updated sets fresh bits for the following pass instead of being cleared by this
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        ch.rts.rtsevents.module.challenge.viewmodel.timeline.TimelineViewModel viewModel = mViewModel;
        androidx.vectordrawable.graphics.drawable.VectorDrawableCompat viewModelNextLevelProgressionDrawableValue = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<androidx.vectordrawable.graphics.drawable.VectorDrawableCompat> viewModelNextLevelProgressionDrawable = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.service.aws.model.UserTimeline> viewModelCurrentUserTimeline = null;
        ch.rts.rtsevents.module.challenge.service.aws.model.UserTimeline viewModelCurrentUserTimelineValue = null;
        ch.rts.rtsevents.module.challenge.service.aws.model.Avatar viewModelCurrentUserTimelineValueAvatar = null;
        java.lang.Integer viewModelCurrentUserTimelineNextLevelScore = null;
        java.lang.Integer viewModelCurrentUserTimelineCurrentScore = null;
        java.lang.String viewModelCurrentUserTimelineValueNickname = null;
        java.lang.String viewModelCurrentUserTimelineValueAvatarImageUrl = null;
        boolean viewModelCurrentUserTimelineValueIsNull = false;
        boolean viewModelCurrentUserTimelineNextLevelScoreIsNull = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentUserTimelineCurrentScore = 0;
        int viewModelCurrentUserTimelineValueIsNullViewINVISIBLEViewVISIBLE = 0;
        java.lang.Integer viewModelCurrentUserTimelineValueMaxScore = null;
        java.lang.Integer maxScoreViewModelCurrentUserTimelineNextLevelScore = null;
        int androidxDatabindingViewDataBindingSafeUnboxMaxScore = 0;
        java.lang.String labelUserProgressionTimelineUserProfileHeaderProgressionText = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> viewModelColors = null;
        ch.rts.rtsevents.module.challenge.model.Colors viewModelColorsValue = null;
        int colorsActionColor = 0;
        int colorsAccentColor = 0;
        int colorsTextActionColor = 0;
        int colorsForegroundAccentColor = 0;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.String> viewModelPointsBeforeNextLevelText = null;
        java.lang.String viewModelPointsBeforeNextLevelTextValue = null;

        // 0x6f covers flags 0 to 3 plus the view-model bit and the full-invalidate bit. A
        // handler-only change (0x10) skips every read below.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // With a null view model the LiveData reference stays null, and the
                    // registration below then removes any observer left from the previous model.
                    if (viewModel != null) {
                        // read viewModel.nextLevelProgressionDrawable
                        viewModelNextLevelProgressionDrawable = viewModel.nextLevelProgressionDrawable;
                    }
                    // Re-registering under id 0 moves the observer to the current LiveData, so
                    // later changes arrive in onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelNextLevelProgressionDrawable);
                    if (viewModelNextLevelProgressionDrawable != null) {
                        // read viewModel.nextLevelProgressionDrawable.getValue()
                        viewModelNextLevelProgressionDrawableValue = viewModelNextLevelProgressionDrawable.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentUserTimeline
                        viewModelCurrentUserTimeline = viewModel.currentUserTimeline;
                    }
                    // Id 1 links the timeline LiveData to onFieldChange case 1.
                    updateLiveDataRegistration(1, viewModelCurrentUserTimeline);
                    if (viewModelCurrentUserTimeline != null) {
                        // read viewModel.currentUserTimeline.getValue()
                        viewModelCurrentUserTimelineValue = viewModelCurrentUserTimeline.getValue();
                    }


                    // When the timeline value is null, avatar, scores and nickname stay null. The
                    // views then get a null URL and null texts, and the score unboxes to 0.
                    if (viewModelCurrentUserTimelineValue != null) {
                        // read viewModel.currentUserTimeline.getValue().avatar
                        viewModelCurrentUserTimelineValueAvatar = viewModelCurrentUserTimelineValue.getAvatar();
                        // read viewModel.currentUserTimeline.getValue().nextLevelScore
                        viewModelCurrentUserTimelineNextLevelScore = viewModelCurrentUserTimelineValue.getNextLevelScore();
                        // read viewModel.currentUserTimeline.getValue().currentScore
                        viewModelCurrentUserTimelineCurrentScore = viewModelCurrentUserTimelineValue.getCurrentScore();
                        // read viewModel.currentUserTimeline.getValue().nickname
                        viewModelCurrentUserTimelineValueNickname = viewModelCurrentUserTimelineValue.getNickname();
                    }


                    // read viewModel.currentUserTimeline.getValue() == null
                    viewModelCurrentUserTimelineValueIsNull = (viewModelCurrentUserTimelineValue) == (null);
                // Bits 0x100 and 0x80 record which branch the null check took. They are set only
                // in this pass's local copy, never in mDirtyFlags.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelCurrentUserTimelineValueIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    if (viewModelCurrentUserTimelineValueAvatar != null) {
                        // read viewModel.currentUserTimeline.getValue().avatar.getImageUrl()
                        viewModelCurrentUserTimelineValueAvatarImageUrl = viewModelCurrentUserTimelineValueAvatar.getImageUrl();
                    }


                    // read viewModel.currentUserTimeline.getValue().nextLevelScore == null
                    viewModelCurrentUserTimelineNextLevelScoreIsNull = (viewModelCurrentUserTimelineNextLevelScore) == (null);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.currentUserTimeline.getValue().currentScore)
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentUserTimelineCurrentScore = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCurrentUserTimelineCurrentScore);

                    // read (viewModel.currentUserTimeline.getValue() == null) ? View.INVISIBLE : View.VISIBLE
                    viewModelCurrentUserTimelineValueIsNullViewINVISIBLEViewVISIBLE = ((viewModelCurrentUserTimelineValueIsNull) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // Bit 0x400 marks a missing nextLevelScore and is what allows maxScore to be read
                // further down. Bit 0x200 marks that nextLevelScore is present. The visibility
                // computed just above is INVISIBLE when the timeline is null, which hides the
                // progression label and bar.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelCurrentUserTimelineNextLevelScoreIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Null colors leave all four color ints at 0, which the views then receive as their
            // colors.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colors
                        viewModelColors = viewModel.colors;
                    }
                    // Id 2 links the colors LiveData to onFieldChange case 2.
                    updateLiveDataRegistration(2, viewModelColors);
                    if (viewModelColors != null) {
                        // read viewModel.colors.getValue()
                        viewModelColorsValue = viewModelColors.getValue();
                    }


                    if (viewModelColorsValue != null) {
                        // read viewModel.colors.getValue().actionColor
                        colorsActionColor = viewModelColorsValue.actionColor;
                        // read viewModel.colors.getValue().accentColor
                        colorsAccentColor = viewModelColorsValue.accentColor;
                        // read viewModel.colors.getValue().textActionColor
                        colorsTextActionColor = viewModelColorsValue.textActionColor;
                        // read viewModel.colors.getValue().foregroundAccentColor
                        colorsForegroundAccentColor = viewModelColorsValue.foregroundAccentColor;
                    }
            }
            // Mask 0x68: only the points text depends on this LiveData.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pointsBeforeNextLevelText
                        viewModelPointsBeforeNextLevelText = viewModel.pointsBeforeNextLevelText;
                    }
                    // Id 3 links the points text LiveData to onFieldChange case 3.
                    updateLiveDataRegistration(3, viewModelPointsBeforeNextLevelText);
                    if (viewModelPointsBeforeNextLevelText != null) {
                        // read viewModel.pointsBeforeNextLevelText.getValue()
                        viewModelPointsBeforeNextLevelTextValue = viewModelPointsBeforeNextLevelText.getValue();
                    }
            }
        }
        // maxScore is fetched only when nextLevelScore was null. For example, a nextLevelScore of
        // null with a maxScore of 500 sets 0x400 and makes the bar maximum 500. A null timeline
        // also sets 0x400, but the value check keeps maxScore null.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModelCurrentUserTimelineValue != null) {
                    // read viewModel.currentUserTimeline.getValue().maxScore
                    viewModelCurrentUserTimelineValueMaxScore = viewModelCurrentUserTimelineValue.getMaxScore();
                }
        }
        // Example: currentScore 120 and nextLevelScore 200 give a bar maximum of 200, and the
        // string resource is formatted with (120, 200). If nextLevelScore and maxScore are both
        // null, safeUnbox gives a maximum of 0 and the formatter gets a null Integer.
        if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.currentUserTimeline.getValue().nextLevelScore == null ? viewModel.currentUserTimeline.getValue().maxScore : viewModel.currentUserTimeline.getValue().nextLevelScore
                maxScoreViewModelCurrentUserTimelineNextLevelScore = ((viewModelCurrentUserTimelineNextLevelScoreIsNull) ? (viewModelCurrentUserTimelineValueMaxScore) : (viewModelCurrentUserTimelineNextLevelScore));
                // read androidx.databinding.ViewDataBinding.safeUnbox(maxScore)
                androidxDatabindingViewDataBindingSafeUnboxMaxScore = androidx.databinding.ViewDataBinding.safeUnbox(maxScoreViewModelCurrentUserTimelineNextLevelScore);
                // read @string/timeline_user_profile_header_progression_text(currentScore, maxScore)
                labelUserProgressionTimelineUserProfileHeaderProgressionText = labelUserProgression.getResources().getString(ch.rts.rtsevents.module.challenge.R.string.timeline_user_profile_header_progression_text, viewModelCurrentUserTimelineCurrentScore, maxScoreViewModelCurrentUserTimelineNextLevelScore);
        }
            if ((dirtyFlags & 0x62L) != 0) {

                    // Only the image URL is supplied; every other adapter argument is null.
                    ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageUserAvatar, viewModelCurrentUserTimelineValueAvatarImageUrl, null, null, null, null, null, null, null, null, null);
                this.labelUserProgression.setVisibility(viewModelCurrentUserTimelineValueIsNullViewINVISIBLEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelUserProgression, labelUserProgressionTimelineUserProfileHeaderProgressionText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelUserPseudo, viewModelCurrentUserTimelineValueNickname);
                // The bar maximum is set before the current score is handed to the progression
                // animation adapter.
                this.progressUserProgression.setMax(androidxDatabindingViewDataBindingSafeUnboxMaxScore);
                this.progressUserProgression.setVisibility(viewModelCurrentUserTimelineValueIsNullViewINVISIBLEViewVISIBLE);
                ch.rts.rtsevents.module.commons.bindingadapters.AnimationBindingAdaptersKt.bindProgressionAnimation(this.progressUserProgression, androidxDatabindingViewDataBindingSafeUnboxViewModelCurrentUserTimelineCurrentScore);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                // A null LiveData or a null value sets null text on the label.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelNextLevelProgression, viewModelPointsBeforeNextLevelTextValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                // textActionColor serves both the next-level label and the nickname,
                // foregroundAccentColor serves the progression label, and actionColor becomes the
                // profile background through a color-to-drawable conversion.
                this.labelNextLevelProgression.setTextColor(colorsTextActionColor);
                this.labelUserProgression.setTextColor(colorsForegroundAccentColor);
                this.labelUserPseudo.setTextColor(colorsTextActionColor);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutProfile, androidx.databinding.adapters.Converters.convertColorToDrawable(colorsActionColor));

                // accentColor is passed as the bar's foreground color, with a fixed color parsed
                // from a hex string as the second color.
                ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindProgressForeAndBackgroundBarColors(this.progressUserProgression, colorsAccentColor, android.graphics.Color.parseColor("#80FFFFFF"));
            }
            if ((dirtyFlags & 0x61L) != 0) {

                // The same drawable is set as both the start and the left compound drawable; a
                // null value clears both.
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.labelNextLevelProgression, viewModelNextLevelProgressionDrawableValue);
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.labelNextLevelProgression, viewModelNextLevelProgressionDrawableValue);
            }
            // 0x50 is the handler bit or a full invalidate, so a view-model change alone leaves
            // the listener untouched.
            if ((dirtyFlags & 0x50L) != 0) {

                this.layoutProfile.setOnClickListener(handler);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nextLevelProgressionDrawable
        flag 1 (0x2L): viewModel.currentUserTimeline
        flag 2 (0x4L): viewModel.colors
        flag 3 (0x8L): viewModel.pointsBeforeNextLevelText
        flag 4 (0x10L): handler
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.currentUserTimeline.getValue() == null ? View.INVISIBLE : View.VISIBLE
        flag 8 (0x100L): viewModel.currentUserTimeline.getValue() == null ? View.INVISIBLE : View.VISIBLE
        flag 9 (0x200L): viewModel.currentUserTimeline.getValue().nextLevelScore == null ? maxScore : nextLevelScore
        flag 10 (0x400L): viewModel.currentUserTimeline.getValue().nextLevelScore == null ? maxScore : nextLevelScore
    flag mapping end*/
}
