/*
 * Exposes the views of the layout_map_bottomsheet layout (three RecyclerViews, a header background
 * view and a rounded top bar) together with one bindable MapViewModel. The view references are
 * fixed after construction. Setting the view model is left abstract so the implementing binding
 * can mark it dirty and rebind, while getViewModel simply returns the stored field. The static
 * inflate and bind methods resolve R.layout.layout_map_bottomsheet through ViewDataBinding and use
 * the default binding component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import ch.rts.rtsevents.module.R;
import ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout;
import ch.rts.rtsevents.module.map.viewmodel.MapViewModel;

public abstract class LayoutMapBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView calendar;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final RecyclerView mapTabItems;

  @NonNull
  public final RecyclerView mapTabs;

  @NonNull
  public final RoundedFrameLayout topBar;

  /**
   * Null until setViewModel runs, and getViewModel returns it exactly as stored.
   */
  @Bindable
  protected MapViewModel mViewModel;

  /**
   * The views are stored in the order passed. The local field count tells the base class how many
   * observable sources may be registered.
   */
  protected LayoutMapBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView calendar, View headerBackground, RecyclerView mapTabItems, RecyclerView mapTabs,
      RoundedFrameLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendar = calendar;
    this.headerBackground = headerBackground;
    this.mapTabItems = mapTabItems;
    this.mapTabs = mapTabs;
    this.topBar = topBar;
  }

  /**
   * Abstract because storing the model must also mark it dirty and request a rebind, and the
   * subclass does both.
   */
  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, following LayoutInflater.
   */
  @NonNull
  public static LayoutMapBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_map_bottomsheet, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller adds the returned root view itself.
   */
  @NonNull
  public static LayoutMapBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMapBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.layout_map_bottomsheet, null, false, component);
  }

  public static LayoutMapBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from layout_map_bottomsheet.
   */
  @Deprecated
  public static LayoutMapBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMapBottomsheetBinding)bind(component, view, R.layout.layout_map_bottomsheet);
  }
}
