/*
 * Keeps four inputs (a card, its colours and two controls) and pushes them onto the card, its two
 * labels and its two buttons. Each setter stores its value, sets its own bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits under the lock, reads only
 * the inputs whose masks match, and then writes only the views those masks cover. Several setter
 * calls made before that pass are merged into a single pass. For example, setColors followed by
 * setFirstControl leaves 0x6, which skips the card block (0x6 & 0x11 == 0) but runs the colour,
 * control and icon blocks.
 */
package ch.rts.rtsevents.module.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.feed.BR;

/**
 * Binds a FeedCard, a Colors and two Controls onto the ticket card. The card gives the title and
 * subtitle, each control the title and icon of its button (a missing control hides its button),
 * and the colors set the card, the texts and the buttons.
 */
public class FeedCardItemTypeTicketBindingImpl extends FeedCardItemTypeTicketBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id alone; every bound view is found through
     * mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    /**
     * Entry point for a root view that is already inflated; the bindings array has to be built
     * before the super constructor can receive the views.
     */
    public FeedCardItemTypeTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five bound views: the card (0), title (1), subtitle (2) and the two buttons (3, 4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FeedCardItemTypeTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, so onFieldChange has nothing to
        // report. The array indices passed here must match the view order in the layout.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags on these views are cleared once the views are held in fields.
        this.buttonBuyOnline.setTag(null);
        this.buttonBuyTelephone.setTag(null);
        this.labelCardSubtitle.setTag(null);
        this.labelCardTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on that view finds
        // it.
        setRootTag(root);
        // Forces the first pass to run every block, even if no variable is ever set, so the views
        // start from the null-input state (hidden buttons, hidden subtitle).
        invalidateAll();
    }

    /**
     * Replaces the flags rather than OR-ing into them; any bits set before this call are covered
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask used below, so it alone reruns every block.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any setter call or invalidateAll until executeBindings resets the flags to 0.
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
     * Lets generic code set a variable by its BR id. An unknown id returns false and changes
     * nothing; a value of the wrong type fails the cast.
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
        else if (BR.firstControl == variableId) {
            setFirstControl((ch.rts.rtsevents.service.aws.model.Control) variable);
        }
        else if (BR.secondControl == variableId) {
            setSecondControl((ch.rts.rtsevents.service.aws.model.Control) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the pass that clears the bit always sees the
     * new card. A null card clears both texts and hides the subtitle.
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
    /**
     * Bit 0x2 matches 0x12 (the colour writes) and also 0x16 and 0x1a, so both button icons are
     * reloaded with the new tint.
     */
    @Override
    public void setColors(@Nullable ch.rts.rtsevents.module.commons.model.Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches 0x14 (visibility and text) and 0x16 (icon). Because 0x4 & 0x1e is nonzero,
     * the colours are reread so the icon is tinted with a real value rather than 0.
     */
    @Override
    public void setFirstControl(@Nullable ch.rts.rtsevents.service.aws.model.Control FirstControl) {
        this.mFirstControl = FirstControl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.firstControl);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches 0x18 and 0x1a, and through 0x1e it also rereads the colours for the icon
     * tint.
     */
    @Override
    public void setSecondControl(@Nullable ch.rts.rtsevents.service.aws.model.Control SecondControl) {
        this.mSecondControl = SecondControl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.secondControl);
        super.requestRebind();
    }

    /**
     * No observable local fields are registered here, so no change notification is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock, but the inputs are read without it. A setter
     * that runs during this pass sets fresh bits and requests another pass, so its value is
     * applied next time.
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
        ch.rts.rtsevents.service.aws.model.Control firstControl = mFirstControl;
        ch.rts.rtsevents.service.aws.model.Control secondControl = mSecondControl;
        java.lang.String cardTitle = null;
        java.lang.String cardSubtitle = null;
        int cardSubtitleEmptyViewGONEViewVISIBLE = 0;
        java.lang.String firstControlTitle = null;
        java.lang.String firstControlIconURL = null;
        int firstControlNullViewGONEViewVISIBLE = 0;
        java.lang.String secondControlTitle = null;
        java.lang.String secondControlIconURL = null;
        int secondControlNullViewGONEViewVISIBLE = 0;
        int colorsCardColor = 0;
        int colorsForegroundCardColor = 0;
        int colorsActionColor = 0;
        int colorsForegroundActionColor = 0;

        // 0x11: runs for a card change or a full invalidation.
        if ((dirtyFlags & 0x11L) != 0) {

                if (card != null) {
                    // read card.title
                    cardTitle = card.getTitle();
                    // read card.subtitle
                    cardSubtitle = card.getSubtitle();
                }
                // A null or empty subtitle hides the subtitle.
                cardSubtitleEmptyViewGONEViewVISIBLE = ((android.text.TextUtils.isEmpty(cardSubtitle)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x1e: the colors are also read for a control change, because the button icons take
        // their tint.
        if ((dirtyFlags & 0x1eL) != 0) {

                // With null colors, every colour stays 0 (fully transparent).
                if (colors != null) {
                    // Each colour is a packed int, so a null Colors leaves 0 for all four.
                    colorsCardColor = colors.getCardColor();
                    colorsForegroundCardColor = colors.getForegroundCardColor();
                    colorsActionColor = colors.getActionColor();
                    colorsForegroundActionColor = colors.getForegroundActionColor();
                }
        }
        // 0x16 also matches a colours-only change; the control is then reread only to rebuild the
        // same icon call.
        if ((dirtyFlags & 0x16L) != 0) {

                if (firstControl != null) {
                    firstControlTitle = firstControl.getTitle();
                    firstControlIconURL = firstControl.getIconURL();
                }
                // A missing control hides its button.
                firstControlNullViewGONEViewVISIBLE = ((firstControl == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x1a is the same rule for the second control: control bit 0x8, colours 0x2 or full 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (secondControl != null) {
                    secondControlTitle = secondControl.getTitle();
                    secondControlIconURL = secondControl.getIconURL();
                }
                secondControlNullViewGONEViewVISIBLE = ((secondControl == null) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Visibility is set before the text. The text adapter receives two null Integer arguments.
        if ((dirtyFlags & 0x11L) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.labelCardTitle, cardTitle, (java.lang.Integer) null, (java.lang.Integer) null);
            this.labelCardSubtitle.setVisibility(cardSubtitleEmptyViewGONEViewVISIBLE);
            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.labelCardSubtitle, cardSubtitle, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        // 0x12: a control change alone does not rewrite these colours. Both buttons take the same
        // action and foreground colours.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView0.setCardBackgroundColor(colorsCardColor);
            this.labelCardTitle.setTextColor(colorsForegroundCardColor);
            this.labelCardSubtitle.setTextColor(colorsForegroundCardColor);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonBuyOnline, colorsActionColor, (java.lang.Integer) null);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonTextColors(this.buttonBuyOnline, colorsForegroundActionColor, (java.lang.Integer) null);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonBuyTelephone, colorsActionColor, (java.lang.Integer) null);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonTextColors(this.buttonBuyTelephone, colorsForegroundActionColor, (java.lang.Integer) null);
        }
        // 0x14: a colours change does not reach this block, so the button's visibility and title
        // change only with its control.
        if ((dirtyFlags & 0x14L) != 0) {

            this.buttonBuyOnline.setVisibility(firstControlNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonBuyOnline, firstControlTitle);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The icon takes the control's URL and the colors' tint, so either change reloads it.
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonIcon(this.buttonBuyOnline, firstControlIconURL, colorsForegroundActionColor, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        // 0x18: the second button's visibility and title follow only secondControl or a full
        // invalidation.
        if ((dirtyFlags & 0x18L) != 0) {

            this.buttonBuyTelephone.setVisibility(secondControlNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonBuyTelephone, secondControlTitle);
        }
        // The second icon combines secondControl's URL with the same foreground action colour as
        // the first.
        if ((dirtyFlags & 0x1aL) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonIcon(this.buttonBuyTelephone, secondControlIconURL, colorsForegroundActionColor, (java.lang.Integer) null, (java.lang.Integer) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): colors
        flag 2 (0x4L): firstControl
        flag 3 (0x8L): secondControl
        flag 4 (0x10L): null
    flag mapping end*/
}
