/*
 * Declares the typed handle for the available-challenge item layout. Final fields give direct
 * access to each view with an id, and protected @Bindable fields hold the variables the layout
 * reads. Abstract setters leave dirty tracking and view updates to a concrete subclass. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_available_challenge_item, so callers get the concrete binding back typed
 * as this class. Callers set the variables after obtaining the binding; the getters only return
 * what was last set.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.challenge.service.aws.model.Challenge;
import ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract, so instances come from the static factories, which return the concrete binding created
 * for R.layout.fragment_available_challenge_item.
 */
public abstract class FragmentAvailableChallengeItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonStartChallenge;

  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final Guideline guideContentStart;

  @NonNull
  public final AppCompatImageView imageButtonClose;

  @NonNull
  public final AVLoadingIndicatorView indicatorChallengeBackgroundMediaLoading;

  @NonNull
  public final TextView labelChallengeFindPlace;

  @NonNull
  public final TextView labelChallengeTimeLimit;

  @NonNull
  public final TextView labelChallengeTitle;

  @NonNull
  public final TextView labelPointsToGain;

  @NonNull
  public final TextView labelPointsToGainDescription;

  @NonNull
  public final FlexboxLayout layoutChallengeTags;

  @NonNull
  public final LinearLayout layoutChallengesListPagerIndices;

  @NonNull
  public final FrameLayout layoutIndicatorChallengeBackgroundMediaLoading;

  @NonNull
  public final View maskBottom;

  @NonNull
  public final View maskTop;

  @NonNull
  public final FrameLayout placeholderBackgroundMedia;

  @Bindable
  protected Colors mColors;

  @Bindable
  protected String mStartButtonText;

  @Bindable
  protected Challenge mChallenge;

  @Bindable
  protected ChallengesViewModel mViewModel;

  @Bindable
  protected Runnable mMediaHandler;

  @Bindable
  protected String mTimeLimitText;

  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Receives the views the subclass already located and stores them in the same order as the
   * parameters. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentAvailableChallengeItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonStartChallenge, Guideline guideContentEnd,
      Guideline guideContentStart, AppCompatImageView imageButtonClose,
      AVLoadingIndicatorView indicatorChallengeBackgroundMediaLoading,
      TextView labelChallengeFindPlace, TextView labelChallengeTimeLimit,
      TextView labelChallengeTitle, TextView labelPointsToGain,
      TextView labelPointsToGainDescription, FlexboxLayout layoutChallengeTags,
      LinearLayout layoutChallengesListPagerIndices,
      FrameLayout layoutIndicatorChallengeBackgroundMediaLoading, View maskBottom, View maskTop,
      FrameLayout placeholderBackgroundMedia) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStartChallenge = buttonStartChallenge;
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
    this.imageButtonClose = imageButtonClose;
    this.indicatorChallengeBackgroundMediaLoading = indicatorChallengeBackgroundMediaLoading;
    this.labelChallengeFindPlace = labelChallengeFindPlace;
    this.labelChallengeTimeLimit = labelChallengeTimeLimit;
    this.labelChallengeTitle = labelChallengeTitle;
    this.labelPointsToGain = labelPointsToGain;
    this.labelPointsToGainDescription = labelPointsToGainDescription;
    this.layoutChallengeTags = layoutChallengeTags;
    this.layoutChallengesListPagerIndices = layoutChallengesListPagerIndices;
    this.layoutIndicatorChallengeBackgroundMediaLoading = layoutIndicatorChallengeBackgroundMediaLoading;
    this.maskBottom = maskBottom;
    this.maskTop = maskTop;
    this.placeholderBackgroundMedia = placeholderBackgroundMedia;
  }

  /**
   * Each setter is implemented by the subclass, which decides whether the new value schedules a
   * rebind of the views.
   */
  public abstract void setColors(@Nullable Colors colors);

  public abstract void setStartButtonText(@Nullable String startButtonText);

  public abstract void setChallenge(@Nullable Challenge challenge);

  public abstract void setViewModel(@Nullable ChallengesViewModel viewModel);

  public abstract void setMediaHandler(@Nullable Runnable mediaHandler);

  public abstract void setTimeLimitText(@Nullable String timeLimitText);

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  /**
   * Returns the value last passed to setViewModel, or null if none was set.
   */
  @Nullable
  public ChallengesViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public Challenge getChallenge() {
    return mChallenge;
  }

  @Nullable
  public String getTimeLimitText() {
    return mTimeLimitText;
  }

  @Nullable
  public String getStartButtonText() {
    return mStartButtonText;
  }

  @Nullable
  public Runnable getMediaHandler() {
    return mMediaHandler;
  }

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @Nullable
  public Colors getColors() {
    return mColors;
  }

  /**
   * Delegates with DataBindingUtil's default component, so binding adapters that need a component
   * get the application-wide one.
   */
  @NonNull
  public static FragmentAvailableChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, honouring attachToRoot as LayoutInflater
    // does, and creates the binding for the resulting views.
    return ViewDataBinding.<FragmentAvailableChallengeItemBinding>inflateInternal(inflater, R.layout.fragment_available_challenge_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvailableChallengeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableChallengeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any container.
    return ViewDataBinding.<FragmentAvailableChallengeItemBinding>inflateInternal(inflater, R.layout.fragment_available_challenge_item, null, false, component);
  }

  @NonNull
  public static FragmentAvailableChallengeItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableChallengeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of fragment_available_challenge_item; the binding created for it
    // is cast to this type.
    return (FragmentAvailableChallengeItemBinding)bind(component, view, R.layout.fragment_available_challenge_item);
  }
}
