/*
 * Holds typed references to the thirteen views of the timeline_item_card_victory_photo layout,
 * plus three bindable values: the card shown, its colors and a CardHandler. The inflate and bind
 * factories mirror the points card, defaulting the binding component and passing this layout's id
 * to ViewDataBinding. The setters are left to a subclass, which marks each change for a later
 * binding pass; the handler is stored so that a click on the open-bonus button can be routed to it
 * with the current card.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class TimelineItemCardVictoryPhotoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonOpenBonus;

  @NonNull
  public final ConstraintLayout cardContainer;

  /**
   * The two guidelines and the container are exposed only as view references; no card or colors
   * value is bound to them.
   */
  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final Guideline guideContentStart;

  @NonNull
  public final ImageView imageBonus;

  @NonNull
  public final AppCompatImageView imageCardBackground;

  @NonNull
  public final TextView labelBonusDescription;

  @NonNull
  public final TextView labelBonusUnlocked;

  @NonNull
  public final TextView labelCardLine1;

  @NonNull
  public final TextView labelCardSubtitle;

  @NonNull
  public final TextView labelCardTitle;

  @NonNull
  public final RoundedFrameLayout layoutIconCardQuiz;

  @NonNull
  public final RoundedFrameLayout layoutImageCardBackground;

  @Bindable
  protected Card mCard;

  @Bindable
  protected Colors mColors;

  /**
   * Stored rather than captured by a listener, so the click path can read whichever handler is
   * current at the moment of the click.
   */
  @Bindable
  protected CardHandler mHandler;

  /**
   * The view parameters must keep this order, because the implementation passes its bindings-array
   * entries positionally; each one is assigned exactly once into a final field.
   */
  protected TimelineItemCardVictoryPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonOpenBonus, ConstraintLayout cardContainer,
      Guideline guideContentEnd, Guideline guideContentStart, ImageView imageBonus,
      AppCompatImageView imageCardBackground, TextView labelBonusDescription,
      TextView labelBonusUnlocked, TextView labelCardLine1, TextView labelCardSubtitle,
      TextView labelCardTitle, RoundedFrameLayout layoutIconCardQuiz,
      RoundedFrameLayout layoutImageCardBackground) {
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
    this.labelCardSubtitle = labelCardSubtitle;
    this.labelCardTitle = labelCardTitle;
    this.layoutIconCardQuiz = layoutIconCardQuiz;
    this.layoutImageCardBackground = layoutImageCardBackground;
  }

  public abstract void setCard(@Nullable Card card);

  @Nullable
  public Card getCard() {
    return mCard;
  }

  public abstract void setColors(@Nullable Colors colors);

  @Nullable
  public Colors getColors() {
    return mColors;
  }

  /**
   * The implementing setter marks the handler as changed but redraws no view, because only the
   * click path reads it.
   */
  public abstract void setHandler(@Nullable CardHandler handler);

  @Nullable
  public CardHandler getHandler() {
    return mHandler;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root, following LayoutInflater's
   * rules; root may be null only when attachToRoot is false.
   */
  @NonNull
  public static TimelineItemCardVictoryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineItemCardVictoryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimelineItemCardVictoryPhotoBinding>inflateInternal(inflater, R.layout.timeline_item_card_victory_photo, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineItemCardVictoryPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineItemCardVictoryPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a container itself.
    return ViewDataBinding.<TimelineItemCardVictoryPhotoBinding>inflateInternal(inflater, R.layout.timeline_item_card_victory_photo, null, false, component);
  }

  @NonNull
  public static TimelineItemCardVictoryPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineItemCardVictoryPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root view inflated from timeline_item_card_victory_photo,
    // since the layout id passed on is fixed.
    return (TimelineItemCardVictoryPhotoBinding)bind(component, view, R.layout.timeline_item_card_victory_photo);
  }
}
