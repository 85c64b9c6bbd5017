/*
 * Shows the post-event onboarding screen and lets a signed-up user share a short link to their
 * timeline. onCreateView inflates the binding once, reuses it on later calls, and sets the logo's
 * top margin, adding the status-bar height when the client draws under the status bar.
 * registerUiWithViewModel runs after the base class has fetched the shared view model. It shows or
 * hides the share button and picks the description text from the sign-up state and from whether
 * the timeline has a web short URL. Each current-event value also asks the view model to reload
 * the user timeline, and the share handler opens a chooser when a short URL is emitted.
 */
package ch.rts.rtsevents.module.challenge.view.onboarding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ShareCompat;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.databinding.FragmentOnboardingAfterEventBinding;
import ch.rts.rtsevents.module.challenge.service.aws.RtsChallengeClient;
import ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel;

public final class AfterEventFragment extends OnboardingFragment<OnboardingViewModel> {

    private FragmentOnboardingAfterEventBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept across view recreations, so only the first call inflates and later
        // calls return the same root.
        if (binding == null) {
            binding = FragmentOnboardingAfterEventBinding.inflate(inflater);
            binding.setLifecycleOwner(this);
        }
        final ViewGroup.MarginLayoutParams imageEventLogoLp = (ViewGroup.MarginLayoutParams) binding.imageEventLogo.getLayoutParams();
        if (RtsChallengeClient.getInstance().isDrawUnderStatusBar()) {
            imageEventLogoLp.topMargin = getResources().getDimensionPixelSize(R.dimen.onboarding_logo_base_margin_top) + getResources().getDimensionPixelSize(R.dimen.rts_challenge_status_bar_height);
        } else {
            imageEventLogoLp.topMargin = getResources().getDimensionPixelSize(R.dimen.onboarding_logo_base_margin_top);
        }
        binding.imageEventLogo.setLayoutParams(imageEventLogoLp);
        return binding.getRoot();
    }

    @Override
    protected void registerUiWithViewModel(Bundle savedInstanceState) {
        super.registerUiWithViewModel(savedInstanceState);

        viewModel.currentEvent.observe(this, event -> {
            if (viewModel.isUserSignedUp(event)) {
                // Earlier observers are dropped before observing again, so one timeline observer
                // remains even though this block runs on every event emission.
                viewModel.currentUserTimeline.removeObservers(this);
                viewModel.currentUserTimeline.observe(this, userTimeline -> {
                    // A null or empty short URL is handled like a user who is not signed up: the
                    // button is hidden and the too-late text is shown.
                    if (TextUtils.isEmpty(userTimeline.getWebShortUrl())) {
                        binding.buttonSendTimeline.setVisibility(View.GONE);
                        binding.labelAfterEventSaveTimeline.setText(R.string.after_event_too_late_description);
                    } else {
                        binding.buttonSendTimeline.setVisibility(View.VISIBLE);
                        binding.labelAfterEventSaveTimeline.setText(R.string.after_event_save_timeline_description);
                    }
                });
            } else {
                binding.buttonSendTimeline.setVisibility(View.GONE);
                binding.labelAfterEventSaveTimeline.setText(R.string.after_event_too_late_description);
            }
        });
        binding.setViewModel(viewModel);
        binding.setHandler(view -> {
            // Each click replaces the previous short-URL observer, so earlier clicks leave no
            // extra observers that would open more choosers.
            viewModel.userTimelineShortUrl.removeObservers(AfterEventFragment.this);
            viewModel.userTimelineShortUrl.observe(AfterEventFragment.this, s -> {
            final ShareCompat.IntentBuilder builder = ShareCompat.IntentBuilder.from(requireActivity());
            builder.setChooserTitle(R.string.after_event_save_timeline_chooser_title);
            builder.setType("text/plain");
            // The short URL is inserted into the message resource as its format argument.
            builder.setText(getString(R.string.after_event_save_timeline_message, s));
            builder.startChooser();
            });
        });
        // This is a second observer on the same event data, and it calls loadUserTimeline(true)
        // for every event value.
        viewModel.currentEvent.observe(AfterEventFragment.this, event -> viewModel.loadUserTimeline(true));
    }
}
