/*
 * Defines the binding for the live video card layout. It exposes the layout's guidelines, media
 * and mute images, title and subtitle labels, rounded video container, spinner and video view, and
 * holds three bindable inputs: card, colors and isMuted. The setters are left to a concrete
 * subclass. inflate builds the feed_card_item_live_video layout and bind wraps a view already
 * inflated from it. The getters return the last stored values.
 */
package ch.rts.rtsevents.module.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout;
import ch.rts.rtsevents.module.commons.model.Colors;
import ch.rts.rtsevents.module.feed.R;
import ch.rts.rtsevents.service.aws.model.FeedCard;
import ch.srg.srgmediaplayer.fragment.SRGLetterboxView;

public abstract class FeedCardItemLiveVideoBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final Guideline guideContentStart;

  @NonNull
  public final AppCompatImageView imageCardMedia;

  @NonNull
  public final AppCompatImageView imageMuteUnmuteSound;

  @NonNull
  public final TextView labelCardSubtitle;

  @NonNull
  public final TextView labelCardTitle;

  @NonNull
  public final RoundedFrameLayout layoutVideo;

  @NonNull
  public final FrameLayout spinner;

  @NonNull
  public final SRGLetterboxView video;

  /**
   * Stays null until setCard is called.
   */
  @Bindable
  protected FeedCard mCard;

  @Bindable
  protected Colors mColors;

  /**
   * A primitive flag, so getIsMuted returns false until setIsMuted is first called.
   */
  @Bindable
  protected boolean mIsMuted;

  /**
   * Only assigns the view references passed in. The subclass decides which inflated views they
   * are.
   */
  protected FeedCardItemLiveVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideContentEnd, Guideline guideContentStart, AppCompatImageView imageCardMedia,
      AppCompatImageView imageMuteUnmuteSound, TextView labelCardSubtitle, TextView labelCardTitle,
      RoundedFrameLayout layoutVideo, FrameLayout spinner, SRGLetterboxView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
    this.imageCardMedia = imageCardMedia;
    this.imageMuteUnmuteSound = imageMuteUnmuteSound;
    this.labelCardSubtitle = labelCardSubtitle;
    this.labelCardTitle = labelCardTitle;
    this.layoutVideo = layoutVideo;
    this.spinner = spinner;
    this.video = video;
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
   * Implementations store the flag and request a rebind. It cannot be null, unlike card and
   * colors.
   */
  public abstract void setIsMuted(boolean isMuted);

  public boolean getIsMuted() {
    return mIsMuted;
  }

  /**
   * Delegates to the four-argument form with the default component. With attachToRoot false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static FeedCardItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FeedCardItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeedCardItemLiveVideoBinding>inflateInternal(inflater, R.layout.feed_card_item_live_video, root, attachToRoot, component);
  }

  @NonNull
  public static FeedCardItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view.
   */
  @Deprecated
  @NonNull
  public static FeedCardItemLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedCardItemLiveVideoBinding>inflateInternal(inflater, R.layout.feed_card_item_live_video, null, false, component);
  }

  /**
   * The view must be the root of a feed_card_item_live_video layout.
   */
  public static FeedCardItemLiveVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedCardItemLiveVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FeedCardItemLiveVideoBinding)bind(component, view, R.layout.feed_card_item_live_video);
  }
}
