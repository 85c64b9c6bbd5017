/*
 * Binds the background image. Setters store a Media or a MediaHandler, set a dirty bit (0x1 for
 * media, 0x2 for the handler) and request a rebind; invalidateAll sets 0x4. executeBindings takes
 * and clears the bits under the lock. When the media bit or the invalidate bit is set, it loads
 * the media URL into the KenBurnsView with three Runnables. Each Runnable calls
 * _internalCallbackRun, which turns its id into onBuffering, onError or onPlaying on the current
 * handler. Because of this, changing only the handler does not reload the image.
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

public class LayoutBackgroundImageBindingImpl extends LayoutBackgroundImageBinding implements ch.rts.rtsevents.module.challenge.generated.callback.Runnable.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before any
   * binding runs.
   */
  private long mDirtyFlags = -1L;

  public LayoutBackgroundImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private LayoutBackgroundImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.flaviofaria.kenburnsview.KenBurnsView) bindings[0]
        );
    this.videoBackgroundChallenge.setTag(null);
    setRootTag(root);
    // listeners
    mCallback16 = new ch.rts.rtsevents.module.challenge.generated.callback.Runnable(this, 1);
    mCallback17 = new ch.rts.rtsevents.module.challenge.generated.callback.Runnable(this, 2);
    mCallback18 = new ch.rts.rtsevents.module.challenge.generated.callback.Runnable(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so earlier bits are dropped; the 0x5 mask in executeBindings
      // still matches 0x4.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // An id this layout does not declare returns false; a value of the wrong type fails the cast.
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
      // Copying and clearing the bits under the lock means a setter that runs during this pass
      // leaves its bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ch.rts.rtsevents.module.challenge.service.aws.model.Media media = mMedia;
    java.lang.String mediaMediaUrl = null;
    ch.rts.rtsevents.module.challenge.view.challenge.MediaHandler mediaHandler = mMediaHandler;

    // 0x5 is media (0x1) plus invalidate (0x4). For example, setMediaHandler alone gives 0x2 & 0x5
    // = 0, so the image is not reloaded. Null media leaves the URL null, and the null URL is still
    // passed on.
    if ((dirtyFlags & 0x5L) != 0) {



            if (media != null) {
                // read media.mediaUrl
                mediaMediaUrl = media.getMediaUrl();
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.videoBackgroundChallenge, mediaMediaUrl, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, mCallback16, mCallback17, mCallback18);
    }
  }
  // callback impls
  public final void _internalCallbackRun(int sourceId) {
    // localize variables for thread safety
    // mediaHandler != null
    boolean mediaHandlerJavaLangObjectNull = false;
    // mediaHandler
    ch.rts.rtsevents.module.challenge.view.challenge.MediaHandler mediaHandler = mMediaHandler;



    // The handler is read when a callback fires, not when the callback was bound, so a later
    // setMediaHandler takes effect. With no handler set, the event is ignored.
    mediaHandlerJavaLangObjectNull = (mediaHandler) != (null);
    if (mediaHandlerJavaLangObjectNull) {


        switch(sourceId) {
            case 3: {

                mediaHandler.onPlaying();
                break;
            }
            case 2: {

                mediaHandler.onError();
                break;
            }
            case 1: {

                mediaHandler.onBuffering();
                break;
            }
        }
    }
  }
  // Listeners
  private final Runnable mCallback16;
  private final Runnable mCallback17;
  private final Runnable mCallback18;
}
