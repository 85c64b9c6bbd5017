/*
 * Binds a sort selector row's single Colors variable onto its views. The root gets a shape built
 * from the card and action colors, the selector frame gets the action color as its background, and
 * the two labels get their text from string resources. Setting colors marks bit 0x1 and a full
 * invalidate marks 0x2. executeBindings takes and clears these bits under the lock, reapplies the
 * color block for either bit, and reloads the label text only on a full rebind.
 */
package ch.rts.rtsevents.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.BR;
import ch.rts.rtsevents.module.R;

public class MapTabItemsItemsSorterItemBindingImpl extends MapTabItemsItemsSorterItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit map: 0x1 colors, 0x2 full rebind; the constructor's invalidateAll replaces this starting
     * value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public MapTabItemsItemsSorterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views by index: 0 the root layout, 1 the selector, 2 the date-time label, 3
        // the place label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MapTabItemsItemsSorterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[1]
            );
        this.labelSortByDatetime.setTag(null);
        this.labelSortByPlace.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selector.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the labels receive their resource text and the shape is
        // drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            // Only colors is accepted; any other id returns false and changes nothing.
            if (BR.colors == variableId) {
                setColors((ch.rts.rtsevents.module.map.model.Colors) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setColors(@Nullable ch.rts.rtsevents.module.map.model.Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            // The field is stored before the flag is raised and the rebind requested, so the
            // pending executeBindings reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps a concurrent setColors from being lost:
            // its bit is either consumed here or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.rts.rtsevents.module.map.model.Colors colors = mColors;
        int colorsCardColor = 0;
        int colorsActionColor = 0;

        // Mask 0x3 is colors or full rebind; a null palette leaves both colors at 0, and the shape
        // and selector background are still applied with 0.
        if ((dirtyFlags & 0x3L) != 0 && colors != null) {
            // read colors.cardColor
            colorsCardColor = colors.getCardColor();
            // read colors.actionColor
            colorsActionColor = colors.getActionColor();
        }
        // Label text does not depend on colors, so it is reloaded only on a full rebind; setColors
        // alone gives flags 0x1, and 0x1&0x2 is 0, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            android.content.res.Resources labelSortByDatetimeResources = labelSortByDatetime.getResources();
            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.labelSortByDatetime, labelSortByDatetimeResources.getString(R.string.map_sort_by_datetime), (java.lang.Integer)null, (java.lang.Integer)null);
            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.labelSortByPlace, labelSortByPlace.getResources().getString(R.string.map_sort_by_place), (java.lang.Integer)null, (java.lang.Integer)null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindViewShape(this.mboundView0, colorsCardColor, colorsActionColor, 1.0f, 22.0f);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.selector, androidx.databinding.adapters.Converters.convertColorToDrawable(colorsActionColor));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base class was given zero observable local fields, so field
        // changes never trigger a rebind.
        return false;
    }
}
