/*
 * Fills the points card from a Card and a Colors object. Each setter stores its value, ORs a bit
 * into mDirtyFlags (0x1 for card, 0x2 for colors), notifies observers and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose mask matches: the title and subtitle text for card, text colors, card background and
 * stroke for colors. invalidateAll sets 0x4, which both masks include, so every view is written
 * again.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;

public class TimelineItemCardPointsBindingImpl extends TimelineItemCardPointsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // card_container carries no data expression, so it gets the fixed slot 3 in the bindings
        // array; slots 0 to 2 are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_container, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public TimelineItemCardPointsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root card view, 1 the title label, 2 the subtitle label and 3 the
        // container, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TimelineItemCardPointsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used to find the views while mapping, once each view is held in a field.
        this.labelCardSubtitle.setTag(null);
        this.labelCardTitle.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first binding pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet no pending change is lost: 0x4 matches both masks
                // 0x5 and 0x6, so text and colors are both reapplied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the constructor's invalidateAll, because the flags start with every
            // bit set.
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCard(@Nullable ch.rts.rtsevents.module.challenge.service.aws.model.Card Card) {
        this.mCard = Card;
        // The lock guards mDirtyFlags against executeBindings swapping it out; the field
        // assignment above it is not under the lock.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying then zeroing the flags under the lock means a setter called during this pass
        // sets a fresh bit and triggers another rebind instead of being cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.rts.rtsevents.module.challenge.service.aws.model.Card card = mCard;
        int colorsTextTitleColor = 0;
        int colorsAccentColor = 0;
        String cardSubtitle = null;
        java.lang.String cardTitle = null;
        int colorsCardBackgroundColor = 0;
        ch.rts.rtsevents.module.challenge.model.Colors colors = mColors;

        // 0x5 is the card bit or the invalidate bit. Example: after setCard alone dirtyFlags is
        // 0x1, so 0x1 & 0x5 is non-zero and 0x1 & 0x6 is zero, and only the texts are rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null card leaves both strings null, which empties the two labels.
                if (card != null) {
                    // read card.subtitle
                    cardSubtitle = card.getSubtitle();
                    // read card.title
                    cardTitle = card.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null colors leaves all three ints at 0, a fully transparent ARGB value, so the
                // text and card background become invisible.
                if (colors != null) {
                    // read colors.textTitleColor
                    colorsTextTitleColor = colors.textTitleColor;
                    // read colors.accentColor
                    colorsAccentColor = colors.accentColor;
                    // read colors.cardBackgroundColor
                    colorsCardBackgroundColor = colors.cardBackgroundColor;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCardSubtitle, cardSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCardTitle, cardTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The subtitle takes textTitleColor while the title takes accentColor.
            this.labelCardSubtitle.setTextColor(colorsTextTitleColor);
            this.labelCardTitle.setTextColor(colorsAccentColor);
            this.mboundView0.setCardBackgroundColor(colorsCardBackgroundColor);
            // The card stroke uses textTitleColor, so it is redrawn whenever colors change.
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialCardViewStroke(this.mboundView0, colorsTextTitleColor, 0.1f, 1f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): colors
        flag 2 (0x4L): null
    flag mapping end*/
}
