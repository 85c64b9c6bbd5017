/*
 * Sign-up screen where the user picks an avatar and then continues to the timeline. onCreateView
 * inflates the binding once, then sizes the logo so that its top padding and its height each gain
 * the status-bar height when the client draws under the status bar. After the base class fetches
 * the shared view model, registerUiWithViewModel restores saved state and sets the window to pan
 * for the keyboard. It also wires one click handler that hides the keyboard before acting. The
 * avatar image opens the avatar list, the continue button asks the view model to sign up, and each
 * onUserSignedUp emission navigates to the timeline.
 */
package ch.rts.rtsevents.module.challenge.view.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.databinding.FragmentOnboardingSignUpBinding;
import ch.rts.rtsevents.module.challenge.service.aws.RtsChallengeClient;
import ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel;

public final class SignUpFragment extends OnboardingFragment<OnboardingViewModel> {

    private FragmentOnboardingSignUpBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (binding == null) {
            binding = FragmentOnboardingSignUpBinding.inflate(inflater);
        }

        final ViewGroup.MarginLayoutParams imageEventLogoLp = (ViewGroup.MarginLayoutParams) binding.imageEventLogo.getLayoutParams();
        if (RtsChallengeClient.getInstance().isDrawUnderStatusBar()) {
            // Both branches leave the same content height, because the status-bar height is added
            // to both the top padding and the height. Height minus top padding is always the base
            // height minus the base margin. End padding is set to 0, and start and bottom padding
            // are kept.
            ViewCompat.setPaddingRelative(
                    binding.imageEventLogo,
                    ViewCompat.getPaddingStart(binding.imageEventLogo),
                    getResources().getDimensionPixelSize(R.dimen.onboarding_logo_base_margin_top) + getResources().getDimensionPixelSize(R.dimen.rts_challenge_status_bar_height),
                    0,
                    binding.imageEventLogo.getPaddingBottom());
            imageEventLogoLp.height = getResources().getDimensionPixelSize(R.dimen.onboarding_sign_uo_image_logo_base_height) + getResources().getDimensionPixelSize(R.dimen.rts_challenge_status_bar_height);
        } else {
            ViewCompat.setPaddingRelative(
                    binding.imageEventLogo,
                    ViewCompat.getPaddingStart(binding.imageEventLogo),
                    getResources().getDimensionPixelSize(R.dimen.onboarding_logo_base_margin_top),
                    0,
                    binding.imageEventLogo.getPaddingBottom());
            imageEventLogoLp.height = getResources().getDimensionPixelSize(R.dimen.onboarding_sign_uo_image_logo_base_height);
        }
        binding.imageEventLogo.setLayoutParams(imageEventLogoLp);
        return binding.getRoot();
    }

    @Override
    protected void registerUiWithViewModel(Bundle savedInstanceState) {
        super.registerUiWithViewModel(savedInstanceState);
        // Uses the view lifecycle, so the LiveData bindings stop when the view is destroyed even
        // if the fragment remains.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        // pans the window so the focused field stays visible above the keyboard.
        requireActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        if (savedInstanceState != null) {
            // Restoring before the observers are attached lets the view model refill its fields
            // from the bundle that onSaveInstanceState wrote.
            viewModel.restoreState(savedInstanceState);
        }
        final NavController navController = Navigation.findNavController(requireView());
        // The emitted value is not checked; any emission navigates.
        viewModel.onUserSignedUp.observe(getViewLifecycleOwner(), isSigned -> navController.navigate(R.id.action_signUpFragment_to_timelineFragment));
        binding.setViewModel(viewModel);
        binding.setHandler(view -> {
            // The keyboard is hidden for every click routed here, including clicks that match
            // neither id.
            final InputMethodManager imm = ContextCompat.getSystemService(requireActivity(), InputMethodManager.class);
            if (imm != null) {
                imm.hideSoftInputFromWindow(requireView().getWindowToken(), 0);
            }

            if (view.getId() == R.id.image_user_chosen_avatar) {
                navController.navigate(R.id.action_signUpFragment_to_avatarsFragment);
            } else if (view.getId() == R.id.button_continue) {
                viewModel.signUserUp();
            }
        });

        if (binding.hasPendingBindings()) {
            binding.executePendingBindings();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (viewModel != null) {
            viewModel.saveState(outState);
        }
    }
}
