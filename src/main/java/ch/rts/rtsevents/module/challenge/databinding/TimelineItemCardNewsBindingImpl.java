/*
 * Fills a news timeline card from a Card, tints it from a Colors palette and forwards taps on the
 * root card to a CardHandler. Each setter sets its own dirty bit (0x1 card, 0x2 colors, 0x4
 * handler) and requests a rebind, and invalidateAll sets 0x8. executeBindings takes and clears the
 * bits under the lock, then adds bits 0x10 to 0x800 in a chain that reads deeper into the card
 * only after the previous test passed. Mask 0x9 drives the card-based views, mask 0xa the colored
 * ones, and bit 0x8 alone attaches the click listener. No mask includes bit 0x4, because the click
 * callback reads mCard and mHandler at the moment of the tap.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;

/**
 * Implements the click listener interface so that the root card's OnClickListener can call back
 * into _internalCallbackOnClick with its source id.
 */
public class TimelineItemCardNewsBindingImpl extends TimelineItemCardNewsBinding implements ch.rts.rtsevents.module.challenge.generated.callback.OnClickListener.Listener {

    /**
     * Null because no other layouts are included.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two guidelines are located by resource id, in slots 7 and 8; slots 0 to 6 hold
        // the bound views, making 9 in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_content_start, 7);
        sViewsWithIds.put(R.id.guide_content_end, 8);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback15;

    /**
     * Collects the nine views of the inflated root and hands them to the private constructor.
     */
    public TimelineItemCardNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TimelineItemCardNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 0 observed fields, then passes slots 8, 7, 1, 6, 5 and 3 as the guidelines,
        // background image, subtitle, title and icon frame.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[3]
            );
        // Clears the tags of the bound views after they are captured in the array.
        this.imageCardBackground.setTag(null);
        this.labelCardSubtitle.setTag(null);
        this.labelCardTitle.setTag(null);
        this.layoutIconCardInfo.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback15 = new ch.rts.rtsevents.module.challenge.generated.callback.OnClickListener(this, 1);
        // The click callback has just been created with source id 1. invalidateAll then sets bit
        // 0x8 so the first pass binds everything and attaches that callback.
        invalidateAll();
    }

    /**
     * Overwrites all flags with 0x8. The bit is contained in both masks 0x9 and 0xa and is tested
     * alone for the click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, which lasts from a setter or invalidateAll until
     * executeBindings zeroes the flags.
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
     * Dispatches on the variable id to the matching setter and returns false for ids this layout
     * does not declare; a value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.card == variableId) {
            setCard((ch.rts.rtsevents.module.challenge.service.aws.model.Card) variable);
        }
        else if (BR.colors == variableId) {
            setColors((ch.rts.rtsevents.module.challenge.model.Colors) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((ch.rts.rtsevents.module.challenge.view.timeline.CardHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the card and then sets bit 0x1, which matches mask 0x9, so the texts, image and
     * play-icon visibility are recomputed.
     */
    @Override
    public void setCard(@Nullable ch.rts.rtsevents.module.challenge.service.aws.model.Card Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    @Override
    public void setColors(@Nullable ch.rts.rtsevents.module.challenge.model.Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which no mask in executeBindings tests. The new handler takes effect through
     * the click callback reading mHandler at tap time.
     */
    @Override
    public void setHandler(@Nullable ch.rts.rtsevents.module.challenge.view.timeline.CardHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Always returns false; no fields are observed, so changes inside Card or Colors objects go
     * unnoticed until a setter is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a setter running during the pass marks
        // its bit for the next pass rather than having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields once so that the whole pass works on one card and one palette.
        ch.rts.rtsevents.module.challenge.service.aws.model.Card Card = mCard;
        ch.rts.rtsevents.module.challenge.model.Colors Colors = mColors;
        boolean cardMediasIsNotNull = false;
        boolean cardMediasIsNotEmpty = false;
        boolean cardMediasGet0PlayRtsUrnIsNotEmpty = false;
        boolean cardImageURLIsNotEmpty = false;
        int cardPlayIconVisibility = 0;
        int colorsTextTitleColor = 0;
        int colorsAccentColor = 0;
        int colorsCardBackgroundColor = 0;
        int colorsForegroundAccentColor = 0;
        int colorsActionColor = 0;
        java.lang.String cardMediasGet0PlayRtsUrn = null;
        java.lang.String cardSubtitle = null;
        java.lang.String cardImageURL = null;
        java.lang.String cardTitle = null;
        java.util.List<ch.rts.rtsevents.module.challenge.service.aws.model.Media> Card1Medias = null;
        ch.rts.rtsevents.module.challenge.service.aws.model.Media cardMediasGet0 = null;

        // Card or invalidate bit set: reads the card's text, image URL and media list. With a null
        // card, all of them stay null.
        if ((dirtyFlags & 0x9L) != 0) {


                if (Card != null) {
                    // read Card.subtitle
                    cardSubtitle = Card.getSubtitle();
                    // read Card.imageURL
                    cardImageURL = Card.getImageURL();
                    // read Card.title
                    cardTitle = Card.getTitle();
                    // read Card.medias
                    Card1Medias = Card.getMedias();
                }


                // read Card.medias != null
                cardMediasIsNotNull = (Card1Medias) != (null);
            // Records the null test as bit 0x200 or 0x100, which gates the emptiness check below.
            if((dirtyFlags & 0x9L) != 0) {
                if(cardMediasIsNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Colors or invalidate bit set. With null Colors, every color stays 0, which is a fully
        // transparent ARGB int.
        if ((dirtyFlags & 0xaL) != 0) {



                if (Colors != null) {
                    // read Colors.foregroundAccentColor
                    colorsForegroundAccentColor = Colors.foregroundAccentColor;
                    // read Colors.actionColor
                    colorsActionColor = Colors.actionColor;
                    // read Colors.accentColor
                    colorsAccentColor = Colors.accentColor;
                    // read Colors.textTitleColor
                    colorsTextTitleColor = Colors.textTitleColor;
                    // read Colors.cardBackgroundColor
                    colorsCardBackgroundColor = Colors.cardBackgroundColor;
                }
        }
        // isEmpty is called only under bit 0x200, so a null media list is never dereferenced here.
        if ((dirtyFlags & 0x200L) != 0) {

                // read !Card.medias.empty
                cardMediasIsNotEmpty = !(((Card1Medias) != (null)) ? (Card1Medias.isEmpty()) : (false));
        }
        // Combines both tests, so cardMediasIsNotEmpty is true only for a non-null, non-empty
        // list, and records the result as bit 0x800 or 0x400.
        if ((dirtyFlags & 0x9L) != 0) {

                // read Card.medias != null && !Card.medias.empty
                cardMediasIsNotEmpty = ((cardMediasIsNotNull) ? (cardMediasIsNotEmpty) : (false));
            if((dirtyFlags & 0x9L) != 0) {
                if(cardMediasIsNotEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // Under 0x800 the list has at least one element, so get(0) cannot fail on an empty list.
        // With medias [m] where m has playRtsUrn "u", the result is true.
        if ((dirtyFlags & 0x800L) != 0) {


                if (Card1Medias != null) {
                    // read Card.medias.get(0)
                    cardMediasGet0 = Card1Medias.get(0);
                }


                // A null first element or a null urn leaves the string null, and TextUtils.isEmpty
                // counts null as empty, so the media is treated as not playable.
                if (cardMediasGet0 != null) {
                    // read Card.medias.get(0).playRtsUrn
                    cardMediasGet0PlayRtsUrn = cardMediasGet0.getPlayRtsUrn();
                }


                // read !TextUtils.isEmpty(Card.medias.get(0).playRtsUrn)
                cardMediasGet0PlayRtsUrnIsNotEmpty = !android.text.TextUtils.isEmpty(cardMediasGet0PlayRtsUrn);
        }
        // Forces the playable flag to false when the list was empty or null, then records bit 0x80
        // or 0x40.
        if ((dirtyFlags & 0x9L) != 0) {

                cardMediasGet0PlayRtsUrnIsNotEmpty = ((cardMediasIsNotEmpty) ? (cardMediasGet0PlayRtsUrnIsNotEmpty) : (false));
            if((dirtyFlags & 0x9L) != 0) {
                if(cardMediasGet0PlayRtsUrnIsNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Checks the image URL only when the first media is playable.
        if ((dirtyFlags & 0x80L) != 0) {

                // read !TextUtils.isEmpty(Card.imageURL)
                cardImageURLIsNotEmpty = !android.text.TextUtils.isEmpty(cardImageURL);
        }
        // For example, with medias [m], m.playRtsUrn "u" and imageURL "a.jpg", the chain sets
        // 0x200, 0x800, 0x80 and 0x20, so mboundView2 becomes VISIBLE. With an empty list, 0x400
        // is set and the icon is GONE.
        if ((dirtyFlags & 0x9L) != 0) {

                cardImageURLIsNotEmpty = ((cardMediasGet0PlayRtsUrnIsNotEmpty) ? (cardImageURLIsNotEmpty) : (false));
            if((dirtyFlags & 0x9L) != 0) {
                if(cardImageURLIsNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // the play icon is only shown for a playable first media over an image
                cardPlayIconVisibility = ((cardImageURLIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
            // Runs on a card change or invalidation. A null card passes null text and a null URL
            // to the views.
            if ((dirtyFlags & 0x9L) != 0) {

                // Loads the card image URL into the background image, with every other
                // bindImageUrl argument null.
                ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageCardBackground, cardImageURL, null, null, null, null, null, null, null, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCardSubtitle, cardSubtitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCardTitle, cardTitle);
                // Only this view's visibility depends on the media and image chain; it is hidden
                // with GONE, so it takes no space.
                this.mboundView2.setVisibility(cardPlayIconVisibility);
            }
            // Runs on a colors change or invalidation and repaints every tinted view from the
            // local palette.
            if ((dirtyFlags & 0xaL) != 0) {

                // The subtitle gets textTitleColor and the title gets accentColor; accentColor
                // also fills the icon frame background.
                this.labelCardSubtitle.setTextColor(colorsTextTitleColor);
                this.labelCardTitle.setTextColor(colorsAccentColor);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutIconCardInfo, androidx.databinding.adapters.Converters.convertColorToDrawable(colorsAccentColor));
                // The root card uses cardBackgroundColor, with a stroke from textTitleColor and
                // the constants 0.1f and 1.0f.
                this.mboundView0.setCardBackgroundColor(colorsCardBackgroundColor);
                ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialCardViewStroke(this.mboundView0, colorsTextTitleColor, 0.1f, 1.0f);
                // Tints mboundView2 with actionColor and mboundView4 with foregroundAccentColor,
                // passing a null string as the last argument.
                ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.mboundView2, colorsActionColor, ((java.lang.String) null));
                ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.mboundView4, colorsForegroundAccentColor, ((java.lang.String) null));
            }
            // The listener is attached only when bit 0x8 is set, which happens in invalidateAll.
            // It never needs reattaching because it reads the current fields on each tap.
            if ((dirtyFlags & 0x8L) != 0) {

                this.mboundView0.setOnClickListener(mCallback15);
            }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Card
        ch.rts.rtsevents.module.challenge.service.aws.model.Card Card = mCard;
        // Handler != null
        boolean handlerJavaLangObjectNull = false;
        // Handler
        ch.rts.rtsevents.module.challenge.view.timeline.CardHandler Handler = mHandler;



        // Reads mCard and mHandler when the tap happens, so the latest setCard and setHandler
        // values are used. sourceId is not consulted.
        handlerJavaLangObjectNull = (Handler) != (null);
        if (handlerJavaLangObjectNull) {



            // Without a handler the tap does nothing. Otherwise the current card, which may be
            // null, is passed with -1 as the second argument.
            Handler.onCardClicked(Card, -1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): colors
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
        flag 4 (0x10L): play icon hidden
        flag 5 (0x20L): play icon shown
        flag 6 (0x40L): first media not playable
        flag 7 (0x80L): first media playable
        flag 8 (0x100L): card.medias == null
        flag 9 (0x200L): card.medias != null
        flag 10 (0x400L): card.medias empty
        flag 11 (0x800L): card.medias not empty
    flag mapping end*/
}
