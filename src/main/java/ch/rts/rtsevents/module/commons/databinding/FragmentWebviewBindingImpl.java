/*
 * Drives the web view fragment's progress bar and edge colour from a loading progress and a Colors
 * object. Each setter stores its value, sets its dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock and runs only the adapters those bits affect. Progress
 * moves the bar's progress and shows it until the value is exactly 100, and the colours tint both
 * the bar and the web view's edge effect.
 */
package ch.rts.rtsevents.module.commons.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.commons.BR;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by tag: the root frame at 0, the web view at 1 and the progress
        // bar at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is passed first because the parent constructor takes the progress bar before the
        // web view.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tags served only to locate the views and are cleared before the binding tag goes on
        // the root.
        this.progressWebviewLoading.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag; it lies inside both the 0x5 and the 0x6 masks, so
                // every adapter runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingProgress == variableId) {
            // The cast unboxes an Integer, so a null value throws NullPointerException here.
            setLoadingProgress((int) variable);
        }
        else if (BR.colors == variableId) {
            setColors((ch.rts.rtsevents.module.commons.model.Colors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoadingProgress(int LoadingProgress) {
        this.mLoadingProgress = LoadingProgress;
        synchronized(this) {
            // Bit 0x1 only drives the progress animation and the bar's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingProgress);
        super.requestRebind();
    }
    public void setColors(@Nullable ch.rts.rtsevents.module.commons.model.Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            // Bit 0x2 only drives the bar tint and the web view edge colour.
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
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so one pass sees one consistent pair of values.
        int loadingProgress = mLoadingProgress;
        ch.rts.rtsevents.module.commons.model.Colors Colors = mColors;
        boolean isLoadingLoadingProgress100 = false;
        int colorsactionColor = 0;
        // The bar is meant to be visible while progress differs from 100: 42 gives true and 100
        // gives false, and 120 also gives true.
        isLoadingLoadingProgress100 = (loadingProgress) != (100);
        // The colour is read only on a colours change or a full rebind; a null Colors gives 0.
        if (((dirtyFlags & 0x6L) != 0)) {
            if (Colors != null) {
                // read Colors.actionColor
                colorsactionColor = Colors.getActionColor();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // The bar and the web view's edge effect get the same action colour, boxed for the web
            // view adapter.
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindNativeProgressBarColor(this.progressWebviewLoading, colorsactionColor);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindEdgeEffectColor(this.webview, java.lang.Integer.valueOf(colorsactionColor));
        }
        // With only 0x2 set, 0x2 & 0x5 is 0, so a colour change does not restart the progress
        // animation.
        if ((dirtyFlags & 0x5L) != 0) {
            ch.rts.rtsevents.module.commons.bindingadapters.AnimationBindingAdaptersKt.bindProgressionAnimation(this.progressWebviewLoading, loadingProgress);
            ch.rts.rtsevents.module.commons.bindingadapters.AnimationBindingAdaptersKt.bindVisibilityAnimation(this.progressWebviewLoading, isLoadingLoadingProgress100, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingProgress
        flag 1 (0x2L): colors
        flag 2 (0x4L): null
    flag mapping end*/
}
