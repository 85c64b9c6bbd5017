/*
 * Shows a timeline date card. line1, line2, subtitle and title go into four text views, the
 * palette colours them, and a fifth plain View is filled with the accent colour. setCard raises
 * bit 0x1, setColors raises 0x2 and invalidateAll raises 0x4, and each requests a rebind.
 * executeBindings takes the bits and reads the fields of each dirty input, giving null text or a
 * colour of 0 when that input is null. It then writes the text group and the colour group
 * separately.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.service.aws.model.Card;

public class TimelineItemCardDateBindingImpl extends TimelineItemCardDateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone; all six slots come from tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public TimelineItemCardDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: the LinearLayout root at 0 and its five bound children at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TimelineItemCardDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes no views, so all six are kept privately here and their marker tags
        // are cleared.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks 0x5 and 0x6, so every view is rewritten on the next pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only card and colors are known; any other id returns false.
        if (BR.card == variableId) {
            setCard((Card) variable);
        }
        else if (BR.colors == variableId) {
            setColors((ch.rts.rtsevents.module.challenge.model.Colors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCard(@Nullable Card Card) {
        // The field is written before the bit is raised so that the next pass reads the new card.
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
            // Bit 0x2 covers only the colour group, so the card texts are not rewritten.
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
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step; setters that run during the pass
        // raise new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int colorsTextTitleColor = 0;
        int colorsAccentColor = 0;
        int colorsTextSubtitleColor = 0;
        java.lang.String cardLine1 = null;
        java.lang.String cardTitle = null;
        java.lang.String cardLine2 = null;
        java.lang.String cardSubtitle = null;
        Card card = mCard;
        ch.rts.rtsevents.module.challenge.model.Colors colors = mColors;

        // 0x5 is the card bit or the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null card leaves all four strings null, and that null is passed on to setText.
                if (card != null) {
                    // read card.line1
                    cardLine1 = card.getLine1();
                    // read card.line2
                    cardLine2 = card.getLine2();
                    // read card.title
                    cardTitle = card.getTitle();
                    // read card.subtitle
                    cardSubtitle = card.getSubtitle();
                }
        }
        // 0x6 is the colors bit or the invalidate bit; a null palette leaves all three colours at
        // 0.
        if ((dirtyFlags & 0x6L) != 0) {



                if (colors != null) {
                    // read colors.textTitleColor
                    colorsTextTitleColor = colors.textTitleColor;
                    // read colors.accentColor
                    colorsAccentColor = colors.accentColor;
                    // read colors.textSubtitleColor
                    colorsTextSubtitleColor = colors.textSubtitleColor;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // The text goes to the views as follows: line1 to view 1, line2 to view 2, subtitle to
            // view 4 and title to view 5. View 3 shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cardLine1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, cardLine2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, cardSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cardTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Views 1 and 3 take accentColor, views 2 and 5 take textTitleColor, and view 4 takes
            // textSubtitleColor.
            this.mboundView1.setTextColor(colorsAccentColor);
            this.mboundView2.setTextColor(colorsTextTitleColor);
            // Converters wraps the accent colour int in a drawable to use as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, androidx.databinding.adapters.Converters.convertColorToDrawable(colorsAccentColor));
            this.mboundView4.setTextColor(colorsTextSubtitleColor);
            this.mboundView5.setTextColor(colorsTextTitleColor);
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
