/*
 * Declares the binding type for the timeline_item_card_epilogue layout. It exposes ten views as
 * final public fields: a bonus button, containers, guides, a background image, two labels, a top
 * mask and an underline view. It also holds a card and a colour palette as bindable inputs, each
 * with a getter and an abstract setter. The static inflate and bind factories pass
 * R.layout.timeline_item_card_epilogue to ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import ch.rts.rtsevents.module.challenge.service.aws.model.Card;
import ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout;

import com.google.android.material.button.MaterialButton;

public abstract class TimelineItemCardEpilogueBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once by the constructor, so it never changes for the
   * life of the binding.
   */
  @NonNull
  public final MaterialButton buttonOpenBonus;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final RoundedFrameLayout containerCardImage;

  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final Guideline guideContentStart;

  @NonNull
  public final AppCompatImageView imageCardBackground;

  @NonNull
  public final TextView labelCardSubtitle;

  @NonNull
  public final TextView labelCardTitle;

  @NonNull
  public final RoundedFrameLayout maskTop;

  @NonNull
  public final View viewCardImageUnderline;

  /**
   * The card and palette are only read by the getters; subclass setters are expected to write them
   * and request a rebind.
   */
  @Bindable
  protected Card mCard;

  @Bindable
  protected ch.rts.rtsevents.module.challenge.model.Colors mColors;

  /**
   * The views are stored exactly as received. Several parameters share a type (the two Guidelines,
   * the two RoundedFrameLayouts and the two TextViews), so passing them in the wrong order still
   * compiles but exposes the wrong view under each name.
   */
  protected TimelineItemCardEpilogueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonOpenBonus, ConstraintLayout cardContainer,
      RoundedFrameLayout containerCardImage, Guideline guideContentEnd,
      Guideline guideContentStart, AppCompatImageView imageCardBackground,
      TextView labelCardSubtitle, TextView labelCardTitle, RoundedFrameLayout maskTop,
      View viewCardImageUnderline) {
    // The local field count goes to ViewDataBinding, which sizes its observer storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOpenBonus = buttonOpenBonus;
    this.cardContainer = cardContainer;
    this.containerCardImage = containerCardImage;
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
    this.imageCardBackground = imageCardBackground;
    this.labelCardSubtitle = labelCardSubtitle;
    this.labelCardTitle = labelCardTitle;
    this.maskTop = maskTop;
    this.viewCardImageUnderline = viewCardImageUnderline;
  }

  /**
   * Implementations must store the card and schedule a rebind for the views to change.
   */
  public abstract void setCard(@Nullable Card Card);

  @Nullable
  public Card getCard() {
    return mCard;
  }

  public abstract void setColors(@Nullable ch.rts.rtsevents.module.challenge.model.Colors Colors);

  @Nullable
  public ch.rts.rtsevents.module.challenge.model.Colors getColors() {
    return mColors;
  }

  @NonNull
  public static TimelineItemCardEpilogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, and attachToParent decides whether the inflated root is added
    // to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineItemCardEpilogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the epilogue layout and returns the binding made for its root.
    return ViewDataBinding.<TimelineItemCardEpilogueBinding>inflateInternal(inflater, R.layout.timeline_item_card_epilogue, parent, attachToParent, component);
  }

  @NonNull
  public static TimelineItemCardEpilogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineItemCardEpilogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form has no parent, so the root is inflated without parent layout params and left
    // detached.
    return ViewDataBinding.<TimelineItemCardEpilogueBinding>inflateInternal(inflater, R.layout.timeline_item_card_epilogue, null, false, component);
  }

  @NonNull
  public static TimelineItemCardEpilogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineItemCardEpilogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an epilogue layout; the returned binding is cast to this type.
    return (TimelineItemCardEpilogueBinding)bind(component, view, R.layout.timeline_item_card_epilogue);
  }
}
