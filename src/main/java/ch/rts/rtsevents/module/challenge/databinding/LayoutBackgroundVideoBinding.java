/*
 * Wraps the background video layout. It keeps the layout's PlayerView and two bindable variables,
 * a Media and a MediaHandler, whose setters a subclass supplies. A binding comes either from
 * inflating R.layout.layout_background_video through ViewDataBinding.inflateInternal, or from bind
 * on an existing view of that layout. Overloads without a component fill in DataBindingUtil's
 * default component. The getters hand back the last stored value, or null before any setter runs.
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

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class LayoutBackgroundVideoBinding extends ViewDataBinding {
  /**
   * Set only in the constructor; the video player is bound to this view.
   */
  @NonNull
  public final PlayerView videoBackgroundChallenge;

  @Bindable
  protected Media mMedia;

  /**
   * The subclass passes this handler straight to the player binding, so replacing it causes a
   * rebind.
   */
  @Bindable
  protected MediaHandler mMediaHandler;

  protected LayoutBackgroundVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlayerView videoBackgroundChallenge) {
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
  public static LayoutBackgroundVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBackgroundVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBackgroundVideoBinding>inflateInternal(inflater, R.layout.layout_background_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBackgroundVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutBackgroundVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<LayoutBackgroundVideoBinding>inflateInternal(inflater, R.layout.layout_background_video, null, false, component);
  }

  public static LayoutBackgroundVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBackgroundVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from layout_background_video.
    return (LayoutBackgroundVideoBinding)bind(component, view, R.layout.layout_background_video);
  }
}
