/*
 * Fills the victory photo card from a Card, a Colors and a CardHandler, and routes clicks on the
 * open-bonus button back to the handler. The setters OR bits 0x1, 0x2 and 0x4 into mDirtyFlags and
 * request a rebind; executeBindings snapshots and clears the flags, then writes card-derived text,
 * images and visibility under mask 0x9 and colors under mask 0xa, and attaches the click listener
 * only when the invalidate bit 0x8 is set. While reading the card it also ORs higher bits into its
 * local copy to record which branch each null or empty check took, and those bits decide whether
 * the bonus fields are read. The click callback reads the handler and card at the moment of the
 * click.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;

public class TimelineItemCardVictoryPhotoBindingImpl extends TimelineItemCardVictoryPhotoBinding implements ch.rts.rtsevents.module.challenge.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views carry no data expression and get fixed slots 12 to 15; slots 0 to 11
        // are found by their tags.
        sViewsWithIds.put(R.id.card_container, 12);
        sViewsWithIds.put(R.id.guide_content_start, 13);
        sViewsWithIds.put(R.id.guide_content_end, 14);
        sViewsWithIds.put(R.id.layout_image_card_background, 15);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    public TimelineItemCardVictoryPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots, 0 to 15; the indices must agree with the casts in the private constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TimelineItemCardVictoryPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional: slot 11 is the bonus button, 9 the bonus image, 1 the background image, 4,
        // 5, 6, 8 and 10 the labels, and 2 the quiz icon frame.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[2]
            , (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[15]
            );
        // Clears the tags used to find the views while mapping, once each view is held in a field.
        this.buttonOpenBonus.setTag(null);
        this.imageBonus.setTag(null);
        this.imageCardBackground.setTag(null);
        this.labelBonusDescription.setTag(null);
        this.labelBonusUnlocked.setTag(null);
        this.labelCardLine1.setTag(null);
        this.labelCardSubtitle.setTag(null);
        this.labelCardTitle.setTag(null);
        this.layoutIconCardQuiz.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 3 and 7 have no public field: the image is only tinted and the group only has its
        // visibility switched.
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ch.rts.rtsevents.module.challenge.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside masks 0x9 and 0xa and is also tested alone, so a full
                // invalidate rewrites every view and re-attaches the listener.
                mDirtyFlags = 0x8L;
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

    public void setCard(@Nullable ch.rts.rtsevents.module.challenge.service.aws.model.Card Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    public void setColors(@Nullable ch.rts.rtsevents.module.challenge.model.Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }
    public void setHandler(@Nullable ch.rts.rtsevents.module.challenge.view.timeline.CardHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x4 on its own, so changing the handler redraws
            // nothing; the new handler is picked up on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.rts.rtsevents.module.challenge.service.aws.model.Card card = mCard;
        ch.rts.rtsevents.module.challenge.service.aws.model.Bonus cardBonus = null;
        java.lang.String cardBonusTitle = null;
        java.lang.String cardBonusCardBackgroundUrl = null;
        java.lang.String cardSubtitle = null;
        java.lang.String cardImageURL = null;
        java.lang.String cardTitle = null;
        int colorsAccentColor = 0;
        int colorsCardBackgroundColor = 0;
        ch.rts.rtsevents.module.challenge.view.timeline.CardHandler handler = mHandler;
        int colorsForegroundAccentColor = 0;
        boolean bonusIsNullBoolean = false;
        ch.rts.rtsevents.module.challenge.model.Colors colors = mColors;
        java.lang.String cardLine1 = null;
        boolean bonusIsNullCardLine1IsEmptyBoolean = false;
        int cardLine1IsEmptyBooleanTrueCardLine1IsEmptyBooleanFalse = 0;
        int colorsTextTitleColor = 0;
        int colorsAlternativeColor = 0;
        int cardBonusIsNullGONEVISIBLE = 0;

        // 0x9 is the card bit or the invalidate bit.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null card leaves every card string and the bonus null, so further down both
                // the bonus group and the line1 label become GONE.
                if (card != null) {
                    // read card.subtitle
                    cardSubtitle = card.getSubtitle();
                    // read card.imageURL
                    cardImageURL = card.getImageURL();
                    // read card.title
                    cardTitle = card.getTitle();
                    // read card.bonus
                    cardBonus = card.getBonus();
                    // read card.line1
                    cardLine1 = card.getLine1();
                }


                // read card.bonus == null
                bonusIsNullBoolean = (cardBonus) == (null);
                // read TextUtils.isEmpty(card.line1)
                bonusIsNullCardLine1IsEmptyBoolean = android.text.TextUtils.isEmpty(cardLine1);
            // This repeats the enclosing mask test, so it always holds here; the bits are added
            // only to the local copy. With no bonus it sets 0x20, 0x200 and 0x800, otherwise 0x10,
            // 0x100 and 0x400, and only 0x10 and 0x100 are tested further down.
            if((dirtyFlags & 0x9L) != 0) {
                if(bonusIsNullBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                // Marks whether line1 is null or empty (0x80) or not (0x40); neither bit is tested
                // later in this method.
                if(bonusIsNullCardLine1IsEmptyBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read TextUtils.isEmpty(card.line1) ? View.GONE : View.VISIBLE
                cardLine1IsEmptyBooleanTrueCardLine1IsEmptyBooleanFalse = ((bonusIsNullCardLine1IsEmptyBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read card.bonus == null ? View.GONE : View.VISIBLE
                cardBonusIsNullGONEVISIBLE = ((bonusIsNullBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // A null colors leaves every int at 0, a fully transparent ARGB value.
                if (colors != null) {
                    // read colors.accentColor
                    colorsAccentColor = colors.accentColor;
                    // read colors.foregroundAccentColor
                    colorsForegroundAccentColor = colors.foregroundAccentColor;
                    // read colors.alternativeColor
                    colorsAlternativeColor = colors.alternativeColor;
                    // read colors.textTitleColor
                    colorsTextTitleColor = colors.textTitleColor;
                    // read colors.cardBackgroundColor
                    colorsCardBackgroundColor = colors.cardBackgroundColor;
                }
        }
        // 0x100 is set only when a bonus exists, so the title is read just then. Example: a card
        // with a bonus gives 0x1 | 0x10 | 0x100 | 0x400, and both bonus fields are read; without a
        // bonus both stay null.
        if ((dirtyFlags & 0x100L) != 0) {

                if (cardBonus != null) {
                    // read card.bonus.title
                    cardBonusTitle = cardBonus.getTitle();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (cardBonus != null) {
                    // read card.bonus.cardBackgroundUrl
                    cardBonusCardBackgroundUrl = cardBonus.getCardBackgroundUrl();
                }
        }

        // Every card-dependent view is written together, so with no bonus the bonus image receives
        // a null URL and the description is emptied rather than keeping an older card's values.
        if ((dirtyFlags & 0x9L) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageBonus, cardBonusCardBackgroundUrl, null, null, null, null, null, null, null, null, null);
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageCardBackground, cardImageURL, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelBonusDescription, cardBonusTitle);
            // A null or empty line1 sets the label to GONE, so it takes no space instead of
            // showing a blank line.
            this.labelCardLine1.setVisibility(cardLine1IsEmptyBooleanTrueCardLine1IsEmptyBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCardLine1, cardLine1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCardSubtitle, cardSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCardTitle, cardTitle);
            // The group at slot 7 is GONE when the card has no bonus and VISIBLE otherwise.
            this.mboundView7.setVisibility(cardBonusIsNullGONEVISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.buttonOpenBonus.setTextColor(colorsTextTitleColor);
            // The button's ripple and stroke follow alternativeColor while its background tint
            // follows cardBackgroundColor, so the button blends with the card surface.
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindRippleColor(this.buttonOpenBonus, colorsAlternativeColor, false, false, (java.lang.Float) null);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonStroke(this.buttonOpenBonus, colorsAlternativeColor, (java.lang.Integer) null, (java.lang.Float) null);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonOpenBonus, colorsCardBackgroundColor, (java.lang.Integer) null);
            this.labelBonusDescription.setTextColor(colorsTextTitleColor);
            this.labelBonusUnlocked.setTextColor(colorsAccentColor);
            this.labelCardLine1.setTextColor(colorsTextTitleColor);
            this.labelCardSubtitle.setTextColor(colorsAccentColor);
            this.labelCardTitle.setTextColor(colorsAccentColor);
            // The quiz icon frame's background becomes a drawable of the plain accent color.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutIconCardQuiz, androidx.databinding.adapters.Converters.convertColorToDrawable(colorsAccentColor));
            this.mboundView0.setCardBackgroundColor(colorsCardBackgroundColor);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialCardViewStroke(this.mboundView0, colorsTextTitleColor, 0.1f, 1f);
            // The image at slot 3 is tinted with foregroundAccentColor.
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.mboundView3, colorsForegroundAccentColor, (java.lang.String) null);
        }
        // Reached on the invalidate pass, which the constructor triggers, so the listener is set
        // once and is not set again when only card or colors change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonOpenBonus.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ch.rts.rtsevents.module.challenge.view.timeline.CardHandler handler = mHandler;
        // card
        ch.rts.rtsevents.module.challenge.service.aws.model.Card card = mCard;



        // Handler and card are read at click time, so a handler set after the last binding pass is
        // still used; with a null handler the click is ignored, while a null card is passed on as
        // is.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            // Passes the button's id so the handler can tell which control on the card was
            // clicked.
            handler.onCardClicked(card, R.id.button_open_bonus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): colors
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
        flag 4 (0x10L): card.bonus == null ? null : card.bonus.cardBackgroundUrl
        flag 5 (0x20L): card.bonus == null ? null : card.bonus.cardBackgroundUrl
        flag 6 (0x40L): TextUtils.isEmpty(card.line1) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(card.line1) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): card.bonus == null ? null : card.bonus.title
        flag 9 (0x200L): card.bonus == null ? null : card.bonus.title
        flag 10 (0x400L): card.bonus == null ? View.GONE : View.VISIBLE
        flag 11 (0x800L): card.bonus == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
