/*
 * Declares the binding for the map_tab_item layout. It holds the bindable tab, palette and
 * single-tab flag, leaves their setters to a subclass that schedules rebinds, and offers static
 * inflate and bind factories. Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.map_tab_item. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent().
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
import ch.rts.rtsevents.module.map.model.DisplayableMapTab;

public abstract class MapTabItemBinding extends ViewDataBinding {
  @Bindable
  protected DisplayableMapTab mMapTab;

  @Bindable
  protected Colors mColors;

  @Bindable
  protected boolean mIsDisplayingOnlyOneTab;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected MapTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMapTab(@Nullable DisplayableMapTab mapTab);

  @Nullable
  public DisplayableMapTab getMapTab() {
    return mMapTab;
  }

  public abstract void setColors(@Nullable Colors colors);

  @Nullable
  public Colors getColors() {
    return mColors;
  }

  public abstract void setIsDisplayingOnlyOneTab(boolean isDisplayingOnlyOneTab);

  public boolean getIsDisplayingOnlyOneTab() {
    return mIsDisplayingOnlyOneTab;
  }

  
  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view comes back
   * unattached.
   */
  public static MapTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  
  public static MapTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MapTabItemBinding>inflateInternal(inflater, R.layout.map_tab_item, root, attachToRoot, bindingComponent);
  }

  
  public static MapTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  
  public static MapTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<MapTabItemBinding>inflateInternal(inflater, R.layout.map_tab_item, null, false, bindingComponent);
  }

  
  public static MapTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  
  public static MapTabItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on view having been inflated from map_tab_item, since bind looks up the
    // binding for that layout id.
    return (MapTabItemBinding)bind(bindingComponent, view, R.layout.map_tab_item);
  }
}
