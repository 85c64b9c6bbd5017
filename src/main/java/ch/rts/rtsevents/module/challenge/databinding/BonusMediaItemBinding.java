/*
 * Declares the typed binding for the bonus_media_item layout. It exposes the layout's two
 * guidelines, two image views, description label and frame container as final fields. It also
 * holds four bindable variables (media, colors, media type and media handler), whose setters are
 * abstract and left for a subclass to implement. Every static inflate and bind factory goes
 * through ViewDataBinding with R.layout.bonus_media_item, so a caller either inflates a new view
 * tree or attaches to a view already inflated from that layout. The overloads without a component
 * pass DataBindingUtil's default component.
 */
package ch.rts.rtsevents.module.challenge.databinding;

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

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.challenge.service.aws.model.Media;
import ch.rts.rtsevents.module.challenge.view.bonus.MediaHandler;

public abstract class BonusMediaItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final Guideline guideContentStart;

  @NonNull
  public final AppCompatImageView imageMediaContent;

  @NonNull
  public final AppCompatImageView imageMediaContentThumbnail;

  @NonNull
  public final TextView labelMediaDescription;

  @NonNull
  public final FrameLayout layoutMediaContainer;

  /**
   * getMedia returns whatever the subclass setter last stored here, and null before any call.
   */
  @Bindable
  protected Media mMedia;

  @Bindable
  protected Colors mColors;

  /**
   * The implementation compares this raw string with "IMG" to decide which of the image views are
   * shown.
   */
  @Bindable
  protected String mMediaType;

  @Bindable
  protected MediaHandler mMediaHandler;

  /**
   * Receives the child views from the subclass in a fixed parameter order and keeps them as final
   * fields. The local field count goes to ViewDataBinding, and the implementation passes zero
   * because it tracks no observable fields.
   */
  protected BonusMediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideContentEnd, Guideline guideContentStart, AppCompatImageView imageMediaContent,
      AppCompatImageView imageMediaContentThumbnail, TextView labelMediaDescription,
      FrameLayout layoutMediaContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
    this.imageMediaContent = imageMediaContent;
    this.imageMediaContentThumbnail = imageMediaContentThumbnail;
    this.labelMediaDescription = labelMediaDescription;
    this.layoutMediaContainer = layoutMediaContainer;
  }

  public abstract void setMedia(@Nullable Media media);

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  public abstract void setColors(@Nullable Colors colors);

  @Nullable
  public Colors getColors() {
    return mColors;
  }

  public abstract void setMediaType(@Nullable String mediaType);

  @Nullable
  public String getMediaType() {
    return mMediaType;
  }

  public abstract void setMediaHandler(@Nullable MediaHandler mediaHandler);

  @Nullable
  public MediaHandler getMediaHandler() {
    return mMediaHandler;
  }

  @NonNull
  public static BonusMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding is returned whether or not the tree is attached to root, and its views are
    // reached through the final fields above.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BonusMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BonusMediaItemBinding>inflateInternal(inflater, R.layout.bonus_media_item, root, attachToRoot, component);
  }

  @NonNull
  public static BonusMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BonusMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a parent.
    return ViewDataBinding.<BonusMediaItemBinding>inflateInternal(inflater, R.layout.bonus_media_item, null, false, component);
  }

  public static BonusMediaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BonusMediaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from bonus_media_item, since bind resolves the
    // binding by that layout id.
    return (BonusMediaItemBinding)bind(component, view, R.layout.bonus_media_item);
  }
}
