/*
 * Declares the binding for a single calendar day item, holding two bindable inputs: a
 * MapCalendarDay and a Colors object from commons.model, a different type from the map.model
 * Colors used by the place card. It exposes no view fields, so a subclass that implements the
 * abstract setters must reach its views itself. The static inflate and bind helpers all resolve
 * through the map_calendar_day_item layout.
 */
package ch.rts.rtsevents.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.R;
import ch.rts.rtsevents.module.commons.model.Colors;
import ch.rts.rtsevents.module.map.model.MapCalendarDay;

public abstract class MapCalendarDayItemBinding extends ViewDataBinding {
  /**
   * Both fields are written only by the subclass setters and stay null until those setters are
   * called.
   */
  @Bindable
  protected MapCalendarDay mDay;

  @Bindable
  protected Colors mColors;

  /**
   * Only the local field count is passed up, because this layout exposes no view references.
   */
  protected MapCalendarDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDay(@Nullable MapCalendarDay day);

  @Nullable
  public MapCalendarDay getDay() {
    return mDay;
  }

  public abstract void setColors(@Nullable Colors colors);

  @Nullable
  public Colors getColors() {
    return mColors;
  }

  @NonNull
  public static MapCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MapCalendarDayItemBinding)ViewDataBinding.<MapCalendarDayItemBinding>inflateInternal(inflater, R.layout.map_calendar_day_item, root, attachToRoot, component);
  }

  @NonNull
  public static MapCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MapCalendarDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must attach the returned root
    // view.
    return (MapCalendarDayItemBinding)ViewDataBinding.<MapCalendarDayItemBinding>inflateInternal(inflater, R.layout.map_calendar_day_item, null, false, component);
  }

  public static MapCalendarDayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapCalendarDayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from map_calendar_day_item.
    return (MapCalendarDayItemBinding)bind(component, view, R.layout.map_calendar_day_item);
  }
}
