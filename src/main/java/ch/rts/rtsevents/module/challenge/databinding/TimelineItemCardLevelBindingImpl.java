/*
 * Binds the level card layout to a Card, a Colors value and a CardHandler, and routes clicks on
 * the gifts button to the handler. Setters store a variable, set its bit in mDirtyFlags under a
 * lock and request a rebind. executeBindings then updates the text for the card bit and the
 * styling for the colors bit. The click listener is attached only on a full invalidate. The
 * handler bit never updates a view, because the click callback reads mHandler at the moment of the
 * click.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.challenge.service.aws.model.Card;
import ch.rts.rtsevents.module.challenge.view.timeline.CardHandler;

public class TimelineItemCardLevelBindingImpl extends TimelineItemCardLevelBinding implements ch.rts.rtsevents.module.challenge.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The two guidelines are found by resource id and placed in slots 6 and 7. executeBindings
        // never writes them.
        sViewsWithIds.put(R.id.guide_content_start, 6);
        sViewsWithIds.put(R.id.guide_content_end, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public TimelineItemCardLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indexes 0 to 7. cardContainer sits in slot 0, which is the root view
        // itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TimelineItemCardLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.buttonCheckOutGifts.setTag(null);
        this.cardContainer.setTag(null);
        this.imageLevelReward.setTag(null);
        this.labelCardSubtitle.setTag(null);
        this.labelCardTitle.setTag(null);
        this.labelGiftsUnlocked.setTag(null);
        // Clears the mapping tags and stores this binding on the root so the root view can lead
        // back to it.
        setRootTag(root);
        // listeners
        mCallback9 = new ch.rts.rtsevents.module.challenge.generated.callback.OnClickListener(this, 1);
        // The listener is built just above, before invalidateAll, because the first pass (bit 0x8)
        // attaches it to the button. It forwards clicks with source id 1 to
        // _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the invalidate bit and is matched by every test in executeBindings
                // (0x9, 0xa and 0x8).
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
        // An unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.card == variableId) {
            setCard((Card) variable);
        }
        else if (BR.colors == variableId) {
            setColors((Colors) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((CardHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCard(@Nullable Card Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    public void setColors(@Nullable Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }
    /**
     * setHandler sets bit 0x4, which no test in executeBindings matches alone. For example, flags
     * 0x4 give 0 against 0x9, 0xa and 0x8, so no view changes. The new handler still takes effect
     * on the next click.
     */
    public void setHandler(@Nullable CardHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered (0 was passed to the
        // superclass).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardSubtitle = null;
        ch.rts.rtsevents.module.challenge.service.aws.model.Card card = mCard;
        java.lang.String cardTitle = null;
        int colorsAlternativeColor = 0;
        int colorsAccentColor = 0;
        ch.rts.rtsevents.module.challenge.model.Colors colors = mColors;
        int colorsTextTitleColor = 0;
        ch.rts.rtsevents.module.challenge.view.timeline.CardHandler handler = mHandler;
        int colorsCardBackgroundColor = 0;

        // 0x9 is the card bit plus the invalidate bit. After only setColors the flags are 0x2, and
        // 0x2 & 0x9 is 0, so the labels keep their text.
        if ((dirtyFlags & 0x9L) != 0) {



                if (card != null) {
                    // read card.subtitle
                    cardSubtitle = card.getSubtitle();
                    // read card.title
                    cardTitle = card.getTitle();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // If colors is null, every color stays 0, which is fully transparent as an ARGB
                // int.
                if (colors != null) {
                    // read colors.alternativeColor
                    colorsAlternativeColor = colors.alternativeColor;
                    // read colors.accentColor
                    colorsAccentColor = colors.accentColor;
                    // read colors.textTitleColor
                    colorsTextTitleColor = colors.textTitleColor;
                    // read colors.cardBackgroundColor
                    colorsCardBackgroundColor = colors.cardBackgroundColor;
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The button fill uses the same card background color as cardContainer. The
            // alternative color drives both the ripple and a stroke of width 1.0f, and the title
            // color sets the button text.
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonRippleColor(this.buttonCheckOutGifts, colorsAlternativeColor);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonStroke(this.buttonCheckOutGifts, colorsAlternativeColor, null, 1.0f);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonCheckOutGifts, colorsCardBackgroundColor, null);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonTextColors(this.buttonCheckOutGifts, colorsTextTitleColor, null);
            this.cardContainer.setCardBackgroundColor(colorsCardBackgroundColor);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialCardViewStroke(this.cardContainer, colorsTextTitleColor, 0.1f, 1.0f);
            // The reward image is tinted with the accent color through a color filter, and the
            // string argument is null.
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.imageLevelReward, colorsAccentColor, (java.lang.String) null);
            this.labelCardSubtitle.setTextColor(colorsAccentColor);
            this.labelCardTitle.setTextColor(colorsAccentColor);
            this.labelGiftsUnlocked.setTextColor(colorsTextTitleColor);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and on later
        // full invalidations, never by a setter.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonCheckOutGifts.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCardSubtitle, cardSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCardTitle, cardTitle);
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



        // mHandler and mCard are copied to locals, so the null check and the call use the same
        // handler even if a setter runs meanwhile. A null handler ignores the click, sourceId is
        // not checked, and a null card is passed on as is.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {


            // The clicked view's id tells the handler which control on the card triggered the
            // call.
            handler.onCardClicked(card, R.id.button_check_out_gifts);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): colors
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
