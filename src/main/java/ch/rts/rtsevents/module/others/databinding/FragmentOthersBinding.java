/*
 * Declares the typed binding for the fragment_others layout. It exposes the about RecyclerView and
 * holds the OthersViewModel variable, while the concrete subclass supplies setViewModel and the
 * update logic. The inflate and bind factories create the binding from a LayoutInflater or from an
 * already inflated view. The overloads without a component pass DataBindingUtil's default
 * component, and the deprecated ones take it explicitly; every factory ends in inflateInternal or
 * bind with R.layout.fragment_others.
 */
package ch.rts.rtsevents.module.others.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.rts.rtsevents.module.others.R;
import ch.rts.rtsevents.module.others.viewmodel.OthersViewModel;

public abstract class FragmentOthersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView about;

  @Bindable
  protected OthersViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentOthersBindingImpl passes two.
   */
  protected FragmentOthersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView about) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
  }

  public abstract void setViewModel(@Nullable OthersViewModel viewModel);

  @Nullable
  public OthersViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach flag unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOthersBinding>inflateInternal(inflater, R.layout.fragment_others, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOthersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to any container.
    return ViewDataBinding.<FragmentOthersBinding>inflateInternal(inflater, R.layout.fragment_others, null, false, component);
  }

  @NonNull
  public static FragmentOthersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOthersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view belonging to fragment_others, because the mapper chooses the
    // binding class from the view's tag.
    return (FragmentOthersBinding)bind(component, view, R.layout.fragment_others);
  }
}
