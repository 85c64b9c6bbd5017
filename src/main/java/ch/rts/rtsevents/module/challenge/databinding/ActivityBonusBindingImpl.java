/*
 * Keeps the bonus screen's views in step with a BonusViewModel by observing its four LiveData
 * fields. Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the instance lock and recomputes only
 * the groups whose inputs changed. Bonus data drives the media image, title and description,
 * colors drive tints and backgrounds, and isLoading with isTimelineLoading combine into the
 * spinner state on the root. The constructor ends with invalidateAll, so the first pass binds
 * everything.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;

public class ActivityBonusBindingImpl extends ActivityBonusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_content_start, 7);
        sViewsWithIds.put(R.id.guide_content_end, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * The scroll container has no public field, but executeBindings still gives it the card
     * background and the edge effect color.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;

    public ActivityBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in total: 0 is the root frame, 1 the scroll view, 2 the media image, 3 the
        // title, 4 the description, 5 the media list, 6 the close button, and 7 and 8 the
        // guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData observer slots, matching the four cases of onFieldChange and
        // the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Each view's mapping tag is cleared once the view is captured. setRootTag then stores
        // this binding on the root view so it can be looked up from that view later.
        this.imageBonusMedia.setTag(null);
        this.imageButtonClose.setTag(null);
        this.labelBonusDescription.setTag(null);
        this.labelBonusTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.medias.setTag(null);
        setRootTag(root);
        // Called last, so the all-ones initial flag value is replaced by the single
        // full-invalidation bit and a first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ch.rts.rtsevents.module.challenge.viewmodel.bonus.BonusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in the 0x31, 0x3e and 0x32 masks, so a new view model re-reads every field and
     * moves every observer. Passing null is allowed and binds defaults: null texts, colors of 0,
     * and a false loading flag.
     */
    public void setViewModel(@Nullable ch.rts.rtsevents.module.challenge.viewmodel.bonus.BonusViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged informs listeners of the bindable viewModel property.
        // requestRebind schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBonus((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.service.aws.model.Bonus>) object, fieldId);
            case 1 :
                return onChangeViewModelColors((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsTimelineLoading((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives as BR._all, and only that id marks the bonus bit 0x1. The three
     * handlers below do the same with 0x2, 0x4 and 0x8.
     */
    private boolean onChangeViewModelBonus(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.service.aws.model.Bonus> ViewModelBonus, int fieldId) {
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
    private boolean onChangeViewModelIsLoading(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is only registered through the 0x100 branch of executeBindings, so this handler can
     * fire only after isLoading has once been false during a pass.
     */
    private boolean onChangeViewModelIsTimelineLoading(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> ViewModelIsTimelineLoading, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null, 0 and false are what the views receive whenever the view model
        // or a LiveData value is null.
        java.lang.String viewModelBonusCardBackgroundUrl = null;
        int viewModelColorsDefaultColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimelineLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimelineLoadingGetValue1 = false;
        int viewModelColorsCardBackgroundColor = 0;
        int viewModelColorsTextActionColor = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue1 = false;
        java.lang.String viewModelBonusDescription = null;
        boolean androidTextTextUtilsIsEmptyViewModelBonusTitle = false;
        java.lang.String viewModelBonusTitle = null;
        // Read once, so the whole pass works with one view model even if setViewModel is called
        // meanwhile.
        ch.rts.rtsevents.module.challenge.viewmodel.bonus.BonusViewModel viewModel = mViewModel;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.service.aws.model.Bonus> viewModelBonus = null;
        int viewModelColorsActionColor = 0;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        ch.rts.rtsevents.module.challenge.model.Colors viewModelColorsGetValue = null;
        int viewModelColorsAccentColor = 0;
        int viewModelBonusTitleVisibility = 0;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.lang.Boolean viewModelIsTimelineLoadingGetValue = null;
        ch.rts.rtsevents.module.challenge.service.aws.model.Bonus viewModelBonusGetValue = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> viewModelColors = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> viewModelIsTimelineLoading = null;

        // 0x3f is the six input bits; the higher bits are only set on the local copy during this
        // pass.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 covers a bonus change, a new view model, or full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bonus
                        viewModelBonus = viewModel.bonus;
                    }
                    // Re-registering on each pass moves the observer to the current LiveData, or
                    // drops it when viewModelBonus is null.
                    updateLiveDataRegistration(0, viewModelBonus);


                    if (viewModelBonus != null) {
                        // read viewModel.bonus.getValue()
                        viewModelBonusGetValue = viewModelBonus.getValue();
                    }


                    // A null bonus value leaves url, title and description null. An empty or null
                    // title then gives View.GONE, and any other title gives View.VISIBLE.
                    if (viewModelBonusGetValue != null) {
                        // read viewModel.bonus.getValue().cardBackgroundUrl
                        viewModelBonusCardBackgroundUrl = viewModelBonusGetValue.getCardBackgroundUrl();
                        // read viewModel.bonus.getValue().title
                        viewModelBonusTitle = viewModelBonusGetValue.getTitle();
                        // read viewModel.bonus.getValue().description
                        viewModelBonusDescription = viewModelBonusGetValue.getDescription();
                    }


                    // read android.text.TextUtils.isEmpty(viewModel.bonus.getValue().title)
                    androidTextTextUtilsIsEmptyViewModelBonusTitle = android.text.TextUtils.isEmpty(viewModelBonusTitle);
                if((dirtyFlags & 0x31L) != 0) {
                    if(androidTextTextUtilsIsEmptyViewModelBonusTitle) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read android.text.TextUtils.isEmpty(viewModel.bonus.getValue().title) ? View.GONE : View.VISIBLE
                viewModelBonusTitleVisibility = ((androidTextTextUtilsIsEmptyViewModelBonusTitle) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // 0x3e covers colors, isLoading, isTimelineLoading, a new view model, or full
            // invalidation. The timeline bit is included because the spinner expression also needs
            // isLoading and the accent color, which are re-read here.
            if ((dirtyFlags & 0x3eL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.colors
                        viewModelColors = viewModel.colors;
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    // Slots 1 and 2 are refreshed together because both fields come from the same
                    // view model read.
                    updateLiveDataRegistration(1, viewModelColors);
                    updateLiveDataRegistration(2, viewModelIsLoading);


                    if (viewModelColors != null) {
                        // read viewModel.colors.getValue()
                        viewModelColorsGetValue = viewModelColors.getValue();
                    }
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                    // The four non-accent colors only feed the 0x32 view group, so a change to
                    // isLoading or isTimelineLoading alone skips reading them.
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelColorsGetValue != null) {
                            // read viewModel.colors.getValue().actionColor
                            viewModelColorsActionColor = viewModelColorsGetValue.actionColor;
                            // read viewModel.colors.getValue().cardBackgroundColor
                            viewModelColorsCardBackgroundColor = viewModelColorsGetValue.cardBackgroundColor;
                            // read viewModel.colors.getValue().defaultColor
                            viewModelColorsDefaultColor = viewModelColorsGetValue.defaultColor;
                            // read viewModel.colors.getValue().textActionColor
                            viewModelColorsTextActionColor = viewModelColorsGetValue.textActionColor;
                        }
                    }

                    // The accent color is read on any 0x3e change because the spinner call at the
                    // end always needs it.
                    if (viewModelColorsGetValue != null) {
                        // read viewModel.colors.getValue().accentColor
                        viewModelColorsAccentColor = viewModelColorsGetValue.accentColor;
                    }
                    // Picks the branch of the expression isLoading ? true : isTimelineLoading. It
                    // sets 0x200 when isLoading is true and 0x100 when it is false or null, since
                    // safeUnbox turns null into false; only 0x100 leads to reading
                    // isTimelineLoading.
                    if((dirtyFlags & 0x3eL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue1) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

            }
        }

        // isTimelineLoading is read and observed only when isLoading was false. Example: isLoading
        // false and timeline true gives 0x100, this block reads true, and the spinner gets true.
        // isLoading true gives 0x200, so this block is skipped and slot 3 keeps its earlier
        // registration.
        if ((dirtyFlags & 0x100L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.isTimelineLoading
                        viewModelIsTimelineLoading = viewModel.isTimelineLoading;
                    }
                    updateLiveDataRegistration(3, viewModelIsTimelineLoading);


                    if (viewModelIsTimelineLoading != null) {
                        // read viewModel.isTimelineLoading.getValue()
                        viewModelIsTimelineLoadingGetValue = viewModelIsTimelineLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTimelineLoading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimelineLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTimelineLoadingGetValue);
        }
        // With 0x200 the timeline value stays at its default of false, but it is not used because
        // the left side is already true.
        if((dirtyFlags & 0x3eL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTimelineLoading.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimelineLoadingGetValue = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue1) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimelineLoadingGetValue1));
        }

        // Bonus group: the image takes cardBackgroundUrl with the adapter's other arguments passed
        // as null, then both texts and the title visibility are set.
        if ((dirtyFlags & 0x31L) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageBonusMedia, viewModelBonusCardBackgroundUrl, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelBonusDescription, viewModelBonusDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelBonusTitle, viewModelBonusTitle);
            this.labelBonusTitle.setVisibility(viewModelBonusTitleVisibility);
        }
        // Color group: sets the close button shape and icon tint, both text colors, and solid
        // ColorDrawable backgrounds plus edge effect colors on the scroll view and media list. A
        // null colors value leaves every color at 0, which is fully transparent. The 0.5f argument
        // is passed as given.
        if ((dirtyFlags & 0x32L) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindShapeColor(this.imageButtonClose, viewModelColorsActionColor, 0.5f);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.imageButtonClose, viewModelColorsTextActionColor, null);
            this.labelBonusDescription.setTextColor(viewModelColorsDefaultColor);
            this.labelBonusTitle.setTextColor(viewModelColorsDefaultColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorsCardBackgroundColor));
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindEdgeEffectColor(this.mboundView1, viewModelColorsActionColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.medias, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorsCardBackgroundColor));
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindEdgeEffectColor(this.medias, viewModelColorsActionColor);
        }
        // The root frame gets the combined loading flag and the accent color whenever any 0x3e
        // input changed.
        if ((dirtyFlags & 0x3eL) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.LoadingBindingAdaptersKt.bindLoadingSpinner(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxViewModelIsTimelineLoadingGetValue, viewModelColorsAccentColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bonus
        flag 1 (0x2L): viewModel.colors
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.isTimelineLoading
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): android.text.TextUtils.isEmpty(viewModel.bonus.getValue().title) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): android.text.TextUtils.isEmpty(viewModel.bonus.getValue().title) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTimelineLoading.getValue())
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading.getValue()) ? true : androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isTimelineLoading.getValue())
    flag mapping end*/
}
