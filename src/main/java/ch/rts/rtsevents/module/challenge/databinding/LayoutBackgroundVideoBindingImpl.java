/*
 * Binds the background video. Setters store a Media or a MediaHandler, set bit 0x1 or 0x2 and
 * request a rebind; invalidateAll sets 0x4. executeBindings takes and clears the bits under the
 * lock. When any bit is set, it passes the media URL and the handler object itself to
 * bindExoVideoPlayer. There are no callback wrappers, so every change of either variable rebinds
 * the player.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.service.aws.model.Media;
import ch.rts.rtsevents.module.challenge.view.challenge.MediaHandler;

public class LayoutBackgroundVideoBindingImpl extends LayoutBackgroundVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * The initial -1 is replaced by 0x4 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public LayoutBackgroundVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LayoutBackgroundVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.exoplayer2.ui.PlayerView) bindings[0]
        );
    this.videoBackgroundChallenge.setTag(null);
    setRootTag(root);
    // Makes the first binding pass run even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any setter or invalidateAll call until executeBindings clears the bits.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.media == variableId) {
      setMedia((Media) variable);
    }
    else if (BR.mediaHandler == variableId) {
      setMediaHandler((MediaHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMedia(@Nullable Media Media) {
    this.mMedia = Media;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.media);
    super.requestRebind();
  }
  public void setMediaHandler(@Nullable MediaHandler MediaHandler) {
    this.mMediaHandler = MediaHandler;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.mediaHandler);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Clearing the bits inside the lock keeps any bits set by a concurrent setter for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ch.rts.rtsevents.module.challenge.service.aws.model.Media media = mMedia;
    ch.rts.rtsevents.module.challenge.view.challenge.MediaHandler mediaHandler = mMediaHandler;
    java.lang.String mediaMediaUrl = null;

    // 0x7 covers all three bits. For example, setMediaHandler alone gives 0x2 & 0x7 = 2, so the
    // player is rebound with the same URL and the new handler. With null media, the URL passed is
    // null.
    if ((dirtyFlags & 0x7L) != 0) {



                if (media != null) {
                    // read media.mediaUrl
                    mediaMediaUrl = media.getMediaUrl();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        ch.rts.rtsevents.module.challenge.bindingadapter.VideoBindingAdapters.bindExoVideoPlayer(this.videoBackgroundChallenge, mediaMediaUrl, mediaHandler, true);
    }
  }
}
