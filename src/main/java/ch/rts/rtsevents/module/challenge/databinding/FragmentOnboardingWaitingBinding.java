/*
 * Declares the binding for the onboarding waiting layout: view fields set once by the constructor,
 * a bindable click handler, an OnboardingViewModel, and static factories. The inflate overloads
 * create R.layout.fragment_onboarding_waiting through ViewDataBinding.inflateInternal, and bind
 * attaches to a view that is already inflated. A concrete subclass implements the two setters,
 * which store the values read by the getters here.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentOnboardingWaitingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCheckOutGifts;

  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final Guideline guideContentStart;

  @NonNull
  public final AppCompatImageView imageEventLogo;

  @NonNull
  public final AppCompatImageView imageWaitingBackground;

  @NonNull
  public final TextView labelEventTitle;

  @NonNull
  public final TextView labelEventWaitingMessage;

  @NonNull
  public final TextView textEventStartCountdown;

  /**
   * Written by the subclass setters; the getters return the last value set, which is null until a
   * setter runs.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  @Bindable
  protected OnboardingViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * come from the subclass's mapped bindings array in layout tag order.
   */
  protected FragmentOnboardingWaitingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonCheckOutGifts, Guideline guideContentEnd,
      Guideline guideContentStart, AppCompatImageView imageEventLogo,
      AppCompatImageView imageWaitingBackground, TextView labelEventTitle,
      TextView labelEventWaitingMessage, TextView textEventStartCountdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCheckOutGifts = buttonCheckOutGifts;
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
    this.imageEventLogo = imageEventLogo;
    this.imageWaitingBackground = imageWaitingBackground;
    this.labelEventTitle = labelEventTitle;
    this.labelEventWaitingMessage = labelEventWaitingMessage;
    this.textEventStartCountdown = textEventStartCountdown;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the default DataBindingComponent from DataBindingUtil, which is null unless one has
   * been set.
   */
  @NonNull
  public static FragmentOnboardingWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // its layout params.
    return ViewDataBinding.<FragmentOnboardingWaitingBinding>inflateInternal(inflater, R.layout.fragment_onboarding_waiting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentOnboardingWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOnboardingWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the inflated root gets no parent layout params and is not attached.
    return ViewDataBinding.<FragmentOnboardingWaitingBinding>inflateInternal(inflater, R.layout.fragment_onboarding_waiting, null, false, bindingComponent);
  }

  public static FragmentOnboardingWaitingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingWaitingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds by layout id and casts the result, so the view must come from
    // fragment_onboarding_waiting.
    return (FragmentOnboardingWaitingBinding)bind(bindingComponent, view, R.layout.fragment_onboarding_waiting);
  }
}
