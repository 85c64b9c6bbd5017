/*
 * Binding type for the fragment_nested_navigation layout, which exposes no views and no variables.
 * The static inflate and bind overloads pass this layout id to ViewDataBinding.inflateInternal or
 * bind. DataBindingUtil's default component is filled in when none is given, and the result is
 * cast to this type.
 */
package ch.rts.rtsevents.module.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.commons.R;

public abstract class FragmentNestedNavigationBinding extends ViewDataBinding {
  protected FragmentNestedNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the component, the root and the count of observable fields straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentNestedNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root or only takes root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNestedNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentNestedNavigationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nested_navigation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentNestedNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNestedNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the view is created detached and without layout params from a container.
    return (FragmentNestedNavigationBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nested_navigation, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentNestedNavigationBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNestedNavigationBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects the binding for this view before the cast.
    return (FragmentNestedNavigationBinding)bind(bindingComponent, view, R.layout.fragment_nested_navigation);
  }
}
