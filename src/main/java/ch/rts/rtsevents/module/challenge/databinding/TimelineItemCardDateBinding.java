/*
 * Declares the binding type for the timeline_item_card_date layout. It holds a card and a colour
 * palette as bindable inputs, each with a getter and an abstract setter that a subclass
 * implements. The static inflate and bind factories pass the layout id to ViewDataBinding. It
 * exposes no views as fields, so callers reach the layout only through the binding root.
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
import ch.rts.rtsevents.module.challenge.service.aws.model.Card;

public abstract class TimelineItemCardDateBinding extends ViewDataBinding {
  /**
   * These bindable inputs are returned as they are by the getters and written only by the subclass
   * setters.
   */
  @Bindable
  protected Card mCard;

  @Bindable
  protected ch.rts.rtsevents.module.challenge.model.Colors mColors;

  /**
   * No views are passed, so any view this layout binds must be kept by the subclass itself.
   */
  protected TimelineItemCardDateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the card and schedule a rebind so the views pick it up.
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
  public static TimelineItemCardDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The overload without a component uses DataBindingUtil's default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineItemCardDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.timeline_item_card_date, optionally under parent, and
    // returns its binding.
    return ViewDataBinding.<TimelineItemCardDateBinding>inflateInternal(inflater, R.layout.timeline_item_card_date, parent, attachToParent, component);
  }

  @NonNull
  public static TimelineItemCardDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineItemCardDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form has no parent, so the root gets no parent layout params and stays detached.
    return ViewDataBinding.<TimelineItemCardDateBinding>inflateInternal(inflater, R.layout.timeline_item_card_date, null, false, component);
  }

  @NonNull
  public static TimelineItemCardDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineItemCardDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the result is cast to this type.
    return (TimelineItemCardDateBinding)bind(component, view, R.layout.timeline_item_card_date);
  }
}
