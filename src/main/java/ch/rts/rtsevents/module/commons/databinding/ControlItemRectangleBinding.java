/*
 * Declares the typed binding for the control_item_rectangle layout, carrying the same bindable
 * Colors and Control pair as the other control item bindings. Getters read the protected fields
 * directly. The abstract setters leave dirty marking and rebinding to the concrete subclass.
 * Callers get an instance by inflating the layout or by binding an already inflated view.
 * Overloads without a component supply DataBindingUtil's default component and forward to the
 * component-taking variants.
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

public abstract class ControlItemRectangleBinding extends ViewDataBinding {
  @Bindable
  protected Colors mColors;

  /**
   * Null until setControl is called. The subclass reads its title and icon URL when rebinding, so
   * a null control makes both read as null.
   */
  @Bindable
  protected Control mControl;

  protected ControlItemRectangleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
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
  public static ControlItemRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlItemRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ControlItemRectangleBinding>inflateInternal(inflater, R.layout.control_item_rectangle, root, attachToRoot, component);
  }

  @NonNull
  public static ControlItemRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlItemRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller must add it.
    return ViewDataBinding.<ControlItemRectangleBinding>inflateInternal(inflater, R.layout.control_item_rectangle, null, false, component);
  }

  @NonNull
  public static ControlItemRectangleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlItemRectangleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControlItemRectangleBinding)bind(component, view, R.layout.control_item_rectangle);
  }
}
