/*
 * Watches the view model's colors LiveData as local field 0 and paints the screen from its current
 * value. setViewModel sets bit 0x2, a LiveData change sets bit 0x1, and invalidateAll sets bit
 * 0x4. Each of them schedules executeBindings, which rereads the LiveData, moves the observer onto
 * it, and rewrites all three views. Because the only mask is 0x7, every dirty pass applies every
 * colour.
 */
package ch.rts.rtsevents.module.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.feed.BR;

/**
 * Binds a FeedViewModel onto the feed screen. The view model's colors LiveData (local field 0)
 * sets the screen background, the refresh spinner colours and the list's edge effect.
 */
public class FragmentFeedBindingImpl extends FragmentFeedBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found through mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * For a root view already inflated from fragment_feed.
     */
    public FragmentFeedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three bound views: the root (0), the refresh layout (1) and the list (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: viewModel.colors.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // The tags on these views are cleared once the views are held in fields.
        this.feed.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeRefreshFeed.setTag(null);
        setRootTag(root);
        // Makes the first pass run even without a view model, so the views start with colour 0.
        invalidateAll();
    }

    /**
     * Replaces any earlier bits; 0x4 on its own already triggers the full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in the only mask used below (0x7), so it alone reruns every block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from any setter, LiveData change or invalidateAll until executeBindings resets the
     * flags.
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
     * Only BR.viewModel is accepted; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ch.rts.rtsevents.module.feed.viewmodel.FeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass read getColors() again, so a new view model's LiveData replaces
     * the old one in the registration.
     */
    @Override
    public void setViewModel(@Nullable ch.rts.rtsevents.module.feed.viewmodel.FeedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field 0 is the colors LiveData registered in executeBindings; any other id is not
     * watched and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColors((androidx.lifecycle.LiveData<ch.rts.rtsevents.module.commons.model.Colors>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the colours dirty; returning true makes the base class
     * schedule a rebind.
     */
    private boolean onChangeViewModelColors(androidx.lifecycle.LiveData<ch.rts.rtsevents.module.commons.model.Colors> ViewModelColors, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are taken and cleared under the lock. A LiveData change that arrives during this
     * pass sets 0x1 again and leads to another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.rts.rtsevents.module.feed.viewmodel.FeedViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<ch.rts.rtsevents.module.commons.model.Colors> viewModelColors = null;
        ch.rts.rtsevents.module.commons.model.Colors viewModelColorsGetValue = null;
        int viewModelColorsBackgroundColor = 0;
        int viewModelColorsActionColor = 0;
        int viewModelColorsCardColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.colors
                    viewModelColors = viewModel.getColors();
                }
                // Moves the field-0 observer onto the current LiveData; with null it only removes
                // the old observer. LiveData is observed only once a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, viewModelColors);

                // A LiveData that has not yet emitted returns null, which leaves all three colours
                // at 0.
                if (viewModelColors != null) {
                    // read viewModel.colors.getValue()
                    viewModelColorsGetValue = viewModelColors.getValue();
                }
                // With no colors value, every colour stays 0 (fully transparent).
                if (viewModelColorsGetValue != null) {
                    viewModelColorsBackgroundColor = viewModelColorsGetValue.getBackgroundColor();
                    viewModelColorsActionColor = viewModelColorsGetValue.getActionColor();
                    viewModelColorsCardColor = viewModelColorsGetValue.getCardColor();
                }
        }
        // Same 0x7 mask, so the background, spinner and edge colours are always rewritten
        // together.
        if ((dirtyFlags & 0x7L) != 0) {

            // The colour int is wrapped as a drawable because setBackground takes a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorsBackgroundColor));
            // Receives the action and card colours; when there is no value, both are 0.
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.binSwipeRefreshLayoutColors(this.swipeRefreshFeed, viewModelColorsActionColor, viewModelColorsCardColor);
            // The adapter takes an Integer, so the int is boxed here.
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindEdgeEffectColor(this.feed, java.lang.Integer.valueOf(viewModelColorsActionColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colors
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
