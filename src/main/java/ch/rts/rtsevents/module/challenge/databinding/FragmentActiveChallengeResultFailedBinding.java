/*
 * Declares the abstract binding for the failed-challenge result screen. It holds final references
 * to the layout's views and five bindable inputs, and offers static ways to obtain an instance.
 * Callers inflate the layout or bind an existing view, then set inputs through the abstract
 * setters; the subclass records what changed and schedules a rebind. The getters only return the
 * last value stored.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.service.aws.model.Bonus;
import ch.rts.rtsevents.module.challenge.service.aws.model.Challenge;
import ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel;
import ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentActiveChallengeResultFailedBinding extends ViewDataBinding {
  /**
   * Each view reference is set once in the constructor, never reassigned, and marked non-null.
   */
  @NonNull
  public final View bonusHeader;

  @NonNull
  public final MaterialButton buttonMoreChallenges;

  @NonNull
  public final RoundedFrameLayout containerBonusMedia;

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
  public final TextView labelBonusDescription;

  @NonNull
  public final TextView labelBonusTitle;

  @NonNull
  public final TextView labelChallengeFailedMessage;

  @NonNull
  public final TextView labelChallengeFailedTitle;

  @NonNull
  public final TextView labelChallengePoints;

  @NonNull
  public final TextView labelShowOrHideBonus;

  @NonNull
  public final TextView labelUserProgressionDescription;

  @NonNull
  public final RoundedFrameLayout layoutBottomSheetBonusContent;

  @NonNull
  public final RecyclerView medias;

  /**
   * The bindable inputs are protected so the subclass setters can store them. Object inputs are
   * null until set.
   */
  @Bindable
  protected ChallengesViewModel mViewModel;

  @Bindable
  protected Challenge mChallenge;

  @Bindable
  protected Bonus mBonus;

  /**
   * Defaults to false until setShowRefreshSpinner is called.
   */
  @Bindable
  protected boolean mShowRefreshSpinner;

  /**
   * One listener shared by whatever views the subclass wires to it.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * The view arguments must arrive in exactly this order, because the subclass passes them
   * positionally. _localFieldCount tells the base class how many observed fields the subclass
   * tracks.
   */
  protected FragmentActiveChallengeResultFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bonusHeader, MaterialButton buttonMoreChallenges,
      RoundedFrameLayout containerBonusMedia, Guideline guideContentEnd,
      Guideline guideContentStart, AppCompatImageView imageBonusCardMedia,
      AppCompatImageView imageButtonClose, AppCompatImageView imageChevron,
      TextView labelBonusDescription, TextView labelBonusTitle,
      TextView labelChallengeFailedMessage, TextView labelChallengeFailedTitle,
      TextView labelChallengePoints, TextView labelShowOrHideBonus,
      TextView labelUserProgressionDescription, RoundedFrameLayout layoutBottomSheetBonusContent,
      RecyclerView medias) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusHeader = bonusHeader;
    this.buttonMoreChallenges = buttonMoreChallenges;
    this.containerBonusMedia = containerBonusMedia;
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
    this.imageBonusCardMedia = imageBonusCardMedia;
    this.imageButtonClose = imageButtonClose;
    this.imageChevron = imageChevron;
    this.labelBonusDescription = labelBonusDescription;
    this.labelBonusTitle = labelBonusTitle;
    this.labelChallengeFailedMessage = labelChallengeFailedMessage;
    this.labelChallengeFailedTitle = labelChallengeFailedTitle;
    this.labelChallengePoints = labelChallengePoints;
    this.labelShowOrHideBonus = labelShowOrHideBonus;
    this.labelUserProgressionDescription = labelUserProgressionDescription;
    this.layoutBottomSheetBonusContent = layoutBottomSheetBonusContent;
    this.medias = medias;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ChallengesViewModel viewModel);

  @Nullable
  public ChallengesViewModel getViewModel() {
    return mViewModel;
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

  public abstract void setShowRefreshSpinner(boolean showRefreshSpinner);

  public boolean getShowRefreshSpinner() {
    return mShowRefreshSpinner;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * Inflates the layout with the default binding component. With attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentActiveChallengeResultFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component. Every inflate path ends here or in the
   * two-argument overload below, and all of them load the same layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentActiveChallengeResultFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveChallengeResultFailedBinding>inflateInternal(inflater, R.layout.fragment_active_challenge_result_failed, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentActiveChallengeResultFailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActiveChallengeResultFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentActiveChallengeResultFailedBinding>inflateInternal(inflater, R.layout.fragment_active_challenge_result_failed, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static FragmentActiveChallengeResultFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentActiveChallengeResultFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentActiveChallengeResultFailedBinding)bind(component, view, R.layout.fragment_active_challenge_result_failed);
  }
}
