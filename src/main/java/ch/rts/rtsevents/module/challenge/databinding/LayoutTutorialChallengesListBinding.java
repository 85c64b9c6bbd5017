/*
 * Declares the view fields and the bindable ChallengesViewModel of a tutorial overlay layout for
 * the challenges list: one button, five groups, six images and five labels. A subclass passes the
 * views into the constructor and implements setViewModel. The static inflate and bind methods
 * create or attach the binding for R.layout.layout_tutorial_challenges_list through
 * ViewDataBinding, with the default component where none is given.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class LayoutTutorialChallengesListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonDismissTutorial;

  @NonNull
  public final Group groupChallengeTimeLimit;

  @NonNull
  public final Group groupChallengesTitle;

  @NonNull
  public final Group groupOnboardingPointsToGain;

  @NonNull
  public final Group groupOnboardingStartChallenge;

  @NonNull
  public final Group groupOnboardingTitle;

  @NonNull
  public final AppCompatImageView imageArrowChallengesTimeLimit;

  @NonNull
  public final AppCompatImageView imageArrowChallengesTitle;

  @NonNull
  public final AppCompatImageView imageArrowPointsToGain;

  @NonNull
  public final AppCompatImageView imageArrowStartChallenge;

  @NonNull
  public final AppCompatImageView imageButtonClose;

  @NonNull
  public final AppCompatImageView imageOnboardingUnderline;

  @NonNull
  public final TextView labelOnboardingPointsToGain;

  @NonNull
  public final TextView labelOnboardingStartChallenge;

  @NonNull
  public final TextView labelOnboardingTitle;

  @NonNull
  public final TextView labelTutorialChallengesTimeLimit;

  @NonNull
  public final TextView labelTutorialChallengesTitle;

  /**
   * Holds the model last given to the subclass's setViewModel and stays null until then.
   * getViewModel simply returns it.
   */
  @Bindable
  protected ChallengesViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class, which uses it to size the slots for observed fields.
   * Each view is stored once in a final field, so these references never change for the life of
   * the binding.
   */
  protected LayoutTutorialChallengesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonDismissTutorial,
      Group groupChallengeTimeLimit, Group groupChallengesTitle,
      Group groupOnboardingPointsToGain, Group groupOnboardingStartChallenge,
      Group groupOnboardingTitle, AppCompatImageView imageArrowChallengesTimeLimit,
      AppCompatImageView imageArrowChallengesTitle, AppCompatImageView imageArrowPointsToGain,
      AppCompatImageView imageArrowStartChallenge, AppCompatImageView imageButtonClose,
      AppCompatImageView imageOnboardingUnderline, TextView labelOnboardingPointsToGain,
      TextView labelOnboardingStartChallenge, TextView labelOnboardingTitle,
      TextView labelTutorialChallengesTimeLimit, TextView labelTutorialChallengesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDismissTutorial = buttonDismissTutorial;
    this.groupChallengeTimeLimit = groupChallengeTimeLimit;
    this.groupChallengesTitle = groupChallengesTitle;
    this.groupOnboardingPointsToGain = groupOnboardingPointsToGain;
    this.groupOnboardingStartChallenge = groupOnboardingStartChallenge;
    this.groupOnboardingTitle = groupOnboardingTitle;
    this.imageArrowChallengesTimeLimit = imageArrowChallengesTimeLimit;
    this.imageArrowChallengesTitle = imageArrowChallengesTitle;
    this.imageArrowPointsToGain = imageArrowPointsToGain;
    this.imageArrowStartChallenge = imageArrowStartChallenge;
    this.imageButtonClose = imageButtonClose;
    this.imageOnboardingUnderline = imageOnboardingUnderline;
    this.labelOnboardingPointsToGain = labelOnboardingPointsToGain;
    this.labelOnboardingStartChallenge = labelOnboardingStartChallenge;
    this.labelOnboardingTitle = labelOnboardingTitle;
    this.labelTutorialChallengesTimeLimit = labelTutorialChallengesTimeLimit;
    this.labelTutorialChallengesTitle = labelTutorialChallengesTitle;
  }

  /**
   * The subclass stores the model in mViewModel and schedules the views to be rebound from it.
   */
  public abstract void setViewModel(@Nullable ChallengesViewModel viewModel);

  @Nullable
  public ChallengesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutTutorialChallengesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component for the 4-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTutorialChallengesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into root. attachToRoot decides whether the new view
    // is added to root or only takes its layout params.
    return ViewDataBinding.<LayoutTutorialChallengesListBinding>inflateInternal(inflater, R.layout.layout_tutorial_challenges_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTutorialChallengesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached and without any parent's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTutorialChallengesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<LayoutTutorialChallengesListBinding>inflateInternal(inflater, R.layout.layout_tutorial_challenges_list, null, false, component);
  }

  @NonNull
  public static LayoutTutorialChallengesListBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTutorialChallengesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from layout_tutorial_challenges_list.
    return (LayoutTutorialChallengesListBinding)bind(component, view, R.layout.layout_tutorial_challenges_list);
  }
}
