/*
 * Abstract binding for the giftsboard_level_item_gift_item layout. It keeps final references to
 * the claim button, two guidelines, the gift image, three labels and the rounded image frame, plus
 * three bindable variables (gift, level, colors) whose setters a subclass provides. Callers get an
 * instance from the inflate overloads, which inflate that layout by resource ID, or from bind,
 * which wraps a view already inflated from it. Overloads without a component forward to the
 * component-taking ones with DataBindingUtil's default component. UI code then sets the variables,
 * and the subclass pushes their values into the views.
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
import ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Each view field is final and is set once in the constructor from the views the subclass maps out
 * of the layout.
 */
public abstract class GiftsboardLevelItemGiftItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonClaimReward;

  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final Guideline guideContentStart;

  @NonNull
  public final AppCompatImageView imageGift;

  @NonNull
  public final TextView labelGiftClaimed;

  @NonNull
  public final TextView labelGiftDescription;

  @NonNull
  public final TextView labelGiftNoStock;

  @NonNull
  public final RoundedFrameLayout layoutGiftImage;

  /**
   * Holds the gift variable for getGift; it is written through the subclass's setGift.
   */
  @Bindable
  protected Gift mGift;

  /**
   * Holds the level variable; it is protected so the subclass setter can store into it.
   */
  @Bindable
  protected Level mLevel;

  /**
   * Holds the colors variable that the subclass reads when it sets view colors.
   */
  @Bindable
  protected Colors mColors;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding; the view arguments must arrive in this order, because each is assigned to the
   * field of the same position.
   */
  protected GiftsboardLevelItemGiftItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonClaimReward, Guideline guideContentEnd,
      Guideline guideContentStart, AppCompatImageView imageGift, TextView labelGiftClaimed,
      TextView labelGiftDescription, TextView labelGiftNoStock,
      RoundedFrameLayout layoutGiftImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClaimReward = buttonClaimReward;
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
    this.imageGift = imageGift;
    this.labelGiftClaimed = labelGiftClaimed;
    this.labelGiftDescription = labelGiftDescription;
    this.labelGiftNoStock = labelGiftNoStock;
    this.layoutGiftImage = layoutGiftImage;
  }

  /**
   * Abstract so the subclass decides which dirty bit to raise and whether to request a rebind.
   */
  public abstract void setGift(@Nullable Gift gift);

  @Nullable
  public Gift getGift() {
    return mGift;
  }

  public abstract void setLevel(@Nullable Level level);

  @Nullable
  public Level getLevel() {
    return mLevel;
  }

  public abstract void setColors(@Nullable Colors colors);

  @Nullable
  public Colors getColors() {
    return mColors;
  }

  /**
   * Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null unless
   * one was set.
   */
  @NonNull
  public static GiftsboardLevelItemGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GiftsboardLevelItemGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource ID and returns its binding; with
    // attachToRoot false, the root is used only to supply layout params.
    return ViewDataBinding.<GiftsboardLevelItemGiftItemBinding>inflateInternal(inflater, R.layout.giftsboard_level_item_gift_item, root, attachToRoot, component);
  }

  @NonNull
  public static GiftsboardLevelItemGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GiftsboardLevelItemGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and
    // gets no layout params from a container.
    return ViewDataBinding.<GiftsboardLevelItemGiftItemBinding>inflateInternal(inflater, R.layout.giftsboard_level_item_gift_item, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static GiftsboardLevelItemGiftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static GiftsboardLevelItemGiftItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout ID to this type.
    return (GiftsboardLevelItemGiftItemBinding)bind(component, view, R.layout.giftsboard_level_item_gift_item);
  }
}
