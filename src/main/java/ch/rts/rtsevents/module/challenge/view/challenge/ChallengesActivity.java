/*
 * Hosts the challenge screens. It builds the activity-scoped ChallengesViewModel, binds it to the
 * layout, shows load errors through an ErrorDisplayer that finishes the activity, and hands the
 * intent's tag challenge IDs to the view model. On a first creation only, it asks the view model
 * to resume an ongoing challenge and may play a circular reveal. A restored challenge arrives as
 * an event and is navigated to by its type. Geolocked challenges go through a permission request,
 * and a grant runs the stored callback.
 */
package ch.rts.rtsevents.module.challenge.view.challenge;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.databinding.ActivityChallengesBinding;
import ch.rts.rtsevents.module.challenge.service.aws.model.Challenge;
import ch.rts.rtsevents.module.challenge.view.challenge.active.BaseActiveChallengeFragment;
import ch.rts.rtsevents.module.challenge.view.error.ErrorDisplayer;
import ch.rts.rtsevents.module.challenge.view.reward.GiftsBoardActivity;
import ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel;

/**
 * Hosts the challenges navigation (list, active challenge, result) and owns the activity-scoped
 * ChallengesViewModel that its fragments share. Reads the extras written by the timeline: the tag
 * filter, the entry animation and an ongoing challenge to resume.
 */
public class ChallengesActivity extends AppCompatActivity {
    /**
     * Ties onRequestPermissionsResult to the location request made here; results with any other
     * code are ignored.
     */
    private static final int REQUEST_CODE_LOCATION_PERMISSION = 4242;

    private ActivityChallengesBinding binding;

    private ChallengesViewModel viewModel;

    /** Run again once the location permission asked for a geolocked challenge is granted. */
    private Runnable pendingLocationPermissionRequest;

    @Override protected final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_challenges);
        binding.setLifecycleOwner(this);

        // ViewModelProvider keeps the instance across configuration changes, so create runs only
        // when none is stored for this activity.
        viewModel = new ViewModelProvider(
                this,
                new ViewModelProvider.AndroidViewModelFactory(getApplication()) {
                    @SuppressWarnings("unchecked")
                    @NonNull
                    @Override public <T extends ViewModel> T create(@NonNull final Class<T> modelClass) {
                        return (T) new ChallengesViewModel(getApplication());
                    }
                })
                .get(ChallengesViewModel.class);
        binding.setViewModel(viewModel);

        viewModel.onLoadError.observe(this,
                messageAndActionToExecute -> new ErrorDisplayer((ViewGroup) binding.getRoot(), messageAndActionToExecute.second,
                        messageAndActionToExecute.first, this::finish));

        final Intent intent = getIntent();
        // Runs on every creation, recreations included; a missing extra gives null.
        viewModel.setActiveTagChallengeIdsIfAnyAndUpdateAvailableChallenges(
                intent.getStringArrayExtra("extra_active_tag_challenge_ids"));

        // An ongoing challenge comes back to its screen, without the starter countdown.
        viewModel.onActiveAndIncompleteChallengeRestored.observe(this, event -> {
            final Challenge challenge = event.getContentIfNotHandled();
            // A null content ends the handling, so nothing is navigated.
            if (challenge == null) {
                return;
            }
            final Bundle args = new Bundle();
            args.putBoolean(BaseActiveChallengeFragment.ARG_KEY_RESTORED_CHALLENGE, true);
            // Only "photo" and "quiz" navigate; any other type, or a null one, leaves the current
            // screen as it is. Putting the constant first keeps a null type from throwing.
            if ("photo".equals(challenge.getType())) {
                getNavController().navigate(R.id.challengeTypePhotoFragment, args);
            } else if ("quiz".equals(challenge.getType())) {
                getNavController().navigate(R.id.challengeTypeQuizFragment, args);
            }
        });

        // savedInstanceState is null only on a first creation, so a recreation neither resumes the
        // challenge again nor replays the animation.
        if (savedInstanceState == null) {
            final String ongoingChallengeId = intent.getStringExtra("extra_restore_ongoing_challenge_id");
            if (ongoingChallengeId != null) {
                // A missing date extra gives null, which the casts pass through unchanged.
                viewModel.processIfPossibleRequestForResumingActiveChallenge(ongoingChallengeId,
                        (Long) intent.getSerializableExtra("extra_ongoing_challenge_start_date"),
                        (Long) intent.getSerializableExtra("extra_ongoing_challenge_end_date"));
            }

            final int[] sourceData = intent.getIntArrayExtra("extra_entry_animation_source_data");
            // The animation needs both the flag and the source data; if either is missing, the
            // screen appears without it.
            if (intent.getBooleanExtra("extra_should_animate_entry", false) && sourceData != null) {
                animateEntry(binding.getRoot(), sourceData);
            }
        }
    }

    /**
     * Reveals the screen in a circle growing from the centre of the tapped button (width, height,
     * x, y).
     */
    private void animateEntry(final View root, final int[] sourceData) {
        // The root stays hidden until after the first layout pass, because the reveal needs the
        // root's measured size.
        root.setVisibility(View.INVISIBLE);
        root.post(() -> {
            // Example: a 100 by 40 button at x 20, y 300 gives a centre of (70, 320) and a
            // starting radius of min(100, 40) / 2 = 20.
            final int centerX = sourceData[2] + sourceData[0] / 2;
            final int centerY = sourceData[3] + sourceData[1] / 2;
            // From any centre inside the root, the diagonal reaches every corner, so the final
            // circle covers the whole screen.
            final float endRadius = (float) Math.hypot(root.getWidth(), root.getHeight());
            // The root is made visible before the check, so a detached root is still shown, only
            // without the animation.
            root.setVisibility(View.VISIBLE);
            // createCircularReveal throws an IllegalStateException on a detached view.
            if (root.isAttachedToWindow()) {
                ViewAnimationUtils.createCircularReveal(root, centerX, centerY, Math.min(sourceData[0], sourceData[1]) / 2f, endRadius)
                        .setDuration(400L)
                        .start();
            }
        });
    }

    private NavController getNavController() {
        // Needs nav_host_fragment_challenges to hold a NavHostFragment, which is available after
        // setContentView.
        final NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_challenges);
        return navHostFragment.getNavController();
    }

    /**
     * A geolocked challenge needs the location permission: if it is missing, it is asked for and
     * true is returned; onPermissionGranted runs once it is granted. Otherwise false.
     */
    public final boolean handleIfActiveChallengeIsGeolockedAndCheckIfShouldWaitForPermission(@NonNull final Challenge challenge,
            @NonNull final Runnable onPermissionGranted) {
        // Returns false at once when the challenge is not geolocked or fine location is already
        // granted, so the caller goes on without waiting.
        if (!viewModel.isActiveChallengeGeolocked(challenge)
            || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        // Only one callback is kept: a second request made before the result replaces the first.
        pendingLocationPermissionRequest = onPermissionGranted;
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_LOCATION_PERMISSION);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE_LOCATION_PERMISSION) {
            return;
        }
        // The callback is cleared before it could run, whatever the result, so a denial drops it
        // and a later grant cannot run an old one.
        final Runnable request = pendingLocationPermissionRequest;
        pendingLocationPermissionRequest = null;
        // An empty grantResults, which Android gives when the request is interrupted, counts as a
        // denial.
        if (request != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            request.run();
        }
    }

    /**
     * Opens the gifts board, for the gifts the user has just won.
     */
    public final void showGifts() {
        // Starts GiftsBoardActivity on top of this one, which stays on the back stack.
        startActivity(new Intent(this, GiftsBoardActivity.class));
    }
}
