/*
 * Declares the typed view references and bindable variables for the victory-quiz timeline card
 * layout, plus the static entry points that inflate or bind it. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated overloads. Those
 * overloads give the layout id to ViewDataBinding, which returns the binding for the layout. The
 * three setters are abstract, while the getters return the protected mColors, mHandler and mCard
 * fields as stored.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.challenge.service.aws.model.Card;
import ch.rts.rtsevents.module.challenge.view.timeline.CardHandler;
import ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout;

import com.google.android.material.button.MaterialButton;

public abstract class TimelineItemCardVictoryQuizBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonOpenBonus;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final Guideline guideContentStart;

  /**
   * Typed as a plain View, so callers get no image-specific API through this field.
   */
  @NonNull
  public final View imageBonus;

  @NonNull
  public final AppCompatImageView imageCardBackground;

  @NonNull
  public final TextView labelBonusDescription;

  @NonNull
  public final TextView labelBonusUnlocked;

  @NonNull
  public final TextView labelCardLine1;

  @NonNull
  public final TextView labelCardLine2;

  @NonNull
  public final TextView labelCardSubtitle;

  @NonNull
  public final TextView labelCardTitle;

  @NonNull
  public final RoundedFrameLayout layoutIconCardQuiz;

  @NonNull
  public final RoundedFrameLayout layoutImageCardBackground;

  @NonNull
  public final LinearLayout layoutTextLines;

  /**
   * Backing fields for the bindable variables, read back unchanged by the getters below.
   */
  @Bindable
  protected Colors mColors;

  @Bindable
  protected CardHandler mHandler;

  @Bindable
  protected Card mCard;

  /**
   * Receives views that have already been resolved, in this parameter order, and passes the local
   * field count on to ViewDataBinding.
   */
  protected TimelineItemCardVictoryQuizBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonOpenBonus, ConstraintLayout cardContainer,
      Guideline guideContentEnd, Guideline guideContentStart, View imageBonus,
      AppCompatImageView imageCardBackground, TextView labelBonusDescription,
      TextView labelBonusUnlocked, TextView labelCardLine1, TextView labelCardLine2,
      TextView labelCardSubtitle, TextView labelCardTitle,
      RoundedFrameLayout layoutIconCardQuiz, RoundedFrameLayout layoutImageCardBackground,
      LinearLayout layoutTextLines) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOpenBonus = buttonOpenBonus;
    this.cardContainer = cardContainer;
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
    this.imageBonus = imageBonus;
    this.imageCardBackground = imageCardBackground;
    this.labelBonusDescription = labelBonusDescription;
    this.labelBonusUnlocked = labelBonusUnlocked;
    this.labelCardLine1 = labelCardLine1;
    this.labelCardLine2 = labelCardLine2;
    this.labelCardSubtitle = labelCardSubtitle;
    this.labelCardTitle = labelCardTitle;
    this.layoutIconCardQuiz = layoutIconCardQuiz;
    this.layoutImageCardBackground = layoutImageCardBackground;
    this.layoutTextLines = layoutTextLines;
  }

  /**
   * A subclass must implement each setter; the matching getter only reads the stored field.
   */
  public abstract void setColors(@Nullable Colors colors);

  @Nullable
  public Colors getColors() {
    return mColors;
  }

  public abstract void setHandler(@Nullable CardHandler handler);

  @Nullable
  public CardHandler getHandler() {
    return mHandler;
  }

  public abstract void setCard(@Nullable Card card);

  @Nullable
  public Card getCard() {
    return mCard;
  }

  /**
   * Uses the default component; root and attachToRoot keep their usual LayoutInflater meaning.
   */
  @NonNull
  public static TimelineItemCardVictoryQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineItemCardVictoryQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates timeline_item_card_victory_quiz and returns its binding, with the Object-typed
    // component passed straight through.
    return ViewDataBinding.<TimelineItemCardVictoryQuizBinding>inflateInternal(inflater, R.layout.timeline_item_card_victory_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineItemCardVictoryQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineItemCardVictoryQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and its layout params are not resolved
    // against a parent.
    return ViewDataBinding.<TimelineItemCardVictoryQuizBinding>inflateInternal(inflater, R.layout.timeline_item_card_victory_quiz, null, false, component);
  }

  /**
   * Binds a view that has already been inflated instead of inflating a new one.
   */
  public static TimelineItemCardVictoryQuizBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineItemCardVictoryQuizBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks the binding up by layout id; the cast assumes the view was inflated from
    // timeline_item_card_victory_quiz.
    return (TimelineItemCardVictoryQuizBinding)bind(component, view, R.layout.timeline_item_card_victory_quiz);
  }
}
