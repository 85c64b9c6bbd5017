/*
 * Declares the binding type for R.layout.layout_tutorial_timeline: public view fields for the
 * tutorial arrows, labels, groups and buttons, plus a bindable Colors variable. Static inflate and
 * bind factories create the instance through ViewDataBinding and cast the result to this type. A
 * concrete subclass supplies setColors and fills the view fields through this constructor.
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
import ch.rts.rtsevents.module.challenge.model.Colors;

import com.google.android.material.button.MaterialButton;

public abstract class LayoutTutorialTimelineBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonDismissTutorial;

  @NonNull
  public final Group groupDashboard;

  @NonNull
  public final Group groupOnboardingTitle;

  @NonNull
  public final Group groupStartChallenges;

  @NonNull
  public final Group groupUserProgression;

  @NonNull
  public final AppCompatImageView imageArrowDashboard;

  @NonNull
  public final AppCompatImageView imageArrowStartChallenges;

  @NonNull
  public final AppCompatImageView imageArrowUserProgression;

  @NonNull
  public final AppCompatImageView imageButtonClose;

  @NonNull
  public final AppCompatImageView imageOnboardingUnderline;

  @NonNull
  public final TextView labelOnboardingDashboard;

  @NonNull
  public final TextView labelOnboardingTitle;

  @NonNull
  public final TextView labelOnboardingUserProgression;

  @NonNull
  public final TextView labelStartChallenges;

  /**
   * Holds the last value passed to setColors and is null until one is set; getColors returns it as
   * is.
   */
  @Bindable
  protected Colors mColors;

  /**
   * Each view reference is assigned once here and never changes; the subclass passes them already
   * cast from its mapped bindings array.
   */
  protected LayoutTutorialTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonDismissTutorial, Group groupDashboard, Group groupOnboardingTitle,
      Group groupStartChallenges, Group groupUserProgression, AppCompatImageView imageArrowDashboard,
      AppCompatImageView imageArrowStartChallenges, AppCompatImageView imageArrowUserProgression,
      AppCompatImageView imageButtonClose, AppCompatImageView imageOnboardingUnderline,
      TextView labelOnboardingDashboard, TextView labelOnboardingTitle, TextView labelOnboardingUserProgression,
      TextView labelStartChallenges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDismissTutorial = buttonDismissTutorial;
    this.groupDashboard = groupDashboard;
    this.groupOnboardingTitle = groupOnboardingTitle;
    this.groupStartChallenges = groupStartChallenges;
    this.groupUserProgression = groupUserProgression;
    this.imageArrowDashboard = imageArrowDashboard;
    this.imageArrowStartChallenges = imageArrowStartChallenges;
    this.imageArrowUserProgression = imageArrowUserProgression;
    this.imageButtonClose = imageButtonClose;
    this.imageOnboardingUnderline = imageOnboardingUnderline;
    this.labelOnboardingDashboard = labelOnboardingDashboard;
    this.labelOnboardingTitle = labelOnboardingTitle;
    this.labelOnboardingUserProgression = labelOnboardingUserProgression;
    this.labelStartChallenges = labelStartChallenges;
  }

  /**
   * Implementations store the value and ask for a rebind, so the views change only when bindings
   * next execute, not during this call.
   */
  public abstract void setColors(@Nullable Colors colors);

  @Nullable
  public Colors getColors() {
    return mColors;
  }

  @NonNull
  public static LayoutTutorialTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads that take no component fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTutorialTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_tutorial_timeline into the given parent and returns
    // the binding attached to the new views.
    return ViewDataBinding.<LayoutTutorialTimelineBinding>inflateInternal(inflater, R.layout.layout_tutorial_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTutorialTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTutorialTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<LayoutTutorialTimelineBinding>inflateInternal(inflater, R.layout.layout_tutorial_timeline, null, false, component);
  }

  public static LayoutTutorialTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTutorialTimelineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from this layout; the cast relies on the layout id
    // passed to the base bind.
    return (LayoutTutorialTimelineBinding)bind(component, view, R.layout.layout_tutorial_timeline);
  }
}
