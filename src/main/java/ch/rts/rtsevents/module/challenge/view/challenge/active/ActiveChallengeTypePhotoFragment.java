/*
 * Runs a photo challenge screen: it shows a live camera preview, captures a picture, lets the user
 * send it for validation and then either wins the challenge or offers a retake. Taps on the camera
 * controls go through a click handler that posts open or close requests to two events, and the
 * observers run openCamera and closeCamera. Camera callbacks pass the captured data to the view
 * model, and the processed bitmap comes back through a one-time observer. The flags
 * isTakingPicture, isPictureTaken and validatePictureRequested block duplicate taps between these
 * steps. The binding must exist from onCreateView before registerUiWithViewModel can bind
 * anything.
 */
package ch.rts.rtsevents.module.challenge.view.challenge.active;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.databinding.FragmentActiveChallengeTypePhotoBinding;
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.challenge.service.aws.model.Challenge;
import ch.rts.rtsevents.module.challenge.utils.BlurUtils;
import ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengeFailedReason;
import ch.rts.rtsevents.module.commons.livedata.SingleLiveEvent;
import ch.rts.rtsevents.module.commons.utils.ColorUtilsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Uses fields and methods from BaseActiveChallengeFragment, such as viewModel,
 * activeChallengeMapController, the background Ken Burns and video views, and wasCreated. The
 * three inner delegate classes read and write this fragment's fields directly instead of keeping
 * their own state.
 */
public final class ActiveChallengeTypePhotoFragment extends BaseActiveChallengeFragment {

    // region Constants

    private static final String TAG = "ChallengeTypePhotoFrag";
    /**
     * Target alphas for every fade here. openCamera also compares the send button's alpha to
     * ALPHA_SHOW exactly, so a button still partway through a fade counts as not shown.
     */
    private static final float ALPHA_SHOW = 1F;
    private static final float ALPHA_HIDE = 0F;
    // endregion



    // region Fields

    private FragmentActiveChallengeTypePhotoBinding binding;
    /** Used to ensure only one process can operate on the camera (open or close it and settings its parameters) at a time. */
    private final Object cameraLock = new Object();
    /**
     * Set in onPause only when the camera was really open, and cleared in onResume before
     * reopening, so one pause reopens the camera at most once.
     */
    private boolean cameraWasOpened;  // used to remember if the camera was opened when the user left and should be opened back when he comes back.
    /**
     * Written only in openCamera. Retake and the open button reopen with this facing, and the
     * switch control picks the opposite of it.
     */
    private Facing currentCameraDirection = Facing.BACK;
    /**
     * Starts at AUTO and changes only through setFlashMode. The flash control cycles it AUTO, ON,
     * OFF, then back to AUTO.
     */
    private Flash currentFlashMode = Flash.AUTO;
    /**
     * isTakingPicture is true from the shutter tap until the processed bitmap arrives or the camera reports an error.
     * isPictureTaken stays true while a captured picture is shown.
     */
    private boolean isTakingPicture;
    private boolean isPictureTaken;
    /**
     * Set when a picture is handed to the view model for validation and cleared when a result
     * arrives, so only one validation is pending at a time.
     */
    private boolean validatePictureRequested;
    /**
     * One icon per flash mode handled in setFlashMode. Each is built once and swapped in as the
     * mode changes.
     */
    private VectorDrawableCompat imageFlashOn;
    private VectorDrawableCompat imageFlashAuto;
    private VectorDrawableCompat imageFlashOff;

    /**
     * Views cached from the binding in onCreateView. They stay valid while the same binding is
     * reused.
     */
    private View maskTop;
    private AppCompatImageView userTakenPictureImage;
    private AppCompatImageView cameraCloseImage;
    private AppCompatImageView cameraFlashImage;
    private AppCompatImageView cameraTakePictureImage;
    private AppCompatImageView cameraSwitchImage;
    private AppCompatImageView cameraSightImage;
    private CameraView cameraView;
    private LottieAnimationView animationPhotoUploading;
    private TextView labelWrongPhotoUploadTitle;
    private TextView labelWrongPhotoUploadMessage;
    private TextView labelPhotoUploadInProgress;
    private TextView labelChallengeDescription;
    private ConstraintLayout layoutUploadPhoto;
    private MaterialButton buttonRetakePicture;
    private MaterialButton buttonOpenCamera;
    private MaterialButton buttonSendPicture;

    // region Delegates
    private final CameraEventListener cameraEventListener = new CameraEventListener();
    /**
     * Created together with the fragment. They share its fields and locks, so no state moves
     * between them and the fragment.
     */
    private final CameraControlsClickHandler cameraControlsClickHandler = new CameraControlsClickHandler();
    private final SendingPictureHandler sendingPictureHandler = new SendingPictureHandler();
    // endregion

    private final SingleLiveEvent<OpenCameraRequest> onOpenCameraRequested = new SingleLiveEvent<>();
    private final SingleLiveEvent<CloseCameraRequest> onCloseCameraRequested = new SingleLiveEvent<>();

    // used to remember a pending open camera request while we wait for the user to accept or deny Camera permission
    @Nullable
    private Runnable pendingOpenCameraRequest;

    /**
     * Only permission results carrying this code are handled in onRequestPermissionsResult. Any
     * other code is ignored.
     */
    private static final int REQUEST_CODE_OPEN_CAMERA_PERMISSION = 3443;
    // endregion



