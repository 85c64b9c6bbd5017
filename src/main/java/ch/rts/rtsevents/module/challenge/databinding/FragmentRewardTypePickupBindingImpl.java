/*
 * Binds a reward pickup screen's views to a GiftsBoardViewModel and a marker click listener. The
 * constructor finds 17 views, clears their layout tags and calls invalidateAll. After that, the
 * setters and the LiveData observers set bits in mDirtyFlags and ask for a rebind. executeBindings
 * takes and clears those bits, reads only the model values whose bits are set, and pushes colors,
 * texts, visibility animations, the gift image and the map position to the views. mDirtyFlags is
 * the shared state and is only touched under the instance lock. Bits 0x100 (view model) and 0x200
 * (full invalidation) are part of every mask that guards a view update, so either one refreshes
 * all views.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;

public class FragmentRewardTypePickupBindingImpl extends FragmentRewardTypePickupBinding {

    /**
     * With no included layouts, mapBindings has no nested bindings to create for this screen.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by resource id and stored at slots 13 to 16 of
     * the bindings array. Slots 0 to 12 hold the views that carry expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guide_content_start, 13);
        sViewsWithIds.put(R.id.guide_content_end, 14);
        sViewsWithIds.put(R.id.image_reward_icon, 15);
        sViewsWithIds.put(R.id.layout_image_reward, 16);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * mapBindings walks the root view and fills a 17-slot array, 0 to 16, which the private
     * constructor then unpacks.
     */
    public FragmentRewardTypePickupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRewardTypePickupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable fields, matching LiveData ids 0 to 6 used by
        // onFieldChange and updateLiveDataRegistration. The slot casts must follow the parent
        // constructor's parameter order.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (ch.rts.rtsevents.module.challenge.custom.view.ScrollableNestedMapView) bindings[9]
            );
        // Tags on the bound views were only needed so mapBindings could place them in the array,
        // so they are cleared once mapping is done.
        this.backgroundBottom.setTag(null);
        this.buttonRewardValidateGiftClaimed.setTag(null);
        this.labelRewardDescription.setTag(null);
        this.labelRewardImportantMessage.setTag(null);
        this.labelRewardLevel.setTag(null);
        this.labelRewardMap.setTag(null);
        this.labelRewardStatus.setTag(null);
        this.labelRewardTitle.setTag(null);
        this.labelValidationProcess.setTag(null);
        this.layoutRewardStatus.setTag(null);
        this.mapReward.setTag(null);
        // The root scroll view is kept privately because it only receives a background color and
        // an edge effect color.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // This image view has no public field; executeBindings uses it only to load the gift image
        // URL.
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Forces a first pass before any variable is set. With no view model, every color is 0 and
        // every text is null.
        invalidateAll();
    }

    /**
     * Assigns 0x200 instead of OR-ing it in. Any earlier bits are redundant, because 0x200 is in
     * every view mask and so refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true from the moment a setter or observer marks a bit until executeBindings clears
     * the flags.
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
     * Routes generic variable ids to the typed setters and returns false for any other id so the
     * caller can tell nothing was set. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mapHandler == variableId) {
            setMapHandler((com.google.android.gms.maps.GoogleMap.OnMarkerClickListener) variable);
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
     * The field is written before the flag is set, so the scheduled pass reads the new listener.
     * Bit 0x80 is only in mask 0x398, so only the map is rebound.
     */
    @Override
    public void setMapHandler(@Nullable com.google.android.gms.maps.GoogleMap.OnMarkerClickListener MapHandler) {
        this.mMapHandler = MapHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.mapHandler);
        super.requestRebind();
    }
    /**
     * Bit 0x100 is in every mask, so the next pass re-reads all seven LiveData fields of the new
     * model and re-registers observers on them. A null model drops those observers.
     */
    @Override
    public void setViewModel(@Nullable ch.rts.rtsevents.module.challenge.viewmodel.reward.GiftsBoardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the id given to
     * updateLiveDataRegistration, and an unknown id returns false so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                return onChangeViewModelRewardPickupGeoPoint((androidx.lifecycle.MutableLiveData<com.google.android.gms.maps.model.LatLng>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLoading((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelColors((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors>) object, fieldId);
        }
        return false;
    }
    /**
     * Each change handler sets its bit only for BR._all, meaning the whole value changed, and
     * returns true so a rebind follows. Any other field id is ignored.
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
     * Bit 0x8 feeds masks 0x308, 0x328 and 0x398, so a new reward updates the gift texts, image,
     * claimed-state views, validate button and map.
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
    /**
     * Bit 0x10 appears only in mask 0x398, so a new pickup position rebinds just the map.
     */
    private boolean onChangeViewModelRewardPickupGeoPoint(androidx.lifecycle.MutableLiveData<com.google.android.gms.maps.model.LatLng> ViewModelRewardPickupGeoPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 appears only in mask 0x328, so a loading change touches only the validate button.
     */
    private boolean onChangeViewModelIsLoading(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 appears only in mask 0x340, so a color change reapplies colors and nothing else.
     */
    private boolean onChangeViewModelColors(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> ViewModelColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads model values in groups keyed by dirty masks, computes derived booleans, then applies
     * each view group under the same mask that guarded its reads.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, 0, false) are what the views receive when the view model or a
        // LiveData value is missing.
        java.lang.CharSequence viewModelRewardLevelTextGetValue = null;
        int viewModelRewardLayoutVisibilityGetValue = 0;
        java.lang.String ImportantMessageGiftGetImportantMessage = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRewardStatusText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRewardLayoutVisibility = null;
        com.google.android.gms.maps.GoogleMap.OnMarkerClickListener mapHandler = mMapHandler;
        java.lang.String descriptionGiftGetDescription = null;
        java.lang.String markerTitle = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> viewModelColors = null;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelCurrentRewardIsClaimed = false;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Reward> viewModelCurrentReward = null;
        java.lang.String imageURLGiftGetImageURL = null;
        ch.rts.rtsevents.module.challenge.viewmodel.reward.GiftsBoardViewModel viewModel = mViewModel;
        int actionColorInt = 0;
        int accentColorInt = 0;
        ch.rts.rtsevents.module.challenge.model.Reward viewModelCurrentRewardGetValue = null;
        boolean viewModelCurrentRewardIsClaimedGiftBoardViewModelIsRewardClaimed = false;
        int textActionColorInt = 0;
        androidx.lifecycle.MutableLiveData<com.google.android.gms.maps.model.LatLng> viewModelRewardPickupGeoPoint = null;
        ch.rts.rtsevents.module.challenge.service.aws.model.GeoPoint pickupGeoPointGiftGetPickupGeoPoint = null;
        boolean pickupGeoPointGiftIsNull = false;
        boolean viewModelCurrentRewardIsClaimedIntegerGetValueDashViewModelCurrentRewardIsClaimedAndViewModelIsLoadingINTTRUE = false;
        java.lang.String viewModelRewardStatusTextGetValue = null;
        int defaultBackgroundColorInt = 0;
        boolean viewModelIsLoadingGetValueIsNotLoading = false;
        int textTitleColorInt = 0;
        java.lang.Boolean viewModelIsLoadingGetValueIsNotLoading1 = null;
        com.google.android.gms.maps.model.LatLng rewardPickupGeoPointGetValue = null;
        ch.rts.rtsevents.module.challenge.service.aws.model.Gift gift1 = null;
        ch.rts.rtsevents.module.challenge.model.Colors colorsGetValue = null;
        int cardBackgroundColorInt = 0;

        if ((dirtyFlags & 0x328L) != 0) {
                dirtyFlags |= 0x2000L;
        }

        // All reads of the view model sit under this check. If none of the input bits 0x1 to 0x200
        // is set, the derived bits 0x800 and 0x4000 stay clear too.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // With a null view model or value, safeUnbox yields 0, which equals View.VISIBLE, so
            // the status layout is shown.
            if ((dirtyFlags & 0x301L) != 0) {
                    // read viewModel.rewardLayoutVisibility
                    viewModelRewardLayoutVisibility = null;
                if (viewModel != null) {
                    viewModelRewardLayoutVisibility = viewModel.rewardLayoutVisibility;
                }
                // Observes this LiveData under local id 0 and replaces any earlier one under that
                // id. Passing null removes the observer.
                updateLiveDataRegistration(0, viewModelRewardLayoutVisibility);


                // read safeUnbox(viewModel.rewardLayoutVisibility.getValue())
                viewModelRewardLayoutVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelRewardLayoutVisibility != null ? viewModelRewardLayoutVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    // read viewModel.rewardLevelText
                    ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.CharSequence> viewModelRewardLevelText = null;
                if (viewModel != null) {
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
                    viewModelRewardStatusText = null;
                if (viewModel != null) {
                    viewModelRewardStatusText = viewModel.rewardStatusText;
                }
                updateLiveDataRegistration(2, viewModelRewardStatusText);


                if (viewModelRewardStatusText != null) {
                    // read viewModel.rewardStatusText.getValue()
                    viewModelRewardStatusTextGetValue = viewModelRewardStatusText.getValue();
                }
            }
            // Reward, pickup position and map handler share one block because the map needs values
            // from both LiveData fields. Both are re-registered on every run of this block.
            if ((dirtyFlags & 0x398L) != 0) {

                    // read viewModel.currentReward
                    viewModelCurrentReward = null;
                    // read viewModel.rewardPickupGeoPoint
                    viewModelRewardPickupGeoPoint = null;
                if (viewModel != null) {
                    viewModelCurrentReward = viewModel.currentReward;
                    viewModelRewardPickupGeoPoint = viewModel.rewardPickupGeoPoint;
                }
                updateLiveDataRegistration(3, viewModelCurrentReward);
                updateLiveDataRegistration(4, viewModelRewardPickupGeoPoint);


                if (viewModelCurrentReward != null) {
                    // read viewModel.currentReward.getValue()
                    viewModelCurrentRewardGetValue = viewModelCurrentReward.getValue();
                }
                if (viewModelRewardPickupGeoPoint != null) {
                    // read viewModel.rewardPickupGeoPoint.getValue()
                    rewardPickupGeoPointGetValue = viewModelRewardPickupGeoPoint.getValue();
                }


                // A null reward value leaves gift null, so the description, important message,
                // image URL and pickup point all stay null.
                if (viewModelCurrentRewardGetValue != null) {
                    // read viewModel.currentReward.getValue().gift
                    gift1 = viewModelCurrentRewardGetValue.gift;
                }


                // These gift fields are only read when the reward or view model changed. A change
                // to only the pickup LiveData or the map handler doesn't affect them.
                if (((dirtyFlags & 0x308L) != 0)) {
                    if (gift1 != null) {
                        // read viewModel.currentReward.getValue().gift.description
                        descriptionGiftGetDescription = gift1.getDescription();
                        // read viewModel.currentReward.getValue().gift.importantMessage
                        ImportantMessageGiftGetImportantMessage = gift1.getImportantMessage();
                        // read viewModel.currentReward.getValue().gift.imageURL
                        imageURLGiftGetImageURL = gift1.getImageURL();
                    }
                }


                if (gift1 != null) {
                    // read viewModel.currentReward.getValue().gift.pickupGeoPoint
                    pickupGeoPointGiftGetPickupGeoPoint = gift1.getPickupGeoPoint();
                }


                // read viewModel.currentReward.getValue().gift.pickupGeoPoint == null
                pickupGeoPointGiftIsNull = pickupGeoPointGiftGetPickupGeoPoint == null;
                if (pickupGeoPointGiftIsNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }


                // If the reward value is null, isClaimed keeps its false default, so the computed
                // !isClaimed is true.
                if (((dirtyFlags & 0x308L) != 0)) {


                    if (viewModelCurrentRewardGetValue != null) {
                        // read viewModel.currentReward.getValue().isClaimed
                        viewModelCurrentRewardIsClaimed = viewModelCurrentRewardGetValue.isClaimed;
                    }


                        // read !viewModel.currentReward.getValue().isClaimed
                        viewModelCurrentRewardIsClaimedGiftBoardViewModelIsRewardClaimed = !viewModelCurrentRewardIsClaimed;
                }
            }
            // safeUnbox turns a null loading value into false, so a missing value counts as not
            // loading. Bit 0x800 then makes the claimed state be read below.
            if ((dirtyFlags & 0x328L) != 0) {
                    // read viewModel.isLoading
                    viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateLiveDataRegistration(5, viewModelIsLoading);


                // read !safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValueIsNotLoading = !ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);


                if (viewModelIsLoadingGetValueIsNotLoading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // If colors has no value, all six color ints stay 0 and every text color and
            // background below is set to 0.
            if ((dirtyFlags & 0x340L) != 0) {
                    // read viewModel.colors
                    viewModelColors = null;
                if (viewModel != null) {
                    viewModelColors = viewModel.colors;
                }
                updateLiveDataRegistration(6, viewModelColors);


                if (viewModelColors != null) {
                    // read viewModel.colors.getValue()
                    colorsGetValue = viewModelColors.getValue();
                }


                if (colorsGetValue != null) {
                    // read viewModel.colors.getValue().accentColor
                    accentColorInt = colorsGetValue.accentColor;
                    // read viewModel.colors.getValue().cardBackgroundColor
                    cardBackgroundColorInt = colorsGetValue.cardBackgroundColor;
                    // read viewModel.colors.getValue().defaultBackgroundColor
                    defaultBackgroundColorInt = colorsGetValue.defaultBackgroundColor;
                    // read viewModel.colors.getValue().textActionColor
                    textActionColorInt = colorsGetValue.textActionColor;
                    // read viewModel.colors.getValue().actionColor
                    actionColorInt = colorsGetValue.actionColor;
                    // read viewModel.colors.getValue().textTitleColor
                    textTitleColorInt = colorsGetValue.textTitleColor;
                }
            }
        }
        // When only isLoading changed (flags 0x20), the block at 294 is skipped, so isClaimed must
        // be read here. Example: isLoading becomes false, 0x800 is set, the reward has isClaimed
        // false, and the result is true.
        if ((dirtyFlags & 0x800L) != 0) {
                // read viewModel.currentReward
                if (viewModel != null) {
                    viewModelCurrentReward = viewModel.currentReward;
                }
                updateLiveDataRegistration(3, viewModelCurrentReward);


                // Without a currentReward LiveData, this falls back to the value read earlier. If
                // that is also null, the isClaimed default false is used, giving true.
                ch.rts.rtsevents.module.challenge.model.Reward reward = viewModelCurrentReward != null ? viewModelCurrentReward.getValue() : viewModelCurrentRewardGetValue;
                // read !viewModel.currentReward.getValue().isClaimed
                viewModelCurrentRewardIsClaimedGiftBoardViewModelIsRewardClaimed = !(reward != null ? reward.isClaimed : viewModelCurrentRewardIsClaimed);
        }
        // The button condition is not loading and not claimed. Loading gives false; not loading
        // with a claimed reward gives false; not loading with an unclaimed reward gives true.
        if ((dirtyFlags & 0x328L) != 0) {
            // A boxed copy of the not-loading state goes to the button's visibility animation as
            // its third argument.
            viewModelIsLoadingGetValueIsNotLoading1 = java.lang.Boolean.valueOf(viewModelIsLoadingGetValueIsNotLoading);
                // read isNotLoading ? !viewModel.currentReward.getValue().isClaimed : false
            viewModelCurrentRewardIsClaimedIntegerGetValueDashViewModelCurrentRewardIsClaimedAndViewModelIsLoadingINTTRUE = viewModelIsLoadingGetValueIsNotLoading ? viewModelCurrentRewardIsClaimedGiftBoardViewModelIsRewardClaimed : false;
        }
        // A marker title is read only when the gift has a pickup point, signalled by bit 0x4000
        // set above.
        if ((dirtyFlags & 0x4000L) != 0 && pickupGeoPointGiftGetPickupGeoPoint != null) {
                // read viewModel.currentReward.getValue().gift.pickupGeoPoint.title
                markerTitle = pickupGeoPointGiftGetPickupGeoPoint.getTitle();
        }
        // The title is cleared whenever the map inputs are untouched or the pickup point is
        // missing. pickupGeoPointGiftIsNull stays false when the block at 294 was skipped.
        if ((dirtyFlags & 0x398L) == 0 || pickupGeoPointGiftIsNull) {
                markerTitle = null;
        }

        // batch finished
        if ((dirtyFlags & 0x340L) != 0) {
            // Color routing: textTitleColor goes to five labels; accentColor colors the
            // description text and the status background; actionColor tints the button and the
            // root edge effect; textActionColor colors the button and status texts.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundBottom, androidx.databinding.adapters.Converters.convertColorToDrawable(cardBackgroundColorInt));
            this.buttonRewardValidateGiftClaimed.setTextColor(textActionColorInt);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonRewardValidateGiftClaimed, actionColorInt, null);
            this.labelRewardDescription.setTextColor(accentColorInt);
            this.labelRewardImportantMessage.setTextColor(textTitleColorInt);
            this.labelRewardLevel.setTextColor(textTitleColorInt);
            this.labelRewardMap.setTextColor(textTitleColorInt);
            this.labelRewardStatus.setTextColor(textActionColorInt);
            this.labelRewardTitle.setTextColor(textTitleColorInt);
            this.labelValidationProcess.setTextColor(textTitleColorInt);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutRewardStatus, androidx.databinding.adapters.Converters.convertColorToDrawable(accentColorInt));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(defaultBackgroundColorInt));
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindEdgeEffectColor(this.mboundView0, actionColorInt);
        }
        // The views driven by !isClaimed, the gift texts and the gift image share the reward mask
        // 0x308 because they all come from the current reward value.
        if ((dirtyFlags & 0x308L) != 0) {
            ch.rts.rtsevents.module.commons.bindingadapters.AnimationBindingAdaptersKt.bindVisibilityAnimation(this.backgroundBottom, viewModelCurrentRewardIsClaimedGiftBoardViewModelIsRewardClaimed, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelRewardDescription, descriptionGiftGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelRewardImportantMessage, ImportantMessageGiftGetImportantMessage);
            ch.rts.rtsevents.module.commons.bindingadapters.AnimationBindingAdaptersKt.bindVisibilityAnimation(this.labelRewardImportantMessage, viewModelCurrentRewardIsClaimedGiftBoardViewModelIsRewardClaimed, true);
            ch.rts.rtsevents.module.commons.bindingadapters.AnimationBindingAdaptersKt.bindVisibilityAnimation(this.labelRewardMap, viewModelCurrentRewardIsClaimedGiftBoardViewModelIsRewardClaimed, true);
            ch.rts.rtsevents.module.commons.bindingadapters.AnimationBindingAdaptersKt.bindVisibilityAnimation(this.labelValidationProcess, viewModelCurrentRewardIsClaimedGiftBoardViewModelIsRewardClaimed, true);
            ch.rts.rtsevents.module.commons.bindingadapters.AnimationBindingAdaptersKt.bindVisibilityAnimation(this.mapReward, viewModelCurrentRewardIsClaimedGiftBoardViewModelIsRewardClaimed, true);
            Float nullFloat = null;
            Boolean nullBoolean = null;
            Runnable nullRunnable = null;
            Integer nullInteger3 = null;
            Float nullFloat1 = null;
            Float nullFloat2 = null;
            // Only the image URL is passed; every other option of bindImageUrl is given as null.
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.mboundView6, imageURLGiftGetImageURL, nullInteger3, nullFloat, nullBoolean, nullFloat1, nullFloat2, nullInteger3, nullRunnable, nullRunnable, nullRunnable);
        }
        if ((dirtyFlags & 0x328L) != 0) {
            // Visibility follows the not-loading and not-claimed condition computed at 428, with
            // the boxed not-loading value as the last argument.
            ch.rts.rtsevents.module.commons.bindingadapters.AnimationBindingAdaptersKt.bindVisibilityAnimation(this.buttonRewardValidateGiftClaimed, viewModelCurrentRewardIsClaimedIntegerGetValueDashViewModelCurrentRewardIsClaimedAndViewModelIsLoadingINTTRUE, viewModelIsLoadingGetValueIsNotLoading1);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // A null level text, from a missing model or value, sets the label text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelRewardLevel, viewModelRewardLevelTextGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelRewardStatus, viewModelRewardStatusTextGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // The integer goes straight to setVisibility, so the view model has to provide View
            // visibility constants.
            this.layoutRewardStatus.setVisibility(viewModelRewardLayoutVisibilityGetValue);
        }
        if ((dirtyFlags & 0x398L) != 0) {
            // The map gets the LiveData pickup position, the marker title, a navigation label from
            // resources and the click listener. The 1 and the two nulls are fixed arguments.
            ch.rts.rtsevents.module.challenge.bindingadapter.GoogleMapBindingAdapter.bindGoogleMap(this.mapReward, 1, rewardPickupGeoPointGetValue, (java.lang.Double) null, markerTitle, this.mapReward.getResources().getString(R.string.fragment_reward_label_map_start_navigation), mapHandler, (com.google.android.gms.maps.model.LatLng) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rewardLayoutVisibility
        flag 1 (0x2L): viewModel.rewardLevelText
        flag 2 (0x4L): viewModel.rewardStatusText
        flag 3 (0x8L): viewModel.currentReward
        flag 4 (0x10L): viewModel.rewardPickupGeoPoint
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): viewModel.colors
        flag 7 (0x80L): mapHandler
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isLoading.getValue() is true
        flag 11 (0x800L): viewModel.isLoading.getValue() is not true
        flag 13 (0x2000L): set together with viewModel.isLoading
        flag 14 (0x4000L): pickupGeoPoint != null
        flag 15 (0x8000L): pickupGeoPoint == null
    */
        //flag mapping end
}
