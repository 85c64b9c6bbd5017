/*
 * Declares the typed binding for control_item_image. It exposes no view fields and carries two
 * variables, a Colors and a Control, whose setters the implementing subclass supplies. Static
 * inflate and bind helpers create an instance or attach one to a view, using the default binding
 * component unless one is passed.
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

/**
 * The local field count is passed through unchanged; the view references live only in the
 * subclass.
 */
public abstract class ControlItemImageBinding extends ViewDataBinding {
  /**
   * The getters return these fields directly, so they show the last value set even before a
   * binding pass has run.
   */
  @Bindable
  protected Colors mColors;

  @Bindable
  protected Control mControl;

  protected ControlItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setColors(@Nullable Colors colors);

  @Nullable
  public Colors getColors() {
    return mColors;
  }

  public abstract void setControl(@Nullable Control control);

  @Nullable
  public Control getControl() {
    return mControl;
  }

  @NonNull
  public static ControlItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControlItemImageBinding>inflateInternal(inflater, R.layout.control_item_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy.
   */
  @NonNull
  public static ControlItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControlItemImageBinding>inflateInternal(inflater, R.layout.control_item_image, null, false, component);
  }

  public static ControlItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for an already inflated view by this layout id and casts the result.
   */
  @Deprecated
  public static ControlItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControlItemImageBinding)bind(component, view, R.layout.control_item_image);
  }
}
