/*
 * Binds the avatar-choice onboarding screen to an OnboardingViewModel's colors LiveData and to a
 * close handler. The setters and the colors change callback set bits in mDirtyFlags and request a
 * rebind. executeBindings clears the bits under the lock, re-reads and re-registers colors under
 * local id 0, and tints the avatar list's edge effect, both avatar images, the close button and
 * the label. The close button receives mHandler itself as its listener, so each handler change
 * must rebind it.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.challenge.BR;

public class FragmentOnboardingAvatarsBindingImpl extends FragmentOnboardingAvatarsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every bound view is found by its tag in mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOnboardingAvatarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, close button 1, label 2, top avatar 3, list 4, bottom avatar 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOnboardingAvatarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the colors LiveData under id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.avatars.setTag(null);
        this.imageAvatarBottom.setTag(null);
        this.imageAvatarTop.setTag(null);
        this.imageButtonClose.setTag(null);
        this.labelChooseAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so that the first pass applies both the colours and the listener.
        invalidateAll();
    }

    /**
     * 0x8 is in both masks, 0xd and 0xa, so after this call the next pass applies the colour group
     * and the close-button listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
     * Returns false for variable ids this layout does not declare; a value of the wrong type fails
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in mask 0xa, so the next pass sets the new handler (or null) as the close
     * button's listener.
     */
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in mask 0xd, so the next pass reads colors from the new view model.
     */
    public void setViewModel(@Nullable ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColors((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported as BR._all marks bit 0x1 and returns true to ask for a rebind.
     */
    private boolean onChangeViewModelColors(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> ViewModelColors, int fieldId) {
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
        // Copying and zeroing the flags under the lock lets changes made during the pass set new
        // bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.rts.rtsevents.module.challenge.model.Colors viewModelColorsGetValue = null;
        int viewModelColorsActionColor = 0;
        android.view.View.OnClickListener handler = mHandler;
        int viewModelColorsTextActionColor = 0;
        int viewModelColorsTextTitleColor = 0;
        ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel viewModel = mViewModel;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> viewModelColors = null;

        // 0xd = colors (0x1) | viewModel (0x4) | full refresh (0x8); with a null view model or a
        // null Colors value, all three colours stay 0.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.colors
                viewModelColors = viewModel.colors;
            }
            // Re-registering under id 0 sends later colors changes to onFieldChange case 0; a null
            // LiveData drops the earlier registration.
            updateLiveDataRegistration(0, viewModelColors);
        // read viewModel.colors.getValue()
        viewModelColorsGetValue = (viewModelColors != null) ? viewModelColors.getValue() : null;
            if (viewModelColorsGetValue != null) {
                // read viewModel.colors.getValue().textActionColor
                viewModelColorsTextActionColor = viewModelColorsGetValue.textActionColor;
                // read viewModel.colors.getValue().actionColor
                viewModelColorsActionColor = viewModelColorsGetValue.actionColor;
                // read viewModel.colors.getValue().textTitleColor
                viewModelColorsTextTitleColor = viewModelColorsGetValue.textTitleColor;
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: a handler-only change (0x2) fails this 0xd test and leaves the colours as
            // they are. The close button's shape takes actionColor with 0.5f and its icon is
            // filtered with textActionColor.
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindEdgeEffectColor(this.avatars, java.lang.Integer.valueOf(viewModelColorsActionColor));
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.imageAvatarBottom, viewModelColorsActionColor, (java.lang.String) null);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.imageAvatarTop, viewModelColorsActionColor, (java.lang.String) null);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindShapeColor(this.imageButtonClose, viewModelColorsActionColor, 0.5f);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.imageButtonClose, viewModelColorsTextActionColor, (java.lang.String) null);
            this.labelChooseAvatar.setTextColor(viewModelColorsTextTitleColor);
        }
        // 0xa = handler (0x2) | full refresh (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.imageButtonClose.setOnClickListener(handler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colors
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
