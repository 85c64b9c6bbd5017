/*
 * Declares the view handles and bindable variables for the news feed card layout, along with the
 * static entry points that inflate or bind that layout. Callers get an instance from inflate or
 * bind, which pass R.layout.feed_card_item_type_news to ViewDataBinding. They then supply a
 * FeedCard, a Colors palette and an AppImage through the abstract setters. Concrete subclasses
 * implement those setters: they store the values in the protected fields that the getters read
 * back, then push them to the views.
 */
package ch.rts.rtsevents.module.feed.databinding;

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

import ch.rts.rtsevents.module.commons.model.Colors;
import ch.rts.rtsevents.module.feed.R;
import ch.rts.rtsevents.service.aws.model.AppImage;
import ch.rts.rtsevents.service.aws.model.FeedCard;

public abstract class FeedCardItemTypeNewsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final Guideline guideContentStart;

  @NonNull
  public final View imageCardMedia;

  @NonNull
  public final TextView labelCardSubtitle;

  @NonNull
  public final TextView labelCardTitle;

  /**
   * Holds the card last passed to setCard. It is null until a card is set, and getCard returns
   * this field as it is.
   */
  @Bindable
  protected FeedCard mCard;

  @Bindable
  protected Colors mColors;

  @Bindable
  protected AppImage mAppImage;

  /**
   * Receives views that a subclass has already located. _localFieldCount goes to ViewDataBinding
   * unchanged and sets how many observable fields it tracks.
   */
  protected FeedCardItemTypeNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideContentEnd, Guideline guideContentStart, View imageCardMedia,
      TextView labelCardSubtitle, TextView labelCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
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

  public abstract void setAppImage(@Nullable AppImage appImage);

  @Nullable
  public AppImage getAppImage() {
    return mAppImage;
  }

  @NonNull
  public static FeedCardItemTypeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default binding component; the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedCardItemTypeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedCardItemTypeNewsBinding>inflateInternal(inflater, R.layout.feed_card_item_type_news, root, attachToRoot, component);
  }

  @NonNull
  public static FeedCardItemTypeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedCardItemTypeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a parent.
    return ViewDataBinding.<FeedCardItemTypeNewsBinding>inflateInternal(inflater, R.layout.feed_card_item_type_news, null, false, component);
  }

  public static FeedCardItemTypeNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedCardItemTypeNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from the news card layout instead of inflating a new one.
    return (FeedCardItemTypeNewsBinding)bind(component, view, R.layout.feed_card_item_type_news);
  }
}
