/*
 * Declares the views of the sign-up onboarding layout and its three bindable variables: click
 * handler, loading flag and view model. It also provides the static calls that inflate or bind
 * that layout. Subclasses implement the three setters and must write mHandler, mIsLoading and
 * mViewModel, because the getters return those fields unchanged. The plain inflate and bind calls
 * pass the default DataBindingComponent to the deprecated variants, which accept any component.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel;

public abstract class FragmentOnboardingSignUpBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected View.OnClickListener mHandler;
    /**
     * A nullable Boolean, so null is a third state, distinct from false.
     */
    @Bindable
    protected Boolean mIsLoading;
    @Bindable
    protected OnboardingViewModel mViewModel;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonContinue;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideContentStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageAvatarBottom;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageAvatarTop;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageEventLogo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageUserChosenAvatar;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText inputUserPseudo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView inputUserPseudoUnderline;
    @NonNull
    public final TextView labelChooseAvatar;
    @NonNull
    public final TextView labelSignupInstruction;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views are
     * stored in final fields, so they cannot be swapped after construction.
     */
    protected FragmentOnboardingSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton buttonContinue,
        androidx.constraintlayout.widget.Guideline guideContentStart,
        androidx.appcompat.widget.AppCompatImageView imageAvatarBottom,
        androidx.appcompat.widget.AppCompatImageView imageAvatarTop,
        androidx.appcompat.widget.AppCompatImageView imageEventLogo,
        androidx.appcompat.widget.AppCompatImageView imageUserChosenAvatar,
        com.google.android.material.textfield.TextInputEditText inputUserPseudo,
        androidx.appcompat.widget.AppCompatImageView inputUserPseudoUnderline,
        TextView labelChooseAvatar,
        TextView labelSignupInstruction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContinue = buttonContinue;
        this.guideContentStart = guideContentStart;
        this.imageAvatarBottom = imageAvatarBottom;
        this.imageAvatarTop = imageAvatarTop;
        this.imageEventLogo = imageEventLogo;
        this.imageUserChosenAvatar = imageUserChosenAvatar;
        this.inputUserPseudo = inputUserPseudo;
        this.inputUserPseudoUnderline = inputUserPseudoUnderline;
        this.labelChooseAvatar = labelChooseAvatar;
        this.labelSignupInstruction = labelSignupInstruction;
    }

    public abstract void setHandler(@Nullable View.OnClickListener Handler);
    @Nullable
    public View.OnClickListener getHandler() {
        return mHandler;
    }
    /**
     * Implementations are expected to store the value in mIsLoading, which getIsLoading returns.
     */
    public abstract void setIsLoading(@Nullable Boolean IsLoading);
    @Nullable
    public Boolean getIsLoading() {
        return mIsLoading;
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
    public static FragmentOnboardingSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Builds the fragment_onboarding_sign_up layout; the result is typed as this binding.
        return ViewDataBinding.<FragmentOnboardingSignUpBinding>inflateInternal(inflater, ch.rts.rtsevents.module.challenge.R.layout.fragment_onboarding_sign_up, root, attachToRoot, component);
    }
    /**
     * Builds the views with no parent and without attaching them.
     */
    @NonNull
    public static FragmentOnboardingSignUpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingSignUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentOnboardingSignUpBinding>inflateInternal(inflater, ch.rts.rtsevents.module.challenge.R.layout.fragment_onboarding_sign_up, null, false, component);
    }
    /**
     * view must be the root of a fragment_onboarding_sign_up layout, since the result is cast to
     * this type.
     */
    @NonNull
    public static FragmentOnboardingSignUpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnboardingSignUpBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for this layout on the given view and casts it to this
        // type.
        return (FragmentOnboardingSignUpBinding)bind(component, view, ch.rts.rtsevents.module.challenge.R.layout.fragment_onboarding_sign_up);
    }
}
