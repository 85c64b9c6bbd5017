/*
 * Declares the binding for the challenge video player layout. It exposes the close and share image
 * buttons, a letterbox container, an ExoPlayer PlayerView and a YouTubePlayerView. It also holds
 * two bindable variables, colors and showControls. The setters are abstract, so each concrete
 * subclass applies them with its own dirty flags. Every inflate and bind overload resolves through
 * R.layout.activity_rts_challenge_video_player.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.model.Colors;

import com.google.android.exoplayer2.ui.PlayerView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class ActivityRtsChallengeVideoPlayerBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Colors mColors;
  /**
   * This is a primitive, so it reads false until setShowControls is called.
   */
  @Bindable
  protected boolean mShowControls;

  // binding
  public final AppCompatImageView imageClose;
  public final AppCompatImageView imageShare;
  public final FrameLayout letterboxContainer;
  public final PlayerView videoMp4;
  /**
   * Taken from the constructor argument, which a subclass passes as null when its layout has no
   * YouTube view.
   */
  public final YouTubePlayerView youtube;

  /**
   * The subclass supplies each view; both subclasses in this package pass 0 observable slots.
   */
  protected ActivityRtsChallengeVideoPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageClose, AppCompatImageView imageShare,
      FrameLayout letterboxContainer, PlayerView videoMp4, YouTubePlayerView youtube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.imageShare = imageShare;
    this.letterboxContainer = letterboxContainer;
    this.videoMp4 = videoMp4;
    this.youtube = youtube;
  }

  public abstract void setColors(@Nullable Colors colors);

  @Nullable
  public Colors getColors() {
    return mColors;
  }

  public abstract void setShowControls(boolean showControls);

  public boolean getShowControls() {
    return mShowControls;
  }

  @NonNull
  public static ActivityRtsChallengeVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRtsChallengeVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRtsChallengeVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_rts_challenge_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRtsChallengeVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRtsChallengeVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller attaches the root view
    // itself.
    return ViewDataBinding.<ActivityRtsChallengeVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_rts_challenge_video_player, null, false, component);
  }

  public static ActivityRtsChallengeVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRtsChallengeVideoPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a view inflated from activity_rts_challenge_video_player; the
    // cast returns whichever concrete binding the base lookup produces.
    return (ActivityRtsChallengeVideoPlayerBinding)bind(component, view, R.layout.activity_rts_challenge_video_player);
  }
}
