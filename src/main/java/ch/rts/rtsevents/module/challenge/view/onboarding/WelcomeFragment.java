/*
 * Shows the welcome screen with the event logo and two actions: opening the gifts board or
 * starting sign-up. onCreateView inflates or reuses the binding and sets the logo's top margin;
 * registerUiWithViewModel then runs after the superclass wiring and binds the view model together
 * with one shared click handler.
 */
package ch.rts.rtsevents.module.challenge.view.onboarding;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.navigation.Navigation;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.databinding.FragmentOnboardingWelcomeBinding;
import ch.rts.rtsevents.module.challenge.service.aws.RtsChallengeClient;
import ch.rts.rtsevents.module.challenge.view.reward.GiftsBoardActivity;
import ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel;

/**
 * This Fragment displays the **Welcoming Screen**. The user can check out the gifts or start the event by going through the Sign up process.
 */
public final class WelcomeFragment extends OnboardingFragment<OnboardingViewModel> {
    private FragmentOnboardingWelcomeBinding binding;

    // ====================================================================================
    // REGION - Android lifecycle
    // ====================================================================================

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The binding survives view recreation and is inflated only the first time.
        if (binding == null) {
            binding = FragmentOnboardingWelcomeBinding.inflate(inflater);
            binding.setLifecycleOwner(this);
        }

        // The margin is rebuilt from the base dimension each time, adding the status bar height
        // only when content is drawn under the status bar, so repeated calls never stack the extra
        // height.
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.imageEventLogo.getLayoutParams();
        // Setup adaptive margin based on edge-to-edge.
        if (RtsChallengeClient.getInstance().isDrawUnderStatusBar()) {
            // Add status bar height to the base margin.
            layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.onboarding_logo_base_margin_top)
                                     + getResources().getDimensionPixelSize(R.dimen.rts_challenge_status_bar_height);
        }
        else {
            layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.onboarding_logo_base_margin_top);
        }
        binding.imageEventLogo.setLayoutParams(layoutParams);

        return binding.getRoot();
    }

    @Override
    protected void registerUiWithViewModel(final Bundle savedInstanceState) {
        // [OnboardingFragment]
        super.registerUiWithViewModel(savedInstanceState);

        binding.setViewModel(viewModel);
        // One handler serves both buttons and dispatches on the clicked view's id; clicks from any
        // other view do nothing.
        binding.setHandler(v -> {
            if (v.getId() == R.id.button_check_out_gifts) {
                startActivity(new Intent(requireActivity(), GiftsBoardActivity.class));
            }
            else if (v.getId() == R.id.button_start_event) {
                // Sign-up is reached through the navigation graph action defined from this
                // destination.
                Navigation.findNavController(requireView()).navigate(R.id.action_welcomeFragment_to_signUpFragment);
            }
        });

        // Pushes the new view model and handler into the views now instead of on the next frame.
        if (binding.hasPendingBindings()) {
            binding.executePendingBindings();
        }
    }
}
