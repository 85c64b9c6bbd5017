/*
 * Shows a countdown until the current event starts, then moves to the welcome screen. After the
 * superclass wiring, registerUiWithViewModel observes currentEvent and passes each event to
 * startEventCountdownTimer, which replaces any running timer with one for the new start date. Each
 * tick rewrites the countdown text, and onFinish, like a start date already in the past, calls
 * onEventHasStarted to navigate. onDestroyView cancels the timer so nothing fires once the view is
 * gone.
 */
package ch.rts.rtsevents.module.challenge.view.onboarding;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.Navigation;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.databinding.FragmentOnboardingWaitingBinding;
import ch.rts.rtsevents.module.challenge.service.aws.RtsChallengeClient;
import ch.rts.rtsevents.module.challenge.service.aws.model.Event;
import ch.rts.rtsevents.module.challenge.view.reward.GiftsBoardActivity;
import ch.rts.rtsevents.module.challenge.viewmodel.onboarding.OnboardingViewModel;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

/**
 * This Fragment notify the user that the [current or next] [Event] has not yet started.
 * It then just wait for the [Event] to start.
 */
public final class WaitingFragment extends OnboardingFragment<OnboardingViewModel> {
    private static final String TAG = "WaitingFragment";

    /**
     * Kept across onCreateView calls, so a recreated view reuses the binding that was inflated the
     * first time.
     */
    private FragmentOnboardingWaitingBinding binding;

    /**
     * Holds at most one timer; it is set to null after cancelling so later calls know none is
     * running.
     */
    private CountDownTimer countdownTimer;

    // ====================================================================================
    // REGION - Android lifecycle
    // ====================================================================================

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        if (binding == null) {
            binding = FragmentOnboardingWaitingBinding.inflate(inflater);
            binding.setLifecycleOwner(this);
        }

        // The top margin is recomputed from the base dimension on every call, so reusing the
        // binding never adds the status bar height twice.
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
        binding.setHandler(v -> startActivity(
                new Intent(requireActivity(), GiftsBoardActivity.class)));

        // Every new event value restarts the countdown, and the observation is tied to this
        // fragment's lifecycle.
        viewModel.currentEvent.observe(this, this::startEventCountdownTimer);

        if (binding.hasPendingBindings()) {
            binding.executePendingBindings();
        }
    }

    /**
     * Create the new [CountDownTimer] and manages its lifecycle.
     *
     * @param eventToReachOnStart - The [Event] we are waiting for to start.
     */
    private void startEventCountdownTimer(final Event eventToReachOnStart) {
        // Cancelling first keeps two timers from writing into the same text view or navigating
        // twice.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        final Calendar eventStartDate = Calendar.getInstance();
        //noinspection ConstantConditions
        eventStartDate.setTimeInMillis(eventToReachOnStart.getStartDate().longValueExact() * 1000);
        final Calendar now = Calendar.getInstance();

        // Example: a start 90 seconds ahead gives 90,000 ms, while a start already passed gives
        // zero or less and navigates at once without a timer.
        final long countdownDurationMillis = eventStartDate.getTimeInMillis() - now.getTimeInMillis();
        if (countdownDurationMillis <= 0) {
            Log.i(TAG, "[startEventCountdownTimer]: no time remaining. ViewModelEvent has started.");
            onEventHasStarted();
            return;
        }
        final long countdownIntervalMillis = TimeUnit.SECONDS.toMillis(1); // one second

        // Counts down the whole remaining duration with one tick per second.
        countdownTimer = new CountDownTimer(countdownDurationMillis, countdownIntervalMillis) {

            // These fields are evaluated once, when the timer is built, so format strings,
            // resources and the target text view are not looked up again on each tick.
            final String daysHoursAndMinutes = getString(R.string.fragment_waiting_event_start_countdown_days_hours_minutes);
            final String hoursMinutesAndSeconds = getString(R.string.fragment_waiting_event_start_countdown_hours_minutes_seconds);
            final String minutesAndSeconds = getString(R.string.fragment_waiting_event_start_countdown_minutes_seconds);
            final String onlySeconds = getString(R.string.fragment_waiting_event_start_countdown_seconds);

            final Resources res = getResources();
            final TextView countDownText = binding.textEventStartCountdown;

            @Override
            public void onTick(final long millisUntilFinished) {
                // Splits the remaining time into whole units; 90,061,000 ms gives 1 day, 25 % 24 =
                // 1 hour, 1501 % 60 = 1 minute and 90,061 % 60 = 1 second.
                final int days = (int) (millisUntilFinished / (24 * 60 * 60 * 1000));
                final String localizedDay = res.getQuantityString(R.plurals.fragment_waiting_event_start_countdown_time_days, days, days);
                final int hours = (int) ((millisUntilFinished / (60 * 60 * 1000)) % 24);
                final String localizedHour = res.getQuantityString(R.plurals.fragment_waiting_event_start_countdown_time_hours, hours, hours);
                final int mins = (int) (millisUntilFinished / (60 * 1000) % 60);
                final String localizedMinute = res.getQuantityString(R.plurals.fragment_waiting_event_start_countdown_time_minutes, mins, mins);
                final int secs = (int) ((millisUntilFinished / 1000) % 60);
                final String localizedSeconds = res.getQuantityString(R.plurals.fragment_waiting_event_start_countdown_time_seconds, secs, secs);

                // The largest non-zero unit picks the format: with days left the seconds are
                // dropped, otherwise smaller units follow, e.g. 3,725,000 ms shows 1 hour, 2
                // minutes, 5 seconds. When all four values are zero the text stays unchanged.
                if (days > 0) {
                    countDownText.setText(String.format(daysHoursAndMinutes, localizedDay, localizedHour, localizedMinute));
                }
                else if (days == 0 && hours > 0) {
                    countDownText.setText(String.format(hoursMinutesAndSeconds, localizedHour, localizedMinute, localizedSeconds));
                }
                else if (days == 0 && hours == 0 && mins > 0) {
                    countDownText.setText(String.format(minutesAndSeconds, localizedMinute, localizedSeconds));
                }
                else if (days == 0 && hours == 0 && mins == 0 && secs > 0) {
                    countDownText.setText(String.format(onlySeconds, localizedSeconds));
                }
            }

            @Override
            public void onFinish() {
                Log.i(TAG, "[CountDownTimer - onFinish]: Waiting is now over.");
                onEventHasStarted();
            }
        };
        countdownTimer.start();
    }

    private void onEventHasStarted() {
        // Uses requireView, so it must run while the view exists; cancelling the timer in
        // onDestroyView keeps onFinish from reaching this afterwards.
        Navigation.findNavController(requireView()).navigate(R.id.action_waitingFragment_to_welcomeFragment);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer holds the binding's text view and navigates through the view, so it must stop
        // here or it would keep firing after the view is destroyed.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }
}
