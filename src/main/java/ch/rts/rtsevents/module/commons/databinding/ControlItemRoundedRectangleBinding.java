/*
 * Declares the typed binding for the control_item_rounded_rectangle layout, exposing bindable
 * Colors and Control fields through getters and abstract setters. The setters are implemented
 * elsewhere, so assigning the protected fields directly bypasses whatever rebinding that
 * implementation performs. Instances come from one of the inflate overloads or from bind on an
 * existing view. The overloads that omit the component fill in DataBindingUtil's default component
 * before delegating to the component-taking variants.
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

public abstract class ControlItemRoundedRectangleBinding extends ViewDataBinding {
  @Bindable
  protected Colors mColors;

  /**
   * Read by the implementing subclass during rebinding. Set it through setControl rather than
   * directly so the change is picked up.
   */
  @Bindable
  protected Control mControl;

  protected ControlItemRoundedRectangleBinding(Object _bindingComponent, View _root,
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
  public static ControlItemRoundedRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlItemRoundedRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ControlItemRoundedRectangleBinding>inflateInternal(inflater, R.layout.control_item_rounded_rectangle, root, attachToRoot, component);
  }

  @NonNull
  public static ControlItemRoundedRectangleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlItemRoundedRectangleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControlItemRoundedRectangleBinding>inflateInternal(inflater, R.layout.control_item_rounded_rectangle, null, false, component);
  }

  @NonNull
  public static ControlItemRoundedRectangleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlItemRoundedRectangleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from control_item_rounded_rectangle, and casts the looked-up binding
    // to this type.
    return (ControlItemRoundedRectangleBinding)bind(component, view, R.layout.control_item_rounded_rectangle);
  }
}
