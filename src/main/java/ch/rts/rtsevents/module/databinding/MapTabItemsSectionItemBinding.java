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
 * Base binding for a section header with an icon and a title. No views are exposed; only colors,
 * title and iconUrl can be set.
 */
public abstract class MapTabItemsSectionItemBinding extends ViewDataBinding {


    /**
     * These fields change only through the abstract setters, which schedule a rebind. Each getter
     * returns null until its setter has run.
     */
    @Bindable
    protected ch.rts.rtsevents.module.map.model.Colors mColors;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mIconUrl;

    /**
     * This constructor will initialize all the bindable variables and views.
     *
     * @param bindingComponent The binding component for this binding.
     * @param root             The root view for this binding.
     * @param localFieldCount  Total number of local observable fields defined on this.
     */
    protected MapTabItemsSectionItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        // No view arguments are passed because this layout exposes no views as fields.
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public ch.rts.rtsevents.module.map.model.Colors getColors() {
        return mColors;
    }

    public abstract void setColors(@Nullable ch.rts.rtsevents.module.map.model.Colors colors);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getIconUrl() {
        return mIconUrl;
    }

    public abstract void setIconUrl(@Nullable String iconUrl);

    /** Inflates the view and obtains the binding. */
    @NonNull
    public static MapTabItemsSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the four-argument overload, but uses the default binding component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and obtains the binding.
     * @param bindingComponent The binding component for this binding.
     */
    @Deprecated
    @NonNull
    public static MapTabItemsSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (MapTabItemsSectionItemBinding)ViewDataBinding.inflateInternal(inflater,
            R.layout.map_tab_items_section_item, parent, attachToParent, bindingComponent);
    }

    /** Inflates the view and obtains the binding. */
    @NonNull
    public static MapTabItemsSectionItemBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Same as the two-argument overload, but uses the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view and obtains the binding.
     * @param bindingComponent The binding component for this binding.
     */
    @Deprecated
    @NonNull
    public static MapTabItemsSectionItemBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToParent false, the root comes back detached.
        return (MapTabItemsSectionItemBinding)ViewDataBinding
            .inflateInternal(inflater,
                R.layout.map_tab_items_section_item, null, false, bindingComponent);
    }

    /** Binds the view to an existing binding. */
    @NonNull
    public static MapTabItemsSectionItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view to an existing binding.
     * @param bindingComponent The binding component for this binding.
     */
    @Deprecated
    @NonNull
    public static MapTabItemsSectionItemBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The view must be the root of an inflated map_tab_items_section_item layout for the cast
        // to hold.
        return (MapTabItemsSectionItemBinding)bind(bindingComponent, view, R.layout.map_tab_items_section_item);
    }
}
