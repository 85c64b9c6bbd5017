/*
 * Declares the binding type for the onboarding welcome layout. It holds the layout's views and its
 * two variables, a click handler and an OnboardingViewModel, and leaves the setters that push
 * changes into the views abstract for FragmentOnboardingWelcomeBindingImpl. The static inflate and
 * bind methods all funnel into ViewDataBinding with R.layout.fragment_onboarding_welcome and cast
 * the binding returned for that layout to this type.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOnboardingWelcomeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonCheckOutGifts;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonStartEvent;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideContentEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideContentStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageEventLogo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageWelcomeBackground;
    @NonNull
    public final android.widget.TextView labelEventDescription;
    @NonNull
    public final android.widget.TextView labelEventTitle;
    // variables
    @Bindable
    @Nullable
    protected android.view.View.OnClickListener mHandler;
    @Bindable
    @Nullable
    protected ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel mViewModel;

    /**
     * _localFieldCount is the number of observer slots the base class reserves; the subclass
     * passes 2. The views are stored as given, in the order the subclass casts them from its slot
     * array.
     */
    protected FragmentOnboardingWelcomeBinding(Object _bindingComponent, android.view.View _root,
        int _localFieldCount, com.google.android.material.button.MaterialButton buttonCheckOutGifts,
        com.google.android.material.button.MaterialButton buttonStartEvent,
        androidx.constraintlayout.widget.Guideline guideContentEnd,
        androidx.constraintlayout.widget.Guideline guideContentStart,
        androidx.appcompat.widget.AppCompatImageView imageEventLogo,
        androidx.appcompat.widget.AppCompatImageView imageWelcomeBackground,
        android.widget.TextView labelEventDescription, android.widget.TextView labelEventTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCheckOutGifts = buttonCheckOutGifts;
        this.buttonStartEvent = buttonStartEvent;
        this.guideContentEnd = guideContentEnd;
        this.guideContentStart = guideContentStart;
        this.imageEventLogo = imageEventLogo;
        this.imageWelcomeBackground = imageWelcomeBackground;
        this.labelEventDescription = labelEventDescription;
        this.labelEventTitle = labelEventTitle;
    }
    /**
     * Implementations store the model, mark it dirty and schedule a rebind; the getter below
     * returns only what was last stored.
     */
    public abstract void setViewModel(@Nullable ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel ViewModel);
    @Nullable
    public ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implementations decide when the stored handler reaches the buttons; the getter returns the
     * last value stored.
     */
    public abstract void setHandler(@Nullable android.view.View.OnClickListener Handler);
    @Nullable
    public android.view.View.OnClickListener getHandler() {
        return mHandler;
    }

    // bind methods



    @NonNull
    public static FragmentOnboardingWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component held by DataBindingUtil, which is null if none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return (FragmentOnboardingWelcomeBinding)ViewDataBinding.inflateInternal(inflater, ch.rts.rtsevents.module.challenge.R.layout.fragment_onboarding_welcome, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentOnboardingWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingWelcomeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent with false returns a detached root view that the caller must add to a
        // hierarchy itself.
        return (FragmentOnboardingWelcomeBinding)ViewDataBinding.inflateInternal(inflater, ch.rts.rtsevents.module.challenge.R.layout.fragment_onboarding_welcome, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentOnboardingWelcomeBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingWelcomeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Hands over the layout id so the library creates the binding that matches this view; the
        // result is cast to this type.
        return (FragmentOnboardingWelcomeBinding)bind(bindingComponent, view, ch.rts.rtsevents.module.challenge.R.layout.fragment_onboarding_welcome);
    }
}
