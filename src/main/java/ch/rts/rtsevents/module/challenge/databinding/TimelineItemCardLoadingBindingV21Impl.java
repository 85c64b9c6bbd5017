/*
 * Binds a loading placeholder card layout to a single Colors value. Its placeholder labels, icon
 * frame and mboundView1 are filled with the subtitle color, and the root MaterialCardView gets
 * background and stroke colors. A call to setColors sets dirty bit 0x1 and a call to invalidateAll
 * sets bit 0x2; each then requests a rebind. The library later runs executeBindings, which
 * snapshots and clears the bits under the lock and reapplies all colors when either bit is
 * present. Ten views are gathered by mapBindings: eight go to the superclass fields and two stay
 * here.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;

public class TimelineItemCardLoadingBindingV21Impl extends TimelineItemCardLoadingBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the slots 6 to 9 for the four views found by resource id. Together with slots 0 to 5
     * for bound views, this gives the 10 slots requested from mapBindings.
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
     * Gathers the views of the inflated root into a ten-element array and delegates to the private
     * constructor.
     */
    public TimelineItemCardLoadingBindingV21Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TimelineItemCardLoadingBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the number of observed fields, then the views at slots 8, 7, 9, 5, 3, 4, 2
        // and 6 in the superclass parameter order.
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
        // Once collected into the array, the bound views have their tags cleared.
        this.labelCardSubtitle.setTag(null);
        this.labelCardTitle.setTag(null);
        this.labelCardTitle2.setTag(null);
        this.layoutIconCardInfo.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // Sets only bit 0x2 so that the first pass repaints every view, with transparent colors if
        // no palette has been set yet.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than adding to them; mask 0x3 in executeBindings still
     * matches it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from any setter or invalidateAll call until executeBindings resets the
     * flags to 0.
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
     * Only BR.colors is accepted; other ids return false, and a value of the wrong type throws on
     * the cast.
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
     * Assigns the field first and then sets bit 0x1 under the lock, so the rebind it requests
     * reads the new palette.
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
     * Returns false because no observable fields are registered (count 0), so edits inside Colors
     * do not trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flags under the lock. A setColors call during the pass re-marks
        // its bit for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxColorsTextSubtitleColorColorsCardBackgroundColorColorsTextTitleColor = 0;
        int colorsCardBackgroundColor = 0;
        int colorsTextTitleColor = 0;
        // Uses one local copy of mColors so every view in this pass gets colors from the same
        // object.
        ch.rts.rtsevents.module.challenge.model.Colors Colors = mColors;

        // True for 0x1 (new colors) or 0x2 (invalidated); the flags are never set outside these
        // bits after construction.
        if ((dirtyFlags & 0x3L) != 0) {



                // When Colors is null, the three ints remain 0, a fully transparent ARGB color,
                // which is then applied to the views.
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

            // The subtitle color is turned into a drawable background for the subtitle, both title
            // labels, the icon frame and mboundView1.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelCardSubtitle, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxColorsTextSubtitleColorColorsCardBackgroundColorColorsTextTitleColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelCardTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxColorsTextSubtitleColorColorsCardBackgroundColorColorsTextTitleColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelCardTitle2, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxColorsTextSubtitleColorColorsCardBackgroundColorColorsTextTitleColor));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutIconCardInfo, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxColorsTextSubtitleColorColorsCardBackgroundColorColorsTextTitleColor));
            // The root card background uses cardBackgroundColor. bindMaterialCardViewStroke gets
            // textTitleColor with the constants 0.1f and 1.0f.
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
