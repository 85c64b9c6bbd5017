/*
 * Declares the views of the feed layout and the view-model field that the concrete binding fills.
 * The static inflate and bind methods all end in ViewDataBinding with R.layout.fragment_feed, so
 * they return the concrete binding built for that layout. setViewModel stays abstract; the
 * subclass stores the view model and schedules the rebind.
 */
package ch.rts.rtsevents.module.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.rts.rtsevents.module.feed.R;
import ch.rts.rtsevents.module.feed.viewmodel.FeedViewModel;

/**
 * Binding for the fragment_feed layout: the feed list inside its pull-to-refresh layout, coloured
 * from the view model's colors.
 */
public abstract class FragmentFeedBinding extends ViewDataBinding {
  /**
   * The feed list, never null once the binding exists.
   */
  @NonNull
  public final RecyclerView feed;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshFeed;

  /**
   * Written only by the subclass setter; the getter returns it as is, so it is null until set.
   */
  @Bindable
  protected FeedViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected FragmentFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView feed, SwipeRefreshLayout swipeRefreshFeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feed = feed;
    this.swipeRefreshFeed = swipeRefreshFeed;
  }

  public abstract void setViewModel(@Nullable FeedViewModel viewModel);

  @Nullable
  public FeedViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component, so it is the same as passing
   * DataBindingUtil.getDefaultComponent() explicitly.
   */
  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the same meaning as for LayoutInflater.inflate.
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentFeedBinding>inflateInternal(inflater, R.layout.fragment_feed, null, false, component);
  }

  /**
   * For a view already inflated from fragment_feed; the default component is used.
   */
  public static FragmentFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from fragment_feed.
    return (FragmentFeedBinding)bind(component, view, R.layout.fragment_feed);
  }
}
