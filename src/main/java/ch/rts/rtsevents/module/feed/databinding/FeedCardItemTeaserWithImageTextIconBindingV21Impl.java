/*
 * Binds a feed card and a colour set onto a teaser card with an icon, a media image, a title and a
 * subtitle. Each setter stores its value, sets a dirty bit and asks for a rebind. executeBindings
 * later takes and clears the bits under a lock, then reruns only the blocks whose mask matches
 * them. The card block fills the images and texts and hides the media image when the card has no
 * image URL. The colours block tints the icon and the texts and fills the inner card. The bit that
 * invalidateAll sets is in both masks, so it reruns everything.
 */
package ch.rts.rtsevents.module.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.feed.BR;

public class FeedCardItemTeaserWithImageTextIconBindingV21Impl extends FeedCardItemTeaserWithImageTextIconBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;

    public FeedCardItemTeaserWithImageTextIconBindingV21Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's tagged views into a six-slot array; slot 0 is the
        // outer CardView and slot 1 the inner one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FeedCardItemTeaserWithImageTextIconBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered; slots 5, 2, 4 and 3 become the icon, the
        // media image, the subtitle and the title.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tags were only needed to find the views in mapBindings, so they are cleared now that
        // the views are held in fields.
        this.imageCardIcon.setTag(null);
        this.imageCardMedia.setTag(null);
        this.labelCardSubtitle.setTag(null);
        this.labelCardTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        // The root is tagged with this binding so the binding can be found again from its view.
        setRootTag(root);
        // This only schedules the first full bind; the views show nothing of the card or the
        // colours until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 0x4 alone matches both masks 0x5 and 0x6,
                // so any earlier card or colours bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a change that executeBindings has not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
            // Unknown ids return false, which tells the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCard(@Nullable ch.rts.rtsevents.service.aws.model.FeedCard Card) {
        this.mCard = Card;
        synchronized(this) {
            // Bit 0x1 matches only the card mask 0x5, so the colour calls are not rerun.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    @Override
    public void setColors(@Nullable ch.rts.rtsevents.module.commons.model.Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            // Bit 0x2 matches only the colours mask 0x6, so the images and texts are not reloaded.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered in the constructor, so no field change can mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setter called during
        // binding sets new bits for a later pass and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.rts.rtsevents.service.aws.model.FeedCard card = mCard;
        ch.rts.rtsevents.module.commons.model.Colors colors = mColors;
        java.lang.String cardSubtitle = null;
        java.lang.String cardTitle = null;
        java.lang.String cardIconURL = null;
        boolean labelCardMediaBooleanIsEmptyCardImageGetImageURLJavaLangObjectNull = false;
        java.lang.String cardImageGetImageURL = null;
        int labelCardMediaInt0 = 0;
        int colorsActionColor = 0;
        int colorsAccentColor = 0;
        int colorsForegroundActionColor = 0;

        // This runs when the card changed or everything was invalidated, because 0x5 matches 0x1
        // or 0x4.
        if ((dirtyFlags & 0x5L) != 0) {




                // With a null card all four strings stay null, and TextUtils.isEmpty(null) is
                // true, so the media image becomes GONE, exactly as for a card whose image URL is
                // empty.
                if (card != null) {
                    // read card.subtitle
                    cardSubtitle = card.getSubtitle();
                    // read card.title
                    cardTitle = card.getTitle();
                    // read card.iconURL
                    cardIconURL = card.getIconURL();
                    // read card.imageURL
                    cardImageGetImageURL = card.getImageURL();
                }


                    // read !TextUtils.isEmpty(card.imageURL)
                    labelCardMediaBooleanIsEmptyCardImageGetImageURLJavaLangObjectNull = !android.text.TextUtils.isEmpty(cardImageGetImageURL);
            if((dirtyFlags & 0x5L) != 0) {
                // Only the local copy of the flags is marked here, with 0x8 for visible and 0x10
                // for gone; mDirtyFlags is not changed.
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
        if ((dirtyFlags & 0x6L) != 0) {



                // With null colours every colour stays 0, so the texts, the icon tint, the icon
                // shape and the inner card all become fully transparent.
                if (colors != null) {
                    // read colors.actionColor
                    colorsActionColor = colors.getActionColor();
                    // read colors.accentColor
                    colorsAccentColor = colors.getAccentColor();
                    // read colors.foregroundActionColor
                    colorsForegroundActionColor = colors.getForegroundActionColor();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the view and the URL are passed; every optional argument of bindImageUrl is
            // null, and the media image below is loaded the same way.
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageCardIcon, cardIconURL, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Runnable) null, (java.lang.Runnable) null, (java.lang.Runnable) null);
            this.imageCardMedia.setVisibility(labelCardMediaInt0);
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageCardMedia, cardImageGetImageURL, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Runnable) null, (java.lang.Runnable) null, (java.lang.Runnable) null);
            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.labelCardSubtitle, cardSubtitle, (java.lang.Integer) null, (java.lang.Integer) null);
            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.labelCardTitle, cardTitle, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon's colour filter uses the foreground action colour, the same colour as both
            // texts, while its shape takes the action colour.
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.imageCardIcon, colorsForegroundActionColor, (java.lang.String) null);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindShapeColor(this.imageCardIcon, colorsActionColor, (java.lang.Float) null);
            this.labelCardSubtitle.setTextColor(colorsForegroundActionColor);
            this.labelCardTitle.setTextColor(colorsForegroundActionColor);
            // The accent color goes to the inner CardView's background, not through a color
            // drawable.
            this.mboundView1.setCardBackgroundColor(colorsAccentColor);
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
