/*
 * Exposes the single MapView of the layout_map layout, with no bindable variables. The static
 * inflate and bind methods resolve R.layout.layout_map through ViewDataBinding. Each overload
 * without a component argument uses DataBindingUtil.getDefaultComponent().
 */
package ch.rts.rtsevents.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.R;

import com.google.android.gms.maps.MapView;

public abstract class LayoutMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView map;

  /**
   * The local field count is the number of observable sources that the subclass registers. map is
   * fixed once construction finishes.
   */
  protected LayoutMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
  }

  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_map, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller adds the returned root itself.
   */
  @NonNull
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_map, null, false, component);
  }

  /**
   * Wraps a view that already holds layout_map content, and the cast assumes that layout.
   */
  public static LayoutMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMapBinding)bind(component, view, R.layout.layout_map);
  }
}
