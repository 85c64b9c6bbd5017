/*
 * Binds the photo-challenge screen to the fragment_active_challenge_type_photo layout. It keeps a
 * final reference to every view the constructor receives, plus the layout variables marked
 * @Bindable. An instance comes from one of the inflate overloads, which inflate that layout, or
 * from bind, which wraps a view that is already inflated. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one. After that, the host sets the view model, active challenge, media handler, volume, camera
 * and marker listeners and the sending-mode flag through the abstract setters, and reads them back
 * through the getters.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.service.aws.model.Challenge;
import ch.rts.rtsevents.module.challenge.view.challenge.MediaHandler;
import ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel;
import ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.otaliastudios.cameraview.CameraView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentActiveChallengeTypePhotoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonOpenCamera;

  @NonNull
  public final MaterialButton buttonRetakePicture;

  @NonNull
  public final MaterialButton buttonSendPicture;

  @NonNull
  public final RoundedFrameLayout containerMap;

  /**
   * Guideline is a ConstraintLayout helper that is never drawn. It is kept here like the other
   * views, and a change to one only matters through the constraints that refer to it.
   */
  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final Guideline guideContentStart;

  @NonNull
  public final Guideline guideImageUpload;

  @NonNull
  public final Guideline guideImageUploadEnd;

  @NonNull
  public final Guideline guideImageUploadForText;

  @NonNull
  public final Guideline guideImageUploadStart;

  /**
   * KenBurnsView animates its drawable by slowly panning and zooming, so it needs an image set on
   * it before anything moves.
   */
  @NonNull
  public final KenBurnsView imageAnimatedBackgroundChallenge;

  @NonNull
  public final AppCompatImageView imageButtonClose;

  @NonNull
  public final AppCompatImageView imageCameraFlash;

  @NonNull
  public final AppCompatImageView imageCameraOff;

  @NonNull
  public final AppCompatImageView imageCameraSight;

  @NonNull
  public final AppCompatImageView imageMapChevron;

  @NonNull
  public final AppCompatImageView imageSwitchCamera;

  @NonNull
  public final AppCompatImageView imageTakePicture;

  @NonNull
  public final AppCompatImageView imageUserTakenPicture;

  @NonNull
  public final AVLoadingIndicatorView indicatorChallengeBackgroundMediaLoading;

  @NonNull
  public final TextView labelChallengeInstruction;

  @NonNull
  public final TextView labelChallengeStarterTime;

  @NonNull
  public final AppCompatTextView labelChallengeTimeRemaining;

  @NonNull
  public final TextView labelPhotoUploadInProgress;

  @NonNull
  public final TextView labelShowOrHideMap;

  @NonNull
  public final TextView labelWrongPhotoUploadedMessage;

  @NonNull
  public final TextView labelWrongPhotoUploadedTitle;

  /**
   * Typed as the module's RoundedFrameLayout rather than a plain FrameLayout, so callers can use
   * that class's own methods without a cast.
   */
  @NonNull
  public final RoundedFrameLayout layoutBottomSheetMapContent;

  @NonNull
  public final FrameLayout layoutChallengeStarter;

  @NonNull
  public final FrameLayout layoutIndicatorChallengeBackgroundMediaLoading;

  @NonNull
  public final FrameLayout layoutMediaBackground;

  @NonNull
  public final ConstraintLayout layoutPhotoUpload;

  @NonNull
  public final LottieAnimationView lottieImageUploadAnimation;

  /**
   * A MapView draws nothing until its owner forwards lifecycle calls such as onCreate, onResume,
   * onPause and onDestroy to it. Holding the reference here does not do that.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final View mapHeader;

  @NonNull
  public final View mapMask;

  @NonNull
  public final View mapScreenshot;

  @NonNull
  public final View maskPhotoUpload;

  @NonNull
  public final View maskTop;

  @NonNull
  public final ProgressBar progressBarChallengeStarter;

  @NonNull
  public final ProgressBar progressChallengeTimeRemaining;

  /**
   * PlayerView shows video only after a player is attached with setPlayer; until then it stays
   * blank.
   */
  @NonNull
  public final PlayerView videoBackgroundChallenge;

  @NonNull
  public final View videoChallengeBackgroundMask;

  /**
   * CameraView from the otaliastudios library does not open the camera by itself. Its owner must
   * bind it to a lifecycle or open and close it explicitly.
   */
  @NonNull
  public final CameraView viewCamera;

  @Bindable
  protected ChallengesViewModel mViewModel;

  @Bindable
  protected Challenge mActiveChallenge;

  @Bindable
  protected MediaHandler mMediaHandler;

  /**
   * A float field, so it reads 0.0f until setVolume is first called.
   */
  @Bindable
  protected float mVolume;

  @Bindable
  protected View.OnClickListener mCameraHandler;

  /**
   * GoogleMap.OnMarkerClickListener returns a boolean from onMarkerClick. Returning true consumes
   * the click and skips the map's default reaction of centring on the marker and opening its info
   * window.
   */
  @Bindable
  protected GoogleMap.OnMarkerClickListener mMarkerHandler;

  /**
   * Starts as false until setIsInSendingMode is called.
   */
  @Bindable
  protected boolean mIsInSendingMode;

  /**
   * Receives the binding component, the root view and the local field count for ViewDataBinding,
   * followed by every view in a fixed order. Callers must pass the views in exactly that order,
   * because parameters of the same type, such as the many Guideline or View ones, would otherwise
   * be swapped silently.
   */
  protected FragmentActiveChallengeTypePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonOpenCamera, MaterialButton buttonRetakePicture,
      MaterialButton buttonSendPicture, RoundedFrameLayout containerMap,
      Guideline guideContentEnd, Guideline guideContentStart, Guideline guideImageUpload,
      Guideline guideImageUploadEnd, Guideline guideImageUploadForText,
      Guideline guideImageUploadStart, KenBurnsView imageAnimatedBackgroundChallenge,
      AppCompatImageView imageButtonClose, AppCompatImageView imageCameraFlash,
      AppCompatImageView imageCameraOff, AppCompatImageView imageCameraSight,
      AppCompatImageView imageMapChevron, AppCompatImageView imageSwitchCamera,
      AppCompatImageView imageTakePicture, AppCompatImageView imageUserTakenPicture,
      AVLoadingIndicatorView indicatorChallengeBackgroundMediaLoading,
      TextView labelChallengeInstruction, TextView labelChallengeStarterTime,
      AppCompatTextView labelChallengeTimeRemaining, TextView labelPhotoUploadInProgress,
      TextView labelShowOrHideMap, TextView labelWrongPhotoUploadedMessage,
      TextView labelWrongPhotoUploadedTitle, RoundedFrameLayout layoutBottomSheetMapContent,
      FrameLayout layoutChallengeStarter,
      FrameLayout layoutIndicatorChallengeBackgroundMediaLoading,
      FrameLayout layoutMediaBackground, ConstraintLayout layoutPhotoUpload,
      LottieAnimationView lottieImageUploadAnimation, MapView map, View mapHeader, View mapMask,
      View mapScreenshot, View maskPhotoUpload, View maskTop, ProgressBar progressBarChallengeStarter,
      ProgressBar progressChallengeTimeRemaining, PlayerView videoBackgroundChallenge,
      View videoChallengeBackgroundMask, CameraView viewCamera) {
    // Java requires the superclass constructor to run before any field is assigned. The view
    // fields are only set after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOpenCamera = buttonOpenCamera;
    this.buttonRetakePicture = buttonRetakePicture;
    this.buttonSendPicture = buttonSendPicture;
    this.containerMap = containerMap;
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
    this.guideImageUpload = guideImageUpload;
    this.guideImageUploadEnd = guideImageUploadEnd;
    this.guideImageUploadForText = guideImageUploadForText;
    this.guideImageUploadStart = guideImageUploadStart;
    this.imageAnimatedBackgroundChallenge = imageAnimatedBackgroundChallenge;
    this.imageButtonClose = imageButtonClose;
    this.imageCameraFlash = imageCameraFlash;
    this.imageCameraOff = imageCameraOff;
    this.imageCameraSight = imageCameraSight;
    this.imageMapChevron = imageMapChevron;
    this.imageSwitchCamera = imageSwitchCamera;
    this.imageTakePicture = imageTakePicture;
    this.imageUserTakenPicture = imageUserTakenPicture;
    this.indicatorChallengeBackgroundMediaLoading = indicatorChallengeBackgroundMediaLoading;
    this.labelChallengeInstruction = labelChallengeInstruction;
    this.labelChallengeStarterTime = labelChallengeStarterTime;
    this.labelChallengeTimeRemaining = labelChallengeTimeRemaining;
    this.labelPhotoUploadInProgress = labelPhotoUploadInProgress;
    this.labelShowOrHideMap = labelShowOrHideMap;
    this.labelWrongPhotoUploadedMessage = labelWrongPhotoUploadedMessage;
    this.labelWrongPhotoUploadedTitle = labelWrongPhotoUploadedTitle;
    this.layoutBottomSheetMapContent = layoutBottomSheetMapContent;
    this.layoutChallengeStarter = layoutChallengeStarter;
    this.layoutIndicatorChallengeBackgroundMediaLoading = layoutIndicatorChallengeBackgroundMediaLoading;
    this.layoutMediaBackground = layoutMediaBackground;
    this.layoutPhotoUpload = layoutPhotoUpload;
    this.lottieImageUploadAnimation = lottieImageUploadAnimation;
    this.map = map;
    this.mapHeader = mapHeader;
    this.mapMask = mapMask;
    this.mapScreenshot = mapScreenshot;
    this.maskPhotoUpload = maskPhotoUpload;
    this.maskTop = maskTop;
    this.progressBarChallengeStarter = progressBarChallengeStarter;
    this.progressChallengeTimeRemaining = progressChallengeTimeRemaining;
    this.videoBackgroundChallenge = videoBackgroundChallenge;
    this.videoChallengeBackgroundMask = videoChallengeBackgroundMask;
    this.viewCamera = viewCamera;
  }

  /**
   * Uses the default binding component, so callers need no component. The result is whatever the
   * two-argument overload returns.
   */
  @NonNull
  public static FragmentActiveChallengeTypePhotoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveChallengeTypePhotoBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated tree is not attached anywhere.
    // LayoutInflater also cannot resolve the root's XML layout params against a parent in this
    // case, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<FragmentActiveChallengeTypePhotoBinding>inflateInternal(inflater, R.layout.fragment_active_challenge_type_photo, null, false, component);
  }

  @NonNull
  public static FragmentActiveChallengeTypePhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation as the one-argument form, keeping the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveChallengeTypePhotoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With a non-null root and attachToRoot true, LayoutInflater adds the inflated view to root.
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<FragmentActiveChallengeTypePhotoBinding>inflateInternal(inflater, R.layout.fragment_active_challenge_type_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActiveChallengeTypePhotoBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from the photo layout instead of inflating a new one,
    // using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveChallengeTypePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call is typed only as ViewDataBinding, so its result is cast to this class.
    // The layout id tells it which layout the view is expected to come from.
    return (FragmentActiveChallengeTypePhotoBinding)bind(component, view, R.layout.fragment_active_challenge_type_photo);
  }

  /**
   * Returns null until setViewModel has been called with a value.
   */
  @Nullable
  public ChallengesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ChallengesViewModel viewModel);

  @Nullable
  public Challenge getActiveChallenge() {
    return mActiveChallenge;
  }

  public abstract void setActiveChallenge(@Nullable Challenge activeChallenge);

  @Nullable
  public MediaHandler getMediaHandler() {
    return mMediaHandler;
  }

  public abstract void setMediaHandler(@Nullable MediaHandler mediaHandler);

  /**
   * Returns 0.0f before any volume has been set.
   */
  public float getVolume() {
    return mVolume;
  }

  public abstract void setVolume(float volume);

  @Nullable
  public View.OnClickListener getCameraHandler() {
    return mCameraHandler;
  }

  public abstract void setCameraHandler(@Nullable View.OnClickListener cameraHandler);

  @Nullable
  public GoogleMap.OnMarkerClickListener getMarkerHandler() {
    return mMarkerHandler;
  }

  public abstract void setMarkerHandler(@Nullable GoogleMap.OnMarkerClickListener markerHandler);

  /**
   * Returns false before setIsInSendingMode has been called.
   */
  public boolean getIsInSendingMode() {
    return mIsInSendingMode;
  }

  /**
   * Setting this flag goes through the subclass, which decides how the sending state affects the
   * views.
   */
  public abstract void setIsInSendingMode(boolean isInSendingMode);
}
