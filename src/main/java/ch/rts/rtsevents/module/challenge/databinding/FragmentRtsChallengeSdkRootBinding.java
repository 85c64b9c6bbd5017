/*
 * Holds typed references to the eleven views of layout fragment_rts_challenge_sdk_root and a
 * bindable OnboardingViewModel, and offers static inflate and bind entry points. The plain
 * overloads pass DataBindingUtil's default component to the deprecated ones. Those then inflate
 * the layout, or attach to an existing view, and return the concrete binding that implements
 * setViewModel.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentRtsChallengeSdkRootBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final Guideline guideContentStart;

  @NonNull
  public final AppCompatImageView imageEventBackground;

  @NonNull
  public final AppCompatImageView imageSplashScreenRtsLogo;

  @NonNull
  public final TextView labelLoadingEventError;

  @NonNull
  public final TextView labelSplashScreenLoading;

  @NonNull
  public final TextView labelSplashScreenPoweredBy;

  @NonNull
  public final ConstraintLayout layoutSplashScreen;

  @NonNull
  public final FrameLayout navigationHolder;

  @NonNull
  public final FragmentContainerView onboardingNavHostFragment;

  /**
   * Written by the subclass's setViewModel. getViewModel returns null until a model has been set.
   */
  @Bindable
  protected OnboardingViewModel mViewModel;

  /**
   * Only stores the views that the subclass pulls from its bindings array. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected FragmentRtsChallengeSdkRootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonRetry, Guideline guideContentEnd,
      Guideline guideContentStart, AppCompatImageView imageEventBackground,
      AppCompatImageView imageSplashScreenRtsLogo, TextView labelLoadingEventError,
      TextView labelSplashScreenLoading, TextView labelSplashScreenPoweredBy,
      ConstraintLayout layoutSplashScreen, FrameLayout navigationHolder,
      FragmentContainerView onboardingNavHostFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
    this.imageEventBackground = imageEventBackground;
    this.imageSplashScreenRtsLogo = imageSplashScreenRtsLogo;
    this.labelLoadingEventError = labelLoadingEventError;
    this.labelSplashScreenLoading = labelSplashScreenLoading;
    this.labelSplashScreenPoweredBy = labelSplashScreenPoweredBy;
    this.layoutSplashScreen = layoutSplashScreen;
    this.navigationHolder = navigationHolder;
    this.onboardingNavHostFragment = onboardingNavHostFragment;
  }

  /**
   * The subclass stores the model in mViewModel and schedules a rebind of the views that depend on
   * it.
   */
  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentRtsChallengeSdkRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRtsChallengeSdkRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding. The component is typed
    // as Object here and passed on unchanged.
    return ViewDataBinding.<FragmentRtsChallengeSdkRootBinding>inflateInternal(inflater, R.layout.fragment_rts_challenge_sdk_root, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRtsChallengeSdkRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRtsChallengeSdkRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters declared on the layout's root element are not applied,
    // and the view is left unattached.
    return ViewDataBinding.<FragmentRtsChallengeSdkRootBinding>inflateInternal(inflater, R.layout.fragment_rts_challenge_sdk_root, null, false, component);
  }

  @NonNull
  public static FragmentRtsChallengeSdkRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRtsChallengeSdkRootBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_rts_challenge_sdk_root for the cast to this binding
    // type to hold.
    return (FragmentRtsChallengeSdkRootBinding)bind(component, view, R.layout.fragment_rts_challenge_sdk_root);
  }
}
