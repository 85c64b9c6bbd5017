/*
 * Declares the abstract binding for the onboarding after-event screen. It holds final references
 * to a send button, two guidelines, two images and two text views, plus a bindable
 * OnboardingViewModel and a View.OnClickListener handler. Setters are left to a subclass, and the
 * getters only return the protected fields. The static inflate and bind factories target
 * fragment_onboarding_after_event, and the overloads without a component use DataBindingUtil's
 * default component.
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

public abstract class FragmentOnboardingAfterEventBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonSendTimeline;

  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final Guideline guideContentStart;

  @NonNull
  public final AppCompatImageView imageAftereventBackground;

  @NonNull
  public final AppCompatImageView imageEventLogo;

  @NonNull
  public final TextView labelAfterEventSaveTimeline;

  @NonNull
  public final TextView labelAfterEventTitle;

  /**
   * Read through getViewModel; it changes only through the subclass's setViewModel.
   */
  @Bindable
  protected OnboardingViewModel mViewModel;

  /**
   * A plain View.OnClickListener rather than a typed handler.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Callers must pass the views in parameter order, because each one is stored unchecked into its
   * matching final field.
   */
  protected FragmentOnboardingAfterEventBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonSendTimeline, Guideline guideContentEnd,
      Guideline guideContentStart, AppCompatImageView imageAftereventBackground,
      AppCompatImageView imageEventLogo, TextView labelAfterEventSaveTimeline,
      TextView labelAfterEventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSendTimeline = buttonSendTimeline;
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
    this.imageAftereventBackground = imageAftereventBackground;
    this.imageEventLogo = imageEventLogo;
    this.labelAfterEventSaveTimeline = labelAfterEventSaveTimeline;
    this.labelAfterEventTitle = labelAfterEventTitle;
  }

  /**
   * Abstract so that the implementation can mark its binding dirty when the view model is
   * replaced.
   */
  public abstract void setViewModel(@Nullable OnboardingViewModel viewModel);

  @Nullable
  public OnboardingViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentOnboardingAfterEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingAfterEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingAfterEventBinding>inflateInternal(inflater, R.layout.fragment_onboarding_after_event, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingAfterEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingAfterEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the view itself.
    return ViewDataBinding.<FragmentOnboardingAfterEventBinding>inflateInternal(inflater, R.layout.fragment_onboarding_after_event, null, false, component);
  }

  public static FragmentOnboardingAfterEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingAfterEventBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for this view and the after-event layout id.
    return (FragmentOnboardingAfterEventBinding)bind(component, view, R.layout.fragment_onboarding_after_event);
  }
}
