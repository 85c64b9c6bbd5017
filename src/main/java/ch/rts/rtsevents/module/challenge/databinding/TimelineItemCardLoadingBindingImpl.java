/*
 * Binds a loading placeholder card to one Colors value. Four placeholder views and mboundView1 get
 * the subtitle color as their background, and the root card gets the background and stroke colors.
 * setColors (directly or through setVariable) sets dirty bit 0x1, and invalidateAll sets bit 0x2;
 * both then call requestRebind so that executeBindings runs later. executeBindings takes and
 * clears the bits under the object's lock and repaints every view whenever either bit is set. The
 * constructor collects ten views through mapBindings, hands eight to the superclass and keeps the
 * root card and mboundView1 for itself.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;

public class TimelineItemCardLoadingBindingImpl extends TimelineItemCardLoadingBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of four views located by resource id to slots 6 to 9 of the bindings array.
     * Slots 0 to 5 hold the bound views, which is why mapBindings is asked for 10 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view_container, 6);
        sViewsWithIds.put(R.id.guide_content_start, 7);
        sViewsWithIds.put(R.id.guide_content_end, 8);
        sViewsWithIds.put(R.id.image_card_background, 9);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    /**
     * Collects the layout's views into a ten-slot array and passes it to the private constructor,
     * which does the actual wiring.
     */
    public TimelineItemCardLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TimelineItemCardLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 0 observed local fields, then passes slots 8, 7, 9, 5, 3, 4, 2 and 6 in the
        // order of the superclass parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            );
        // Resets the tags of the bound views to null once they are held in the bindings array.
        this.labelCardSubtitle.setTag(null);
        this.labelCardTitle.setTag(null);
        this.labelCardTitle2.setTag(null);
        this.layoutIconCardInfo.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Starts with bit 0x2 set, so the first binding pass paints every view even if setColors
        // is never called.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of ORing it in, which replaces the all-ones start value and any pending
     * bits with the single invalidate bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setter or invalidateAll until the next executeBindings clears the flags.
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
     * Returns false for any id other than BR.colors, which tells the caller that this layout has
     * no such variable. A non-Colors object passed for colors fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.colors == variableId) {
            setColors((ch.rts.rtsevents.module.challenge.model.Colors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the palette before marking bit 0x1, so the pass triggered by that bit reads the new
     * value.
     */
    @Override
    public void setColors(@Nullable ch.rts.rtsevents.module.challenge.model.Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }

    /**
     * Always returns false because 0 local fields are observed. Changes made inside a Colors
     * object trigger nothing; only setColors does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. If setColors runs during the pass, it sets
        // its bit again for the next pass instead of having it cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxColorsTextSubtitleColorColorsCardBackgroundColorColorsTextTitleColor = 0;
        int colorsCardBackgroundColor = 0;
        int colorsTextTitleColor = 0;
        // Reads mColors once into a local, so the whole pass uses a single palette.
        ch.rts.rtsevents.module.challenge.model.Colors Colors = mColors;

        // Mask 0x3 covers bit 0x1 (colors set) and bit 0x2 (invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {



                // If Colors is null, all three values stay 0, which as an ARGB color int is fully
                // transparent, and the views are still repainted with it.
                if (Colors != null) {
                    // read Colors.textSubtitleColor
                    androidxDatabindingViewDataBindingSafeUnboxColorsTextSubtitleColorColorsCardBackgroundColorColorsTextTitleColor = Colors.textSubtitleColor;
                    // read Colors.cardBackgroundColor
                    colorsCardBackgroundColor = Colors.cardBackgroundColor;
                    // read Colors.textTitleColor
                    colorsTextTitleColor = Colors.textTitleColor;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The subtitle color is converted to a drawable and set as the background of the two
            // title labels, the subtitle label, the icon frame and mboundView1.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelCardSubtitle, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxColorsTextSubtitleColorColorsCardBackgroundColorColorsTextTitleColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelCardTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxColorsTextSubtitleColorColorsCardBackgroundColorColorsTextTitleColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelCardTitle2, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxColorsTextSubtitleColorColorsCardBackgroundColorColorsTextTitleColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutIconCardInfo, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxColorsTextSubtitleColorColorsCardBackgroundColorColorsTextTitleColor));
            // The root card takes the card background color. Its stroke gets the title color plus
            // the fixed arguments 0.1f and 1.0f.
            this.mboundView0.setCardBackgroundColor(colorsCardBackgroundColor);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialCardViewStroke(this.mboundView0, colorsTextTitleColor, 0.1f, 1.0f);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxColorsTextSubtitleColorColorsCardBackgroundColorColorsTextTitleColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): null
    flag mapping end*/
}
