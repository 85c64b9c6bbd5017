package ch.rts.rtsevents.module.challenge.view.challenge.active;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.challenge.service.aws.model.Challenge;
import ch.rts.rtsevents.module.challenge.utils.AsyncUtils;
import ch.rts.rtsevents.module.challenge.utils.BlurUtils;
import ch.rts.rtsevents.module.challenge.view.challenge.ChallengesActivity;
import ch.rts.rtsevents.module.challenge.view.challenge.MediaHandler;
import ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengeFailedReason;
import ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel;
import ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout;
import ch.rts.rtsevents.module.commons.livedata.SingleLiveEvent;
import ch.rts.rtsevents.module.commons.livedata.ViewModelEvent;
import ch.rts.rtsevents.module.commons.utils.ColorUtilsKt;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Used to share common logic between the fragments that display the ui when an active challenge is
 * being played and completed.
 */
public abstract class BaseActiveChallengeFragment extends Fragment implements
    ActiveChallengeMapController.ChallengeActiveMapControllerEventsListener, MediaHandler,
    GoogleMap.OnMarkerClickListener {

  /**
   * Argument flag telling the fragment that the displayed challenge is being restored, so the
   * starter countdown is skipped.
   */
  public static final String ARG_KEY_RESTORED_CHALLENGE = "key_challenge_restored";
  private static final String TAG = "BaseActiveChallengeFrag";
  /**
   * The duration of the starter countdown.
   */
  private static final long CHALLENGE_STARTER_DURATION = 1800L;
  /**
   * The max progress of the starter countdown's progress bar.
   */
  private static final int CHALLENGE_STARTER_PROGRESS_MAX = 1000;

  /**
   * The activity-scoped {@link ChallengesViewModel}
   */
  protected ChallengesViewModel viewModel;
  /**
   * The view that contains the elements that will be animated for the starting countdown (also the
   * intro animation when the fragment is first created)
   */
  private FrameLayout challengeStarterLayout;
  /**
   * The progress bar inside {@link #challengeStarterLayout}, filled as the starter countdown runs.
   */
  private ProgressBar challengerStarterProgressBar;
  /**
   * The text to be updated with the remaining countdown's progress towards 0.
   */
  private TextView challengeStarterTime;
  /**
   * The countdown's animator that sets the progress of {@link #challengerStarterProgressBar}.
   */
  private ValueAnimator challengerStarterAnimator;

  /**
   * The view to use for a fullscreen animated background.
   */
  KenBurnsView backgroundKenBurnsView;
  /**
   * The view to use for a fullscreen background video.
   */
  PlayerView backgroundVideoView;
  /**
   * Generally used to display the loading of a media for playing. When an error occurs, is hidden.
   */
  private AVLoadingIndicatorView mediaLoadingIndicator;
  /**
   * The google map to use to display geolocation data.
   */
  private GoogleMap googleMap;
  /**
   * The view to inflate map-related data over.
   */
  private MapView mapView;
  /**
   * The layout containing {@link #mediaLoadingIndicator}.
   */
  private FrameLayout layoutMediaLoadingIndicator;
  /**
   * Label displaying the time left to play a challenge before it expires.
   */
  private TextView labelChallengeTimeRemaining;
  /**
   * Horizontal progress bar to indicate the remaining time, filling relatively to the total
   * duration from left to right.
   */
  private ProgressBar progressChallengeTimeRemaining;
  /**
   * The bottom sheet that contains the geolocation map.
   */
  private RoundedFrameLayout mapBottomSheet;
  /**
   * The chevron rotated as {@link #mapBottomSheet} slides.
   */
  private ImageView mapChevron;
  /**
   * The "hide map" or "show map" label.
   */
  private TextView labelShowOrHideMap;
  /**
   * The header of {@link #mapBottomSheet} that contains the elements to trigger the map transition
   */
  private View mapHeader;
  /**
   * The mask whose opacity changes as the map transitions between fully expanded and collapsed.
   */
  private View mapOpacityMask;
  /**
   * Contains the orchestrator that manages the state and transitions of {@link #mapBottomSheet} and
   * the components inside of it and its header.
   */
  ActiveChallengeMapController activeChallengeMapController;

  /**
   * The margin added at the bottom of the layout with more content. Used to make space for the map
   * peek.
   */
  int marginInPixelsForBottomContentWhenMapShowing;
  /**
   * Whether {@link #onCreate(Bundle)} was called.
   */
  boolean wasCreated;
  /**
   * Whether the fragment was recreated from a saved state. In that case its view is hidden and the
   * back stack is popped in {@link #onViewCreated}.
   */
  private boolean wasRestored;
  /**
   * The current alert or progress dialog to confirm the user's intentions to abandon a challenge.
   */
  private DialogAbandonChallenge dialogAbandonChallenge;
  /**
   * Flag to specify that the fragment's displayed challenge is a restored challenge
   */
  private boolean isChallengeRestored;
  /**
   * Whether the fragment was paused.
   */
  private boolean wasPaused;
  /**
   * Whether the active challenge was processed after the start of the challenge.
   */
  private boolean isChallengeStarted;
  /**
   * Flag to specify that the starter countdown animation was interrupted by a pause and should be
   * resumed when the fragment resumes.
   */
  private boolean shouldResumeChallengeStarterAnimator;
  /**
   * When paused, this stores the current play time of {@link #challengerStarterAnimator} on
   * devices below sdk 19, where the animator is canceled instead of paused.
   */
  private long challengeStarterAnimatorCurrentPlayTime;
  /**
   * Provides numerical feedback on the remaining time, and runs until 0. See
   * {@link #labelChallengeTimeRemaining}.
   */
  private ActiveChallengeCountDownTimer challengeRemainingTimeCountdownTimer;
  /**
   * Runs an animation to update {@link #progressChallengeTimeRemaining}, and sync with {@link
   * #challengeRemainingTimeCountdownTimer}.
   */
  private ValueAnimator challengeRemainingTimeAnimator;

  /**
   * {@link OnBackPressedCallback} allows us to register back presses in the correct lifecycle
   * scope, and properly cancel registration, while also keeping the overridden back pressed method
   * with the rest of the challenge.
   */
  private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
    @Override
    public void handleOnBackPressed() {
      // A back press asks for the same confirmation as closing, with hasLocationFences false.
      onCloseChallengeRequested(false);
    }
  };
  /**
   * The current {@link ChallengesViewModel} {@link SingleLiveEvent}
   */
  private SingleLiveEvent<ViewModelEvent<Boolean>> currentLocationListener;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    wasCreated = true;
    // Any saved state marks the fragment as recreated, and onViewCreated then pops it.
    if (savedInstanceState != null) {
      wasRestored = true;
    }

    if (getArguments() != null) {
      // A missing key keeps the default false, so the starter countdown plays.
      if (getArguments().containsKey(ARG_KEY_RESTORED_CHALLENGE)) {
        isChallengeRestored = getArguments().getBoolean(ARG_KEY_RESTORED_CHALLENGE);
      }
    }
  }

  @Override
  public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    challengeStarterLayout = view.findViewById(R.id.layout_challenge_starter);
    challengerStarterProgressBar = view.findViewById(R.id.progress_bar_challenge_starter);
    challengeStarterTime = view.findViewById(R.id.label_challenge_starter_time);
    this.backgroundKenBurnsView = view.findViewById(R.id.image_animated_background_challenge);
    this.backgroundVideoView = view.findViewById(R.id.video_background_challenge);
    layoutMediaLoadingIndicator =
        view.findViewById(R.id.layout_indicator_challenge_background_media_loading);
    mediaLoadingIndicator =
        view.findViewById(R.id.indicator_challenge_background_media_loading);
    mapView = view.findViewById(R.id.map);
    mapView.getMapAsync(googleMap -> this.googleMap = googleMap);
    // The MapView needs its lifecycle calls forwarded, as in onResume, onPause and onDestroy.
    // googleMap stays null until the async callback, which is why the snapshot code checks it.
    mapView.onCreate(savedInstanceState);
    labelChallengeTimeRemaining =
        view.findViewById(R.id.label_challenge_time_remaining);
    progressChallengeTimeRemaining =
        view.findViewById(R.id.progress_challenge_time_remaining);
    mapChevron = view.findViewById(R.id.image_map_chevron);
    labelShowOrHideMap = view.findViewById(R.id.label_show_or_hide_map);
    mapOpacityMask = view.findViewById(R.id.map_mask);
    mapBottomSheet = view.findViewById(R.id.layout_bottom_sheet_map_content);
    activeChallengeMapController =
        new ActiveChallengeMapController(mapBottomSheet, this);
    // The map starts hidden.
    activeChallengeMapController.hideMap();
    mapHeader = view.findViewById(R.id.map_header);

    // Set up a callback for hardware back pressed to be handled as a close challenge request
    requireActivity().getOnBackPressedDispatcher()
        .addCallback(this, onBackPressedCallback);

    // A fragment recreated from saved state is hidden and popped without starting the countdown or
    // processing the challenge. The back callback above is still registered before this return.
    if (wasRestored) {
      // The fragment was recreated: hide its view
      view.setVisibility(View.GONE);
      NavController controller = Navigation.findNavController(view);
      // Do not do any initialization. Go back.
      controller.popBackStack();
      return;
    }

    // Restored challenges skip the starter countdown and go straight to onChallengeStarted below.
    if (isChallengeRestored) {
      view.findViewById(R.id.layout_challenge_starter).setVisibility(View.GONE);
    }

    // Posted so it runs after onActivityCreated has set viewModel, which onChallengeStarted and
    // processActiveChallenge need.
    view.post(() -> {
      if (!isChallengeRestored) {
        onStartCountdown();
      } else {
        onChallengeStarted();
      }
    });
  }


  @Override
  public final void onActivityCreated(@Nullable final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    viewModel = new ViewModelProvider(requireActivity(),
        new AndroidViewModelFactory(requireActivity().getApplication()) {
          @NonNull
          @Override
          public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // modelClass is ignored and the factory always builds ChallengesViewModel, so the
            // unchecked cast holds only because that is the class requested. Being scoped to the
            // activity, the instance is shared with the activity's other fragments.
            return (T) new ChallengesViewModel(requireActivity().getApplication());
          }
        })
        .get(ChallengesViewModel.class);

    // The margin is set only for challenges with geofences, as map peek height plus camera button
    // margin. Otherwise it keeps its previous value, 0 by default.
    viewModel.activeChallenge.observe(getViewLifecycleOwner(), challenge -> {
      if (hasGeofencies(challenge)) {
        marginInPixelsForBottomContentWhenMapShowing =
            getResources().getDimensionPixelSize(R.dimen.challenge_type_any_bottom_map_peek_height) +
                getResources().getDimensionPixelSize(
                    R.dimen.challenge_type_any_button_open_camera_bottom_margin);
      }
      onActiveChallengeAvailable(challenge);
    });

    registerUiWithViewModel(savedInstanceState);

  }

  abstract void onActiveChallengeAvailable(final Challenge activeChallenge);

  void registerUiWithViewModel(@Nullable final Bundle epoxyViewModelState) {
    // Process the active challenge when it is resumed
    viewModel.onActiveAndIncompleteChallengeResumed
        .observe(getViewLifecycleOwner(), event -> {
          Challenge activeChallenge = event.getContentIfNotHandled();
          if (activeChallenge == null) {
            return;
          }
          processActiveChallenge(activeChallenge);
        });
  }

  /**
   * Checks whether a challenge has any geofencies
   *
   * @param challenge The challenge to check.
   * @return Whether the specified {@link Challenge} has any geofencies
   */
  final boolean hasGeofencies(final Challenge challenge) {
    // Null and empty lists both count as no geofences.
    return challenge.getGeofencies() != null && !challenge.getGeofencies().isEmpty();
  }

  /**
   * @return a {@link ValueAnimator} animating a volume that will increase from 0 to 100%
   */
  final ValueAnimator generateVolumeAnimator(@Nullable final AnimatorUpdateListener listener) {
    // Volume goes from 0 to 1 over 2000 ms, accelerating: a quiet start and a faster rise near the
    // end.
    final ValueAnimator volumeAnimator = ValueAnimator.ofFloat(0f, 1f);
    volumeAnimator.addUpdateListener(listener);
    volumeAnimator.setInterpolator(new AccelerateInterpolator());
    volumeAnimator.setDuration(2000L);
    return volumeAnimator;
  }

  /**
   * User location must be checked so that we ensure he is near geofencies before starting the game.
   *
   * @param onPermitted The runnable to execute when the user is allowed to play the active
   *                    challenge (i.e. he is within range of at least one geofency, or the
   *                    challenge does not have any geofencies).
   */
  final void checkUserLocation(final Runnable onPermitted) {
    // Drops the previous check's observer so repeated calls, e.g. after a permission result, do
    // not stack observers and run onPermitted more than once.
    if (currentLocationListener != null) {
      //Remove last listener
      currentLocationListener.removeObservers(this);
      currentLocationListener = null;
    }

    ChallengesActivity challengesActivity = (ChallengesActivity) requireActivity();
    Challenge activeChallenge = viewModel.activeChallenge.getValue();
    Objects.requireNonNull(activeChallenge);

    // Returns true when the activity has to wait for a permission; the callback then reruns the
    // whole check.
    if (
        challengesActivity.handleIfActiveChallengeIsGeolockedAndCheckIfShouldWaitForPermission(
            activeChallenge,
            // Run the checks again once the permission is handled
            () -> checkUserLocation(onPermitted)
        )
    ) {
      return;
    }

    // The dialog is not cancellable: the user either opens location settings or abandons.
    // Returning from settings does not rerun this check here.
    if (!checkIfLocationServicesAreEnabled()) {
      // Make the user enable them
      new MaterialAlertDialogBuilder(requireActivity())
          .setTitle(
              R.string.challenge_type_any_location_required_location_services_offline_dialog_title)
          .setMessage(
              R.string.challenge_type_any_location_required_location_services_offline_dialog_message)
          .setCancelable(false)
          .setPositiveButton(
              R.string.challenge_type_any_location_required_location_services_offline_dialog_button_go_to_location_settings,
              (dialog, which) -> startActivity(
                  new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
          .setNegativeButton(
              R.string.challenge_type_any_required_permission_type_any_button_deny_permission_and_abandon_challenge,
              (dialog, which) -> onChallengeFailed(ChallengeFailedReason.FAILED_ABANDONED))
          .show();
      return;
    }
    currentLocationListener = viewModel.checkIfUserIsInRadius(requireActivity());
    currentLocationListener.observe(this, geofenceCheckEvent -> {
      // Null means this event was already handled, e.g. when it is redelivered to an observer.
      final Boolean shouldContinue = geofenceCheckEvent.getContentIfNotHandled();
      if (shouldContinue == null) {
        return;
      }
      // Out of range: onPermitted is not run. The map is expanded and a dismissible dialog tells
      // the user what to do.
      if (!shouldContinue) {
        // Inform the user about what to do, show the map
        activeChallengeMapController.expandMap();
        new MaterialAlertDialogBuilder(requireActivity())
            .setTitle(
                R.string.challenge_type_any_location_required_location_too_far_dialog_title)
            .setMessage(
                R.string.challenge_type_any_location_required_location_too_far_dialog_message)
            .setCancelable(true)
            .setPositiveButton(android.R.string.ok, null)
            .show();
      } else {
        onPermitted.run();
      }
    });
  }

  /**
   * Checks whether location services are turned on at the OS level.
   *
   * @return true if enabled.
   */
  private boolean checkIfLocationServicesAreEnabled() {
    final int locationMode;
    // LocationManager.isLocationEnabled exists from sdk 28. Sdk 19 to 27 read LOCATION_MODE,
    // treating an unset value as off. Older devices count location as on if either the GPS or the
    // network provider is enabled, and a provider that throws counts as off.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return requireContext().getSystemService(LocationManager.class)
          .isLocationEnabled();
    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      locationMode =
          Settings.Secure.getInt(requireActivity().getContentResolver(), Settings.Secure.LOCATION_MODE,
              Settings.Secure.LOCATION_MODE_OFF);
      return locationMode != Settings.Secure.LOCATION_MODE_OFF;
    } else {
      // Fall back to checking the providers
      LocationManager locationManager =
          (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
      boolean gps_enabled = false;
      boolean network_enabled = false;
      try {
        gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
      } catch (Exception ignored) {

      }
      try {
        network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
      } catch (Exception ignored) {

      }
      return gps_enabled || network_enabled;
    }
  }

  /**
   * Used to start / complete actions at the time the media is found to be ready to play.
   *
   * @return the runnable to perform when the media is ready (currently just to remove the loading
   * indicator).
   */
  final Runnable performOnMediaReady() {
    return () -> {
      // Simply hide the loading indicator
      layoutMediaLoadingIndicator.animate().alpha(0f);
      mediaLoadingIndicator.hide();
    };
  }

  /**
   * dialogAbandonChallenge doubles as a guard: while it is set, further requests such as repeated
   * back presses are ignored. It is cleared on dismiss or on confirmation.
   */
  final void onCloseChallengeRequested(final boolean hasLocationFences) {
    if (dialogAbandonChallenge != null) {
      return;
    }
    dialogAbandonChallenge =
        new DialogAbandonChallenge(this, hasLocationFences, progressChallengeTimeRemaining.getMax(),
            challengeRemainingTimeCountdownTimer, challengeRemainingTimeAnimator);
    requestBlurChallengeView()
        .observe(BaseActiveChallengeFragment.this,
            blurredScreenshot -> dialogAbandonChallenge
                .warnUser(
                    // On dismissed
                    () -> dialogAbandonChallenge = null,
                    // On abandon confirmed
                    () -> {
                      dialogAbandonChallenge = null;
                      onChallengeFailed(ChallengeFailedReason.FAILED_ABANDONED);
                    },
                    blurredScreenshot
                )
        );
  }

  /**
   * Used for the starting animation. Plays the intro animation and triggers
   * {@link #onChallengeStarted()} at the end.
   */
  private void onStartCountdown() {
    // Update the starter progress view, and fill it for starting the challenge
    if (challengerStarterAnimator != null && challengerStarterAnimator.isRunning()) {
      challengerStarterAnimator.cancel();
    }

    this.challengerStarterProgressBar.setMax(CHALLENGE_STARTER_PROGRESS_MAX);
    challengerStarterAnimator = ValueAnimator.ofInt(0, CHALLENGE_STARTER_PROGRESS_MAX);
    challengerStarterAnimator.setInterpolator(new LinearInterpolator());
    challengerStarterAnimator.setDuration(CHALLENGE_STARTER_DURATION);
    challengerStarterAnimator.addUpdateListener(animation -> {
      this.challengerStarterProgressBar.setProgress(((int) animation.getAnimatedValue()));

      final long currentPlayTime = animation.getCurrentPlayTime();
      // Update the label accordingly. The duration is divided into 3 sections.
      if (currentPlayTime <= animation.getDuration() * 0.3333333333333333) {
        this.challengeStarterTime.setText(R.string.challenge_type_any_starter_text_3);
      } else if (currentPlayTime > animation.getDuration() * 0.3333333333333333
          && currentPlayTime <= animation.getDuration() * 0.6666666666666666) {
        this.challengeStarterTime.setText(R.string.challenge_type_any_starter_text_2);
      } else {
        this.challengeStarterTime.setText(R.string.challenge_type_any_starter_text_1);
      }
    });
    this.challengerStarterAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // onAnimationEnd also fires after cancel(). Below sdk 19, onPause sets
        // shouldResumeChallengeStarterAnimator before cancelling, and this check keeps that cancel
        // from starting the challenge early.
        if (!shouldResumeChallengeStarterAnimator) {
          // Only if this wasn't interrupted / the fragment was not paused whilst
          // the animation was running.
          onChallengeStarted();
        }
      }
    });
    this.challengerStarterAnimator.start();

    challengeStarterLayout.setVisibility(View.VISIBLE);
  }


  /**
   * Once the starting countdown ends, the challenge begins. Fades out the starter and processes the
   * active {@link Challenge} to start the remaining time countdown.
   */
  @CallSuper
  protected void onChallengeStarted() {
    // Once the starter is over, just fade it out
    challengeStarterLayout.animate()
        .alpha(0f)
        .withEndAction(() -> challengeStarterLayout.setVisibility(View.GONE));
    challengeStarterTime.setText(R.string.challenge_type_any_starter_text_go);
    
    // Processing waits for activeChallenge to have a value. isChallengeStarted is set only after
    // the timers exist, so onPause saves only a running challenge.
    viewModel.activeChallenge.observe(getViewLifecycleOwner(), new Observer<Challenge>() {
      @Override
      public void onChanged(final Challenge challenge) {
        // Remove this active challenge listener
        viewModel.activeChallenge.removeObserver(this);
        processActiveChallenge(challenge);
        BaseActiveChallengeFragment.this.isChallengeStarted = true;
      }
    });
  }

  /**
   * When the challenge begins, this gets called to correctly start the corresponding countdown
   * views and timers.
   *
   * @param activeChallenge The active {@link Challenge}
   */
  private void processActiveChallenge(final Challenge activeChallenge) {
    // This runs again for each resume event, so the previous timer and animator are stopped first.
    // Otherwise two countdowns would each report the time limit.
    if (challengeRemainingTimeCountdownTimer != null) {
      // Cancel any on-going timer
      challengeRemainingTimeCountdownTimer.cancelTimer();
    }

    if (challengeRemainingTimeAnimator != null) {
      challengeRemainingTimeAnimator.cancel();
    }

    // The current time
    final long nowTimeMillis = System.currentTimeMillis();
    // The max time needed to complete the challenge.
    final int timeToPlayChallenge =
        (int) TimeUnit.SECONDS.toMillis(activeChallenge.getMaxTime() == null ?
            /*End date of the active challenge - current time*/
            (int) (activeChallenge.getEndDate().longValue() - TimeUnit.MILLISECONDS.toSeconds(nowTimeMillis)) :
            /* Max Time specified by challenge */
            activeChallenge.getMaxTime());
    progressChallengeTimeRemaining.setMax(timeToPlayChallenge);

    // Determine if there is a restored countdown before continuing
    final boolean isSoftRestored =
        this.viewModel.getActiveChallengeStartDate() != null
            && this.viewModel.getActiveChallengeEndDate() != null;
    final int timeRemaining;

    if (isSoftRestored) {
      Log.i(TAG, "[processActiveChallenge]: challenge is to be restored / resumed.");
      // Restore previous active challenge, subtracting elapsed time
      final long currentCountdownRemaining = this.viewModel.getActiveChallengeEndDate() - nowTimeMillis;
      // The saved end date has already passed, so the challenge fails. The return comes before any
      // timer or animator is created, so nothing keeps running.
      if (currentCountdownRemaining <= 0L) {
        // Challenge has already expired. Failed.
        Log.i(TAG, "[processActiveChallenge]: no remaining time. Challenge is over.");
        onChallengeFailed(ChallengeFailedReason.FAILED_TIME_LIMIT_REACHED);
        return;
      } else {
        Log.i(TAG,
            "[processActiveChallenge]: there is still time to complete the challenge. Challenge will be resumed.");
        // There is time left to play the challenge. Resume it
        timeRemaining = (int) currentCountdownRemaining;
      }
    } else {
      // New fresh time
      timeRemaining = timeToPlayChallenge;
    }

    // Running from 0 to the total with a duration of the same number of milliseconds makes the
    // animated value one unit per elapsed millisecond.
    this.challengeRemainingTimeAnimator = ValueAnimator.ofInt(0, timeToPlayChallenge);

    // Update the progress bar of the ui according to the time remaining
    this.challengeRemainingTimeAnimator.setDuration(timeToPlayChallenge);

    // Starts the bar partway instead of at 0 when resuming. The animator counts 0 to
    // timeToPlayChallenge over that many milliseconds, so its value equals elapsed milliseconds.
    // With 60000 ms in total and 45000 ms restored as remaining, play time jumps to 15000 and the
    // bar opens a quarter full.
    challengeRemainingTimeAnimator
        .setCurrentPlayTime(timeToPlayChallenge - timeRemaining);

    challengeRemainingTimeAnimator.setInterpolator(new LinearInterpolator());
    // Removing all listeners on cancel also drops the update listener, so a cancelled animator
    // stops driving the progress bar.
    this.challengeRemainingTimeAnimator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationCancel(final Animator animation) {
        super.onAnimationCancel(animation);
        // Remove any listeners
        challengeRemainingTimeAnimator.removeAllListeners();
      }
    });
    challengeRemainingTimeAnimator.addUpdateListener(new AnimatorUpdateListener() {
      // Kept per animator, so the color is applied at most once per run.
      private boolean isAlreadyRed;

      @Override
      public void onAnimationUpdate(final ValueAnimator animation) {
        progressChallengeTimeRemaining.setProgress((int) animation.getAnimatedValue());

        if (isAlreadyRed) {
          // The color only needs to be changed once
          return;
        }
        // Turns the bar red once the animator's remaining time is at most 20% of timeRemaining. A
        // fresh 60000 ms run turns red at 12000 ms left. A restore with 45000 ms left turns red at
        // 9000 ms, so the threshold follows the time remaining at start, not the full duration.
        if (animation.getDuration() - animation.getCurrentPlayTime() <=
            Math.round((timeRemaining * 0.2f))) {
          // Update the UI to warn the user that the time is running out
          ColorsBindingAdaptersKt.bindNativeProgressBarColor(progressChallengeTimeRemaining,
              ContextCompat
                  .getColor(requireContext(), R.color.active_challenge_time_running_out_color));
          this.isAlreadyRed = true;
        }
      }
    });

    // Set up the single countdown timer to update the label
    challengeRemainingTimeCountdownTimer =
        new ActiveChallengeCountDownTimer(
            timeRemaining,
            TimeUnit.SECONDS.toMillis(1),
            getResources()
        );
    //noinspection ConstantConditions
    challengeRemainingTimeCountdownTimer.getTargets().add(labelChallengeTimeRemaining);

    // Start the ui updates
    challengeRemainingTimeAnimator.start();

    // Fires when the countdown reaches zero. An open abandon dialog is cancelled first so it
    // cannot act on a challenge that has already failed.
    challengeRemainingTimeCountdownTimer.startTimer().observe(getViewLifecycleOwner(), v -> {
      if (dialogAbandonChallenge != null) {
        dialogAbandonChallenge.cancel();
      }
      onChallengeFailed(ChallengeFailedReason.FAILED_TIME_LIMIT_REACHED);
    });

    // Only a fresh start is reported; a resumed run keeps the start and end dates it was saved
    // with.
    if (!isSoftRestored) {
      // Notify the view model that a new challenge has started
      this.viewModel.onActiveChallengeStarted();
    }
  }

  /**
   * Gets called when the challenge was won or lost. Cancels {@link
   * #challengeRemainingTimeCountdownTimer} if it is still running to avoid triggering {@link
   * #onChallengeFailed(ChallengeFailedReason)}
   */
  private void onChallengeOver(final @IdRes int destinationId, final Bundle bundle) {
    // Cancels only a countdown that is still running, so the time-limit event does not also fire
    // after a win or a failure.
    if (challengeRemainingTimeCountdownTimer != null) {
      // Cancel any on-going timer
      if (!challengeRemainingTimeCountdownTimer.getWasCancelled() &&
          challengeRemainingTimeAnimator.isRunning()) {
        // Stop the countdown timer, since the challenge has been completed
        challengeRemainingTimeCountdownTimer.cancelTimer();
        challengeRemainingTimeAnimator.cancel();
      }
    }

    viewModel.onActiveChallengeCompleted();

    // Pause whatever background is playing right now
    if (backgroundKenBurnsView.getVisibility() == View.VISIBLE) {
      backgroundKenBurnsView.pause();
    } else if (backgroundVideoView.getVisibility() == View.VISIBLE) {
      final Player videoViewPlayer = backgroundVideoView.getPlayer();
      if (videoViewPlayer != null) {
        videoViewPlayer.setPlayWhenReady(false);
      }

      // Keep the current video frame as the background mask
      final Bitmap scaleBitmapAndKeepRatio =
          ((TextureView) backgroundVideoView.getVideoSurfaceView()).getBitmap();

      requireView().findViewById(R.id.video_challenge_background_mask)
          .setBackground(new BitmapDrawable(getResources(), scaleBitmapAndKeepRatio));
      if (videoViewPlayer != null) {
        // Released only after the frame was captured; the player is not used again after
        // completion.
        videoViewPlayer.release();
      }
    }

    // Take the map's screenshot if needed, then blur a screenshot of the fragment's view.
    SingleLiveEvent<Void> onMapPopulatedAndCompletionRequested = new SingleLiveEvent<>();
    // The steps run in a fixed order. The map snapshot is placed in map_screenshot first, then the
    // whole view is screenshotted and blurred off the main thread, then navigation follows. Back
    // is disabled here so a press during this cannot open the abandon dialog.
    onMapPopulatedAndCompletionRequested.observe(getViewLifecycleOwner(), populatedEvent -> {
      // Called once the map screenshot is in place. Blur and navigate.
      onBackPressedCallback.setEnabled(false);
      SingleLiveEvent<Bitmap> onBlurredScreenshotReady = new SingleLiveEvent<>();
      onBlurredScreenshotReady.observe(getViewLifecycleOwner(),
          blurredScreenshotReady -> {
            viewModel.setActiveChallengeFragmentViewBlurredScreenshot
                (blurredScreenshotReady);
            // Navigate to the result screen.
            Navigation.findNavController(requireView()).navigate(destinationId, bundle);
          });
      // Context and screenshot are taken on the main thread before the background task. The result
      // comes back through postValue, so navigation happens on the main thread.
      final Context context = requireContext();
      final Bitmap screenshot = BlurUtils.getScreenshot(requireView());
      AsyncUtils.executeAsync(() -> {
        final Bitmap blurredBitmap =
            BlurUtils.blurBitmap(context,
                screenshot,
                ColorUtilsKt.applyAlphaToColor(
                    Colors.getCurrentInstance().defaultBackgroundColor, 0.7f)
            );
        onBlurredScreenshotReady.postValue(blurredBitmap);
      });
    });

    if (googleMap != null
        && this.mapBottomSheet.getVisibility() == View.VISIBLE) {
      // Take the mapScreenshot
      googleMap.snapshot(bitmap -> {
        requireView().findViewById(R.id.map_screenshot)
            .setBackground(new BitmapDrawable(getResources(), bitmap));
        onMapPopulatedAndCompletionRequested.postCall();
      });
    } else { // No map to capture
      onMapPopulatedAndCompletionRequested.postCall();
    }
  }

  /**
   * Captures a blurred screenshot of the fragment's view, including the map if it is showing.
   *
   * @return an event delivering the blurred {@link Bitmap}, tinted with
   * {@link Colors#defaultBackgroundColor} at 70% opacity.
   */
  @UiThread
  final SingleLiveEvent<Bitmap> requestBlurChallengeView() {
    SingleLiveEvent<Bitmap> onBlurredScreenshotReady = new SingleLiveEvent<>();

    blurRequested();

    // The current video frame is set as a plain background so the view screenshot below contains
    // it.
    if (backgroundVideoView.getVisibility() == View.VISIBLE) {
      // Keep the current video frame as the background mask
      final Bitmap scaleBitmapAndKeepRatio =
          ((TextureView) backgroundVideoView.getVideoSurfaceView()).getBitmap();

      requireView().findViewById(R.id.video_challenge_background_mask)
          .setBackground(new BitmapDrawable(getResources(), scaleBitmapAndKeepRatio));

    }

    SingleLiveEvent<Void> onMapPopulatedAndCompletionRequested = new SingleLiveEvent<>();
    onMapPopulatedAndCompletionRequested.observe(this, populatedEvent -> {
      // Called once the map screenshot is in place. Now get the blur operation
      final Bitmap blurredBitmap =
          BlurUtils
              .blurBitmap(requireContext(), BlurUtils.getScreenshot(requireView()),
                  ColorUtilsKt.applyAlphaToColor(
                      Colors.getCurrentInstance().defaultBackgroundColor, 0.7f));
      // The mask is cleared after capture so the live video shows again if the abandon dialog is
      // dismissed. onChallengeOver keeps it because the player is released there.
      requireView().findViewById(R.id.video_challenge_background_mask).setBackground(null);
      onBlurredScreenshotReady.setValue(blurredBitmap);
    });

    if (googleMap != null
        && this.mapBottomSheet.getVisibility() == View.VISIBLE) {
      // Take the mapScreenshot
      googleMap.snapshot(bitmap -> {
        requireView().findViewById(R.id.map_screenshot)
            .setBackground(new BitmapDrawable(getResources(), bitmap));
        onMapPopulatedAndCompletionRequested.call();
      });
    } else { // No map to capture
      onMapPopulatedAndCompletionRequested.call();
    }

    return onBlurredScreenshotReady;
  }

  abstract void blurRequested();

  final void onChallengeWon() {
    this.onChallengeOver(R.id.challengeWonFragment, null);
  }

  /**
   * Handles a failed challenge: shows the failure screen, or posts the result and finishes the
   * activity when the challenge was abandoned.
   */
  final void onChallengeFailed(final ChallengeFailedReason failedReason) {
    switch (failedReason) {
      case FAILED_WRONG_ANSWER:
      // Both reasons show the failure screen, passing the enum name under
      // key_challenge_failed_reason.
      case FAILED_TIME_LIMIT_REACHED:
        // Set up arguments with the corresponding cause
        Bundle arguments = new Bundle(1);
        arguments.putString("key_challenge_failed_reason", failedReason.toString());
        this.onChallengeOver(R.id.challengeFailedFragment, arguments);
        break;
      // Abandoning skips the result screen. Timers are stopped, the result is posted, and the
      // activity finishes once posting is reported. The observer is attached before the post is
      // sent.
      case FAILED_ABANDONED:
        // Finish
        if (challengeRemainingTimeCountdownTimer != null) {
          // Cancel any on-going timer
          if (!challengeRemainingTimeCountdownTimer.getWasCancelled() &&
              challengeRemainingTimeAnimator.isRunning()) {
            // Stop the countdown timer, since the challenge has been completed
            challengeRemainingTimeCountdownTimer.cancelTimer();
            challengeRemainingTimeAnimator.cancel();
          }
        }

        viewModel.onActiveChallengeCompleted();

        viewModel.onActiveChallengeResultPosted.observe(getViewLifecycleOwner(), aVoid -> {
          viewModel.onActiveChallengeResultPosted.removeObservers(getViewLifecycleOwner());
          // The result was posted to the server. Finish
          requireActivity().finish();
        });
        // Send the data to the server
        viewModel.postChallengeResult(false, true);
        break;
    }
  }

  @Override
  public final void onBuffering() {
    mediaLoadingIndicator.show();
  }

  @Override
  public final void onPlaying() {
    mediaLoadingIndicator.hide();
  }

  @Override
  public final void onError() {
    // Hide the loading indicator anyway
    this.mediaLoadingIndicator.hide();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (mapView != null) {
      mapView.onResume();
    }
    if (this.backgroundKenBurnsView.getVisibility() == View.VISIBLE) {
      this.backgroundKenBurnsView.resume();
    } else if (backgroundVideoView.getVisibility() == View.VISIBLE) {
      final Player videoViewPlayer = backgroundVideoView.getPlayer();
      if (videoViewPlayer != null) {
        videoViewPlayer.setPlayWhenReady(true);
      }
    }
    // Resuming the starter takes priority. Otherwise, a resume after any pause asks the view model
    // to resume a saved or restored challenge, which arrives through
    // onActiveAndIncompleteChallengeResumed.
    if (shouldResumeChallengeStarterAnimator && this.challengerStarterAnimator != null) {
      // Only resume the challenge starter if it was indeed started

      shouldResumeChallengeStarterAnimator = false;
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        this.challengerStarterAnimator.resume();
      } else {
        this.challengerStarterAnimator.setCurrentPlayTime(challengeStarterAnimatorCurrentPlayTime);
        this.challengerStarterAnimator.start();
      }
    } else if (wasPaused) {
      wasPaused = false;
      // Potentially restored past challenge or saved past active challenge
      viewModel.onResumeActiveChallengeIfAny();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    wasPaused = true;
    if (mapView != null) {
      mapView.onPause();
    }
    if (backgroundKenBurnsView.getVisibility() == View.VISIBLE) {
      this.backgroundKenBurnsView.pause();
    } else if (backgroundVideoView.getVisibility() == View.VISIBLE) {
      final Player videoViewPlayer = backgroundVideoView.getPlayer();
      if (videoViewPlayer != null) {
        videoViewPlayer.setPlayWhenReady(false);
      }
    }
    // While the starter is running, only it is paused. The challenge is saved only after it has
    // started, so a pause during the countdown saves nothing.
    if (this.challengerStarterAnimator != null && this.challengerStarterAnimator.isRunning()) {
      // Pause the animator, to be resumed in onResume
      shouldResumeChallengeStarterAnimator = true;
      // pause() is available from sdk 19 (KITKAT) on. Older devices keep the play time and cancel
      // instead, and onResume restores it with setCurrentPlayTime before start().
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
        this.challengerStarterAnimator.pause();
      } else {
        this.challengeStarterAnimatorCurrentPlayTime = challengerStarterAnimator.getCurrentPlayTime();
        this.challengerStarterAnimator.cancel();
      }
    } else if (isChallengeStarted) {
      // Save the current challenge data in order to restore it to the same state later
      viewModel.onSaveActiveChallenge();
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (mapView != null) {
      mapView.onDestroy();
    }
    if (challengerStarterAnimator != null) {
      // Stop the animator if it is running
      challengerStarterAnimator.cancel();
    }

    // The timer is stopped so nothing fires after the fragment is gone.
    if (challengeRemainingTimeCountdownTimer != null) {
      // Cancel any on-going timer
      challengeRemainingTimeCountdownTimer.cancel();
    }

  }


  /**
   * Only the expanded and collapsed states change playback; intermediate states leave it as it is.
   */
  @Override
  public final void onBottomSheetStateChanged(final int newState) {
    // Pause / resume backgrounds depending on the map state
    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
      // Pause background
      if (backgroundKenBurnsView.getVisibility() == View.VISIBLE) {
        this.backgroundKenBurnsView.pause();
      }
      if (backgroundVideoView.getVisibility() == View.VISIBLE) {
        final Player videoViewPlayer = backgroundVideoView.getPlayer();
        if (videoViewPlayer != null) {
          videoViewPlayer.setPlayWhenReady(false);
        }
      }
    } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
      if (backgroundKenBurnsView.getVisibility() == View.VISIBLE) {
        this.backgroundKenBurnsView.resume();
      }
      if (backgroundVideoView.getVisibility() == View.VISIBLE) {
        final Player videoViewPlayer = backgroundVideoView.getPlayer();
        if (videoViewPlayer != null) {
          videoViewPlayer.setPlayWhenReady(true);
        }
      }
    }
  }

  @Override
  public final void onMapSlide(float slideOffset) {
    // Negative offsets (between hidden and collapsed) and NaN are ignored. From 0 (collapsed) to 1
    // (expanded), the chevron turns 0 to 180 degrees and the mask alpha falls from 0.3 to 0; at
    // 0.5 that is 90 degrees and 0.15.
    if (slideOffset < 0 || Float.isNaN(slideOffset)) {
      return;
    }
    mapChevron.setRotation(slideOffset * 180f);

    if (slideOffset == 1f) {
      // "Hide"
      labelShowOrHideMap.setText(R.string.challenge_type_recognition_map_bottom_sheet_label_hide_map);
    } else if (slideOffset == 0f) {
      // "Show"
      labelShowOrHideMap.setText(R.string.challenge_type_recognition_map_bottom_sheet_label_show_map);
    }

    // Animate the mask opacity alpha
    mapOpacityMask.setAlpha((1f + -slideOffset) * 0.3f);

    // The click listener is rebound on every slide: fully expanded collapses, any other position
    // expands.
    if (slideOffset >= 1f) {
      mapHeader.setOnClickListener(v -> requestCollapseMap());
    } else {
      mapHeader.setOnClickListener(v -> requestShopMap());
    }
  }

  /**
   * Collapses the map to its last peek height
   */
  private void requestCollapseMap() {
    this.activeChallengeMapController.collapseMapFromLastPeekHeight();
  }

  /**
   * Expands the map
   */
  private void requestShopMap() {
    // Only if the map controller exists
    if (this.activeChallengeMapController == null) {
      return;
    }

    this.activeChallengeMapController.expandMap();
  }

  @Override
  public final boolean onMarkerClick(Marker marker) {
    // Opens the marker position in any app handling geo: URIs, or a web maps search when none
    // exists. Locale.US keeps a '.' decimal separator in the coordinates. Returning true consumes
    // the click, so the map's default marker behavior does not run.
    String geoUri =
        "geo:0,0?q=" + marker.getPosition().latitude + "," + marker.getPosition().longitude;
    Intent geoIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(geoUri));
    if (geoIntent.resolveActivity(requireActivity().getPackageManager()) == null) {
      final String urlAddress =
          String.format(Locale.US, "https://www.google.com/maps/search/?api=1&query=%f,%f",
              marker.getPosition().latitude, marker.getPosition().longitude);
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urlAddress)));
    } else {
      startActivity(geoIntent);
    }
    return true;
  }
}
