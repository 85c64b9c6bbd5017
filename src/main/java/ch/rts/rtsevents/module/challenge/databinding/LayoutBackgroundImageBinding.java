/*
 * Wraps the background image layout. It keeps the layout's KenBurnsView and two bindable
 * variables, a Media and a MediaHandler, whose setters a subclass supplies. The inflate methods
 * build the view tree from R.layout.layout_background_image. The bind methods attach to a view
 * already inflated from that layout. Each short overload passes DataBindingUtil's default
 * component to a longer one. The getters return the last value a setter stored, or null before any
 * setter is called.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.service.aws.model.Media;
import ch.rts.rtsevents.module.challenge.view.challenge.MediaHandler;

import com.flaviofaria.kenburnsview.KenBurnsView;

public abstract class LayoutBackgroundImageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the background image is loaded into this view.
   */
  @NonNull
  public final KenBurnsView videoBackgroundChallenge;

  /**
   * Written by the subclass setter, which also flags it so the next binding pass reads its URL
   * again.
   */
  @Bindable
  protected Media mMedia;

  @Bindable
  protected MediaHandler mMediaHandler;

  /**
   * The implementation passes 0 for _localFieldCount, because it observes no fields.
   */
  protected LayoutBackgroundImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KenBurnsView videoBackgroundChallenge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoBackgroundChallenge = videoBackgroundChallenge;
  }

  public abstract void setMedia(@Nullable Media media);

  @Nullable
  public Media getMedia() {
    return mMedia;
  }

  public abstract void setMediaHandler(@Nullable MediaHandler mediaHandler);

  @Nullable
  public MediaHandler getMediaHandler() {
    return mMediaHandler;
  }

  @NonNull
  public static LayoutBackgroundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBackgroundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root may be null.
    return ViewDataBinding.<LayoutBackgroundImageBinding>inflateInternal(inflater, R.layout.layout_background_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBackgroundImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBackgroundImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBackgroundImageBinding>inflateInternal(inflater, R.layout.layout_background_image, null, false, component);
  }

  public static LayoutBackgroundImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBackgroundImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_background_image.
    return (LayoutBackgroundImageBinding)bind(component, view, R.layout.layout_background_image);
  }
}
