/*
 * Declares what the bonus screen binding exposes to the rest of the app. It holds final references
 * to the seven views that have ids, a bindable BonusViewModel slot, and static factories. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_bonus, and the
 * bind overloads wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setViewModel and the
 * actual view updates.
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
import ch.rts.rtsevents.module.challenge.viewmodel.bonus.BonusViewModel;

public abstract class ActivityBonusBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final Guideline guideContentStart;

  @NonNull
  public final AppCompatImageView imageBonusMedia;

  @NonNull
  public final AppCompatImageView imageButtonClose;

  @NonNull
  public final TextView labelBonusDescription;

  @NonNull
  public final TextView labelBonusTitle;

  @NonNull
  public final RecyclerView medias;

  @Bindable
  protected BonusViewModel mViewModel;

  /**
   * Receives views the subclass has already resolved from the layout, so each field is set once
   * here and never reassigned. _localFieldCount is the number of observable slots the subclass
   * watches.
   */
  protected ActivityBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideContentEnd, Guideline guideContentStart, AppCompatImageView imageBonusMedia,
      AppCompatImageView imageButtonClose, TextView labelBonusDescription,
      TextView labelBonusTitle, RecyclerView medias) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
    this.imageBonusMedia = imageBonusMedia;
    this.imageButtonClose = imageButtonClose;
    this.labelBonusDescription = labelBonusDescription;
    this.labelBonusTitle = labelBonusTitle;
    this.medias = medias;
  }

  /**
   * The implementation also marks the binding dirty and schedules a rebind, so the views update on
   * the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable BonusViewModel viewModel);

  @Nullable
  public BonusViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityBonusBinding>inflateInternal(inflater, R.layout.activity_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no parent and gets no
    // parent-derived layout parameters.
    return ViewDataBinding.<ActivityBonusBinding>inflateInternal(inflater, R.layout.activity_bonus, null, false, component);
  }

  public static ActivityBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.activity_bonus, the layout id
    // passed along with it.
    return (ActivityBonusBinding)bind(component, view, R.layout.activity_bonus);
  }
}
