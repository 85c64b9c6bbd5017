/*
 * Declares the typed binding for the control_item_plain layout, holding a bindable Colors and
 * Control pair behind getters and abstract setters. The concrete subclass implements the setters
 * so it can mark what changed and redraw. Callers get an instance either by inflating the layout
 * or by binding a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component on to the component-taking variants, which hand the layout
 * id to ViewDataBinding.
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

public abstract class ControlItemPlainBinding extends ViewDataBinding {
  /**
   * Holds the palette applied to the button. Change it only through setColors, because writing the
   * field directly sets no dirty bit and the view is not redrawn.
   */
  @Bindable
  protected Colors mColors;

  @Bindable
  protected Control mControl;

  protected ControlItemPlainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the concrete binding can set its dirty bit and schedule a rebind along with
   * storing the value.
   */
  public abstract void setColors(Colors colors);

  public Colors getColors() {
    return mColors;
  }

  public abstract void setControl(Control control);

  public Control getControl() {
    return mControl;
  }

  @NonNull
  public static ControlItemPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlItemPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Passing root with attachToRoot false gives the view the parent's layout params without
    // adding it to the parent.
    return ViewDataBinding.<ControlItemPlainBinding>inflateInternal(inflater, R.layout.control_item_plain, root, attachToRoot, component);
  }

  @NonNull
  public static ControlItemPlainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlItemPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControlItemPlainBinding>inflateInternal(inflater, R.layout.control_item_plain, null, false, component);
  }

  @NonNull
  public static ControlItemPlainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlItemPlainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControlItemPlainBinding)bind(component, view, R.layout.control_item_plain);
  }
}
