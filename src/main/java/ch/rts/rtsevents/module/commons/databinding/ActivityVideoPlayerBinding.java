/*
 * Declares the typed binding for activity_video_player. It holds the close and share images and
 * the player placeholder frame, plus a Colors variable and a showControls flag whose setters the
 * implementing subclass supplies. Static inflate and bind helpers create an instance or attach one
 * to a view, using the default binding component when none is given.
 */
package ch.rts.rtsevents.module.commons.databinding;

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

import ch.rts.rtsevents.module.commons.R;
import ch.rts.rtsevents.module.commons.model.Colors;

public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor from the mapped views, so they stay
   * valid for the binding's lifetime.
   */
  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final AppCompatImageView imageShare;

  @NonNull
  public final FrameLayout layoutPlayerPlaceholder;

  /**
   * These fields back the getters; the subclass setters write them and then schedule a rebind.
   */
  @Bindable
  protected Colors mColors;

  @Bindable
  protected boolean mShowControls;

  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageClose, AppCompatImageView imageShare,
      FrameLayout layoutPlayerPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.imageShare = imageShare;
    this.layoutPlayerPlaceholder = layoutPlayerPlaceholder;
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

  /**
   * Inflates under the given parent with the default binding component, and attaches only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy.
   */
  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
  }

  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by this layout id for an already inflated view and then casts it; a view
   * from another layout fails the mapper's tag check.
   */
  @Deprecated
  public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
  }
}
