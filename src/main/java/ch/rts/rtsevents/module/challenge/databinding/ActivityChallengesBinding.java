/*
 * Declares the challenges screen binding, which exposes no view fields, only a bindable
 * ChallengesViewModel slot and static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_challenges, and the bind overloads wrap
 * an existing view. Overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * subclass implements setViewModel and the view updates.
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

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel;

public abstract class ActivityChallengesBinding extends ViewDataBinding {
  @Bindable
  protected ChallengesViewModel mViewModel;

  /**
   * Only the observable slot count is passed up, since the layout exposes no views with ids.
   */
  protected ActivityChallengesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ChallengesViewModel viewModel);

  @Nullable
  public ChallengesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityChallengesBinding>inflateInternal(inflater, R.layout.activity_challenges, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChallengesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityChallengesBinding>inflateInternal(inflater, R.layout.activity_challenges, null, false, component);
  }

  public static ActivityChallengesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.activity_challenges.
    return (ActivityChallengesBinding)bind(component, view, R.layout.activity_challenges);
  }
}
