/*
 * Binds the avatar list item: it loads the avatar's image URL into the image view and routes taps
 * on the root FrameLayout to handler.onAvatarSelected. Setters set dirty bits and request a
 * rebind. executeBindings reloads the image when the avatar or the initial invalidation bit is
 * set, and attaches the click listener only on the initial pass. Clicks read mHandler and mAvatar
 * at tap time, so later setter calls take effect without reattaching the listener.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.challenge.BR;

public class FragmentAvatarsItemAvatarBindingImpl extends FragmentAvatarsItemAvatarBinding implements ch.rts.rtsevents.module.challenge.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public FragmentAvatarsItemAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 yields index 0 as the root FrameLayout and index 1 as the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAvatarsItemAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observable is registered, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.imageAvatarItem.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new ch.rts.rtsevents.module.challenge.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2, which lies in both the 0x6 image mask and the 0x4 listener
                // mask.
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
        // Accepts handler or avatar and returns false for any other id.
        if (BR.handler == variableId) {
            setHandler((ch.rts.rtsevents.module.challenge.view.onboarding.AvatarHandler) variable);
        }
        else if (BR.avatar == variableId) {
            setAvatar((ch.rts.rtsevents.module.challenge.service.aws.model.Avatar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ch.rts.rtsevents.module.challenge.view.onboarding.AvatarHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Flag 0x1 falls outside both masks in executeBindings, so a handler change alone
            // triggers a pass that updates no view; the new handler is still used, because clicks
            // read it directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setAvatar(@Nullable ch.rts.rtsevents.module.challenge.service.aws.model.Avatar Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.avatar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.rts.rtsevents.module.challenge.view.onboarding.AvatarHandler handler = mHandler;
        ch.rts.rtsevents.module.challenge.service.aws.model.Avatar avatar = mAvatar;
        java.lang.String avatarImageUrl = null;

        // 0x6 combines avatar (0x2) and invalidation (0x4). For example, setHandler alone leaves
        // 0x1, and 0x1 & 0x6 = 0, so the image is not reloaded.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null avatar leaves the URL null, and that null is still passed to
                // bindImageUrl.
                if (avatar != null) {
                    // read avatar.imageUrl
                    avatarImageUrl = avatar.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Every optional image setting is passed as null, so only the URL varies.
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageAvatarItem, avatarImageUrl, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Runnable) null, (java.lang.Runnable) null, (java.lang.Runnable) null);
        }
        // Only a pass that follows invalidateAll attaches the listener; the listener then stays
        // for the binding's lifetime.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ch.rts.rtsevents.module.challenge.view.onboarding.AvatarHandler handler = mHandler;
        // avatar
        ch.rts.rtsevents.module.challenge.service.aws.model.Avatar avatar = mAvatar;



        // With no handler the tap is ignored. The avatar is passed even when it is null.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {







            handler.onAvatarSelected(avatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): avatar
        flag 2 (0x4L): null
    flag mapping end*/
}