    // region Life Cycle

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // prepare the flash images in advance so they aren't created for each change of flash mode
        imageFlashOn = VectorDrawableCompat.create(getResources(), R.drawable.ic_flash_on, null);
        imageFlashAuto = VectorDrawableCompat.create(getResources(), R.drawable.ic_flash_auto, null);
        imageFlashOff = VectorDrawableCompat.create(getResources(), R.drawable.ic_flash_off, null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated only once per fragment instance. A recreated view reuses it, so
        // the camera listener and the picture size selector are attached once, not on every
        // onCreateView.
        if (binding == null) {
            // Create the binding
            binding = FragmentActiveChallengeTypePhotoBinding.inflate(inflater);
            cameraView = binding.viewCamera;
            cameraView.addCameraListener(cameraEventListener);
            // The size choice is made by getBestPictureSize when the camera asks for it, using
            // cameraView's width and height at that moment.
            cameraView.setPictureSize(this::getBestPictureSize);



            // Initialize some properties to ease access
            maskTop = binding.maskTop;
            userTakenPictureImage = binding.imageUserTakenPicture;
            cameraCloseImage = binding.imageCameraOff;
            cameraFlashImage = binding.imageCameraFlash;
            cameraTakePictureImage = binding.imageTakePicture;
            cameraSwitchImage = binding.imageSwitchCamera;
            cameraSightImage = binding.imageCameraSight;
            labelChallengeDescription = binding.labelChallengeInstruction;

            layoutUploadPhoto = binding.layoutPhotoUpload;
            animationPhotoUploading = binding.lottieImageUploadAnimation;
            labelPhotoUploadInProgress = binding.labelPhotoUploadInProgress;
            labelWrongPhotoUploadTitle = binding.labelWrongPhotoUploadedTitle;
            labelWrongPhotoUploadMessage = binding.labelWrongPhotoUploadedMessage;
            buttonRetakePicture = binding.buttonRetakePicture;
            buttonOpenCamera = binding.buttonOpenCamera;
            buttonSendPicture = binding.buttonSendPicture;
        }

        // Runs on every view creation, so LiveData bindings follow the current view lifecycle and
        // not a destroyed one.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Registered against the view lifecycle owner, so the observers go away with the view and
        // are added again on each new view.
        onOpenCameraRequested.observe(getViewLifecycleOwner(), this::openCamera);
        onCloseCameraRequested.observe(getViewLifecycleOwner(), this::closeCamera);

        return binding.getRoot();
    }

    @Override
    void registerUiWithViewModel(Bundle savedInstanceState) {
        // The base class runs first. Then nothing is bound if onCreateView has not created the
        // binding yet.
        super.registerUiWithViewModel(savedInstanceState);
        if (binding == null) {
            return;
        }


        binding.setViewModel(viewModel);
        // A single click callback serves every camera control. CameraControlsClickHandler picks
        // the action from the clicked view's id.
        binding.setCameraHandler(cameraControlsClickHandler::handleCameraControlsClick);
        binding.setMarkerHandler(this);
        binding.setMediaHandler(this);
        binding.imageButtonClose.setOnClickListener(v -> super.onCloseChallengeRequested(true));

        // Handles the validation result. A null content means the event was already consumed, and
        // it is skipped. The pending flag is cleared and the upload progress is hidden before
        // either outcome, so a later send is allowed again. This observer uses the fragment as
        // lifecycle owner, not the view lifecycle owner.
        viewModel.onPictureValidationPerformed.observe(this, event -> {
            final Boolean isOk = event.getContentIfNotHandled();
            if (isOk == null) {
                return;
            }

            validatePictureRequested = false;
            sendingPictureHandler.onSendingPictureComplete();

            if (isOk) {
                final Runnable successAction = () -> super.onChallengeWon();

                // Geolocked challenges are won only after checkUserLocation runs the success
                // action. requireNonNull throws if the active challenge has no value at this
                // point.
                if (viewModel.isActiveChallengeGeolocked(Objects.requireNonNull(viewModel.activeChallenge.getValue()))) {
                    checkUserLocation(successAction);
                } else {
                    successAction.run();
                }
            } else {
                sendingPictureHandler.onWrongPictureSent();
            }
        });


        // Applies the new bindings right away instead of waiting for the next frame.
        if (binding.hasPendingBindings()) {
            binding.executePendingBindings();
        }
    }

    @Override
    void onActiveChallengeAvailable(Challenge active) {
        // Each animation frame feeds its float value into the binding's volume.
        generateVolumeAnimator(v -> binding.setVolume((Float) v.getAnimatedValue())).start();

        // set the camera button above the map bottom sheet
        if (hasGeofencies(active)) {
            // The bottom margin changes only for challenges with geofences. Otherwise the layout
            // margin is left as it is.
            final ViewGroup.MarginLayoutParams buttonOpenCameraLayout = (ViewGroup.MarginLayoutParams) buttonOpenCamera.getLayoutParams();
            buttonOpenCameraLayout.bottomMargin = marginInPixelsForBottomContentWhenMapShowing;
        }


        binding.setActiveChallenge(active);

        // Flushes setActiveChallenge at once so views show the challenge before the next frame.
        if (binding.hasPendingBindings()) {
            binding.executePendingBindings();
        }
    }

