/*
 * Defines the binding for the challenge card layout. It holds the layout's title and subtitle
 * TextViews and the bindable card and colors values, and leaves both setters to a concrete
 * subclass that records each change and reapplies it to the views. Callers get an instance from
 * inflate, which builds the feed_card_item_challenge layout, or from bind, which wraps a view
 * already inflated from it. The getters return whatever the setters last stored.
 */
package ch.rts.rtsevents.module.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.commons.model.Colors;
import ch.rts.rtsevents.module.feed.R;
import ch.rts.rtsevents.service.aws.model.FeedCard;

public abstract class FeedCardItemChallengeBinding extends ViewDataBinding {
  @NonNull
  public final TextView labelCardSubtitle;

  @NonNull
  public final TextView labelCardTitle;

  /**
   * Holds the last card passed to setCard and stays null until then; getCard returns it as stored.
   */
  @Bindable
  protected FeedCard mCard;

  @Bindable
  protected Colors mColors;

  protected FeedCardItemChallengeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelCardSubtitle, TextView labelCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelCardSubtitle = labelCardSubtitle;
    this.labelCardTitle = labelCardTitle;
  }

  /**
   * Implementations store the card, mark it as changed and schedule a rebind instead of touching
   * the views at once.
   */
  public abstract void setCard(@Nullable FeedCard card);

  @Nullable
  public FeedCard getCard() {
    return mCard;
  }

  public abstract void setColors(@Nullable Colors colors);

  @Nullable
  public Colors getColors() {
    return mColors;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
   * supplies layout parameters and the caller must add the returned root view itself.
   */
  @NonNull
  public static FeedCardItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedCardItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedCardItemChallengeBinding>inflateInternal(inflater, R.layout.feed_card_item_challenge, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container until it is added
   * to one.
   */
  @NonNull
  public static FeedCardItemChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedCardItemChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedCardItemChallengeBinding>inflateInternal(inflater, R.layout.feed_card_item_challenge, null, false, component);
  }

  /**
   * The view must be the root of a feed_card_item_challenge layout, since that layout id is what
   * bind is asked to match.
   */
  public static FeedCardItemChallengeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedCardItemChallengeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FeedCardItemChallengeBinding)bind(component, view, R.layout.feed_card_item_challenge);
  }
}
