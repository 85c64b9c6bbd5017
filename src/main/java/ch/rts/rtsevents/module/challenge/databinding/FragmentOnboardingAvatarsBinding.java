/*
 * Declares the views and bindable variables of the avatar-choice onboarding layout, together with
 * the static calls that create a binding for it. Subclasses supply setHandler and setViewModel,
 * which must write mHandler and mViewModel, because the getters return those fields directly.
 * inflate builds the layout's views together with their binding, and bind attaches a binding to a
 * view tree of that layout that already exists.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel;

public abstract class FragmentOnboardingAvatarsBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected View.OnClickListener mHandler;
    @Bindable
    protected OnboardingViewModel mViewModel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView avatars;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageAvatarBottom;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageAvatarTop;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageButtonClose;
    @NonNull
    public final android.widget.TextView labelChooseAvatar;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the view
     * references are final and set once here.
     */
    protected FragmentOnboardingAvatarsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView avatars,
        androidx.appcompat.widget.AppCompatImageView imageAvatarBottom,
        androidx.appcompat.widget.AppCompatImageView imageAvatarTop,
        androidx.appcompat.widget.AppCompatImageView imageButtonClose,
        android.widget.TextView labelChooseAvatar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatars = avatars;
        this.imageAvatarBottom = imageAvatarBottom;
        this.imageAvatarTop = imageAvatarTop;
        this.imageButtonClose = imageButtonClose;
        this.labelChooseAvatar = labelChooseAvatar;
    }

    public abstract void setHandler(@Nullable View.OnClickListener Handler);
    @Nullable
    public View.OnClickListener getHandler() {
        return mHandler;
    }
    public abstract void setViewModel(@Nullable OnboardingViewModel ViewModel);
    @Nullable
    public OnboardingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes the default DataBindingComponent held by DataBindingUtil on to the four-argument
     * variant.
     */
    @NonNull
    public static FragmentOnboardingAvatarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingAvatarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast target is this binding type, so the layout must be fragment_onboarding_avatars.
        return ViewDataBinding.<FragmentOnboardingAvatarsBinding>inflateInternal(inflater, ch.rts.rtsevents.module.challenge.R.layout.fragment_onboarding_avatars, root, attachToRoot, component);
    }
    /**
     * Builds the views with no parent and without attaching them.
     */
    @NonNull
    public static FragmentOnboardingAvatarsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingAvatarsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOnboardingAvatarsBinding>inflateInternal(inflater, ch.rts.rtsevents.module.challenge.R.layout.fragment_onboarding_avatars, null, false, component);
    }
    /**
     * view must be the root of a fragment_onboarding_avatars layout, since the result is cast to
     * this type.
     */
    @NonNull
    public static FragmentOnboardingAvatarsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingAvatarsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentOnboardingAvatarsBinding)bind(component, view, ch.rts.rtsevents.module.challenge.R.layout.fragment_onboarding_avatars);
    }
}
