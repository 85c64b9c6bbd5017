/*
 * Implements the bonus media item binding by keeping a bit mask of the bound variables that
 * changed, and applying only the affected view updates when executeBindings runs. Each setter
 * stores its value, sets its own bit, notifies listeners and requests a rebind. invalidateAll sets
 * bit 0x10, so the first pass also installs the click listener. The media type chooses between a
 * full image and a thumbnail with an icon, the colors tint the label, card background and icon,
 * and the media supplies the image URLs and the description. A click on the icon view reaches
 * _internalCallbackOnClick, which passes the current media to the handler.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.generated.callback.OnClickListener;
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.challenge.service.aws.model.Media;
import ch.rts.rtsevents.module.challenge.view.bonus.MediaHandler;
import ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt;

public class BonusMediaItemBindingImpl extends BonusMediaItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views that take no bound expressions to their slots in the bindings
        // array. Slots 5, 6 and 7 match the casts in the private constructor. Slots 0 to 4 are
        // found by their binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_content_start, 5);
        sViewsWithIds.put(R.id.guide_content_end, 6);
        sViewsWithIds.put(R.id.layout_media_container, 7);
    }

    /**
     * This icon view in slot 3 receives the click callback, and it is shown or hidden together
     * with the thumbnail.
     */
    @NonNull
    private final AppCompatImageView mboundView3;
    @NonNull
    private final ConstraintLayout mboundView0;
    // OnClickListener
    private final View.OnClickListener mCallback1;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the mask to 0x10.
     */
    private long mDirtyFlags = -1L;

    public BonusMediaItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots: index 0 is the root ConstraintLayout, 1 to 4 are the bound views, and 5 to
        // 7 are the id-only views listed in sViewsWithIds.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private BonusMediaItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (Guideline) bindings[6], (Guideline) bindings[5],
                (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2],
                (TextView) bindings[4], (FrameLayout) bindings[7]);
        this.imageMediaContent.setTag(null);
        this.imageMediaContentThumbnail.setTag(null);
        this.labelMediaDescription.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it. 0x10 alone is enough because every
            // block in executeBindings tests a mask that contains 0x10: 0x11, 0x12, 0x14 and 0x10.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an unknown id, so generic callers can tell the layout does not declare
        // that variable. The casts throw ClassCastException if a value of the wrong type is
        // passed.
        if (BR.mediaType == variableId) {
            setMediaType((String) variable);
        } else if (BR.colors == variableId) {
            setColors((Colors) variable);
        } else if (BR.media == variableId) {
            setMedia((Media) variable);
        } else if (BR.mediaHandler == variableId) {
            setMediaHandler((MediaHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMediaType(@Nullable String MediaType) {
        this.mMediaType = MediaType;
        synchronized (this) {
            // Bit 0x1 drives the visibility of the image, thumbnail and icon views in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mediaType);
        super.requestRebind();
    }

    @Override
    public void setColors(@Nullable Colors Colors) {
        this.mColors = Colors;
        synchronized (this) {
            // Bit 0x2 drives the label text colour, the card background and the icon tint.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }

    @Override
    public void setMedia(@Nullable Media Media) {
        this.mMedia = Media;
        synchronized (this) {
            // Bit 0x4 drives both image URLs and the description text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.media);
        super.requestRebind();
    }

    @Override
    public void setMediaHandler(@Nullable MediaHandler MediaHandler) {
        this.mMediaHandler = MediaHandler;
        synchronized (this) {
            // Bit 0x8 is in none of the masks that executeBindings tests, because the handler is
            // only read at click time, so changing it needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mediaHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit and schedules another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mediaType = mMediaType;
        boolean mediaTypeBoolean = false;
        ch.rts.rtsevents.module.challenge.model.Colors colors = mColors;
        ch.rts.rtsevents.module.challenge.service.aws.model.Media media = mMedia;
        ch.rts.rtsevents.module.challenge.view.bonus.MediaHandler mediaHandler = mMediaHandler;

        int image = 0;
        if ((dirtyFlags & 0x11L) != 0) {


            // A null type counts as not an image. Matching ignores letter case, so "img" counts as
            // an image while "video" does not.
            if (mediaType != null) {
                // read mediaType.equalsIgnoreCase("IMG")
                mediaTypeBoolean = mediaType.equalsIgnoreCase("IMG");
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (mediaTypeBoolean) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }

        // Visibility for the full image: 0 is View.VISIBLE and 8 is View.GONE, so "IMG" shows it
        // and any other type removes it from the layout.
        image = ((dirtyFlags & 0x11L) != 0) ? (mediaTypeBoolean ? 0 : 8) : 0;

        }
        int colorsTextTitleColor = 0;
        int colorsCardBackgroundColor = 0;
        int colorsActionColor = 0;

        if ((dirtyFlags & 0x12L) != 0) {



        // With null colors all three values stay 0, which gives a fully transparent text colour
        // and card background.
        if (colors != null) {
            // read colors.textTitleColor
            colorsTextTitleColor = colors.textTitleColor;
            // read colors.cardBackgroundColor
            colorsCardBackgroundColor = colors.cardBackgroundColor;
            // read colors.actionColor
            colorsActionColor = colors.actionColor;
        }
        }
        java.lang.String mediaMediaUrl = null;
        java.lang.String mediaThumbUrl = null;
        java.lang.String mediaDescription = null;

        if ((dirtyFlags & 0x14L) != 0) {



        // With a null media the URLs and description stay null and are still passed to the
        // adapters, so the label shows no text.
        if (media != null) {
            // read media.mediaUrl
            mediaMediaUrl = media.getMediaUrl();
            // read media.thumbUrl
            mediaThumbUrl = media.getThumbUrl();
            // read media.description
            mediaDescription = media.getDescription();
        }
        }
        int mediaContentThumbnail = 0;

        // The thumbnail and icon take the opposite value, 8 for "IMG" and 0 otherwise, so only one
        // of the full image and the thumbnail is visible at a time.
        if ((dirtyFlags & 0x11L) != 0) {
            // read mediaContentThumbnail
        mediaContentThumbnail = ((dirtyFlags & 0x11L) != 0) ? (mediaTypeBoolean ? 8 : 0) : 0;
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.imageMediaContent.setVisibility(image);
            this.imageMediaContentThumbnail.setVisibility(mediaContentThumbnail);
            this.mboundView3.setVisibility(mediaContentThumbnail);
        }
        if ((dirtyFlags & 0x14L) != 0) {

        // Runs on every media change even when the current type hides this view, so the hidden
        // view also receives its URL.
        ImageBindingAdaptersKt.bindImageUrl(
            this.imageMediaContent
        , mediaMediaUrl
        , null
        , null
        , null
        , null
        , null
        , null
        , null
        , null
        , null
        );
        ImageBindingAdaptersKt.bindImageUrl(
            this.imageMediaContentThumbnail
        , mediaThumbUrl
        , null
        , null
        , null
        , null
        , null
        , null
        , null
        , null
        , null
        );
            TextViewBindingAdapter.setText(this.labelMediaDescription, mediaDescription);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.labelMediaDescription.setTextColor(colorsTextTitleColor);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(colorsCardBackgroundColor));
        ColorsBindingAdaptersKt.bindImageColorFilter(this.mboundView3
        , colorsActionColor
        , null
        );
        }
        // Only full invalidation sets 0x10, so the listener is attached on the first pass and
        // after any later invalidateAll, but not on each variable change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // localize variables for thread safety
        // media
        ch.rts.rtsevents.module.challenge.service.aws.model.Media media = mMedia;
        // mediaHandler
        ch.rts.rtsevents.module.challenge.view.bonus.MediaHandler mediaHandler = mMediaHandler;
        // mediaHandler != null
        boolean mediaHandlerJavaLangObjectNull = false;



        // A null handler makes the click do nothing, while a null media is still passed to
        // onMediaClicked. sourceId is not checked because only callback 1 exists.
        mediaHandlerJavaLangObjectNull = (mediaHandler) != (null);
        if (mediaHandlerJavaLangObjectNull) {


            mediaHandler.onMediaClicked(media);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }
}
