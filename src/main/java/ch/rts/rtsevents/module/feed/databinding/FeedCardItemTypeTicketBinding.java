/*
 * Declares the view handles and bindable variables for the ticket feed card layout: two
 * MaterialButtons, a title and a subtitle, plus a FeedCard, a Colors palette and two Control
 * values. Callers get an instance from inflate or bind, which hand
 * R.layout.feed_card_item_type_ticket to ViewDataBinding. They then set the four variables through
 * the abstract setters that a concrete subclass implements. The getters only read back the
 * protected fields those setters store.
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
import ch.rts.rtsevents.service.aws.model.Control;
import ch.rts.rtsevents.service.aws.model.FeedCard;

import com.google.android.material.button.MaterialButton;

public abstract class FeedCardItemTypeTicketBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonBuyOnline;

  @NonNull
  public final MaterialButton buttonBuyTelephone;

  @NonNull
  public final TextView labelCardSubtitle;

  @NonNull
  public final TextView labelCardTitle;

  @Bindable
  protected FeedCard mCard;

  @Bindable
  protected Colors mColors;

  /**
   * The first and second controls are separate variables, each set on its own; either may be null.
   */
  @Bindable
  protected Control mFirstControl;

  @Bindable
  protected Control mSecondControl;

  /**
   * The views arrive already located; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FeedCardItemTypeTicketBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonBuyOnline, MaterialButton buttonBuyTelephone,
      TextView labelCardSubtitle, TextView labelCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBuyOnline = buttonBuyOnline;
    this.buttonBuyTelephone = buttonBuyTelephone;
    this.labelCardSubtitle = labelCardSubtitle;
    this.labelCardTitle = labelCardTitle;
  }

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

  public abstract void setFirstControl(@Nullable Control firstControl);

  @Nullable
  public Control getFirstControl() {
    return mFirstControl;
  }

  public abstract void setSecondControl(@Nullable Control secondControl);

  @Nullable
  public Control getSecondControl() {
    return mSecondControl;
  }

  @NonNull
  public static FeedCardItemTypeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument form, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedCardItemTypeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedCardItemTypeTicketBinding>inflateInternal(inflater, R.layout.feed_card_item_type_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FeedCardItemTypeTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedCardItemTypeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root has no layout params from a
    // parent.
    return ViewDataBinding.<FeedCardItemTypeTicketBinding>inflateInternal(inflater, R.layout.feed_card_item_type_ticket, null, false, component);
  }

  public static FeedCardItemTypeTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedCardItemTypeTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from the ticket layout instead of inflating a new one.
    return (FeedCardItemTypeTicketBinding)bind(component, view, R.layout.feed_card_item_type_ticket);
  }
}
