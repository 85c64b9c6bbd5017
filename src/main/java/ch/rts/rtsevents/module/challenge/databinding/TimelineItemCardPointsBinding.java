/*
 * Holds typed references to the views of the timeline_item_card_points layout and the card and
 * colors values shown in them, and offers static factories that either inflate that layout or
 * attach to a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component on to their deprecated counterparts, which hand the layout
 * id to ViewDataBinding. The setters are left to a subclass, so assigning card or colors goes
 * through code that schedules a rebind, while the getters only return whatever was last stored.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.challenge.service.aws.model.Card;

public abstract class TimelineItemCardPointsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardContainer;

  @NonNull
  public final TextView labelCardSubtitle;

  @NonNull
  public final TextView labelCardTitle;

  /**
   * Null until setCard is first called; getCard returns the stored reference as is, including
   * null.
   */
  @Bindable
  protected Card mCard;

  @Bindable
  protected Colors mColors;

  protected TimelineItemCardPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardContainer, TextView labelCardSubtitle, TextView labelCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.labelCardSubtitle = labelCardSubtitle;
    this.labelCardTitle = labelCardTitle;
  }

  /**
   * The implementing setter does not touch the views directly; it marks the card as changed and
   * requests a rebind, so the labels change on a later binding pass.
   */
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
   * When attachToRoot is true the inflated layout is added to root, following LayoutInflater's
   * rules; root may be null only when attachToRoot is false.
   */
  @NonNull
  public static TimelineItemCardPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineItemCardPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TimelineItemCardPointsBinding>inflateInternal(inflater, R.layout.timeline_item_card_points, root, attachToRoot, component);
  }

  @NonNull
  public static TimelineItemCardPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineItemCardPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a container itself.
    return ViewDataBinding.<TimelineItemCardPointsBinding>inflateInternal(inflater, R.layout.timeline_item_card_points, null, false, component);
  }

  /**
   * The view is expected to be the root view inflated from timeline_item_card_points, since the
   * layout id passed on is fixed.
   */
  @NonNull
  public static TimelineItemCardPointsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineItemCardPointsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimelineItemCardPointsBinding)bind(component, view, R.layout.timeline_item_card_points);
  }
}
