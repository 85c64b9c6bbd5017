/*
 * Gives typed access to the views of the fragment_reward_type_lottery layout and to two bindable
 * variables, a GiftsBoardViewModel and a View.OnClickListener handler, on top of AndroidX
 * ViewDataBinding. The constructor receives the already mapped views and stores each in a final
 * field. Callers read input and reach widgets through these fields instead of looking views up by
 * id. A concrete subclass implements setViewModel and setHandler and does the binding, and the
 * getters return whatever those setters last stored. Static inflate and bind overloads create or
 * wrap the layout, and the forms without a component use DataBindingUtil's default component.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.viewmodel.reward.GiftsBoardViewModel;
import ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentRewardTypeLotteryBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundBottom;

  @NonNull
  public final MaterialButton buttonRewardSendEmail;

  /**
   * Guideline references let code move the content start and end edges at runtime.
   */
  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final Guideline guideContentStart;

  @NonNull
  public final ImageView imageRewardIcon;

  /**
   * The editable email field. Its text is read from this reference, and inputUserEmailUnderline is
   * drawn beneath it.
   */
  @NonNull
  public final TextInputEditText inputUserEmail;

  @NonNull
  public final AppCompatImageView inputUserEmailUnderline;

  @NonNull
  public final TextView labelLotteryDescription;

  @NonNull
  public final TextView labelRewardDescription;

  @NonNull
  public final TextView labelRewardEmailPolicy;

  @NonNull
  public final TextView labelRewardImportantMessage;

  @NonNull
  public final TextView labelRewardLevel;

  @NonNull
  public final TextView labelRewardStatus;

  @NonNull
  public final TextView labelRewardTitle;

  @NonNull
  public final RoundedFrameLayout layoutImageReward;

  @NonNull
  public final FrameLayout layoutRewardStatus;

  @Bindable
  protected GiftsBoardViewModel mViewModel;

  /**
   * Click listener exposed to the layout, so a single handler can serve clickable views such as
   * buttonRewardSendEmail.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * The view arguments must arrive in this exact order, because each is assigned positionally to
   * the matching field below.
   */
  protected FragmentRewardTypeLotteryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View backgroundBottom, MaterialButton buttonRewardSendEmail,
      Guideline guideContentEnd, Guideline guideContentStart, ImageView imageRewardIcon,
      TextInputEditText inputUserEmail, AppCompatImageView inputUserEmailUnderline,
      TextView labelLotteryDescription, TextView labelRewardDescription,
      TextView labelRewardEmailPolicy, TextView labelRewardImportantMessage,
      TextView labelRewardLevel, TextView labelRewardStatus, TextView labelRewardTitle,
      RoundedFrameLayout layoutImageReward, FrameLayout layoutRewardStatus) {
    // The base class is set up before any field is assigned, so it already knows its root and
    // local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundBottom = backgroundBottom;
    this.buttonRewardSendEmail = buttonRewardSendEmail;
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
    this.imageRewardIcon = imageRewardIcon;
    this.inputUserEmail = inputUserEmail;
    this.inputUserEmailUnderline = inputUserEmailUnderline;
    this.labelLotteryDescription = labelLotteryDescription;
    this.labelRewardDescription = labelRewardDescription;
    this.labelRewardEmailPolicy = labelRewardEmailPolicy;
    this.labelRewardImportantMessage = labelRewardImportantMessage;
    this.labelRewardLevel = labelRewardLevel;
    this.labelRewardStatus = labelRewardStatus;
    this.labelRewardTitle = labelRewardTitle;
    this.layoutImageReward = layoutImageReward;
    this.layoutRewardStatus = layoutRewardStatus;
  }

  /**
   * Implementations store the value in mViewModel and trigger a rebind. The value may be null.
   */
  public abstract void setViewModel(@Nullable GiftsBoardViewModel viewModel);

  @Nullable
  public GiftsBoardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like setViewModel, this replaces mHandler and leaves the rebinding to the subclass.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentRewardTypeLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardTypeLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so whatever parent or attachToRoot value is passed, the same view
    // tree is produced.
    return ViewDataBinding.<FragmentRewardTypeLotteryBinding>inflateInternal(inflater, R.layout.fragment_reward_type_lottery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRewardTypeLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardTypeLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and no parent
    // layout params are applied.
    return ViewDataBinding.<FragmentRewardTypeLotteryBinding>inflateInternal(inflater, R.layout.fragment_reward_type_lottery, null, false, component);
  }

  public static FragmentRewardTypeLotteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardTypeLotteryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind producing a binding for fragment_reward_type_lottery, which is
    // guaranteed by passing that layout id.
    return (FragmentRewardTypeLotteryBinding)bind(component, view, R.layout.fragment_reward_type_lottery);
  }
}
