/*
 * Implements the gifts board binding. Setters and LiveData callbacks set bits in mDirtyFlags under
 * a lock and request a rebind. executeBindings later copies and clears those bits, then updates
 * only the views whose inputs changed. The view model's colors and isLoading LiveData are observed
 * in slots 0 and 1, and isTimelineLoading in slot 2 only when isLoading is false. The close button
 * gets the handler and colors, and the root FrameLayout shows a spinner in the accent color when
 * either loading flag is true.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData;
import ch.rts.rtsevents.module.challenge.viewmodel.reward.GiftsBoardViewModel;
import ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.bindingadapters.LoadingBindingAdaptersKt;

public class ActivityGiftsboardBindingImpl extends ActivityGiftsboardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds only the tagged
        // root and the close button.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityGiftsboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root FrameLayout and index 1 is the close
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityGiftsboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.imageButtonClose.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with flag 0x20, which is in every mask in
                // executeBindings (0x37, 0x31, 0x28), so all views are rebound on the next pass.
                mDirtyFlags = 0x20L;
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

    /**
     * Routes a BR variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ch.rts.rtsevents.module.challenge.viewmodel.reward.GiftsBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Only flag 0x8 is set, so the next pass rebinds just the click listener (mask 0x28)
            // and leaves colors and the spinner alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ch.rts.rtsevents.module.challenge.viewmodel.reward.GiftsBoardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x10 is in masks 0x37 and 0x31, so a new view model re-reads its LiveData and
            // rebinds colors and the spinner, but not the click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the indexes passed to updateLiveDataRegistration; a true result marks
        // the binding for another pass, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColors((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsTimelineLoading((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColors(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> ViewModelColors, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTimelineLoading(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<java.lang.Boolean> ViewModelIsTimelineLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock so that a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener handler = mHandler;
        GiftsBoardViewModel viewModel = mViewModel;
        NeverNullMutableLiveData<Colors> viewModelColors = null;
        NeverNullMutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        NeverNullMutableLiveData<java.lang.Boolean> viewModelIsTimelineLoading = null;
        Colors viewModelColorsGet = null;
        java.lang.Boolean viewModelIsLoadingGet = null;
        int viewModelColorsTextActionColor = 0;
        int viewModelColorsActionColor = 0;
        int viewModelColorsAccentColor = 0;
        boolean viewModelIsLoadingBoolean = false;
        boolean viewModelIsTimelineLoadingBoolean = false;
        boolean showLoadingSpinner = false;

        // Mask 0x37 covers colors, isLoading, isTimelineLoading, the view model and a full rebind;
        // a change to isTimelineLoading also re-reads isLoading because the spinner needs both.
        if ((dirtyFlags & 0x37L) != 0) {

                if (viewModel != null) {
                    // read viewModel.colors
                    viewModelColors = viewModel.colors;
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }

            // These slot numbers must stay equal to the cases in onFieldChange.
            updateLiveDataRegistration(0, viewModelColors);
            updateLiveDataRegistration(1, viewModelIsLoading);

                if (viewModelColors != null) {
                    viewModelColorsGet = viewModelColors.getValue();
                }
                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGet = viewModelIsLoading.getValue();
                }

                // Action colors are read only when colors, the view model or a full rebind is
                // pending (mask 0x31); with a null Colors value both stay 0.
                if ((dirtyFlags & 0x31L) != 0 && viewModelColorsGet != null) {
                    viewModelColorsTextActionColor = viewModelColorsGet.textActionColor;
                    viewModelColorsActionColor = viewModelColorsGet.actionColor;
                }
                // The accent color is read on every pass through this block because the spinner
                // binding below uses it.
                if (viewModelColorsGet != null) {
                    viewModelColorsAccentColor = viewModelColorsGet.accentColor;
                }

                // safeUnbox turns a null Boolean into false. For example, isLoading true sets 0x80
                // and skips isTimelineLoading, while isLoading false sets 0x40 so the next block
                // reads it.
                viewModelIsLoadingBoolean = ViewDataBinding.safeUnbox(viewModelIsLoadingGet);
                // isTimelineLoading is only read when isLoading is false
                if (viewModelIsLoadingBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }

        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTimelineLoading
                    viewModelIsTimelineLoading = viewModel.isTimelineLoading;
                }

            // Slot 2 is registered again only on this branch; when isLoading is true its
            // registration is left as it was.
            updateLiveDataRegistration(2, viewModelIsTimelineLoading);

                viewModelIsTimelineLoadingBoolean = ViewDataBinding.safeUnbox(viewModelIsTimelineLoading != null ? viewModelIsTimelineLoading.getValue() : null);
        }

        // When isLoading is true the result is true without reading isTimelineLoading, whose local
        // then keeps its default of false.
        if ((dirtyFlags & 0x37L) != 0) {
                // isLoading || isTimelineLoading
                showLoadingSpinner = viewModelIsLoadingBoolean ? true : viewModelIsTimelineLoadingBoolean;
        }

        // Mask 0x28 means the handler changed or a full rebind is pending.
        if ((dirtyFlags & 0x28L) != 0) {
            this.imageButtonClose.setOnClickListener(((android.view.View.OnClickListener)handler));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The button shape takes the action color together with 0.5f, and the icon takes the
            // text action color; both are 0 when colors are missing.
            ColorsBindingAdaptersKt.bindShapeColor(this.imageButtonClose, viewModelColorsActionColor, 0.5f);
            ColorsBindingAdaptersKt.bindImageColorFilter(this.imageButtonClose, viewModelColorsTextActionColor, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // Runs on any bit in mask 0x37, so the spinner follows both loading flags and the
            // accent color.
            LoadingBindingAdaptersKt.bindLoadingSpinner(this.mboundView0, showLoadingSpinner, viewModelColorsAccentColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.colors
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.isTimelineLoading
        flag 3 (0x8L): handler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(viewModel.isLoading) is false
        flag 7 (0x80L): safeUnbox(viewModel.isLoading) is true
    flag mapping end*/
}
