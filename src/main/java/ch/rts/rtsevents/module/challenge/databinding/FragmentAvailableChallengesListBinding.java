/*
 * Typed handle for the available-challenges list layout. It exposes the ViewPager view and holds a
 * ChallengesViewModel variable whose setter is left to a subclass. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_available_challenges_list. Overloads without a component argument use
 * DataBindingUtil's default one.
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
import androidx.viewpager.widget.ViewPager;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel;

public abstract class FragmentAvailableChallengesListBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pagerChallengesList;

  /**
   * Null until setViewModel runs; getViewModel returns it unchanged.
   */
  @Bindable
  protected ChallengesViewModel mViewModel;

  /**
   * Stores the ViewPager located by the subclass. _localFieldCount is passed to ViewDataBinding
   * for observable tracking.
   */
  protected FragmentAvailableChallengesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager pagerChallengesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerChallengesList = pagerChallengesList;
  }

  public abstract void setViewModel(@Nullable ChallengesViewModel viewModel);

  @Nullable
  public ChallengesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAvailableChallengesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableChallengesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates under root, honouring attachToRoot as LayoutInflater does.
    return ViewDataBinding.<FragmentAvailableChallengesListBinding>inflateInternal(inflater, R.layout.fragment_available_challenges_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvailableChallengesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableChallengesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.<FragmentAvailableChallengesListBinding>inflateInternal(inflater, R.layout.fragment_available_challenges_list, null, false, component);
  }

  @NonNull
  public static FragmentAvailableChallengesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableChallengesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from fragment_available_challenges_list; the binding
    // created for it is cast to this type.
    return (FragmentAvailableChallengesListBinding)bind(component, view, R.layout.fragment_available_challenges_list);
  }
}
