/*
 * Turns the detail inputs and a MapViewModel's LiveData into view state for the fragment_detail
 * layout. Each input change ORs a bit into mDirtyFlags and requests a rebind, and the three
 * LiveData sources (loading state, colours, current item) are observed under local ids 0 to 2 and
 * report back through onFieldChange. executeBindings takes and clears the flags in one locked
 * step, then recomputes only the groups whose masks overlap them: colours for both buttons, labels
 * and background, the current item's title, place, duration, image and featured action, the two
 * text inputs, and the loading spinner. Bit 0x80 is set in every mask that tests input bits, so
 * invalidateAll redraws everything.
 */
package ch.rts.rtsevents.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.BR;
import ch.rts.rtsevents.module.R;

public class FragmentDetailBindingImpl extends FragmentDetailBinding {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id because they carry no binding expression; the two guidelines take
        // slots 10 and 11, after the ten tagged views in slots 0 to 9 of the 12-slot bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_content_start, 10);
        sViewsWithIds.put(R.id.guide_content_end, 11);
    }
    /**
     * Inner ConstraintLayout from slot 1; it has no public field and only receives the loading
     * spinner binding.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView1;

    public FragmentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 12 views indexed by slot, and
        // the private constructor hands them out from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateLiveDataRegistration and
        // onFieldChange; note the slot order differs from field order, e.g. guideContentEnd comes
        // from slot 11 and guideContentStart from slot 10.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // Clears the tags that mapBindings read to locate each bound view; the guidelines are
        // skipped because they were found by id, not by tag.
        this.buttonFeaturedAction.setTag(null);
        this.buttonStartNavigation.setTag(null);
        this.imageItem.setTag(null);
        this.labelItemDateTime.setTag(null);
        this.labelItemDescription.setTag(null);
        this.labelItemDuration.setTag(null);
        this.labelItemLocationTitle.setTag(null);
        this.labelItemTitle.setTag(null);
        this.boundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.boundView1.setTag(null);
        this.root.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // The field initializer has already run by now, so this replaces the all-ones start value
        // with 0x80 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x80 alone makes every group test in executeBindings
                // pass, including the restoring branch, so no per-input bits are needed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any input or LiveData bit waits for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a generic variable id to its typed setter and returns false for ids this layout
        // does not declare, changing nothing; a wrong type throws ClassCastException, and a null
        // for isRestoring throws NullPointerException on unboxing.
        boolean variableSet = true;
        if (BR.descriptionText == variableId) {
            setDescriptionText((String) variable);
        }
        else if (BR.dateTimeText == variableId) {
            setDateTimeText((String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ch.rts.rtsevents.module.map.viewmodel.MapViewModel) variable);
        }
        else if (BR.isRestoring == variableId) {
            setIsRestoring((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescriptionText(@Nullable String DescriptionText) {
        // The value is stored before bit 0x8 is set, so whichever executeBindings consumes that
        // bit already reads the new text; notifyPropertyChanged then informs listeners on this
        // binding and requestRebind schedules the pass.
        this.mDescriptionText = DescriptionText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.descriptionText);
        super.requestRebind();
    }
    @Override
    public void setDateTimeText(@Nullable String DateTimeText) {
        // Bit 0x10 falls only in masks 0x90 and 0x80-free checks fail, so a new date-time text
        // rebinds labelItemDateTime and nothing else.
        this.mDateTimeText = DateTimeText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.dateTimeText);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ch.rts.rtsevents.module.map.viewmodel.MapViewModel ViewModel) {
        // Bit 0x20 is in masks 0xe7, 0xa6, 0xe3, 0xa2 and 0xa4, so a new view model re-reads
        // colours and the current item and, when not restoring, the loading state.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setIsRestoring(boolean IsRestoring) {
        // Bit 0x40 appears only in masks 0xe7 and 0xe3, so toggling the flag redoes just the
        // loading spinner.
        this.mIsRestoring = IsRestoring;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isRestoring);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 loading state, 1 colours,
        // 2 current item; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSdkLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelColors((androidx.lifecycle.LiveData<ch.rts.rtsevents.module.map.model.Colors>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentlyDisplayedItem((androidx.lifecycle.LiveData<ch.rts.rtsevents.module.map.model.DisplayableMapTabItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSdkLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSdkLoading, int fieldId) {
        // Only a whole-value change (BR._all) counts; returning true marks the source dirty and
        // tells the base class a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reaches masks 0xa2, 0xa6 and 0xe3 but not 0xa4, so new colours redo the button and
     * label colours, the featured icon tint and the spinner while leaving the item texts alone.
     */
    private boolean onChangeViewModelColors(androidx.lifecycle.LiveData<ch.rts.rtsevents.module.map.model.Colors> ViewModelColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reaches masks 0xa6 and 0xa4, so a new item redoes its texts, image, featured label
     * and featured icon without reapplying the shared colours.
     */
    private boolean onChangeViewModelCurrentlyDisplayedItem(androidx.lifecycle.LiveData<ch.rts.rtsevents.module.map.model.DisplayableMapTabItem> ViewModelCurrentlyDisplayedItem, int fieldId) {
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
        // Taking and zeroing the flags under the lock means a setter running during this pass sets
        // fresh bits that trigger the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so the whole pass works on one set of inputs even if a
        // setter changes a field meanwhile.
        java.lang.String descriptionText = mDescriptionText;
        java.lang.String dateTimeText = mDateTimeText;
        ch.rts.rtsevents.module.map.viewmodel.MapViewModel viewModel = mViewModel;
        boolean isRestoring = mIsRestoring;
        // Defaults (null, colour 0, false) are what the views receive when a group is skipped or a
        // source, its value or a nested object is null.
        androidx.lifecycle.LiveData<ch.rts.rtsevents.module.map.model.Colors> viewModelColors = null;
        java.lang.String viewModelCurrentlyDisplayedItemOriginTitle = null;
        ch.rts.rtsevents.module.map.service.aws.model.MapTabItem viewModelCurrentlyDisplayedItemOrigin = null;
        ch.rts.rtsevents.module.map.service.aws.model.MapPlace viewModelCurrentlyDisplayedItemOriginPlace = null;
        java.lang.String viewModelCurrentlyDisplayedItemOriginPlaceTitle = null;
        int colorsForegroundActionColor = 0;
        int colorsAccentColor = 0;
        boolean sdkBoolean = false;
        ch.rts.rtsevents.module.map.model.Colors colors = null;
        androidx.lifecycle.LiveData<ch.rts.rtsevents.module.map.model.DisplayableMapTabItem> viewModelCurrentlyDisplayedItem = null;
        ch.rts.rtsevents.module.map.model.DisplayableMapTabItem viewModelCurrentlyDisplayedItemValue = null;
        java.lang.String viewModelCurrentlyDisplayedItemOriginScrapURL = null;
        boolean viewModelCurrentlyDisplayedItemOriginScrapURLEmpty = false;
        java.lang.String viewModelCurrentlyDisplayedItemOriginImageURL = null;
        boolean viewModelCurrentlyDisplayedItemOriginImageURLEmpty = false;
        boolean viewModelSdkLoadingBoolean = false;
        java.lang.String buttonFeaturedActionLabel = null;
        java.lang.String viewModelCurrentlyDisplayedItemOriginDuration = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSdkLoading = null;
        int imageItemVisibility = 0;
        int buttonFeaturedActionIconRes = 0;
        int colorsCardColor = 0;
        int colorsActionColor = 0;
        int colorsForegroundColor = 0;

        // Any change touching the view model, its LiveData or the restoring flag requires
        // re-reading the colours, since several later groups share them.
        if ((dirtyFlags & 0xe7L) != 0) {
            // read viewModel.getColors()
            viewModelColors = (viewModel != null) ? viewModel.getColors() : null;
            // Slot 1 is re-registered on every pass through this block, so a replaced view model's
            // colours LiveData is the one observed afterwards.
            updateLiveDataRegistration(1, viewModelColors);
            // read viewModel.getColors().getValue()
            colors = (viewModelColors != null) ? viewModelColors.getValue() : null;

            // The foreground action colour feeds both the featured button colours (0xa2) and its
            // icon tint (0xa6), so it is read under the wider 0xa6 mask.
            if ((dirtyFlags & 0xa6L) != 0) {

                if (colors != null) {
                    // read colors.getForegroundActionColor()
                    colorsForegroundActionColor = colors.getForegroundActionColor();
                }
            }
            // The accent colour only feeds the loading spinner, hence the same 0xe3 mask as that
            // binding.
            if ((dirtyFlags & 0xe3L) != 0) {

                if (colors != null) {
                    // read colors.getAccentColor()
                    colorsAccentColor = colors.getAccentColor();
                }
            }
            // Card, action and foreground colours are used only by the colour-apply group, which
            // shares mask 0xa2.
            if ((dirtyFlags & 0xa2L) != 0) {

                if (colors != null) {
                    // read colors.getCardColor()
                    colorsCardColor = colors.getCardColor();
                    // read colors.getActionColor()
                    colorsActionColor = colors.getActionColor();
                    // read colors.getForegroundColor()
                    colorsForegroundColor = colors.getForegroundColor();
                }
            }
            // Each step of the item chain is null-checked, so a missing view model, LiveData value
            // or origin leaves every derived value null.
            if ((dirtyFlags & 0xa6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getCurrentlyDisplayedItem()
                    viewModelCurrentlyDisplayedItem = viewModel.getCurrentlyDisplayedItem();
                }
                updateLiveDataRegistration(2, viewModelCurrentlyDisplayedItem);

                if (viewModelCurrentlyDisplayedItem != null) {
                    // read viewModel.getCurrentlyDisplayedItem().getValue()
                    viewModelCurrentlyDisplayedItemValue = viewModelCurrentlyDisplayedItem.getValue();
                }

                if (viewModelCurrentlyDisplayedItemValue != null) {
                    // read viewModel.getCurrentlyDisplayedItem().getValue().getOrigin()
                    viewModelCurrentlyDisplayedItemOrigin = viewModelCurrentlyDisplayedItemValue.getOrigin();
                }

                // Item texts and the image are gated by 0xa4 so that a colour-only change (bit
                // 0x2) does not rebind them.
                if ((dirtyFlags & 0xa4L) != 0) {

                        if (viewModelCurrentlyDisplayedItemOrigin != null) {
                            // read viewModel.getCurrentlyDisplayedItem().getOrigin().getTitle()
                            viewModelCurrentlyDisplayedItemOriginTitle = viewModelCurrentlyDisplayedItemOrigin.getTitle();
                            // read viewModel.getCurrentlyDisplayedItem().getOrigin().getPlace()
                            viewModelCurrentlyDisplayedItemOriginPlace = viewModelCurrentlyDisplayedItemOrigin.getPlace();
                            // read viewModel.getCurrentlyDisplayedItem().getOrigin().getImageURL()
                            viewModelCurrentlyDisplayedItemOriginImageURL = viewModelCurrentlyDisplayedItemOrigin.getImageURL();
                            // read viewModel.getCurrentlyDisplayedItem().getOrigin().getDuration()
                            viewModelCurrentlyDisplayedItemOriginDuration = viewModelCurrentlyDisplayedItemOrigin.getDuration();
                        }


                        // read TextUtils.isEmpty(viewModel.getCurrentlyDisplayedItem().getOrigin().getImageURL())
                        viewModelCurrentlyDisplayedItemOriginImageURLEmpty = android.text.TextUtils.isEmpty(viewModelCurrentlyDisplayedItemOriginImageURL);
                    // Records the image-URL branch in the local copy only, 0x200 for empty and
                    // 0x100 for present; mDirtyFlags is not touched.
                    if((dirtyFlags & 0xa4L) != 0) {
                        if(viewModelCurrentlyDisplayedItemOriginImageURLEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // Without a place the place title stays null and labelItemLocationTitle is
                    // bound with null.
                    if (viewModelCurrentlyDisplayedItemOriginPlace != null) {
                        // read viewModel.getCurrentlyDisplayedItem().getOrigin().getPlace().getTitle()
                        viewModelCurrentlyDisplayedItemOriginPlaceTitle = viewModelCurrentlyDisplayedItemOriginPlace.getTitle();
                    }


                    // read TextUtils.isEmpty(viewModel.getCurrentlyDisplayedItem().getOrigin().getImageURL()) ? View.GONE : View.VISIBLE
                    imageItemVisibility = ((viewModelCurrentlyDisplayedItemOriginImageURLEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }


                // The scrap URL is read under 0xa6 rather than 0xa4 because the featured icon
                // depends on it and is also redone on colour changes.
                if (viewModelCurrentlyDisplayedItemOrigin != null) {
                    // read viewModel.getCurrentlyDisplayedItem().getOrigin().getScrapURL()
                    viewModelCurrentlyDisplayedItemOriginScrapURL = viewModelCurrentlyDisplayedItemOrigin.getScrapURL();
                }


                // read TextUtils.isEmpty(viewModel.getCurrentlyDisplayedItem().getOrigin().getScrapURL())
                viewModelCurrentlyDisplayedItemOriginScrapURLEmpty = android.text.TextUtils.isEmpty(viewModelCurrentlyDisplayedItemOriginScrapURL);
            // Branch bits for the featured icon (0x2000 empty, 0x1000 present) and, below, for the
            // featured label (0x8000 empty, 0x4000 present).
            if((dirtyFlags & 0xa6L) != 0) {
                if(viewModelCurrentlyDisplayedItemOriginScrapURLEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xa4L) != 0) {
                if(viewModelCurrentlyDisplayedItemOriginScrapURLEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // TextUtils.isEmpty treats null like "", so a missing item or URL takes the
                // more-info resource string, and any non-empty URL takes the fixed literal label.
                if((dirtyFlags & 0xa4L) != 0) {
                        // read TextUtils.isEmpty(viewModel.getCurrentlyDisplayedItem().getOrigin().getScrapURL())
                    if(viewModelCurrentlyDisplayedItemOriginScrapURLEmpty) {
                            // The string is looked up through the button's own resources, so it
                            // follows that view's configuration.
                            buttonFeaturedActionLabel = buttonFeaturedAction.getResources().getString(R.string.map_detail_item_more_info);
                    } else {
                            buttonFeaturedActionLabel = "Soutenir";
                    }
                }
            }
        }
        // Chooses the restoring branch: 0x800 when restoring, 0x400 otherwise, and only the 0x400
        // branch reads the loading LiveData.
        if ((dirtyFlags & 0xe3L) != 0) {
            if (isRestoring) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // the loading state is only read while not restoring
        if ((dirtyFlags & 0x400L) != 0) {
            // read viewModel.getSdkLoading()
            viewModelSdkLoading = (viewModel != null) ? viewModel.getSdkLoading() : null;
            // Slot 0 is registered only on the non-restoring path, so the loading LiveData is
            // observed from a pass where restoring was false.
            updateLiveDataRegistration(0, viewModelSdkLoading);
            // read viewModel.getSdkLoading().getValue()
            viewModelSdkLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSdkLoading != null ? viewModelSdkLoading.getValue() : null);
        }
        // While restoring the spinner input is forced to true; otherwise it is the loading value,
        // where safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0xe3L) != 0) {
            // read isRestoring ? true : viewModel.getSdkLoading().getValue()
            sdkBoolean = ((isRestoring) ? (true) : (viewModelSdkLoadingBoolean));
        }
        // Resource id 0 stands for no icon, chosen when the scrap URL is empty; a non-empty URL
        // selects ic_temp_featured_action.
        if ((dirtyFlags & 0xa6L) != 0) {
            // read TextUtils.isEmpty(viewModel.getCurrentlyDisplayedItem().getOrigin().getScrapURL()) ? 0 : @drawable/ic_temp_featured_action
            buttonFeaturedActionIconRes = ((viewModelCurrentlyDisplayedItemOriginScrapURLEmpty) ? (0) : (R.drawable.ic_temp_featured_action));
        }
        // When colors is null every colour below is 0, which as an Android colour int is fully
        // transparent.
        if ((dirtyFlags & 0xa2L) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonRippleColor(this.buttonFeaturedAction, colorsForegroundActionColor);
            // Featured button: action-colour fill and 2.0f stroke with foreground-action text and
            // ripple.
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonStroke(this.buttonFeaturedAction, colorsActionColor, null, 2.0f);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonFeaturedAction, colorsActionColor, null);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonTextColors(this.buttonFeaturedAction, colorsForegroundActionColor, null);
            // Start-navigation button uses the opposite scheme: card-colour fill with
            // action-colour text, stroke, ripple and icon tint.
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonRippleColor(this.buttonStartNavigation, colorsActionColor);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonIconRes(this.buttonStartNavigation, R.drawable.ic_detail_item_map, colorsActionColor, null, 2);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonStroke(this.buttonStartNavigation, colorsActionColor, null, 2.0f);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonStartNavigation, colorsCardColor, null);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonTextColors(this.buttonStartNavigation, colorsActionColor, null);
            this.labelItemDateTime.setTextColor(colorsForegroundColor);
            this.labelItemDescription.setTextColor(colorsForegroundColor);
            this.labelItemDuration.setTextColor(colorsForegroundColor);
            this.labelItemLocationTitle.setTextColor(colorsForegroundColor);
            this.labelItemTitle.setTextColor(colorsForegroundColor);
            // The root background is a drawable made from the card colour, and its overscroll edge
            // effect is tinted with the action colour.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.root, androidx.databinding.adapters.Converters.convertColorToDrawable(colorsCardColor));
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindEdgeEffectColor(this.root, colorsActionColor);
        }
        if ((dirtyFlags & 0xa6L) != 0) {

            // Icon tint uses the foreground action colour; running under 0xa6 means a colour
            // change reapplies the tint even when the icon stays the same.
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonIconRes(this.buttonFeaturedAction, buttonFeaturedActionIconRes, colorsForegroundActionColor, null, 2);
        }
        if ((dirtyFlags & 0xa4L) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.buttonFeaturedAction, buttonFeaturedActionLabel, null, null);
            // The image is hidden when its URL is null or empty, and bindImageUrl is still called
            // with that URL.
            this.imageItem.setVisibility(imageItemVisibility);
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageItem, viewModelCurrentlyDisplayedItemOriginImageURL, null, null, null, null, null, null, null, null, null);
            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.labelItemDuration, viewModelCurrentlyDisplayedItemOriginDuration, null, null);
            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.labelItemLocationTitle, viewModelCurrentlyDisplayedItemOriginPlaceTitle, null, null);
            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.labelItemTitle, viewModelCurrentlyDisplayedItemOriginTitle, null, null);
        }
        // The label is a fixed resource string, so it is only bound when a full refresh (0x80) is
        // pending.
        if ((dirtyFlags & 0x80L) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.buttonStartNavigation, this.buttonStartNavigation.getResources().getString(R.string.map_detail_item_start_navigation), null, null);
        }
        // Example: setDateTimeText alone leaves dirtyFlags at 0x10; 0x10 & 0xe7 is 0, so all
        // view-model work is skipped and only this block runs.
        if ((dirtyFlags & 0x90L) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.labelItemDateTime, dateTimeText, null, null);
        }
        // Rebinds the description when bit 0x8 or a full refresh is pending, independently of the
        // view model.
        if ((dirtyFlags & 0x88L) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.labelItemDescription, descriptionText, null, null);
        }
        if ((dirtyFlags & 0xe3L) != 0) {

            // Shares mask 0xe3 with the sdkBoolean and accent colour reads, so the spinner always
            // gets a consistent pair of values.
            ch.rts.rtsevents.module.commons.bindingadapters.LoadingBindingAdaptersKt.bindLoadingSpinner(this.boundView1, sdkBoolean, colorsAccentColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sdkLoading
        flag 1 (0x2L): viewModel.colors
        flag 2 (0x3L): viewModel.currentlyDisplayedItem
        flag 3 (0x8L): descriptionText
        flag 4 (0x10L): dateTimeText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): isRestoring
        flag 7 (0x80L): null
        flag 8 (0x100L): TextUtils.isEmpty(viewModel.currentlyDisplayedItem.origin.imageURL) is false
        flag 9 (0x200L): TextUtils.isEmpty(viewModel.currentlyDisplayedItem.origin.imageURL) is true
        flag 10 (0x400L): isRestoring is false
        flag 11 (0x800L): isRestoring is true
        flag 12 (0x1000L): TextUtils.isEmpty(viewModel.currentlyDisplayedItem.origin.scrapURL) is false (featured action icon)
        flag 13 (0x2000L): TextUtils.isEmpty(viewModel.currentlyDisplayedItem.origin.scrapURL) is true (featured action icon)
        flag 14 (0x4000L): TextUtils.isEmpty(viewModel.currentlyDisplayedItem.origin.scrapURL) is false (featured action label)
        flag 15 (0x8000L): TextUtils.isEmpty(viewModel.currentlyDisplayedItem.origin.scrapURL) is true (featured action label)
    flag mapping end*/
}