    @Override
    protected void onChallengeStarted() {
        super.onChallengeStarted();

        // on first start, collapse the map and reveal the open camera button after a short delay
        if (wasCreated && activeChallengeMapController != null) {
            // Cleared at once so the delayed collapse and reveal run only on the first start, not
            // on later calls to onChallengeStarted.
            wasCreated = false;

            requireView().postDelayed(
                    () -> {
                        activeChallengeMapController.collapseMap(false);

                        // animate camera open button
                        buttonOpenCamera.setTranslationY(buttonOpenCamera.getHeight());
                        buttonOpenCamera
                                .animate()
                                .alpha(ALPHA_SHOW)
                                .setStartDelay(200)
                                .translationY(0);

                    },
                    500
            );
        }
    }

    /**
     * @return {@code true} if we already have camera permission and thus no need to ask for it again.
     */
    private boolean requestCameraPermissionIfNeeded() {
        // Returns true when the camera permission is already granted. Otherwise it fires the
        // system request and returns false, and the answer comes back in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }

        requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_OPEN_CAMERA_PERMISSION);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The denial dialog is wrapped in a Runnable so it is built and shown only on the cancel
        // and deny paths. Its positive button asks again while the system still allows a
        // rationale, and otherwise opens this app's settings page. Its negative button fails the
        // challenge as abandoned.
        final Runnable showPermissionDeniedAlert = () -> new MaterialAlertDialogBuilder(requireActivity())
                .setTitle(R.string.challenge_type_recognition_alert_permission_camera_denied_title)
                .setMessage(R.string.challenge_type_recognition_alert_permission_camera_denied_message)
                .setCancelable(false)
                .setPositiveButton(
                        R.string.challenge_type_any_required_permission_type_any_button_ask_permission,
                        (dialog, which) -> {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
                                requestCameraPermissionIfNeeded();
                            } else {
                                startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireActivity().getPackageName(), null)));
                            }
                        }
                )
                .setNegativeButton(
                        R.string.challenge_type_any_required_permission_type_any_button_deny_permission_and_abandon_challenge,
                        (dialog, which) -> onChallengeFailed(ChallengeFailedReason.FAILED_ABANDONED)
                )
                .show();

        if (requestCode == REQUEST_CODE_OPEN_CAMERA_PERMISSION) {
            // An empty permissions array means the request was interrupted. It is treated like a
            // denial and shows the alert.
            if (permissions.length == 0) {
                Log.i(TAG, "[onRequestPermissionsResult]: permission request was cancelled.");
                showPermissionDeniedAlert.run();
                return;

            } else if (!permissions[0].equalsIgnoreCase(Manifest.permission.CAMERA)) {
                Log.i(TAG, "[onRequestPermissionsResult]: we requested permission for CAMERA but got result for permission :" + permissions[0]);
                return;
            }

            // grantResults is read at the same index 0 as the permission checked above.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Log.i(TAG, "[onRequestPermissionsResult]: user denies us access to the camera !");
                showPermissionDeniedAlert.run();
                return;
            }

            // Runs the openCamera call stored when the permission was missing. That call checks
            // the permission again, now with it granted, and then opens with the original request.
            if (pendingOpenCameraRequest != null) {
                pendingOpenCameraRequest.run();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the camera while the fragment is paused and remembers to reopen it. A camera
        // already closed stays closed on resume.
        if (cameraView.isOpened()) {
            cameraView.close();
            cameraWasOpened = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reopens through cameraView directly, not through openCamera, so no permission check and
        // no UI animation runs here.
        if (cameraWasOpened) {
            cameraWasOpened = false;
            cameraView.open();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // make sure the camera isn't draining any resource
        onCloseCameraRequested.postValue(new CloseCameraRequest(true, false, false));
        // Stops the upload animation so it does not keep running after the view is gone.
        animationPhotoUploading.cancelAnimation();
    }



    // region Camera Request

    @Override
    final void blurRequested() {
        // put an opaque black background behind the taken picture when a blur is requested
        userTakenPictureImage.setBackgroundColor(Color.BLACK);
    }

    /**
     * Opens or updates the camera for a request. Without permission it stores itself as a pending
     * request and returns. Otherwise it sets the facing under the lock and opens the camera if
     * needed. It then animates the flash control, the preview and controls, the background and the
     * information, each according to the request flags. The top mask is always faded out.
     */
    private void openCamera(final OpenCameraRequest request) {
        if (!requestCameraPermissionIfNeeded()) {
            // The stored Runnable captures this request, so facing and flags are kept when it runs
            // after the permission is granted.
            pendingOpenCameraRequest = () -> openCamera(request);
            return;
        }

        // remove the opaque background behind the taken picture
        userTakenPictureImage.setBackgroundColor(Color.TRANSPARENT);

        // Facing, flash and open happen under cameraLock, so setFlashMode and closeCamera cannot
        // change the camera in between.
        synchronized (cameraLock) {
            // set the facing (front or back camera) even if the camera is already open, and remember it
            cameraView.setFacing(request.cameraDirection);
            currentCameraDirection = request.cameraDirection;

            if (!cameraView.isOpened()) {
                // re-apply the current flash mode before opening the camera
                setFlashMode(currentFlashMode);
                cameraView.open();
            }
        }

        // delay the animations while the send picture button is still visible
        final long startAnimationDelay = buttonSendPicture.getAlpha() == ALPHA_SHOW ? 300 : 0;

        // Front-facing cameras hide the flash control and back-facing ones show it. Visibility
        // changes at the end of a fade out and at the start of a fade in, so the control is never
        // clickable while invisible.
        ViewPropertyAnimator flashAnimator = cameraFlashImage.animate();
        flashAnimator.setStartDelay(startAnimationDelay);

        // hide the flash control for the front camera
        if (request.cameraDirection == Facing.FRONT) {
            flashAnimator
                    .alpha(ALPHA_HIDE)
                    .withEndAction(() -> cameraFlashImage.setVisibility(View.INVISIBLE));
        }
        else {
            flashAnimator
                    .alpha(ALPHA_SHOW)
                    .withStartAction(() -> cameraFlashImage.setVisibility(View.VISIBLE));
        }

        // A full open fades in the preview and all capture controls and hides the send button.
        // translationX(0) brings the shutter back from the place it was slid to after the last
        // picture.
        if (request.showCameraControlsAndPreview) {
            // show the camera preview and its controls
            cameraView.animate()
                    .alpha(ALPHA_SHOW);

            buttonSendPicture
                    .animate()
                    .alpha(ALPHA_HIDE)
                    .withEndAction(() -> buttonSendPicture.setVisibility(View.INVISIBLE));

            cameraCloseImage
                    .animate()
                    .setStartDelay(startAnimationDelay)
                    .alpha(ALPHA_SHOW)
                    .withStartAction(() -> cameraCloseImage.setVisibility(View.VISIBLE));

            cameraTakePictureImage
                    .animate()
                    .setStartDelay(startAnimationDelay)
                    .alpha(ALPHA_SHOW)
                    .translationX(0)
                    .withStartAction(() -> cameraTakePictureImage.setVisibility(View.VISIBLE));

            cameraSwitchImage
                    .animate()
                    .setStartDelay(startAnimationDelay)
                    .alpha(ALPHA_SHOW)
                    .withStartAction(() -> cameraSwitchImage.setVisibility(View.VISIBLE));

            cameraSightImage
                    .animate()
                    .setStartDelay(startAnimationDelay)
                    .alpha(ALPHA_SHOW)
                    .withStartAction(() -> cameraSightImage.setVisibility(View.VISIBLE));


            // Only one background is paused. The Ken Burns view is checked first, and the video is
            // stopped only if it is visible and has a player.
            if (backgroundKenBurnsView.getVisibility() == View.VISIBLE) {
                backgroundKenBurnsView
                        .animate()
                        .alpha(0)
                        .withEndAction(() -> {
                            backgroundKenBurnsView.setVisibility(View.INVISIBLE);
                            backgroundKenBurnsView.pause();
                        });
            }
            else if (backgroundVideoView.getVisibility() == View.VISIBLE && backgroundVideoView.getPlayer() != null) {
                backgroundVideoView
                        .animate()
                        .alpha(0)
                        .withEndAction(() -> {
                            backgroundVideoView.setVisibility(View.INVISIBLE);
                            backgroundVideoView.getPlayer().setPlayWhenReady(false);
                        });
            }
        }
        else if (request.cameraDirection == Facing.FRONT && cameraFlashImage.getVisibility() == View.VISIBLE) { // camera switch only: update the flash control
            cameraFlashImage
                    .animate()
                    .alpha(ALPHA_HIDE)
                    .withEndAction(() -> cameraFlashImage.setVisibility(View.INVISIBLE));
        }
        else if (request.cameraDirection == Facing.BACK && cameraFlashImage.getVisibility() == View.INVISIBLE) {
            cameraFlashImage
                    .animate()
                    .alpha(ALPHA_SHOW)
                    .withStartAction(() -> cameraFlashImage.setVisibility(View.VISIBLE));
        }

        // hide instructions and open camera button
        if (request.hideInformation) {
            // The open button slides down by the map's normal peek height while fading out, and
            // the map collapses when the animation starts.
            buttonOpenCamera
                    .animate()
                    .setStartDelay(startAnimationDelay)
                    .alpha(ALPHA_HIDE)
                    .translationY(activeChallengeMapController.getNormalPeekHeight())
                    .withStartAction(() -> activeChallengeMapController.collapseMap(true))
                    .withEndAction(
                            () -> {
                                buttonOpenCamera.setVisibility(View.INVISIBLE);
                            }
                    );

            labelChallengeDescription.animate()
                    .setStartDelay(startAnimationDelay)
                    .alpha(ALPHA_HIDE);
        }

        // The top mask is hidden on every open, whatever the request flags.
        maskTop.animate().alpha(ALPHA_HIDE);
    }

    /**
     * Closes the camera under the lock, then undoes parts of openCamera as the flags ask. Hiding
     * controls also brings back whichever background openCamera paused, checking Ken Burns first
     * and then the video.
     */
    private void closeCamera(final CloseCameraRequest request) {
        synchronized (cameraLock) {
            cameraView.close();
        }

        if (request.hideCameraLastPreview) {
            cameraView.animate().alpha(ALPHA_HIDE);
        }

        if (request.hideCameraControls) {
            cameraCloseImage
                    .animate()
                    .alpha(ALPHA_HIDE)
                    .withEndAction(() -> cameraCloseImage.setVisibility(View.INVISIBLE));

            cameraFlashImage
                    .animate()
                    .alpha(ALPHA_HIDE)
                    .withEndAction(() -> cameraFlashImage.setVisibility(View.INVISIBLE));

            cameraTakePictureImage
                    .animate()
                    .alpha(ALPHA_HIDE)
                    .withEndAction(() -> cameraTakePictureImage.setVisibility(View.INVISIBLE));

            cameraSwitchImage
                    .animate()
                    .alpha(ALPHA_HIDE)
                    .withEndAction(() -> cameraSwitchImage.setVisibility(View.INVISIBLE));

            cameraSightImage
                    .animate()
                    .alpha(ALPHA_HIDE)
                    .withEndAction(() -> cameraSightImage.setVisibility(View.INVISIBLE));

            buttonSendPicture
                    .animate()
                    .alpha(ALPHA_HIDE)
                    .withEndAction(() -> buttonSendPicture.setVisibility(View.INVISIBLE));

            if (backgroundKenBurnsView.getVisibility() == View.INVISIBLE) {
                backgroundKenBurnsView
                        .animate()
                        .alpha(1)
                        .withStartAction(() -> {
                            backgroundKenBurnsView.setVisibility(View.VISIBLE);
                            backgroundKenBurnsView.resume();
                        });
            }
            else if (backgroundVideoView.getVisibility() == View.INVISIBLE && backgroundVideoView.getPlayer() != null) {
                backgroundVideoView
                        .animate()
                        .alpha(1)
                        .withStartAction(() -> {
                            backgroundVideoView.setVisibility(View.VISIBLE);
                            backgroundVideoView.getPlayer().setPlayWhenReady(true);
                        });
            }
        }

        // For example, the close button sends all three flags, so the information appears 300 ms
        // later, after the controls have faded. A request that keeps the controls shows it at
        // once.
        final long startAnimationDelay = request.hideCameraControls ? 300 : 0;

        // show instructions and open camera button
        if (request.showInformation) {

            // wait a little bit for the camera controls to go away before showing normal challenge information
            buttonOpenCamera
                    .animate()
                    .alpha(ALPHA_SHOW)
                    .setStartDelay(startAnimationDelay)
                    .translationY(0)
                    .withStartAction(() -> {
                        // The map collapses in its non-hidden mode as the open button comes back.
                        activeChallengeMapController.collapseMap(false);
                        buttonOpenCamera.setVisibility(View.VISIBLE);
                    });

            labelChallengeDescription.animate()
                    .setStartDelay(startAnimationDelay)
                    .alpha(ALPHA_SHOW);

            maskTop.animate().alpha(ALPHA_SHOW);
        }
    }

    /**
     * Sets the camera flash, its icon and the remembered mode together under cameraLock. Any Flash
     * value other than ON, AUTO or OFF is still applied and stored, but the icon is left as it
     * was.
     */
    private void setFlashMode(final Flash mode) {
        synchronized (cameraLock) {
            cameraView.setFlash(mode);

            switch (mode) {
                case ON:
                    cameraFlashImage.setImageDrawable(imageFlashOn);
                    break;

                case AUTO:
                    cameraFlashImage.setImageDrawable(imageFlashAuto);
                    break;

                case OFF:
                    cameraFlashImage.setImageDrawable(imageFlashOff);
                    break;
            }

            currentFlashMode = mode;
        }
    }
    // endregion



    // region Picture Sending

    /**
     * This subclass is used to manage all user interface animations having to do with picture sending.
     */
    private final class SendingPictureHandler {

        /**
         * Enters the upload state. The binding flag is set at once, and the rest runs only after
         * BlurUtils finishes blurring the root view into the upload layout. Then the layout fades
         * in, the send button hides, and the Lottie animation starts playing only after its own
         * fade in ends.
         */
        private void startSendingPictureMode() {
            binding.setIsInSendingMode(true);

            // The background color keeps 70% opacity for the dim layer over the blurred picture.
            final float dimOpacityPercentage = 0.7F;
            final int dimColor = ColorUtilsKt.applyAlphaToColor(Colors.getCurrentInstance().defaultBackgroundColor, dimOpacityPercentage);
            BlurUtils.blurFromView(requireView().getRootView(), binding.layoutPhotoUpload, dimColor, () -> {
                layoutUploadPhoto
                        .animate()
                        .alpha(ALPHA_SHOW)
                        .withStartAction(() -> layoutUploadPhoto.setVisibility(View.VISIBLE));

                buttonSendPicture
                        .animate()
                        .alpha(ALPHA_HIDE)
                        .withEndAction(() -> buttonSendPicture.setVisibility(View.INVISIBLE));

                labelPhotoUploadInProgress.animate().alpha(ALPHA_SHOW);
                animationPhotoUploading
                        .animate()
                        .alpha(ALPHA_SHOW)
                        .withEndAction(() -> animationPhotoUploading.playAnimation());
            });
        }

        /**
         * Stops only the progress part of the upload UI. The validation observer calls it before
         * handling either outcome, so both success and failure start with the spinner gone.
         */
        private void onSendingPictureComplete() {
            animationPhotoUploading
                    .animate()
                    .alpha(ALPHA_HIDE)
                    .withEndAction(() -> animationPhotoUploading.cancelAnimation());

            labelPhotoUploadInProgress
                    .animate()
                    .alpha(ALPHA_HIDE);
        }

        /**
         * Shows the rejected-photo state. The title starts one width off to the left and the
         * message one width off to the right, and both slide to the center while the retake button
         * rises from one height below.
         */
        private void onWrongPictureSent() {
            animationPhotoUploading
                    .animate()
                    .alpha(ALPHA_HIDE)
                    .withEndAction(() -> animationPhotoUploading.cancelAnimation());

            maskTop.animate().alpha(ALPHA_SHOW);

            labelWrongPhotoUploadTitle.setTranslationX(-labelWrongPhotoUploadTitle.getWidth());
            labelWrongPhotoUploadTitle
                    .animate()
                    .alpha(ALPHA_SHOW)
                    .translationX(0);

            labelWrongPhotoUploadMessage.setTranslationX(+labelWrongPhotoUploadMessage.getWidth());
            labelWrongPhotoUploadMessage
                    .animate()
                    .alpha(ALPHA_SHOW)
                    .translationX(0);

            buttonRetakePicture.setTranslationY(buttonRetakePicture.getHeight());

            buttonRetakePicture
                    .animate()
                    .alpha(ALPHA_SHOW)
                    .translationY(0)
                    .withStartAction(() -> buttonRetakePicture.setVisibility(View.VISIBLE));
        }

        /**
         * Leaves the upload state. The labels slide out the opposite way from how they came in,
         * then their translation is reset to 0. The retake button drops, becomes invisible and has
         * its translation reset, so the next failure can slide everything in from a known place.
         */
        private void stopSendingPictureMode() {
            binding.setIsInSendingMode(false);

            layoutUploadPhoto
                    .animate()
                    .alpha(ALPHA_HIDE)
                    .withEndAction(() -> layoutUploadPhoto.setVisibility(View.INVISIBLE));

            maskTop.animate().alpha(ALPHA_HIDE);

            animationPhotoUploading.animate().alpha(ALPHA_HIDE);
            labelPhotoUploadInProgress.animate().alpha(ALPHA_HIDE);

            labelWrongPhotoUploadTitle
                    .animate()
                    .alpha(ALPHA_HIDE)
                    .translationX(labelWrongPhotoUploadTitle.getWidth())
                    .withEndAction(() -> labelWrongPhotoUploadTitle.setTranslationX(0));

            labelWrongPhotoUploadMessage
                    .animate()
                    .alpha(ALPHA_HIDE)
                    .translationX(-labelWrongPhotoUploadMessage.getWidth())
                    .withEndAction(() -> labelWrongPhotoUploadMessage.setTranslationX(0));

            buttonRetakePicture
                    .animate()
                    .alpha(ALPHA_HIDE)
                    .translationY(buttonRetakePicture.getHeight())
                    .withEndAction(() -> {
                        buttonRetakePicture.setVisibility(View.INVISIBLE);
                        buttonRetakePicture.setTranslationY(0);
                    });
        }
    }
    // endregion



    // region Camera Listener

    private final class CameraEventListener extends CameraListener {
        /**
         * A named reference to the outer fragment, used inside lambdas to reach its fields and as
         * the LiveData lifecycle owner.
         */
        private final ActiveChallengeTypePhotoFragment fragment = ActiveChallengeTypePhotoFragment.this;
        /**
         * The latest orientation the camera reported. It is read when the picture callback arrives
         * and passed to processing.
         */
        private int currentOrientation;

        @Override
        public void onCameraOpened(@NonNull final CameraOptions options) {
            super.onCameraOpened(options);
            Log.i(TAG, "[onCameraOpened]");
        }

        @Override
        public void onCameraClosed() {
            super.onCameraClosed();
            Log.i(TAG, "[onCameraClosed]");
        }

        @Override
        public void onCameraError(@NonNull final CameraException exception) {
            // Each reason gets its own log message. Every reason then goes through the same
            // recovery below.
            super.onCameraError(exception);
            switch (exception.getReason()) {
                case CameraException.REASON_UNKNOWN:
                    Log.e(TAG, "[onCameraError]: un unrecoverable unknown error has occurred with the camera ! -> " + exception.getMessage());
                    break;

                case CameraException.REASON_FAILED_TO_CONNECT:
                    Log.e(TAG, "[onCameraError]: failed to connect with the requested camera. It is possible another app is using it at the moment. -> " + exception.getMessage());
                    break;

                case CameraException.REASON_FAILED_TO_START_PREVIEW:
                    Log.e(TAG, "[onCameraError]: impossible to get a live preview from requested camera. It is possible another app is using at the moment. -> " + exception.getMessage());
                    break;

                case CameraException.REASON_DISCONNECTED:
                    Log.e(TAG, "[onCameraError]: the camera was disconnected ! -> " + exception.getMessage());
                    break;

                case CameraException.REASON_PICTURE_FAILED:
                    Log.e(TAG, "[onCameraError]: failed to take picture due to an unknown reason ! -> " + exception.getMessage());
                    break;

                default:
                    Log.e(TAG, "[onCameraError]: failed to take picture due to an error of unknown origin ! -> " + exception.getMessage());
                    break;
            }

            // getContext returns null once the fragment is detached. The toast is then skipped,
            // but the camera is still closed and the flag cleared.
            final Context context = getContext();
            if (context != null) {
                Toast.makeText(context.getApplicationContext(), getText(R.string.challenge_type_recognition_camera_failure_message), Toast.LENGTH_LONG).show();
            }
            Log.e(TAG, Log.getStackTraceString(exception));

            // The camera is closed and the shutter is unlocked. isPictureTaken is left as it was.
            onCloseCameraRequested.postValue(new CloseCameraRequest(true, false, false));
            fragment.isTakingPicture = false;
        }

        @Override
        public void onPictureTaken(@NonNull final PictureResult result) {
            super.onPictureTaken(result);
            Log.d("DEBUG", "[onPictureTaken]: end. Picture size = " + result.getSize() + ". Now decoding...");
            // Start time for the log that measures how long decoding takes.
            final long startTime = System.currentTimeMillis();
            final int orientation = currentOrientation; // orientation at the time the picture was taken

            // The observer is registered before processTakenPictureData is called, so a result
            // delivered right away is not missed. Calling removeObservers(fragment) drops every
            // observer this fragment owns on that LiveData, so each picture registers a fresh one
            // and handles exactly one bitmap.
            fragment.viewModel.onTakenPictureProcessed.observe(fragment, processedBitmap -> {
                fragment.viewModel.onTakenPictureProcessed.removeObservers(fragment);  // only handle the first processed picture

                // The processed bitmap is shown above the preview. The send button later reads it
                // back from this view.
                fragment.userTakenPictureImage.setImageDrawable(new BitmapDrawable(getResources(), processedBitmap));
                animateOnPictureTaken();
                // The camera closes only after the bitmap is on screen, so the picture covers the
                // preview as it stops.
                onCloseCameraRequested.postValue(new CloseCameraRequest(true, false, false));

                // isTakingPicture is cleared once the processed bitmap arrives or a camera error occurs. Until then,
                // taps on the shutter are ignored by onTakePictureImageClicked.
                fragment.isTakingPicture = false;
                fragment.isPictureTaken = true;

                Log.d("DEBUG", "[onPictureTaken]: decoding done. Whole process took ms = " + (System.currentTimeMillis() - startTime));
            });
            // Decoding is done by the view model from the raw data and orientation. Its result
            // arrives through the observer registered just above.
            fragment.viewModel.processTakenPictureData(result.getData(), orientation);
        }

        @Override
        public void onOrientationChanged(int orientation) {
            super.onOrientationChanged(orientation);
            // Recorded on every change, so onPictureTaken reads the value current at callback
            // time.
            currentOrientation = orientation;
        }

        /**
         * Moves the controls into the after-capture layout. The shutter slides horizontally by the
         * screen distance to the close button, then the send button fades in. For example, close
         * at x=40 and shutter at x=500 gives translationXBy(-460). openCamera later moves it back
         * to 0.
         */
        private void animateOnPictureTaken() {
            int cameraCloseImageX, takePictureImageX;

            // One array is reused for both positions. Only index 0, the x position, is read each
            // time, right after each call.
            int []location = new int[2];
            cameraCloseImage.getLocationOnScreen(location);
            cameraCloseImageX = location[0];

            cameraTakePictureImage.getLocationOnScreen(location);
            takePictureImageX = location[0];

            cameraCloseImage
                    .animate()
                    .alpha(ALPHA_HIDE)
                    .withEndAction(() -> fragment.cameraCloseImage.setVisibility(View.INVISIBLE));

            // animate a camera image to simulate a translation and reveal "send image" button
            cameraTakePictureImage
                    .animate()
                    .translationXBy(cameraCloseImageX - takePictureImageX)
                    .withEndAction(() -> fragment.buttonSendPicture
                                                .animate()
                                                .alpha(ALPHA_SHOW)
                                                .withStartAction(() -> buttonSendPicture.setVisibility(View.VISIBLE))
                    );

            cameraFlashImage
                    .animate()
                    .alpha(ALPHA_HIDE)
                    .withEndAction(() -> fragment.cameraFlashImage.setVisibility(View.INVISIBLE));

            cameraSwitchImage
                    .animate()
                    .alpha(ALPHA_HIDE)
                    .withEndAction(() -> fragment.cameraSwitchImage.setVisibility(View.INVISIBLE));

            // Brings the sight back to full size after takePicture shrank it to 0.7.
            cameraSightImage
                    .animate()
                    .scaleX(1F)
                    .scaleY(1F);
        }
    }
    // endregion



    // region Camera Controls Handler

    private final class CameraControlsClickHandler {

        /**
         * Picks the action from the clicked view's id. Ids with no match are ignored.
         */
        private void handleCameraControlsClick(final View control) {
            final int id = control.getId();

            if (id == R.id.image_camera_off) {
                onCloseCameraImageClicked();
            }
            else if (id == R.id.image_take_picture) {
                onTakePictureImageClicked();
            }
            else if (id == R.id.image_camera_flash) {
                onCameraFlashImageClicked();
            }
            else if (id == R.id.image_switch_camera) {
                onSwitchCameraImageClicked();
            }
            else if (id == R.id.button_open_camera) {
                onOpenCameraButtonClicked();
            }
            else if (id == R.id.button_retake_picture) {
                onReTakePictureImageClicked();
            }
            else if (id == R.id.button_send_picture) {
                onSendPictureButtonClicked();
            }
        }

        private void onCloseCameraImageClicked() {
            // The shown picture is dropped first so the closed camera does not sit behind an old
            // capture.
            userTakenPictureImage.setImageDrawable(null);
            // Uses setValue rather than postValue, so on the main thread the close is dispatched
            // during this click.
            onCloseCameraRequested.setValue(new CloseCameraRequest(true, true, true));

            // reset flash mode so that the next time camera is opened, its flash mode will be correct again.
            setFlashMode(Flash.AUTO);
        }

        /**
         * Ignored while a capture is in progress. When a picture is already shown, the shutter
         * acts as retake: the picture fades out after 400 ms and the camera reopens with full
         * controls in the current direction. Otherwise it starts a capture.
         */
        private void onTakePictureImageClicked() {
            if (isTakingPicture) {
                return;
            }

            // if the user already took a picture, it means he wants to retake a new one
            if (isPictureTaken) {
                isPictureTaken = false;
                userTakenPictureImage
                        .animate()
                                .setStartDelay(400)
                        .alpha(ALPHA_HIDE)
                        .withEndAction(() -> {
                            userTakenPictureImage.setImageDrawable(null);
                            // once the animation is done, reset the camera preview image alpha so that once the next camera preview is displayed the user will see it immediately. Otherwise he wouldn't see the live camera feed because it will be hidden behind the current captured image.
                            userTakenPictureImage.post(() -> userTakenPictureImage.setAlpha(ALPHA_SHOW));
                        });

                onOpenCameraRequested.postValue(new OpenCameraRequest(currentCameraDirection, true, true));
            }
            else {
                // The flag is set before the capture starts, so a second tap coming in before the
                // callback is dropped.
                isTakingPicture = true;
                takePicture();
            }
        }

        /**
         * Hides the map, asks the camera for a picture and shrinks the sight to 0.7 as feedback.
         * The result arrives in CameraEventListener.onPictureTaken or onCameraError.
         */
        private void takePicture() {
            Log.d("DEBUG", "[takePicture]: begin...");

            activeChallengeMapController.hideMap();

            cameraView.takePicture();
            cameraSightImage
                    .animate()
                    .scaleX(0.7F)
                    .scaleY(0.7F)
                    .start();
        }

        /**
         * Each tap moves one step through AUTO, ON, OFF and back to AUTO, starting from the stored
         * mode.
         */
        private void onCameraFlashImageClicked() {
            switch (currentFlashMode) {
                case ON:
                    setFlashMode(Flash.OFF);
                    break;

                case AUTO:
                    setFlashMode(Flash.ON);
                    break;

                case OFF:
                    setFlashMode(Flash.AUTO);
                    break;
            }
        }

        /**
         * Asks for the opposite facing and leaves controls and information as they are. openCamera
         * stores the new direction.
         */
        private void onSwitchCameraImageClicked() {
            if (currentCameraDirection == Facing.BACK) {
                onOpenCameraRequested.postValue(new OpenCameraRequest(Facing.FRONT, false, false));
            }
            else {
                onOpenCameraRequested.postValue(new OpenCameraRequest(Facing.BACK, false, false));
            }
        }

        private void onOpenCameraButtonClicked() {
            // Opens with the last used facing, showing the controls and hiding the information.
            onOpenCameraRequested.postValue(new OpenCameraRequest(currentCameraDirection, true, true));
        }

        /**
         * Same as the shutter's retake path, and it also leaves the upload and rejected-photo
         * state before the camera reopens.
         */
        private void onReTakePictureImageClicked() {
            isPictureTaken = false;
            sendingPictureHandler.stopSendingPictureMode();
            userTakenPictureImage
                    .animate()
                    .setStartDelay(400)
                    .alpha(ALPHA_HIDE)
                    .withEndAction(() -> {
                        userTakenPictureImage.setImageDrawable(null);
                        // once the animation is done, reset the camera preview image alpha so that once the next camera preview is displayed the user will see it immediately. Otherwise he wouldn't see the live camera feed because it will be hidden behind the current captured image.
                        userTakenPictureImage.post(() -> userTakenPictureImage.setAlpha(ALPHA_SHOW));
                    });

            // reopen the camera with the current direction
            onOpenCameraRequested.postValue(new OpenCameraRequest(currentCameraDirection, true, true));
        }

        private void onSendPictureButtonClicked() {
            // Blocks a second send while a validation is pending. The flag is cleared by the
            // validation observer.
            if (validatePictureRequested) {
                return;
            }

            final Drawable drawable = userTakenPictureImage.getDrawable();
            // Only a captured bitmap can be sent. A null or non-bitmap drawable, for example after
            // the close button cleared the image, returns with nothing sent.
            if (!(drawable instanceof BitmapDrawable)){
                return;
            }

            viewModel.validatePicture(((BitmapDrawable) drawable).getBitmap());
            validatePictureRequested = true;

            sendingPictureHandler.startSendingPictureMode();
        }
    }
    // endregion



    // region Internal Classes

    private static final class OpenCameraRequest {
        private final Facing cameraDirection;
        private final boolean showCameraControlsAndPreview;
        private final boolean hideInformation;

        private OpenCameraRequest(Facing cameraDirection, boolean showCameraControlsAndPreview, boolean hideInformation) {
            this.cameraDirection = cameraDirection;
            this.showCameraControlsAndPreview = showCameraControlsAndPreview;
            this.hideInformation = hideInformation;
        }
    }

    /**
     * Describes one camera close: whether to fade out the frozen preview, whether to hide the
     * capture controls and restore the background, and whether to show the instructions again.
     */
    private static final class CloseCameraRequest {
        private final boolean hideCameraLastPreview;
        private final boolean hideCameraControls;
        private final boolean showInformation;

        private CloseCameraRequest(boolean hideCameraLastPreview, boolean hideCameraControls, boolean showInformation) {
            this.hideCameraLastPreview = hideCameraLastPreview;
            this.hideCameraControls = hideCameraControls;
            this.showInformation = showInformation;
        }
    }
    // endregion



    //region Utility

    private List<Size> getBestPictureSize(final List<Size> sizes) {
        final int width = cameraView.getWidth();
        final int height = cameraView.getHeight();

        // widen the aspect ratio tolerance until some sizes match the camera view ratio
        final List<Size> matchingSizes = new ArrayList<>(sizes.size());
        float tolerance = 0F;
        while (matchingSizes.isEmpty()) {
            tolerance += 0.01F;
            matchingSizes.addAll(SizeSelectors.aspectRatio(AspectRatio.of(width, height), tolerance).select(sizes));
        }

        // The smallest size within the first tolerance that matched anything is returned, as a
        // list from the selector.
        return SizeSelectors.smallest().select(matchingSizes);
    }
    // endregion
}
