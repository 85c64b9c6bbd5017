/*
 * Binds a quiz victory card item from a Card, a Colors palette and a CardHandler into its views.
 * Setters only record a dirty bit and request a rebind. executeBindings swaps the mask to zero
 * under the lock and updates only the view groups whose bits were set: card text, images and
 * visibilities, or palette colors. Clicks on the open-bonus button go through
 * _internalCallbackOnClick to the handler, together with the current card.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.generated.callback.OnClickListener;

/**
 * Acts as the listener for the click wrapper created in the constructor, which reports its id 1
 * back through _internalCallbackOnClick.
 */
public class TimelineItemCardVictoryQuizBindingV21Impl extends TimelineItemCardVictoryQuizBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to map, so this stays null.
        sIncludes = null;
        // Gives id-only views their slots after the tagged views 0 to 12. Here that means indices
        // 13 to 16, so mapBindings is asked for 17 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_container, 13);
        sViewsWithIds.put(R.id.guide_content_start, 14);
        sViewsWithIds.put(R.id.guide_content_end, 15);
        sViewsWithIds.put(R.id.layout_text_lines, 16);
    }
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView iconImageView;
    @NonNull
    private final androidx.constraintlayout.widget.Group bonusGroup;
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    /**
     * A single wrapper for the bonus button, built once and attached whenever a full rebind runs.
     */
    @Nullable
    private final android.view.View.OnClickListener buttonOpenBonusClickListener;
    // dirty flags: 0x1 card, 0x2 colors, 0x4 handler, 0x8 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TimelineItemCardVictoryQuizBindingV21Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots hold indices 0 to 16, which cover the tagged views and the four id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TimelineItemCardVictoryQuizBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is handed to the superclass and used below as imageCardBackground. The
        // second-to-last view argument is null because no tagged view or id entry in this layout
        // fills it.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[2]
            , null
            , (android.widget.LinearLayout) bindings[16]
            );
        // Removes the binding tags that mapBindings relied on to find each view.
        this.buttonOpenBonus.setTag(null);
        this.imageBonus.setTag(null);
        this.imageCardBackground.setTag(null);
        this.labelBonusDescription.setTag(null);
        this.labelBonusUnlocked.setTag(null);
        this.labelCardLine1.setTag(null);
        this.labelCardLine2.setTag(null);
        this.labelCardSubtitle.setTag(null);
        this.labelCardTitle.setTag(null);
        this.layoutIconCardQuiz.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.iconImageView = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.iconImageView.setTag(null);
        this.bonusGroup = (androidx.constraintlayout.widget.Group) bindings[8];
        this.bonusGroup.setTag(null);
        setRootTag(root);
        // listeners
        this.buttonOpenBonusClickListener = new ch.rts.rtsevents.module.challenge.generated.callback.OnClickListener(this, 1);
        // Forces a full rebind so that the first pass fills every view, replacing the all-ones
        // starting value of the mask with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x8 appears in every top-level mask that
                // executeBindings checks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any setter marks a bit until executeBindings resets the mask.
            // This includes the handler bit, which changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false when the id matches none of the three variables this layout declares.
        boolean variableSet = true;
        if (BR.card == variableId) {
            // Passing a non-Card value under BR.card fails here with ClassCastException.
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

    @Override
    public void setCard(@Nullable ch.rts.rtsevents.module.challenge.service.aws.model.Card Card) {
        // Stores the card and flags bit 0x1. The views pick it up only when executeBindings next
        // runs.
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    @Override
    public void setColors(@Nullable ch.rts.rtsevents.module.challenge.model.Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            // Only the palette branch reacts to 0x2: 0x2 & 0xa = 2, but 0x2 & 0x9 = 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ch.rts.rtsevents.module.challenge.view.timeline.CardHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No branch of executeBindings tests 0x4. The handler takes effect through mHandler
            // when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing is handled and the result is false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and zeroing it inside one lock means a bit set during binding leads
            // to a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Takes a single snapshot of the inputs, which every branch below uses.
        ch.rts.rtsevents.module.challenge.service.aws.model.Card card = mCard;
        ch.rts.rtsevents.module.challenge.model.Colors colors = mColors;
        ch.rts.rtsevents.module.challenge.view.timeline.CardHandler handler = mHandler;
        // Skipped branches and null inputs leave these defaults: null strings, false flags and 0
        // ints.
        java.lang.String cardSubtitle = null;
        java.lang.String cardImageURL = null;
        java.lang.String cardTitle = null;
        java.lang.String cardLine2 = null;
        ch.rts.rtsevents.module.challenge.service.aws.model.Bonus cardBonus = null;
        java.lang.String cardLine1 = null;
        boolean cardLine2IsEmpty = false;
        boolean cardBonusIsNull = false;
        boolean cardLine1IsEmpty = false;
        int labelCardLine2Visibility = 0;
        int bonusGroupVisibility = 0;
        int labelCardLine1Visibility = 0;
        // A null palette leaves every color at 0, which is fully transparent as an ARGB value.
        int colorsAccentColor = 0;
        int colorsTextSubtitleColor = 0;
        int colorsForegroundAccentColor = 0;
        int colorsAlternativeColor = 0;
        int colorsTextTitleColor = 0;
        int colorsCardBackgroundColor = 0;
        java.lang.String cardBonusCardBackgroundUrl = null;
        java.lang.String cardBonusTitle = null;

        // Runs when bit 0x1 or 0x8 is present. A full rebind gives 0x8 & 0x9 = 8, so it runs. A
        // colors-only change gives 0x2 & 0x9 = 0, so it does not.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null card leaves all strings and the bonus null. TextUtils.isEmpty then
                // reports true, so both line labels become GONE and the bonus group is hidden.
                if (card != null) {
                    // read card.subtitle
                    cardSubtitle = card.getSubtitle();
                    // read card.imageURL
                    cardImageURL = card.getImageURL();
                    // read card.title
                    cardTitle = card.getTitle();
                    // read card.line2
                    cardLine2 = card.getLine2();
                    // read card.bonus
                    cardBonus = card.getBonus();
                    // read card.line1
                    cardLine1 = card.getLine1();
                }


                // read TextUtils.isEmpty(card.line2)
                cardLine2IsEmpty = android.text.TextUtils.isEmpty(cardLine2);
                // read card.bonus == null
                cardBonusIsNull = (cardBonus) == (null);
                // read TextUtils.isEmpty(card.line1)
                cardLine1IsEmpty = android.text.TextUtils.isEmpty(cardLine1);
            // Marks in local bits whether the bonus fields need reading. 0x40 and 0x400 are set
            // only when a bonus exists.
            if((dirtyFlags & 0x9L) != 0) {
                if(cardBonusIsNull) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= cardLine2IsEmpty ? 0x20L : 0x10L;
            }
            if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= cardLine1IsEmpty ? 0x200L : 0x100L;
            }


            // read TextUtils.isEmpty(card.line2) ? View.GONE : View.VISIBLE
            labelCardLine2Visibility = cardLine2IsEmpty ? View.GONE : View.VISIBLE;
            // read (card.bonus == null) ? View.GONE : View.VISIBLE
            bonusGroupVisibility = cardBonusIsNull ? View.GONE : View.VISIBLE;
            // read TextUtils.isEmpty(card.line1) ? View.GONE : View.VISIBLE
            labelCardLine1Visibility = cardLine1IsEmpty ? View.GONE : View.VISIBLE;
        }
        // Mask 0xa combines the colors bit 0x2 with the full-rebind bit 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                if (colors != null) {
                    // read colors.accentColor
                    colorsAccentColor = colors.accentColor;
                    // read colors.textSubtitleColor
                    colorsTextSubtitleColor = colors.textSubtitleColor;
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
        // Reads the bonus background URL only when the card branch found a non-null bonus and set
        // 0x40.
        if ((dirtyFlags & 0x40L) != 0) {

                if (cardBonus != null) {
                    // read card.bonus.cardBackgroundUrl
                    cardBonusCardBackgroundUrl = cardBonus.getCardBackgroundUrl();
                }
        }
        // Reads the bonus title under the same condition, using bit 0x400.
        if ((dirtyFlags & 0x400L) != 0) {

                if (cardBonus != null) {
                    // read card.bonus.title
                    cardBonusTitle = cardBonus.getTitle();
                }
        }

        // With no bonus, this forces both bonus values back to null, so the bonus image and
        // description are cleared below.
        if ((dirtyFlags & 0x9L) != 0) {



                // read (card.bonus == null) ? null : card.bonus.cardBackgroundUrl
                cardBonusCardBackgroundUrl = (cardBonusIsNull) ? (null) : cardBonusCardBackgroundUrl;
                // read (card.bonus == null) ? null : card.bonus.title
                cardBonusTitle = (cardBonusIsNull) ? (null) : cardBonusTitle;
        }

        // Pushes the palette into the button, the labels, the icon backdrop and the card. With no
        // palette, each call receives 0.
        if ((dirtyFlags & 0xaL) != 0) {

                this.buttonOpenBonus.setTextColor(colorsTextTitleColor);
                ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindRippleColor(this.buttonOpenBonus, colorsAlternativeColor, false, false, (java.lang.Float) null);
                ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonStroke(this.buttonOpenBonus, colorsAlternativeColor, (java.lang.Integer) null, (java.lang.Float) null);
                ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonOpenBonus, colorsCardBackgroundColor, (java.lang.Integer) null);
                this.labelBonusDescription.setTextColor(colorsTextTitleColor);
                this.labelBonusUnlocked.setTextColor(colorsAccentColor);
                this.labelCardLine1.setTextColor(colorsTextTitleColor);
                this.labelCardLine2.setTextColor(colorsTextSubtitleColor);
                this.labelCardSubtitle.setTextColor(colorsAccentColor);
                this.labelCardTitle.setTextColor(colorsAccentColor);
                // setBackground needs a Drawable, so the accent color is converted first.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutIconCardQuiz, androidx.databinding.adapters.Converters.convertColorToDrawable(colorsAccentColor));
                this.cardView.setCardBackgroundColor(colorsCardBackgroundColor);
                ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialCardViewStroke(this.cardView, colorsTextTitleColor, 0.1f, 1.0f);
                ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.iconImageView, colorsForegroundAccentColor, (java.lang.String) null);
        }
        // The wrapper is final and never replaced, so attaching it on full rebinds alone keeps the
        // button wired.
        if ((dirtyFlags & 0x8L) != 0) {

                this.buttonOpenBonus.setOnClickListener(buttonOpenBonusClickListener);
        }
        // Card content, both image URLs and the label visibilities update together on a card
        // change or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {

                // The bonus image receives a null URL whenever the card has no bonus.
                ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl((android.widget.ImageView) this.imageBonus, cardBonusCardBackgroundUrl, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Runnable) null, (java.lang.Runnable) null, (java.lang.Runnable) null);
                // The card's own image URL goes to imageCardBackground, the view at index 1.
                ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageCardBackground, cardImageURL, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Runnable) null, (java.lang.Runnable) null, (java.lang.Runnable) null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelBonusDescription, cardBonusTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCardLine1, cardLine1);
                this.labelCardLine1.setVisibility(labelCardLine1Visibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCardLine2, cardLine2);
                this.labelCardLine2.setVisibility(labelCardLine2Visibility);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCardSubtitle, cardSubtitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCardTitle, cardTitle);
                this.bonusGroup.setVisibility(bonusGroupVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ch.rts.rtsevents.module.challenge.view.timeline.CardHandler handler = mHandler;
        // card
        ch.rts.rtsevents.module.challenge.service.aws.model.Card card = mCard;



        // Handler and card are fetched from the fields when the tap happens, not from the last
        // rebind. A null handler means the tap is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {





            // Only one listener id exists, so sourceId is never checked. The card, possibly null,
            // is sent with the button's resource id.
            handler.onCardClicked(card, R.id.button_open_bonus);
        }
    }
}
