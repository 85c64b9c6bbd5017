/*
 * Declares the bound views and the two bindable variables of the image-text-icon card layout, plus
 * static factories that inflate or bind that layout. Concrete subclasses implement setCard and
 * setColors; the getters here only return the stored fields. Each factory routes to
 * ViewDataBinding with R.layout.feed_card_item_teaser_with_image_text_icon, and the overloads
 * without a component pass DataBindingUtil's default component.
 */
package ch.rts.rtsevents.module.feed.databinding;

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

import ch.rts.rtsevents.module.commons.model.Colors;
import ch.rts.rtsevents.module.feed.R;
import ch.rts.rtsevents.service.aws.model.FeedCard;

@SuppressWarnings("unchecked")
public abstract class FeedCardItemTeaserWithImageTextIconBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageCardIcon;

  @NonNull
  public final AppCompatImageView imageCardMedia;

  @NonNull
  public final TextView labelCardSubtitle;

  @NonNull
  public final TextView labelCardTitle;

  @Bindable
  protected FeedCard mCard;

  @Bindable
  protected Colors mColors;

  /**
   * The subclass passes the views it pulled from the mapped array. This constructor just stores
   * them as public final fields.
   */
  protected FeedCardItemTeaserWithImageTextIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageCardIcon, AppCompatImageView imageCardMedia,
      TextView labelCardSubtitle, TextView labelCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCardIcon = imageCardIcon;
    this.imageCardMedia = imageCardMedia;
    this.labelCardSubtitle = labelCardSubtitle;
    this.labelCardTitle = labelCardTitle;
  }

  public abstract void setCard(@Nullable FeedCard card);

  @Nullable
  public FeedCard getCard() {
    return mCard;
  }

  public abstract void setColors(@Nullable Colors colors);

  @Nullable
  public Colors getColors() {
    return mColors;
  }

  /**
   * Inflates into root using the default component. With attachToRoot false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FeedCardItemTeaserWithImageTextIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedCardItemTeaserWithImageTextIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and returns its binding. The component is forwarded as is and may
    // be null.
    return ViewDataBinding.<FeedCardItemTeaserWithImageTextIconBinding>inflateInternal(inflater, R.layout.feed_card_item_teaser_with_image_text_icon, root, attachToRoot, component);
  }

  @NonNull
  public static FeedCardItemTeaserWithImageTextIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, for callers that attach the view themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedCardItemTeaserWithImageTextIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedCardItemTeaserWithImageTextIconBinding>inflateInternal(inflater, R.layout.feed_card_item_teaser_with_image_text_icon, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  @NonNull
  public static FeedCardItemTeaserWithImageTextIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedCardItemTeaserWithImageTextIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so a view from a different layout fails here at the cast.
    return (FeedCardItemTeaserWithImageTextIconBinding)bind(component, view, R.layout.feed_card_item_teaser_with_image_text_icon);
  }
}
