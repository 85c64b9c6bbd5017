/*
 * Declares the binding for the map_tab_items_default_item layout. It exposes three views to
 * callers, holds a bindable palette, image url and styled title, leaves the setters to a subclass,
 * and offers static inflate and bind factories. Callers set colors, image and title, and the
 * subclass applies them to the views. The factories all end in ViewDataBinding.inflateInternal or
 * bind with R.layout.map_tab_items_default_item, and the overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package ch.rts.rtsevents.module.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.R;
import ch.rts.rtsevents.module.map.model.Colors;

public abstract class MapTabItemsDefaultItemBinding extends ViewDataBinding {
  /**
   * These view fields are public so callers can reach them directly; the subclass supplies them in
   * its super call and also binds styling to them.
   */
  @NonNull
  public final AppCompatImageView imageGoTo;

  @NonNull
  public final AppCompatImageView itemImage;

  @NonNull
  public final View viewShowCase;

  @Bindable
  protected Colors mColors;

  /**
   * mImage is a string that the subclass hands to bindImageUrl, and mTitle keeps its span styling.
   */
  @Bindable
  protected String mImage;

  @Bindable
  protected SpannableString mTitle;

  /**
   * Stores the three views before the subclass clears their tags and runs its first invalidation.
   */
  protected MapTabItemsDefaultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageGoTo,
      AppCompatImageView itemImage, View viewShowCase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageGoTo = imageGoTo;
    this.itemImage = itemImage;
    this.viewShowCase = viewShowCase;
  }

  public abstract void setColors(@Nullable Colors colors);

  @Nullable
  public Colors getColors() {
    return mColors;
  }

  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  public abstract void setTitle(@Nullable SpannableString title);

  @Nullable
  public SpannableString getTitle() {
    return mTitle;
  }

  
  public static MapTabItemsDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  
  public static MapTabItemsDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<MapTabItemsDefaultItemBinding>inflateInternal(inflater, R.layout.map_tab_items_default_item, root, attachToRoot, bindingComponent);
  }

  
  public static MapTabItemsDefaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  
  public static MapTabItemsDefaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<MapTabItemsDefaultItemBinding>inflateInternal(inflater, R.layout.map_tab_items_default_item, null, false, bindingComponent);
  }

  
  public static MapTabItemsDefaultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  
  public static MapTabItemsDefaultItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view was inflated from map_tab_items_default_item.
    return (MapTabItemsDefaultItemBinding)bind(bindingComponent, view, R.layout.map_tab_items_default_item);
  }
}
