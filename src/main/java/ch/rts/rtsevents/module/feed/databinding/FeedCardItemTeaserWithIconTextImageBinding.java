/*
 * Declares the two views, the two bindable values and the factory methods for the teaser card
 * layout with icon, text and image. Subclasses implement setColors and setCard, and they must
 * store into mColors and mCard, because getColors and getCard only return those fields. inflate
 * builds a new tree from feed_card_item_teaser_with_icon_text_image, while bind wraps a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FeedCardItemTeaserWithIconTextImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageCardMedia;

  @NonNull
  public final TextView labelCardTitle;

  @Bindable
  protected Colors mColors;

  @Bindable
  protected FeedCard mCard;

  /**
   * Receives views the subclass has already resolved. The local field count tells the base class
   * how many observable fields it tracks.
   */
  protected FeedCardItemTeaserWithIconTextImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageCardMedia, TextView labelCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCardMedia = imageCardMedia;
    this.labelCardTitle = labelCardTitle;
  }

  /**
   * Implementations must assign mColors, otherwise getColors keeps returning the previous value.
   */
  public abstract void setColors(@Nullable Colors colors);

  @Nullable
  public Colors getColors() {
    return mColors;
  }

  /**
   * Implementations must assign mCard so that getCard reflects the last value set.
   */
  public abstract void setCard(@Nullable FeedCard card);

  @Nullable
  public FeedCard getCard() {
    return mCard;
  }

  @NonNull
  public static FeedCardItemTeaserWithIconTextImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedCardItemTeaserWithIconTextImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object _bindingComponent) {
    // inflateInternal inflates the teaser layout and returns its binding, which is cast to this
    // type.
    return (FeedCardItemTeaserWithIconTextImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feed_card_item_teaser_with_icon_text_image, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static FeedCardItemTeaserWithIconTextImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedCardItemTeaserWithIconTextImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
    // With a null parent and attachToRoot false, nothing is attached; the caller adds getRoot() to
    // a parent itself.
    return (FeedCardItemTeaserWithIconTextImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.feed_card_item_teaser_with_icon_text_image, null, false, _bindingComponent);
  }

  public static FeedCardItemTeaserWithIconTextImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedCardItemTeaserWithIconTextImageBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Wraps an existing view from the teaser layout, casting the returned binding to this type.
    return (FeedCardItemTeaserWithIconTextImageBinding) bind(_bindingComponent, view, R.layout.feed_card_item_teaser_with_icon_text_image);
  }
}
