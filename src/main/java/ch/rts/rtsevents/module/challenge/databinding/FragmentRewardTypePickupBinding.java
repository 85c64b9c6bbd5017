/*
 * Declares the view fields and bindable variables for the pickup reward layout, which also
 * includes a map. The concrete subclass passes in every view that has an id, and it implements
 * setViewModel and setMapHandler, which fill mViewModel and mMapHandler. Each inflate overload
 * ends in inflateInternal with the pickup layout id, and bind attaches to an already inflated
 * view. Callers inflate or bind first and then set the two variables; the getters return the last
 * value set, which can be null.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.custom.view.ScrollableNestedMapView;
import ch.rts.rtsevents.module.challenge.viewmodel.reward.GiftsBoardViewModel;
import ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout;

import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;
import com.google.android.material.button.MaterialButton;

/**
 * Base type that callers hold. The concrete layout binding extends it and supplies the setters and
 * the binding logic.
 */
public abstract class FragmentRewardTypePickupBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundBottom;

  @NonNull
  public final MaterialButton buttonRewardValidateGiftClaimed;

  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final Guideline guideContentStart;

  @NonNull
  public final ImageView imageRewardIcon;

  @NonNull
  public final TextView labelRewardDescription;

  @NonNull
  public final TextView labelRewardImportantMessage;

  @NonNull
  public final TextView labelRewardLevel;

  @NonNull
  public final TextView labelRewardMap;

  @NonNull
  public final TextView labelRewardStatus;

  @NonNull
  public final TextView labelRewardTitle;

  @NonNull
  public final TextView labelValidationProcess;

  @NonNull
  public final RoundedFrameLayout layoutImageReward;

  @NonNull
  public final FrameLayout layoutRewardStatus;

  @NonNull
  public final ScrollableNestedMapView mapReward;

  /**
   * Read back through getViewModel, and filled only through the abstract setter.
   */
  @Bindable
  protected GiftsBoardViewModel mViewModel;

  @Bindable
  protected OnMarkerClickListener mMapHandler;

  /**
   * Stores the views that the subclass has already located. _localFieldCount is the number of
   * observer slots passed on to ViewDataBinding.
   */
  protected FragmentRewardTypePickupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundBottom, MaterialButton buttonRewardValidateGiftClaimed, Guideline guideContentEnd,
      Guideline guideContentStart, ImageView imageRewardIcon, TextView labelRewardDescription,
      TextView labelRewardImportantMessage, TextView labelRewardLevel, TextView labelRewardMap,
      TextView labelRewardStatus, TextView labelRewardTitle, TextView labelValidationProcess,
      RoundedFrameLayout layoutImageReward, FrameLayout layoutRewardStatus,
      ScrollableNestedMapView mapReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundBottom = backgroundBottom;
    this.buttonRewardValidateGiftClaimed = buttonRewardValidateGiftClaimed;
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
    this.imageRewardIcon = imageRewardIcon;
    this.labelRewardDescription = labelRewardDescription;
    this.labelRewardImportantMessage = labelRewardImportantMessage;
    this.labelRewardLevel = labelRewardLevel;
    this.labelRewardMap = labelRewardMap;
    this.labelRewardStatus = labelRewardStatus;
    this.labelRewardTitle = labelRewardTitle;
    this.labelValidationProcess = labelValidationProcess;
    this.layoutImageReward = layoutImageReward;
    this.layoutRewardStatus = layoutRewardStatus;
    this.mapReward = mapReward;
  }

  /**
   * Implemented by the concrete binding. A null argument is allowed.
   */
  public abstract void setViewModel(@Nullable GiftsBoardViewModel viewModel);

  @Nullable
  public GiftsBoardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding. It takes the marker click listener for the map view.
   */
  public abstract void setMapHandler(@Nullable OnMarkerClickListener mapHandler);

  @Nullable
  public OnMarkerClickListener getMapHandler() {
    return mMapHandler;
  }

  @NonNull
  public static FragmentRewardTypePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardTypePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root-taking overloads end here and inflate R.layout.fragment_reward_type_pickup into
    // the given parent, attaching it only when attachToRoot is true.
    return ViewDataBinding.<FragmentRewardTypePickupBinding>inflateInternal(inflater, R.layout.fragment_reward_type_pickup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardTypePickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardTypePickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned unattached, and no parent
    // layout params are applied to its root.
    return ViewDataBinding.<FragmentRewardTypePickupBinding>inflateInternal(inflater, R.layout.fragment_reward_type_pickup, null, false, component);
  }

  public static FragmentRewardTypePickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardTypePickupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_reward_type_pickup layout; the result of the
    // layout-id lookup is cast to this type.
    return (FragmentRewardTypePickupBinding)bind(component, view, R.layout.fragment_reward_type_pickup);
  }
}
