/*
 * Declares the binding for the giftsboard header: two image views and a title label from the
 * giftsboard_header_item layout, plus one bindable Colors palette. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, and DataBindingUtil's default component is
 * used when none is passed. bind wraps a view of that layout that has already been inflated. A
 * concrete subclass implements setColors, which stores the palette that getColors returns and
 * schedules the colour updates.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.model.Colors;

public abstract class GiftsboardHeaderItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageIconReward;

  @NonNull
  public final AppCompatImageView imagePolicy;

  @NonNull
  public final TextView labelGiftsboardTitle;

  @Bindable
  protected Colors mColors;

  /**
   * The view arguments must come from one inflated header layout, so that the three final fields
   * share one hierarchy.
   */
  protected GiftsboardHeaderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageIconReward, AppCompatImageView imagePolicy,
      TextView labelGiftsboardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageIconReward = imageIconReward;
    this.imagePolicy = imagePolicy;
    this.labelGiftsboardTitle = labelGiftsboardTitle;
  }

  /**
   * Implementations store the palette in mColors, so getColors returns the last value passed here,
   * including null.
   */
  public abstract void setColors(@Nullable Colors colors);

  @Nullable
  public Colors getColors() {
    return mColors;
  }

  @NonNull
  public static GiftsboardHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftsboardHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftsboardHeaderItemBinding>inflateInternal(inflater, R.layout.giftsboard_header_item, root, attachToRoot, component);
  }

  @NonNull
  public static GiftsboardHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftsboardHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftsboardHeaderItemBinding>inflateInternal(inflater, R.layout.giftsboard_header_item, null, false, component);
  }

  public static GiftsboardHeaderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftsboardHeaderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GiftsboardHeaderItemBinding)bind(component, view, R.layout.giftsboard_header_item);
  }
}
