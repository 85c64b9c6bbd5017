/*
 * Supplies the view binding for the map bottom sheet and keeps the background of the root layout
 * and the mapTabItems list in step with the colors exposed by a MapViewModel. Calls to
 * setViewModel, changes to the view model's colors LiveData and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the bits, reads the
 * colors once and pushes them into the views. The flag word is the only state shared between the
 * setter thread and the binding pass, and every access to it holds the instance lock.
 */
package ch.rts.rtsevents.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import ch.rts.rtsevents.module.BR;
import ch.rts.rtsevents.module.R;
import ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt;

public class LayoutMapBottomsheetBindingImpl extends LayoutMapBottomsheetBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null here and only resolves views from
     * this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four layout ids to fixed slots 2 to 5 of the bindings array. Slot 0 is the root and
        // slot 1 (mapTabItems) has no entry in this table, so the array needs six slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_background, 2);
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.map_tabs, 4);
        sViewsWithIds.put(R.id.calendar, 5);
    }
    @NonNull
    private final ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedConstraintLayout mboundView0;

    public LayoutMapBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six views, and the private constructor then casts each
        // slot to the type the parent class expects for that field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutMapBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one is the colors LiveData, which
        // is tracked under id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[3]
            );
        // Clears the view's tag once the view has been captured, so the tag does not stay on the
        // view.
        this.mapTabItems.setTag(null);
        this.mboundView0 = (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass paints default colors even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because bit 0x4 alone satisfies the
                // 0x7 mask that guards all work in executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false, so callers can tell that this layout does
        // not declare that variable.
        if (BR.viewModel == variableId) {
            setViewModel((ch.rts.rtsevents.module.map.viewmodel.MapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ch.rts.rtsevents.module.map.viewmodel.MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read colors again from the new view model, including
            // when the new view model is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the one registered by updateLiveDataRegistration in
                // executeBindings, so a new colors value arrives here.
                return onChangeViewModelColors((androidx.lifecycle.LiveData<ch.rts.rtsevents.module.map.model.Colors>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColors(androidx.lifecycle.LiveData<ch.rts.rtsevents.module.map.model.Colors> ViewModelColors, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1 and returns true, which asks for a
        // rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelGetColorsBackgroundColor = 0;
        ch.rts.rtsevents.module.map.viewmodel.MapViewModel viewModel = mViewModel;
        ch.rts.rtsevents.module.map.model.Colors viewModelGetColorsValue = null;
        int viewModelGetColorsActionColor = 0;
        androidx.lifecycle.LiveData<ch.rts.rtsevents.module.map.model.Colors> viewModelColors = null;

        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets its bit again and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.colors
                    viewModelColors = viewModel.getColors();
                }
                // The LiveData is registered again on every pass, so once a new view model is set
                // its colors feed onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelColors);


                if (viewModelColors != null) {
                    // read viewModel.colors.getValue()
                    viewModelGetColorsValue = viewModelColors.getValue();
                }


                // If the view model, its LiveData or the current value is null, both colors stay 0
                // and the views get drawables built from color 0.
                if (viewModelGetColorsValue != null) {
                    // read viewModel.colors.getValue().actionColor
                    viewModelGetColorsActionColor = viewModelGetColorsValue.getActionColor();
                    // read viewModel.colors.getValue().backgroundColor
                    viewModelGetColorsBackgroundColor = viewModelGetColorsValue.getBackgroundColor();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same background color goes to the tab list and to the root, and the action color
            // goes to the list's edge effect; for example, backgroundColor 0xFF000000 gives both
            // views that color.
            ViewBindingAdapter.setBackground(this.mapTabItems, Converters.convertColorToDrawable(viewModelGetColorsBackgroundColor));
            ColorsBindingAdaptersKt.bindEdgeEffectColor(this.mapTabItems, Integer.valueOf(viewModelGetColorsActionColor));
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelGetColorsBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colors
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
