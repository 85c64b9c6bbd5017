/*
 * Connects the challenge-won result screen to code. The static inflate and bind factories either
 * inflate R.layout.fragment_active_challenge_result_won or attach to a view that already exists,
 * and each returns an instance of this binding type. The constructor receives the views of that
 * layout and keeps them as final public fields. Callers then push data through the abstract
 * setters for the view model, user timeline, challenge, bonus, click handler and spinner flag.
 * Views are fixed once built, while those six values can be replaced at any time and read back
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.service.aws.model.Bonus;
import ch.rts.rtsevents.module.challenge.service.aws.model.Challenge;
import ch.rts.rtsevents.module.challenge.service.aws.model.UserTimeline;
import ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel;
import ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract because each setter is left to a subclass, so inflateInternal and bind must produce an
 * instance of some concrete subtype of this type.
 */
public abstract class FragmentActiveChallengeResultWonBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned exactly once in the constructor, so a reference read
   * here stays the same for the life of the binding.
   */
  @NonNull
  public final View bonusHeader;

  @NonNull
  public final MaterialButton buttonLevelReachedCheckOutGifts;

  @NonNull
  public final MaterialButton buttonMoreChallenges;

  @NonNull
  public final RoundedFrameLayout containerBonusMedia;

  @NonNull
  public final Guideline guideCheckOutGifts;

  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final Guideline guideContentStart;

  @NonNull
  public final AppCompatImageView imageBonusCardMedia;

  @NonNull
  public final AppCompatImageView imageButtonClose;

  @NonNull
  public final AppCompatImageView imageChevron;

  @NonNull
  public final AppCompatImageView imageLevelReached;

  @NonNull
  public final TextView labelBonusDescription;

  @NonNull
  public final TextView labelBonusTitle;

  @NonNull
  public final TextView labelChallengePointsGained;

  @NonNull
  public final TextView labelChallengeWonSubtitle;

  @NonNull
  public final TextView labelChallengeWonTitle;

  @NonNull
  public final TextView labelShowOrHideBonus;

  @NonNull
  public final TextView labelUserProgression;

  @NonNull
  public final TextView labelUserProgressionDescription;

  @NonNull
  public final RoundedFrameLayout layoutBottomSheetBonusContent;

  @NonNull
  public final ConstraintLayout layoutChallengeWonContent;

  @NonNull
  public final FrameLayout layoutUserProgression;

  @NonNull
  public final LottieAnimationView lottieAnimationChallengeWon;

  @NonNull
  public final RecyclerView medias;

  @NonNull
  public final ProgressBar progressUserProgression;

  /**
   * Protected so a subclass setter can store the value here. The matching getter returns null
   * until the setter has run.
   */
  @Bindable
  protected ChallengesViewModel mViewModel;

  @Bindable
  protected UserTimeline mUserTimeline;

  @Bindable
  protected Challenge mChallenge;

  @Bindable
  protected Bonus mBonus;

  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * A primitive field, so it reads false until setShowRefreshSpinner is called, unlike the
   * nullable object fields above.
   */
  @Bindable
  protected boolean mShowRefreshSpinner;

  protected FragmentActiveChallengeResultWonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bonusHeader, MaterialButton buttonLevelReachedCheckOutGifts,
      MaterialButton buttonMoreChallenges, RoundedFrameLayout containerBonusMedia,
      Guideline guideCheckOutGifts, Guideline guideContentEnd, Guideline guideContentStart,
      AppCompatImageView imageBonusCardMedia, AppCompatImageView imageButtonClose,
      AppCompatImageView imageChevron, AppCompatImageView imageLevelReached,
      TextView labelBonusDescription, TextView labelBonusTitle, TextView labelChallengePointsGained,
      TextView labelChallengeWonSubtitle, TextView labelChallengeWonTitle,
      TextView labelShowOrHideBonus, TextView labelUserProgression,
      TextView labelUserProgressionDescription, RoundedFrameLayout layoutBottomSheetBonusContent,
      ConstraintLayout layoutChallengeWonContent, FrameLayout layoutUserProgression,
      LottieAnimationView lottieAnimationChallengeWon, RecyclerView medias,
      ProgressBar progressUserProgression) {
    // _localFieldCount is passed to ViewDataBinding unchanged, which uses it for the number of
    // local fields the binding tracks. The view fields are assigned after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusHeader = bonusHeader;
    this.buttonLevelReachedCheckOutGifts = buttonLevelReachedCheckOutGifts;
    this.buttonMoreChallenges = buttonMoreChallenges;
    this.containerBonusMedia = containerBonusMedia;
    this.guideCheckOutGifts = guideCheckOutGifts;
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
    this.imageBonusCardMedia = imageBonusCardMedia;
    this.imageButtonClose = imageButtonClose;
    this.imageChevron = imageChevron;
    this.imageLevelReached = imageLevelReached;
    this.labelBonusDescription = labelBonusDescription;
    this.labelBonusTitle = labelBonusTitle;
    this.labelChallengePointsGained = labelChallengePointsGained;
    this.labelChallengeWonSubtitle = labelChallengeWonSubtitle;
    this.labelChallengeWonTitle = labelChallengeWonTitle;
    this.labelShowOrHideBonus = labelShowOrHideBonus;
    this.labelUserProgression = labelUserProgression;
    this.labelUserProgressionDescription = labelUserProgressionDescription;
    this.layoutBottomSheetBonusContent = layoutBottomSheetBonusContent;
    this.layoutChallengeWonContent = layoutChallengeWonContent;
    this.layoutUserProgression = layoutUserProgression;
    this.lottieAnimationChallengeWon = lottieAnimationChallengeWon;
    this.medias = medias;
    this.progressUserProgression = progressUserProgression;
  }

  /**
   * getViewModel only reflects a new value if the implementation writes it into mViewModel. The
   * same holds for each abstract setter and its getter below.
   */
  public abstract void setViewModel(@Nullable ChallengesViewModel viewModel);

  @Nullable
  public ChallengesViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUserTimeline(@Nullable UserTimeline userTimeline);

  @Nullable
  public UserTimeline getUserTimeline() {
    return mUserTimeline;
  }

  public abstract void setChallenge(@Nullable Challenge challenge);

  @Nullable
  public Challenge getChallenge() {
    return mChallenge;
  }

  public abstract void setBonus(@Nullable Bonus bonus);

  @Nullable
  public Bonus getBonus() {
    return mBonus;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  public abstract void setShowRefreshSpinner(boolean showRefreshSpinner);

  /**
   * Mirrors mShowRefreshSpinner, so it returns false before any call to setShowRefreshSpinner.
   */
  public boolean getShowRefreshSpinner() {
    return mShowRefreshSpinner;
  }

  @NonNull
  public static FragmentActiveChallengeResultWonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in. When
    // attachToRoot is true and root is non-null, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveChallengeResultWonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation runs through ViewDataBinding.inflateInternal with this screen's layout id, so root
    // and attachToRoot behave as they do for LayoutInflater. The result is typed as this class
    // through the explicit type argument.
    return ViewDataBinding.<FragmentActiveChallengeResultWonBinding>inflateInternal(inflater, R.layout.fragment_active_challenge_result_won, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActiveChallengeResultWonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which leads to the call at 229 with root null and attachToRoot
    // false. The layout's root then gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveChallengeResultWonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveChallengeResultWonBinding>inflateInternal(inflater, R.layout.fragment_active_challenge_result_won, null, false, component);
  }

  /**
   * For a view hierarchy already inflated from this layout. The default component is supplied, as
   * in the inflate overloads.
   */
  public static FragmentActiveChallengeResultWonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActiveChallengeResultWonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on this layout id resolving to this binding type.
    return (FragmentActiveChallengeResultWonBinding)bind(component, view, R.layout.fragment_active_challenge_result_won);
  }
}
