/*
 * Binds a feed card and a color set onto a card layout whose inner container is a CardView, with a
 * media image, a title and an icon image. setCard, setColors and setVariable record dirty bits
 * (0x1 card, 0x2 colors) and request a rebind. invalidateAll sets 0x4, which covers both.
 * executeBindings snapshots and clears the bits under the lock, reads the card and colors once,
 * then applies only the groups whose mask matched. Null inputs still reach the views as null
 * strings or zero colors.
 */
package ch.rts.rtsevents.module.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.feed.BR;

/**
 * In this variant the index 1 container is a CardView, so the accent color is set with
 * setCardBackgroundColor rather than through a background drawable.
 */
public class FeedCardItemTeaserWithIconTextImageBindingV21Impl extends FeedCardItemTeaserWithIconTextImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    /**
     * Index 4 icon view, loaded from card.iconURL and then colored by both the foreground action
     * color and the action color.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;

    public FeedCardItemTeaserWithIconTextImageBindingV21Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped. The index order in this array is what the casts in the private
        // constructor depend on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedCardItemTeaserWithIconTextImageBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, so onFieldChange is never given anything to handle.
        // Entries 3 and 2 become imageCardMedia and labelCardTitle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imageCardMedia.setTag(null);
        this.labelCardTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4, which both masks 0x5 and 0x6 contain, so the next pass redoes
     * every view, including ones whose own bits were just dropped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true from any setter or invalidateAll call until executeBindings zeroes the flags.
     */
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
     * Returns false for BR ids other than card and colors, so callers can tell the variable isn't
     * part of this layout.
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
     * Stores the card first, then sets bit 0x1 under the lock, notifies card listeners and
     * requests a pass. Calling it twice before a pass simply leaves bit 0x1 set and binds the
     * latest card.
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
     * Takes the flags and zeroes them atomically, so a concurrent setter's bit survives into the
     * next pass rather than being lost.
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

        // Example: after setColors alone the flags are 0x2. 0x2 & 0x5 is zero, so the card views
        // keep their current content.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null card leaves title and both URLs null. isEmpty then returns true and the
                // media image is set GONE.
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
        // A null colors object leaves all three ints at 0, a transparent color.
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
        // The media image is shown only for a non-empty imageURL, but bindImageUrl is called in
        // either case with the same value.
        if ((dirtyFlags & 0x5L) != 0) {

            this.imageCardMedia.setVisibility(labelCardMediaInt0);
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageCardMedia, cardImageGetImageURL, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Runnable) null, (java.lang.Runnable) null, (java.lang.Runnable) null);
            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.labelCardTitle, cardTitle, (java.lang.Integer) null, (java.lang.Integer) null);
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.mboundView4, cardIconURL, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Runnable) null, (java.lang.Runnable) null, (java.lang.Runnable) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.labelCardTitle.setTextColor(colorsForegroundActionColor);
            // The card view takes the accent color directly as its card background, while the icon
            // is tinted with the foreground action color and shaped with the action color.
            this.mboundView1.setCardBackgroundColor(colorsAccentColor);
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
