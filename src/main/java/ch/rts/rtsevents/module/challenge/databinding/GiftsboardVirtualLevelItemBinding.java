/*
 * Abstract binding for the giftsboard_virtual_level_item layout. It holds the layout's two
 * guidelines, the gift image and the title, score and description labels, plus four bindable
 * variables: level, a locked flag, the virtual gift and colors. A subclass provides the setters.
 * Instances come from the inflate overloads, which inflate the layout by resource ID, or from bind
 * on an existing view; overloads without a component use DataBindingUtil's default one.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.challenge.service.aws.model.Gift;
import ch.rts.rtsevents.module.challenge.service.aws.model.Level;

/**
 * View fields are final and filled once by the constructor from the views the subclass maps out of
 * the layout.
 */
public abstract class GiftsboardVirtualLevelItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final Guideline guideContentStart;

  @NonNull
  public final AppCompatImageView imageVirtualGift;

  @NonNull
  public final TextView labelLevelDescription;

  @NonNull
  public final TextView labelLevelScore;

  @NonNull
  public final TextView labelLevelTitle;

  /**
   * Holds the level variable; the subclass reads it for title, score and description text.
   */
  @Bindable
  protected Level mLevel;

  /**
   * A primitive, so it starts false and getIsLevelLocked never returns null.
   */
  @Bindable
  protected boolean mIsLevelLocked;

  /**
   * Holds the virtual gift, which the subclass uses for the image URL.
   */
  @Bindable
  protected Gift mVirtualGift;

  /**
   * Holds the colors variable that the subclass reads when it sets view colors.
   */
  @Bindable
  protected Colors mColors;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument is stored in the field
   * of the same position, so callers must keep this order.
   */
  protected GiftsboardVirtualLevelItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideContentEnd, Guideline guideContentStart,
      AppCompatImageView imageVirtualGift, TextView labelLevelDescription,
      TextView labelLevelScore, TextView labelLevelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
    this.imageVirtualGift = imageVirtualGift;
    this.labelLevelDescription = labelLevelDescription;
    this.labelLevelScore = labelLevelScore;
    this.labelLevelTitle = labelLevelTitle;
  }

  public abstract void setLevel(@Nullable Level level);

  @Nullable
  public Level getLevel() {
    return mLevel;
  }

  /**
   * Abstract so the subclass can mark the flag dirty and schedule a rebind.
   */
  public abstract void setIsLevelLocked(boolean isLevelLocked);

  public boolean getIsLevelLocked() {
    return mIsLevelLocked;
  }

  public abstract void setVirtualGift(@Nullable Gift virtualGift);

  @Nullable
  public Gift getVirtualGift() {
    return mVirtualGift;
  }

  public abstract void setColors(@Nullable Colors colors);

  @Nullable
  public Colors getColors() {
    return mColors;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which is null unless one was set.
   */
  @NonNull
  public static GiftsboardVirtualLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GiftsboardVirtualLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<GiftsboardVirtualLevelItemBinding>inflateInternal(inflater, R.layout.giftsboard_virtual_level_item, root, attachToRoot, component);
  }

  @NonNull
  public static GiftsboardVirtualLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GiftsboardVirtualLevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the view gets no container layout params.
    return ViewDataBinding.<GiftsboardVirtualLevelItemBinding>inflateInternal(inflater, R.layout.giftsboard_virtual_level_item, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static GiftsboardVirtualLevelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GiftsboardVirtualLevelItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the binding returned for this layout ID to this type.
    return (GiftsboardVirtualLevelItemBinding)bind(component, view, R.layout.giftsboard_virtual_level_item);
  }
}
