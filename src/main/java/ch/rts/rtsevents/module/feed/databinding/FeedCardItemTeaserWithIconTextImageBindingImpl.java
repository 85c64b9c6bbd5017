/*
 * Pushes a feed card and a color set onto a card layout made of a rounded container, a media
 * image, a title and an icon image. Callers pass values in through setCard, setColors or
 * setVariable. Each setter stores the value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * view groups they touch. Bit 0x1 drives the card views, bit 0x2 the color views, and bit 0x4 from
 * invalidateAll drives both. A null card or null colors still updates the views, with null text
 * and URLs or zero colors.
 */
package ch.rts.rtsevents.module.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.feed.BR;

public class FeedCardItemTeaserWithIconTextImageBindingImpl extends FeedCardItemTeaserWithIconTextImageBinding  {

    /**
     * Both tables are null, so mapBindings collects only the five bound views, with no included
     * layouts and no id-only views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;

    /**
     * Maps the view tree under root into an array of exactly five entries. The private constructor
     * reads them by index, so indices 0 to 4 must match the casts there.
     */
    public FeedCardItemTeaserWithIconTextImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedCardItemTeaserWithIconTextImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable values are tracked, which is why
        // onFieldChange has nothing to do. Entry 3 becomes imageCardMedia and entry 2 becomes
        // labelCardTitle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageCardMedia.setTag(null);
        this.labelCardTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first binding pass fills the views even if setCard and
        // setColors are never called.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 instead of adding to them. Pending 0x1 or 0x2 bits are lost,
     * but both update groups test a mask that includes 0x4 (0x5 and 0x6), so every view is
     * refreshed anyway.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for any id this layout doesn't declare. A value of
     * the wrong type fails at the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.card == variableId) {
            setCard((ch.rts.rtsevents.service.aws.model.FeedCard) variable);
        }
        else if (BR.colors == variableId) {
            setColors((ch.rts.rtsevents.module.commons.model.Colors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so the pass scheduled by requestRebind
     * reads the new card. Listeners of the card property are notified before that pass is
     * requested.
     */
    @Override
    public void setCard(@Nullable ch.rts.rtsevents.service.aws.model.FeedCard Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    @Override
    public void setColors(@Nullable ch.rts.rtsevents.module.commons.model.Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing mDirtyFlags in one locked step means a setter that runs during this pass
     * sets a fresh bit and causes another pass, instead of being cleared unseen.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.rts.rtsevents.service.aws.model.FeedCard card = mCard;
        ch.rts.rtsevents.module.commons.model.Colors colors = mColors;
        boolean labelCardMediaBooleanIsEmptyCardImageGetImageURLJavaLangObjectNull = false;
        java.lang.String cardTitle = null;
        java.lang.String cardImageGetImageURL = null;
        java.lang.String cardIconURL = null;
        int colorsActionColor = 0;
        int colorsAccentColor = 0;
        int colorsForegroundActionColor = 0;
        int labelCardMediaInt0 = 0;

        // Example: after setCard alone the flags are 0x1. 0x1 & 0x5 is nonzero, so this block
        // runs, while 0x1 & 0x6 is zero, so the color block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null card all three strings stay null, and TextUtils.isEmpty(null) is
                // true, so the media image ends up GONE.
                if (card != null) {
                    // read card.title
                    cardTitle = card.getTitle();
                    // read card.imageURL
                    cardImageGetImageURL = card.getImageURL();
                    // read card.iconURL
                    cardIconURL = card.getIconURL();
                }


                    // read !TextUtils.isEmpty(card.imageURL)
                    labelCardMediaBooleanIsEmptyCardImageGetImageURLJavaLangObjectNull = !android.text.TextUtils.isEmpty(cardImageGetImageURL);
            if((dirtyFlags & 0x5L) != 0) {
                if(labelCardMediaBooleanIsEmptyCardImageGetImageURLJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !TextUtils.isEmpty(card.imageURL) ? View.VISIBLE : View.GONE
                labelCardMediaInt0 = ((labelCardMediaBooleanIsEmptyCardImageGetImageURLJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // With null colors the three ints stay 0, which as an Android color int is fully
        // transparent.
        if ((dirtyFlags & 0x6L) != 0) {



                if (colors != null) {
                    // read colors.actionColor
                    colorsActionColor = colors.getActionColor();
                    // read colors.accentColor
                    colorsAccentColor = colors.getAccentColor();
                    // read colors.foregroundActionColor
                    colorsForegroundActionColor = colors.getForegroundActionColor();
                }
        }
        // Visibility is applied before the load. An empty or null imageURL hides the media image
        // but still passes that value to bindImageUrl. The icon at index 4 gets card.iconURL.
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageCardMedia.setVisibility(labelCardMediaInt0);
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageCardMedia, cardImageGetImageURL, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Runnable) null, (java.lang.Runnable) null, (java.lang.Runnable) null);
            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.labelCardTitle, cardTitle, (java.lang.Integer) null, (java.lang.Integer) null);
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.mboundView4, cardIconURL, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Runnable) null, (java.lang.Runnable) null, (java.lang.Runnable) null);
        }
        // The foreground action color serves both the title text and the icon's color filter. The
        // action color goes to the icon shape, and the accent color becomes the container's
        // background drawable.
        if ((dirtyFlags & 0x6L) != 0) {

            this.labelCardTitle.setTextColor(colorsForegroundActionColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(colorsAccentColor));
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.mboundView4, colorsForegroundActionColor, (java.lang.String) null);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindShapeColor(this.mboundView4, colorsActionColor, (java.lang.Float) null);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): colors
        flag 2 (0x4L): null
        flag 3 (0x8L): card.imageURL not empty ? View.VISIBLE
        flag 4 (0x10L): card.imageURL empty ? View.GONE
    flag mapping end*/
}
