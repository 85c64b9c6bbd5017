/*
 * Declares the view fields, the bindable Colors, Card and CardHandler variables and the static
 * inflate and bind entry points for the timeline_item_card_news layout. Callers hold this abstract
 * type, while TimelineItemCardNewsBindingImpl supplies the setters and the logic that pushes the
 * variables into the views. The setters fill the protected fields, which the getters read and the
 * subclass's binding pass uses.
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
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.challenge.service.aws.model.Card;
import ch.rts.rtsevents.module.challenge.view.timeline.CardHandler;
import ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout;

/**
 * Exposes the views that code outside needs as public final fields, set once in the constructor.
 */
public abstract class TimelineItemCardNewsBinding extends ViewDataBinding {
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
  public final RoundedFrameLayout layoutIconCardInfo;

  // variables
  @Bindable
  protected Colors mColors;
  @Bindable
  protected Card mCard;
  @Bindable
  protected CardHandler mHandler;

  /**
   * Each implementation stores the value, marks its dirty bit and requests a rebind.
   */
  public abstract void setCard(@Nullable Card card);

  public abstract void setColors(@Nullable Colors Colors);

  public abstract void setHandler(@Nullable CardHandler CardHandler);

  /**
   * Returns the value last given to setColors, or null if none has been set.
   */
  @Nullable
  public Colors getColors() {
    return mColors;
  }

  @Nullable
  public Card getCard() {
    return mCard;
  }

  @Nullable
  public CardHandler getHandler() {
    return mHandler;
  }

  /**
   * Receives views that the subclass has already found in the inflated layout. _localFieldCount is
   * the number of observable fields that the binding watches.
   */
  protected TimelineItemCardNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideContentEnd, Guideline guideContentStart, AppCompatImageView imageCardBackground,
      TextView labelCardSubtitle, TextView labelCardTitle, RoundedFrameLayout layoutIconCardInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
    this.imageCardBackground = imageCardBackground;
    this.labelCardSubtitle = labelCardSubtitle;
    this.labelCardTitle = labelCardTitle;
    this.layoutIconCardInfo = layoutIconCardInfo;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root supplies only the layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static TimelineItemCardNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineItemCardNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates timeline_item_card_news and returns the binding object that the
    // data binding library creates for that layout.
    return ViewDataBinding.<TimelineItemCardNewsBinding>inflateInternal(inflater, R.layout.timeline_item_card_news, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static TimelineItemCardNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is unattached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimelineItemCardNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, which keeps the inflated card detached.
    return ViewDataBinding.<TimelineItemCardNewsBinding>inflateInternal(inflater, R.layout.timeline_item_card_news, null, false, bindingComponent);
  }

  /**
   * The view must be the root inflated from timeline_item_card_news; the default component is
   * used.
   */
  public static TimelineItemCardNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TimelineItemCardNewsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the library's binding for that layout id to this type.
    return (TimelineItemCardNewsBinding)bind(bindingComponent, view, R.layout.timeline_item_card_news);
  }
}
