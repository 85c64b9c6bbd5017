/*
 * Abstract base for the binding of the feed_card_item_type_loading layout, exposing only its
 * ShimmerFrameLayout container. It declares no bindable values, so subclasses have nothing to set.
 * Every inflate and bind overload passes the same layout id to ViewDataBinding. The overloads
 * without a component use DataBindingUtil's default component.
 */
package ch.rts.rtsevents.module.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.feed.R;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for the feed_card_item_type_loading layout, the placeholder card shown while the feed
 * loads. It has no variables.
 */
public abstract class FeedCardItemTypeLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  protected FeedCardItemTypeLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmerViewContainer) {
    // Both Impl classes pass 0 local fields, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @NonNull
  public static FeedCardItemTypeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedCardItemTypeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedCardItemTypeLoadingBinding>inflateInternal(inflater, R.layout.feed_card_item_type_loading, root, attachToRoot, component);
  }

  @NonNull
  public static FeedCardItemTypeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedCardItemTypeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller adds the returned root view wherever it is
    // shown.
    return ViewDataBinding.<FeedCardItemTypeLoadingBinding>inflateInternal(inflater, R.layout.feed_card_item_type_loading, null, false, component);
  }

  public static FeedCardItemTypeLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedCardItemTypeLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from feed_card_item_type_loading.
    return (FeedCardItemTypeLoadingBinding)bind(component, view, R.layout.feed_card_item_type_loading);
  }
}
