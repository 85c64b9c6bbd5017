/*
 * Binding type for the controls_list_item layout that exposes its RecyclerView as actions and
 * declares no variables. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with this layout id. Where no component is passed, DataBindingUtil's default component
 * is used, and the result is cast to this type.
 */
package ch.rts.rtsevents.module.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.rts.rtsevents.module.commons.R;

public abstract class ControlsListItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the concrete class finds.
   */
  @NonNull
  public final RecyclerView actions;

  protected ControlsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView actions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
  }

  @NonNull
  public static ControlsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControlsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ControlsListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.controls_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ControlsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControlsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the view is created detached and without layout params from a container.
    return (ControlsListItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.controls_list_item, null, false, bindingComponent);
  }

  @NonNull
  public static ControlsListItemBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ControlsListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the base class which binding to create for this view before the cast.
    return (ControlsListItemBinding)bind(bindingComponent, view, R.layout.controls_list_item);
  }
}
