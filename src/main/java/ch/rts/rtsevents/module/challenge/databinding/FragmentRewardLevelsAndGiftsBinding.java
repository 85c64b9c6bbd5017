/*
 * Gives typed access to the RecyclerView in the fragment_reward_levels_and_gifts layout and to the
 * GiftsBoardViewModel bound to it, on top of AndroidX ViewDataBinding. The inflate overloads
 * create the layout from a LayoutInflater. The bind overloads wrap a view that has already been
 * inflated. The overloads without a component pass DataBindingUtil's default component. A concrete
 * subclass implements setViewModel and the actual binding, and getViewModel returns whatever that
 * setter last stored.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.viewmodel.reward.GiftsBoardViewModel;

public abstract class FragmentRewardLevelsAndGiftsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView levelsAndGifts;

  @Bindable
  protected GiftsBoardViewModel mViewModel;

  protected FragmentRewardLevelsAndGiftsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView levelsAndGifts) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.levelsAndGifts = levelsAndGifts;
  }

  public abstract void setViewModel(@Nullable GiftsBoardViewModel viewModel);

  @Nullable
  public GiftsBoardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRewardLevelsAndGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardLevelsAndGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path produces the same view tree whatever
    // parent or component is passed.
    return ViewDataBinding.<FragmentRewardLevelsAndGiftsBinding>inflateInternal(inflater, R.layout.fragment_reward_levels_and_gifts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardLevelsAndGiftsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardLevelsAndGiftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent layout params are applied and the view is not attached
    // anywhere.
    return ViewDataBinding.<FragmentRewardLevelsAndGiftsBinding>inflateInternal(inflater, R.layout.fragment_reward_levels_and_gifts, null, false, component);
  }

  public static FragmentRewardLevelsAndGiftsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardLevelsAndGiftsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRewardLevelsAndGiftsBinding)bind(component, view, R.layout.fragment_reward_levels_and_gifts);
  }
}
