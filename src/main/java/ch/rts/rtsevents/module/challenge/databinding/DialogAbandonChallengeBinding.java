/*
 * Declares the typed binding for the dialog_abandon_challenge layout. It exposes the two material
 * buttons, the guidelines, the time-remaining label and progress bar, the warning text and the
 * controls container as final fields. Its only bindable variable is the colour set, and setColors
 * is left abstract for the implementation to store the value and schedule a rebind. The static
 * factories either inflate a new view tree or attach to an existing one, all through
 * ViewDataBinding with R.layout.dialog_abandon_challenge. The overloads without a component use
 * DataBindingUtil's default.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.model.Colors;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class DialogAbandonChallengeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonContinueChallenge;

  @NonNull
  public final MaterialButton buttonStopChallenge;

  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final Guideline guideContentStart;

  @NonNull
  public final TextView labelChallengeTimeRemaining;

  @NonNull
  public final MaterialTextView labelWarningAbandonChallenge;

  @NonNull
  public final LinearLayout layoutControls;

  @NonNull
  public final ProgressBar progressChallengeTimeRemaining;

  /**
   * getColors returns this as last set. It stays null until setColors runs, and in that case the
   * implementation applies zero colour values.
   */
  @Bindable
  protected Colors mColors;

  /**
   * Receives the child views from the subclass in parameter order and stores them. The local field
   * count goes to ViewDataBinding and is zero in the implementation, since no observable fields
   * are tracked.
   */
  protected DialogAbandonChallengeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonContinueChallenge,
      MaterialButton buttonStopChallenge, Guideline guideContentEnd, Guideline guideContentStart,
      TextView labelChallengeTimeRemaining, MaterialTextView labelWarningAbandonChallenge,
      LinearLayout layoutControls, ProgressBar progressChallengeTimeRemaining) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContinueChallenge = buttonContinueChallenge;
    this.buttonStopChallenge = buttonStopChallenge;
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
    this.labelChallengeTimeRemaining = labelChallengeTimeRemaining;
    this.labelWarningAbandonChallenge = labelWarningAbandonChallenge;
    this.layoutControls = layoutControls;
    this.progressChallengeTimeRemaining = progressChallengeTimeRemaining;
  }

  public abstract void setColors(@Nullable Colors colors);

  @Nullable
  public Colors getColors() {
    return mColors;
  }

  @NonNull
  public static DialogAbandonChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding is returned whether or not the tree is attached to root, and its views are
    // reached through the final fields rather than by id lookups.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAbandonChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAbandonChallengeBinding>inflateInternal(inflater, R.layout.dialog_abandon_challenge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAbandonChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAbandonChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<DialogAbandonChallengeBinding>inflateInternal(inflater, R.layout.dialog_abandon_challenge, null, false, component);
  }

  public static DialogAbandonChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAbandonChallengeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds if the view was inflated from dialog_abandon_challenge.
    return (DialogAbandonChallengeBinding)bind(component, view, R.layout.dialog_abandon_challenge);
  }
}
