/*
 * Implements the video player binding for a layout that also contains a YouTube view, so the
 * youtube field gets a real view instead of null. Colors tint the close and share buttons, and
 * showControls animates their visibility. Setters set dirty bits under a lock and request a
 * rebind, and executeBindings later runs only the adapters whose bits are set. No fields are
 * observed, so the setters and invalidateAll are the only sources of rebinding.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.commons.bindingadapters.AnimationBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt;

public class ActivityRtsChallengeVideoPlayerBindingV17Impl extends ActivityRtsChallengeVideoPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views get fixed indexes 3, 4 and 5 for the letterbox container, the MP4 player
        // and the YouTube player.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.letterbox_container, 3);
        sViewsWithIds.put(R.id.video_mp4, 4);
        sViewsWithIds.put(R.id.youtube, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRtsChallengeVideoPlayerBindingV17Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots, one more than the layout without a YouTube view, with the
        // root at 0 and the buttons at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRtsChallengeVideoPlayerBindingV17Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots are passed; bindings[5] is the YouTube view found by its id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[5]
            );
        this.imageClose.setTag(null);
        this.imageShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so colors and visibility are applied on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which is in both masks, so everything is
                // rebound.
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

    /**
     * Returns false for variable ids other than colors and showControls; a null showControls fails
     * when it is unboxed.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.colors == variableId) {
            setColors((ch.rts.rtsevents.module.challenge.model.Colors) variable);
        }
        else if (BR.showControls == variableId) {
            setShowControls((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColors(@Nullable ch.rts.rtsevents.module.challenge.model.Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            // Flag 0x1 is only in mask 0x5, so colors are applied again while visibility stays as
            // it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }
    public void setShowControls(boolean ShowControls) {
        this.mShowControls = ShowControls;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showControls);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared atomically, so a setter running meanwhile schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.rts.rtsevents.module.challenge.model.Colors colors = mColors;
        boolean showControls = mShowControls;
        int colorsTextActionColor = 0;
        int colorsActionColor = 0;

        // For example, after setColors only 0x1 is set: 0x1 & 0x5 is non-zero and 0x1 & 0x6 is
        // zero, so only the tint adapters run.
        if ((dirtyFlags & 0x5L) != 0) {

                if (colors != null) {
                    // read colors.textActionColor
                    colorsTextActionColor = colors.textActionColor;
                    // read colors.actionColor
                    colorsActionColor = colors.actionColor;
                }
        }

        // Both buttons share the action color shape with 0.5f and the text action color filter;
        // with null colors both values are 0.
        if ((dirtyFlags & 0x5L) != 0) {
            ColorsBindingAdaptersKt.bindShapeColor(this.imageClose, colorsActionColor, 0.5f);
            ColorsBindingAdaptersKt.bindImageColorFilter(this.imageClose, colorsTextActionColor, (java.lang.String) null);
            ColorsBindingAdaptersKt.bindShapeColor(this.imageShare, colorsActionColor, 0.5f);
            ColorsBindingAdaptersKt.bindImageColorFilter(this.imageShare, colorsTextActionColor, (java.lang.String) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Each button's visibility animates to showControls, with null passed as the third
            // argument.
            AnimationBindingAdaptersKt.bindVisibilityAnimation(this.imageClose, showControls, (java.lang.Boolean) null);
            AnimationBindingAdaptersKt.bindVisibilityAnimation(this.imageShare, showControls, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): showControls
        flag 2 (0x4L): null
    flag mapping end*/
}
