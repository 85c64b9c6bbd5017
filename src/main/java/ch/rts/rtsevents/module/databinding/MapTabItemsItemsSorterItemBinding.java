package ch.rts.rtsevents.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.R;

/**
 * Base binding for the sort selector layout. It exposes the two sort labels and the selector view,
 * and its only variable is colors.
 */
public abstract class MapTabItemsItemsSorterItemBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView labelSortByDatetime;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView labelSortByPlace;
    @NonNull
    public final ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout selector;
    /**
     * Changes only through the subclass's setColors, which also schedules a rebind. It stays null
     * until that setter is called.
     */
    @Bindable
    protected ch.rts.rtsevents.module.map.model.Colors mColors;

    /**
     * This constructor will initialize all the bindable variables and views.
     *
     * @param bindingComponent The binding component for this binding.
     * @param root             The root view for this binding.
     * @param localFieldCount  Total number of local observable fields defined on this.
     */
    protected MapTabItemsItemsSorterItemBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.textview.MaterialTextView labelSortByDatetime
        , com.google.android.material.textview.MaterialTextView labelSortByPlace
        , ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout selector
    ) {
        super(bindingComponent, root, localFieldCount);
        this.labelSortByDatetime = labelSortByDatetime;
        this.labelSortByPlace = labelSortByPlace;
        this.selector = selector;
    }

    @Nullable
    public ch.rts.rtsevents.module.map.model.Colors getColors() {
        return mColors;
    }

    public abstract void setColors(@Nullable ch.rts.rtsevents.module.map.model.Colors colors);

    /** Inflates the view and obtains the binding. */
    @NonNull
    public static MapTabItemsItemsSorterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument overload, but uses the default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and obtains the binding.
     * @param bindingComponent The binding component for this binding.
     */
    @Deprecated
    @NonNull
    public static MapTabItemsItemsSorterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast relies on this layout resolving to a binding of this class.
        return (MapTabItemsItemsSorterItemBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.map_tab_items_items_sorter_item, parent, attachToParent, bindingComponent);
    }

    /** Inflates the view and obtains the binding. */
    @NonNull
    public static MapTabItemsItemsSorterItemBinding inflate(
        @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and obtains the binding.
     * @param bindingComponent The binding component for this binding.
     */
    @Deprecated
    @NonNull
    public static MapTabItemsItemsSorterItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToParent false, the root is returned detached and gets no
        // layout params from a parent.
        return (MapTabItemsItemsSorterItemBinding)ViewDataBinding
            .inflateInternal(inflater,
                R.layout.map_tab_items_items_sorter_item, null, false, bindingComponent);
    }

    /** Binds the view to an existing binding. */
    @NonNull
    public static MapTabItemsItemsSorterItemBinding bind(@NonNull View view) {
        // Same as the two-argument bind, but uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view to an existing binding.
     * @param bindingComponent The binding component for this binding.
     */
    @Deprecated
    @NonNull
    public static MapTabItemsItemsSorterItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of an inflated map_tab_items_items_sorter_item layout for the
        // cast to hold.
        return (MapTabItemsItemsSorterItemBinding)bind(bindingComponent, view, R.layout.map_tab_items_items_sorter_item);
    }
}
