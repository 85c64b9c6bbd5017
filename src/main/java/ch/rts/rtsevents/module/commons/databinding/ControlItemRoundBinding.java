/*
 * Declares the typed binding for the control_item_round layout, with bindable Colors and Control
 * fields read by plain getters and written by abstract setters. The concrete subclass implements
 * the setters so it can flag changes and redraw. Instances come from inflating the layout or from
 * binding an already inflated view. The overloads without a component pass DataBindingUtil's
 * default component to the component-taking variants.
 */
package ch.rts.rtsevents.module.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.commons.R;
import ch.rts.rtsevents.module.commons.model.Colors;
import ch.rts.rtsevents.service.aws.model.Control;

public abstract class ControlItemRoundBinding extends ViewDataBinding {
  @Bindable
  protected Colors mColors;

  /**
   * The subclass reads this value's icon URL and title while rebinding. A null control makes both
   * read as null.
   */
  @Bindable
  protected Control mControl;

  protected ControlItemRoundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setColors(Colors colors);

  public Colors getColors() {
    return mColors;
  }

  public abstract void setControl(Control control);

  public Control getControl() {
    return mControl;
  }

  @NonNull
  public static ControlItemRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlItemRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ControlItemRoundBinding>inflateInternal(inflater, R.layout.control_item_round, root, attachToRoot, component);
  }

  @NonNull
  public static ControlItemRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlItemRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControlItemRoundBinding>inflateInternal(inflater, R.layout.control_item_round, null, false, component);
  }

  @NonNull
  public static ControlItemRoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlItemRoundBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from control_item_round, and casts the looked-up binding to this
    // type.
    return (ControlItemRoundBinding)bind(component, view, R.layout.control_item_round);
  }
}
