/*
 * Abstract base for the data binding of the feed_card_item_type_info layout. It holds the two
 * included ControlItemRoundedRectangleBinding children and three bindable values (colors, first
 * control, second control), whose setters a subclass must supply. Every inflate and bind overload
 * ends in ViewDataBinding with this one layout id. The overloads without a component pass
 * DataBindingUtil's default component. The getters only read the protected fields that the
 * subclass setters assign.
 */
package ch.rts.rtsevents.module.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.commons.databinding.ControlItemRoundedRectangleBinding;
import ch.rts.rtsevents.module.commons.model.Colors;
import ch.rts.rtsevents.module.feed.R;
import ch.rts.rtsevents.service.aws.model.Control;

/**
 * Binding for the feed_card_item_type_info layout: two included controls, actionOne and actionTwo,
 * showing the first and the second control of the card.
 */
public abstract class FeedCardItemTypeInfoBinding extends ViewDataBinding {
  @NonNull
  public final ControlItemRoundedRectangleBinding actionOne;

  @NonNull
  public final ControlItemRoundedRectangleBinding actionTwo;

  @Bindable
  protected Colors mColors;

  @Bindable
  protected Control mFirstControl;

  @Bindable
  protected Control mSecondControl;

  protected FeedCardItemTypeInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ControlItemRoundedRectangleBinding actionOne,
      ControlItemRoundedRectangleBinding actionTwo) {
    // The local field count is how many observed fields the subclass tracks; the Impl passes 2,
    // one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionOne = actionOne;
    // The included controls become nested bindings, rebound from this one.
    setContainedBinding(this.actionOne);
    this.actionTwo = actionTwo;
    setContainedBinding(this.actionTwo);
  }

  /**
   * Abstract: in the Impl, the setter stores the value and sets a dirty bit, so the next pass
   * rebinds the card and the includes.
   */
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
  public static FeedCardItemTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedCardItemTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedCardItemTypeInfoBinding>inflateInternal(inflater, R.layout.feed_card_item_type_info, root, attachToRoot, component);
  }

  @NonNull
  public static FeedCardItemTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedCardItemTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FeedCardItemTypeInfoBinding>inflateInternal(inflater, R.layout.feed_card_item_type_info, null, false, component);
  }

  public static FeedCardItemTypeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedCardItemTypeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from feed_card_item_type_info, because the lookup is
    // made with that layout id.
    return (FeedCardItemTypeInfoBinding)bind(component, view, R.layout.feed_card_item_type_info);
  }
}
