/*
 * Declares the binding for one giftsboard level row: five view references taken from the inflated
 * layout, two bindable inputs (a Level and a Colors palette) and static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the giftsboard_default_level_item layout,
 * and DataBindingUtil's default component is used when none is passed. bind wraps a view of that
 * layout that has already been inflated. Concrete subclasses implement setLevel and setColors,
 * which store the values that getLevel and getColors return and schedule the view updates.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.challenge.service.aws.model.Level;

public abstract class GiftsboardDefaultLevelItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gifts;

  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final Guideline guideContentStart;

  @NonNull
  public final TextView labelLevelScore;

  @NonNull
  public final TextView labelLevelTitle;

  @Bindable
  protected Level mLevel;

  @Bindable
  protected Colors mColors;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments must all come from the
   * same inflated layout so that the final fields point into one hierarchy.
   */
  protected GiftsboardDefaultLevelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView gifts, Guideline guideContentEnd, Guideline guideContentStart,
      TextView labelLevelScore, TextView labelLevelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gifts = gifts;
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
    this.labelLevelScore = labelLevelScore;
    this.labelLevelTitle = labelLevelTitle;
  }

  /**
   * Implementations keep the value in mLevel, so getLevel returns whatever was last passed here,
   * null included.
   */
  public abstract void setLevel(@Nullable Level level);

  @Nullable
  public Level getLevel() {
    return mLevel;
  }

  /**
   * Implementations keep the value in mColors, so getColors returns the last palette passed here,
   * or null.
   */
  public abstract void setColors(@Nullable Colors colors);

  @Nullable
  public Colors getColors() {
    return mColors;
  }

  @NonNull
  public static GiftsboardDefaultLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftsboardDefaultLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftsboardDefaultLevelItemBinding>inflateInternal(inflater, R.layout.giftsboard_default_level_item, root, attachToRoot, component);
  }

  @NonNull
  public static GiftsboardDefaultLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GiftsboardDefaultLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and without parent layout parameters.
    return ViewDataBinding.<GiftsboardDefaultLevelItemBinding>inflateInternal(inflater, R.layout.giftsboard_default_level_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated giftsboard_default_level_item layout, because the
   * result is cast to this type.
   */
  public static GiftsboardDefaultLevelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GiftsboardDefaultLevelItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GiftsboardDefaultLevelItemBinding)bind(component, view, R.layout.giftsboard_default_level_item);
  }
}
