/*
 * Binding type for the fragment_webview layout. It exposes the layout's ProgressBar and WebView
 * and declares two bindable variables, an int loading progress and a Colors object. The setters
 * are abstract so the concrete class can set dirty flags and request rebinds, and the getters read
 * the protected fields those setters fill. The static inflate and bind overloads pass the layout
 * id to ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package ch.rts.rtsevents.module.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.commons.R;
import ch.rts.rtsevents.module.commons.model.Colors;

public abstract class FragmentWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressWebviewLoading;

  @NonNull
  public final WebView webview;

  @Bindable
  protected int mLoadingProgress;

  @Bindable
  protected Colors mColors;

  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressWebviewLoading, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressWebviewLoading = progressWebviewLoading;
    this.webview = webview;
  }

  /**
   * The implementation stores the value, sets a dirty bit and schedules a rebind.
   */
  public abstract void setLoadingProgress(int progress);

  /**
   * Returns the stored value, which the views may not show yet while a bind is pending.
   */
  public int getLoadingProgress() {
    return mLoadingProgress;
  }

  public abstract void setColors(@Nullable Colors colors);

  public Colors getColors() {
    return mColors;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view is added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Without a parent, the view is created detached.
    return (FragmentWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_webview, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects the binding for this view before the cast.
    return (FragmentWebviewBinding)bind(bindingComponent, view, R.layout.fragment_webview);
  }
}
