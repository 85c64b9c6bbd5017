/*
 * Binds a Card, a Colors palette and a CardHandler onto a timeline card layout that has a bonus
 * section. Each setter stores its value, raises one bit in mDirtyFlags under the instance lock,
 * and asks for a rebind. executeBindings later copies and clears those bits, then pushes into the
 * views only the values that the raised bits cover. Card data drives texts, images and visibility,
 * and Colors drive tints and strokes. The handler is read only when the bonus button is clicked,
 * through the OnClickListener callback, which calls back into this class as its Listener.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.generated.callback.OnClickListener;
import ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt;

public class TimelineItemCardVictoryPhotoBindingV21Impl extends TimelineItemCardVictoryPhotoBinding implements OnClickListener.Listener {

    /**
     * No included layouts are merged into this binding, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array,
     * so mapBindings can still find them; slots 12 to 14 are filled this way and cast in the
     * private constructor to the container and the two guidelines.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_container, 12);
        sViewsWithIds.put(R.id.guide_content_start, 13);
        sViewsWithIds.put(R.id.guide_content_end, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;
    /**
     * One click callback for the open-bonus button, built with source id 1, which routes clicks
     * back to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Resolves all 15 view slots from the inflated root and hands the array to the private
     * constructor.
     */
    public TimelineItemCardVictoryPhotoBindingV21Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TimelineItemCardVictoryPhotoBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are declared, which is why onFieldChange never has anything
        // to react to.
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
            , null
            );
        // Clearing each tag removes the marker that mapBindings used to locate the view.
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
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ch.rts.rtsevents.module.challenge.generated.callback.OnClickListener(this, 1);
        // Forces a first full bind, so every view gets its initial state and the click listener is
        // attached.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with the 0x8 full-refresh bit; the 0x9, 0xa and 0x8 guards in
     * executeBindings all include it, so the card, color and listener branches all run on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any remaining bit, including the all-ones start value, means executeBindings has not yet
     * consumed a change.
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
     * Dispatches by BR id to the typed setter; an id this layout does not declare changes nothing
     * and returns false.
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
     * Bit 0x1 marks card data as dirty; the bindable property change is announced before the
     * rebind is requested.
     */
    @Override
    public void setCard(@Nullable ch.rts.rtsevents.module.challenge.service.aws.model.Card card) {
        this.mCard = card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks colors as dirty, which reaches only the 0xa branch, so texts and images are
     * left alone.
     */
    @Override
    public void setColors(@Nullable ch.rts.rtsevents.module.challenge.model.Colors colors) {
        this.mColors = colors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is set, but no branch in executeBindings tests it, so a new handler changes no view;
     * the click callback reads mHandler when the button is pressed.
     */
    @Override
    public void setHandler(@Nullable ch.rts.rtsevents.module.challenge.view.timeline.CardHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Always false, because this binding observes no fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass raises its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field card
        ch.rts.rtsevents.module.challenge.service.aws.model.Card card = this.mCard;
        // field colors
        ch.rts.rtsevents.module.challenge.model.Colors colors = this.mColors;
        // field handler
        ch.rts.rtsevents.module.challenge.view.timeline.CardHandler handler = this.mHandler;
        // variables
        int cardCardBackgroundColor = 0;
        java.lang.String cardSubtitle = null;
        int colorsAccentColor = 0;
        java.lang.String cardImageURL = null;
        int colorsForegroundAccentColor = 0;
        java.lang.String cardTitle = null;
        int colorsAlternativeColor = 0;
        java.lang.String cardBonusCardBackgroundUrl = null;
        int colorsTextTitleColor = 0;
        boolean viewGroupBooleanLabelLine1AndCardLine1 = false;
        int labelCardLine1Visibility = 0;
        java.lang.String cardLine1 = null;
        int viewGroupGoneVISIBLE = 0;
        java.lang.String cardBonusTitle = null;
        boolean cardBonusEqualsNull = false;
        ch.rts.rtsevents.module.challenge.service.aws.model.Bonus cardBonus = null;

        // A card change or a full refresh reads all card fields; a null card leaves them null, so
        // the bonus counts as absent and line1 as empty, which hides both.
        if ((dirtyFlags & 0x9L) != 0) {
            if (card != null) {
                // read field card.subtitle
                cardSubtitle = card.getSubtitle();
                // read field card.imageURL
                cardImageURL = card.getImageURL();
                // read field card.title
                cardTitle = card.getTitle();
                // read field card.bonus
                cardBonus = card.getBonus();
                // read field card.line1
                cardLine1 = card.getLine1();
            }


            // read field card.bonus == null
            cardBonusEqualsNull = (cardBonus) == (null);
            // Records which bonus branch applies as extra local bits: 0x10 and 0x100 when a bonus
            // exists, which gate the reads of its background URL and title below; 0x20, 0x200 and
            // 0x800 when it is null. For example, a card without a bonus turns 0x1 into 0xA21, so
            // both bonus reads are skipped.
            if((dirtyFlags & 0x9L) != 0) {
                if(cardBonusEqualsNull) {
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

                // read TextUtils.isEmpty(card.line1)
                viewGroupBooleanLabelLine1AndCardLine1 = android.text.TextUtils.isEmpty(cardLine1);
            // Same scheme for line1: 0x80 when it is empty, 0x40 otherwise; the outcome only
            // decides whether labelCardLine1 is GONE or VISIBLE.
            if((dirtyFlags & 0x9L) != 0) {
                if(viewGroupBooleanLabelLine1AndCardLine1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read card.bonus == null ? View.GONE : View.VISIBLE
                viewGroupGoneVISIBLE = ((cardBonusEqualsNull) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(card.line1) ? View.GONE : View.VISIBLE
                labelCardLine1Visibility = ((viewGroupBooleanLabelLine1AndCardLine1) ? (View.GONE) : (View.VISIBLE));
        }
        // A color change or a full refresh copies the five colors; a null Colors leaves them at 0,
        // which is a fully transparent ARGB value.
        if ((dirtyFlags & 0xaL) != 0) {
            if (colors != null) {
                // read colors.cardBackgroundColor
                cardCardBackgroundColor = colors.cardBackgroundColor;
                // read colors.accentColor
                colorsAccentColor = colors.accentColor;
                // read colors.foregroundAccentColor
                colorsForegroundAccentColor = colors.foregroundAccentColor;
                // read colors.alternativeColor
                colorsAlternativeColor = colors.alternativeColor;
                // read colors.textTitleColor
                colorsTextTitleColor = colors.textTitleColor;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (cardBonus != null) {
                // read card.bonus.cardBackgroundUrl
                cardBonusCardBackgroundUrl = cardBonus.getCardBackgroundUrl();
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            if (cardBonus != null) {
                // read card.bonus.title
                cardBonusTitle = cardBonus.getTitle();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // read card.bonus == null ? null : card.bonus.cardBackgroundUrl
            cardBonusCardBackgroundUrl = ((cardBonusEqualsNull) ? (null) : (cardBonusCardBackgroundUrl));
            // read card.bonus == null ? null : card.bonus.title
            cardBonusTitle = ((cardBonusEqualsNull) ? (null) : (cardBonusTitle));
        }
        // The title text color goes to the button text, description, line1 and card stroke. The
        // accent color goes to the unlocked label, subtitle, title and icon background. The
        // alternative color goes to the button ripple and stroke, the card background color goes
        // to the card and button fill, and the foreground accent color filters the image in slot
        // 3.
        if ((dirtyFlags & 0xaL) != 0) {

            ColorsBindingAdaptersKt.bindRippleColor(this.buttonOpenBonus, colorsAlternativeColor, false, false, null);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonStroke(this.buttonOpenBonus, colorsAlternativeColor, null, null);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonOpenBonus, cardCardBackgroundColor, null);
            this.buttonOpenBonus.setTextColor(colorsTextTitleColor);
            this.labelBonusDescription.setTextColor(colorsTextTitleColor);
            this.labelBonusUnlocked.setTextColor(colorsAccentColor);
            this.labelCardLine1.setTextColor(colorsTextTitleColor);
            this.labelCardSubtitle.setTextColor(colorsAccentColor);
            this.labelCardTitle.setTextColor(colorsAccentColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutIconCardQuiz, androidx.databinding.adapters.Converters.convertColorToDrawable(colorsAccentColor));
            this.mboundView0.setCardBackgroundColor(cardCardBackgroundColor);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialCardViewStroke(this.mboundView0, colorsTextTitleColor, 0.1f, 1.0f);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.mboundView3, colorsForegroundAccentColor, (java.lang.String) null);
        }
        // The click listener is attached only on a full refresh, because mCallback1 is fixed at
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonOpenBonus.setOnClickListener(mCallback1);
        }
        // Card-driven views; every optional image argument stays null, so bindImageUrl receives
        // only a URL, and for a missing bonus that URL is null.
        if ((dirtyFlags & 0x9L) != 0) {

            java.lang.Float vertical = null;
            java.lang.Integer placeholderColor = null;
            java.lang.Float horizontal = null;
            java.lang.Float corners = null;
            java.lang.Boolean circular = null;
            java.lang.Integer placeholderResId = null;
            java.lang.Runnable successListener = null;
            java.lang.Runnable errorListener = null;
            java.lang.Runnable loadingListener = null;
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageBonus, cardBonusCardBackgroundUrl, placeholderResId, corners, circular, horizontal, vertical, placeholderColor, loadingListener, errorListener, successListener);
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageCardBackground, cardImageURL, placeholderResId, corners, circular, horizontal, vertical, placeholderColor, loadingListener, errorListener, successListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelBonusDescription, cardBonusTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCardLine1, cardLine1);
            this.labelCardLine1.setVisibility(labelCardLine1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCardSubtitle, cardSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCardTitle, cardTitle);
            // Shows or hides the views in the slot-7 group together: GONE when the card has no
            // bonus, VISIBLE otherwise.
            this.mboundView7.setVisibility(viewGroupGoneVISIBLE);
        }
    }
    // callback for button_open_bonus
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        final ch.rts.rtsevents.module.challenge.view.timeline.CardHandler handler = this.mHandler;
        // card
        final ch.rts.rtsevents.module.challenge.service.aws.model.Card card = this.mCard;
        // handler != null
        final boolean handlerJavaLangObjectNull = (handler) != (null);

        // With no handler the click is dropped; otherwise the card, which may be null, is passed
        // along with the button's view id.
        if (handlerJavaLangObjectNull) {

            handler.onCardClicked(card, ch.rts.rtsevents.module.challenge.R.id.button_open_bonus);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
