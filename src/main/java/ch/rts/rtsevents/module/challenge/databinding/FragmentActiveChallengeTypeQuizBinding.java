/*
 * Binds the quiz-challenge screen to the fragment_active_challenge_type_quiz layout. It has the
 * same shape as the photo binding but holds four answer buttons, a bottom mask and no camera
 * views. The constructor stores every view once in a final field. An instance comes from the
 * inflate overloads or from bind on an existing view, and the forms without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated ones. The host then
 * supplies the view model, active challenge, media handler, volume, answer listener and marker
 * listener through the abstract setters, and the getters return whatever was last stored in the
 * protected fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.service.aws.model.Challenge;
import ch.rts.rtsevents.module.challenge.view.challenge.MediaHandler;
import ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel;
import ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class FragmentActiveChallengeTypeQuizBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonAnswerA;

  @NonNull
  public final MaterialButton buttonAnswerB;

  @NonNull
  public final MaterialButton buttonAnswerC;

  @NonNull
  public final MaterialButton buttonAnswerD;

  @NonNull
  public final RoundedFrameLayout containerMap;

  /**
   * These two Guideline fields are invisible ConstraintLayout helpers. They only take effect
   * through the constraints that point to them.
   */
  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final Guideline guideContentStart;

  /**
   * Animates its image by panning and zooming, so it shows nothing until an image is set on it.
   */
  @NonNull
  public final KenBurnsView imageAnimatedBackgroundChallenge;

  @NonNull
  public final AppCompatImageView imageButtonClose;

  @NonNull
  public final AppCompatImageView imageMapChevron;

  @NonNull
  public final AVLoadingIndicatorView indicatorChallengeBackgroundMediaLoading;

  @NonNull
  public final TextView labelChallengeInstruction;

  @NonNull
  public final TextView labelChallengeStarterTime;

  @NonNull
  public final TextView labelChallengeTimeRemaining;

  @NonNull
  public final TextView labelShowOrHideMap;

  @NonNull
  public final RoundedFrameLayout layoutBottomSheetMapContent;

  @NonNull
  public final FrameLayout layoutChallengeStarter;

  @NonNull
  public final FrameLayout layoutIndicatorChallengeBackgroundMediaLoading;

  @NonNull
  public final FrameLayout layoutMediaBackground;

  /**
   * Like any MapView, it draws nothing unless its owner forwards the lifecycle calls onCreate,
   * onResume, onPause and onDestroy.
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
  public final View maskBottom;

  @NonNull
  public final View maskTop;

  @NonNull
  public final ProgressBar progressBarChallengeStarter;

  @NonNull
  public final ProgressBar progressChallengeTimeRemaining;

  /**
   * Shows video only once a player is attached through setPlayer.
   */
  @NonNull
  public final PlayerView videoBackgroundChallenge;

  @NonNull
  public final View videoChallengeBackgroundMask;

  @Bindable
  protected ChallengesViewModel mViewModel;

  @Bindable
  protected Challenge mActiveChallenge;

  @Bindable
  protected MediaHandler mMediaHandler;

  /**
   * A float field that reads 0.0f until setVolume is first called.
   */
  @Bindable
  protected float mVolume;

  /**
   * One View.OnClickListener is held here. A single listener can tell which button was pressed
   * from the View passed to its onClick.
   */
  @Bindable
  protected View.OnClickListener mAnswerHandler;

  /**
   * Returning true from onMarkerClick consumes the click and stops the map from centring on the
   * marker and opening its info window.
   */
  @Bindable
  protected GoogleMap.OnMarkerClickListener mMarkerHandler;

  /**
   * The views arrive in a fixed order after the three ViewDataBinding arguments. Many parameters
   * share a type, so passing them in a different order would compile but bind the wrong views.
   */
  protected FragmentActiveChallengeTypeQuizBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonAnswerA, MaterialButton buttonAnswerB,
      MaterialButton buttonAnswerC, MaterialButton buttonAnswerD,
      RoundedFrameLayout containerMap, Guideline guideContentEnd, Guideline guideContentStart,
      KenBurnsView imageAnimatedBackgroundChallenge, AppCompatImageView imageButtonClose,
      AppCompatImageView imageMapChevron,
      AVLoadingIndicatorView indicatorChallengeBackgroundMediaLoading,
      TextView labelChallengeInstruction, TextView labelChallengeStarterTime,
      TextView labelChallengeTimeRemaining, TextView labelShowOrHideMap,
      RoundedFrameLayout layoutBottomSheetMapContent, FrameLayout layoutChallengeStarter,
      FrameLayout layoutIndicatorChallengeBackgroundMediaLoading,
      FrameLayout layoutMediaBackground, MapView map, View mapHeader, View mapMask,
      View mapScreenshot, View maskBottom, View maskTop, ProgressBar progressBarChallengeStarter,
      ProgressBar progressChallengeTimeRemaining, PlayerView videoBackgroundChallenge,
      View videoChallengeBackgroundMask) {
    // The superclass constructor must run first; the field assignments follow it.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAnswerA = buttonAnswerA;
    this.buttonAnswerB = buttonAnswerB;
    this.buttonAnswerC = buttonAnswerC;
    this.buttonAnswerD = buttonAnswerD;
    this.containerMap = containerMap;
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
    this.imageAnimatedBackgroundChallenge = imageAnimatedBackgroundChallenge;
    this.imageButtonClose = imageButtonClose;
    this.imageMapChevron = imageMapChevron;
    this.indicatorChallengeBackgroundMediaLoading = indicatorChallengeBackgroundMediaLoading;
    this.labelChallengeInstruction = labelChallengeInstruction;
    this.labelChallengeStarterTime = labelChallengeStarterTime;
    this.labelChallengeTimeRemaining = labelChallengeTimeRemaining;
    this.labelShowOrHideMap = labelShowOrHideMap;
    this.layoutBottomSheetMapContent = layoutBottomSheetMapContent;
    this.layoutChallengeStarter = layoutChallengeStarter;
    this.layoutIndicatorChallengeBackgroundMediaLoading = layoutIndicatorChallengeBackgroundMediaLoading;
    this.layoutMediaBackground = layoutMediaBackground;
    this.map = map;
    this.mapHeader = mapHeader;
    this.mapMask = mapMask;
    this.mapScreenshot = mapScreenshot;
    this.maskBottom = maskBottom;
    this.maskTop = maskTop;
    this.progressBarChallengeStarter = progressBarChallengeStarter;
    this.progressChallengeTimeRemaining = progressChallengeTimeRemaining;
    this.videoBackgroundChallenge = videoBackgroundChallenge;
    this.videoChallengeBackgroundMask = videoChallengeBackgroundMask;
  }

  /**
   * Supplies the default binding component and returns the result of the two-argument overload.
   */
  @NonNull
  public static FragmentActiveChallengeTypeQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveChallengeTypeQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated tree detached, and its XML layout
    // params are not resolved against a parent. The caller must attach getRoot() itself.
    return ViewDataBinding.<FragmentActiveChallengeTypeQuizBinding>inflateInternal(inflater, R.layout.fragment_active_challenge_type_quiz, null, false, component);
  }

  @NonNull
  public static FragmentActiveChallengeTypeQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only adds the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveChallengeTypeQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is true, the inflated view is added to root.
    // Otherwise root only supplies the layout params.
    return ViewDataBinding.<FragmentActiveChallengeTypeQuizBinding>inflateInternal(inflater, R.layout.fragment_active_challenge_type_quiz, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActiveChallengeTypeQuizBinding bind(@NonNull View view) {
    // Wraps an already inflated quiz layout view instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveChallengeTypeQuizBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so it is cast to this type. The quiz layout id
    // identifies the layout the view is expected to come from.
    return (FragmentActiveChallengeTypeQuizBinding)bind(component, view, R.layout.fragment_active_challenge_type_quiz);
  }

  /**
   * Returns null until a view model has been set.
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

  /**
   * Returns null until setAnswerHandler stores a listener.
   */
  @Nullable
  public View.OnClickListener getAnswerHandler() {
    return mAnswerHandler;
  }

  public abstract void setAnswerHandler(@Nullable View.OnClickListener answerHandler);

  /**
   * Returns null until setMarkerHandler stores a listener.
   */
  @Nullable
  public GoogleMap.OnMarkerClickListener getMarkerHandler() {
    return mMarkerHandler;
  }

  public abstract void setMarkerHandler(@Nullable GoogleMap.OnMarkerClickListener markerHandler);
}
