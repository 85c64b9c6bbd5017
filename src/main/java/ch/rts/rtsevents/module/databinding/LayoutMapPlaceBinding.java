/*
 * Declares the binding for the map place card, with its two id-bearing views exposed as final
 * fields and five bindable inputs: colors, time text, featured item, constants and item count. The
 * getters return the protected fields. The setters are abstract, so a concrete subclass stores
 * each value, marks it dirty and rebinds. Static inflate and bind helpers all go through the
 * layout_map_place resource, either by inflating it or by wrapping a view that is already
 * inflated. Colors here is the map.model type.
 */
package ch.rts.rtsevents.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.R;
import ch.rts.rtsevents.module.map.model.Colors;
import ch.rts.rtsevents.module.map.service.aws.model.MapTabItem;
import ch.rts.rtsevents.module.map.service.aws.model.MapTabItemConstant;

import com.google.android.material.textview.MaterialTextView;

public abstract class LayoutMapPlaceBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view array mapped by the subclass, and never reassigned.
   */
  @NonNull
  public final View headerUnderliner;

  @NonNull
  public final MaterialTextView labelHeaderDateTime;

  /**
   * The bindable fields are written only by the subclass setters; the getters here read them
   * without taking the lock.
   */
  @Bindable
  protected ch.rts.rtsevents.module.map.model.Colors mColors;

  @Bindable
  protected CharSequence mTimeText;

  @Bindable
  protected ch.rts.rtsevents.module.map.service.aws.model.MapTabItem mFeaturedItem;

  @Bindable
  protected ch.rts.rtsevents.module.map.service.aws.model.MapTabItemConstant mConstants;

  /**
   * A primitive int, so before setItemsCount is called the getter returns 0 rather than null.
   */
  @Bindable
  protected int mItemsCount;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected LayoutMapPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerUnderliner, MaterialTextView labelHeaderDateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerUnderliner = headerUnderliner;
    this.labelHeaderDateTime = labelHeaderDateTime;
  }

  public abstract void setColors(@Nullable Colors colors);

  @Nullable
  public Colors getColors() {
    return mColors;
  }

  public abstract void setTimeText(@Nullable CharSequence timeText);

  @Nullable
  public CharSequence getTimeText() {
    return mTimeText;
  }

  public abstract void setFeaturedItem(@Nullable MapTabItem featuredItem);

  @Nullable
  public MapTabItem getFeaturedItem() {
    return mFeaturedItem;
  }

  public abstract void setConstants(@Nullable MapTabItemConstant constants);

  @Nullable
  public MapTabItemConstant getConstants() {
    return mConstants;
  }

  /**
   * Takes an int, while setVariable in the subclass passes an Integer, so a null value there would
   * fail on unboxing.
   */
  public abstract void setItemsCount(int itemsCount);

  public int getItemsCount() {
    return mItemsCount;
  }

  @NonNull
  public static LayoutMapPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding the base class builds, so the cast holds only
    // for this layout.
    return (LayoutMapPlaceBinding)ViewDataBinding.<LayoutMapPlaceBinding>inflateInternal(inflater, R.layout.layout_map_place, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMapPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return (LayoutMapPlaceBinding)ViewDataBinding.<LayoutMapPlaceBinding>inflateInternal(inflater, R.layout.layout_map_place, null, false, component);
  }

  public static LayoutMapPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMapPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the view must come from layout_map_place for the cast
    // to hold.
    return (LayoutMapPlaceBinding)bind(component, view, R.layout.layout_map_place);
  }
}
