/*
 * Declares the binding for the gifts board layout. It holds the close image button view and two
 * bindable variables: a click handler and a GiftsBoardViewModel. Both setters are abstract, so a
 * concrete subclass applies them with its own dirty-flag logic. Every static inflate and bind
 * overload ends in a ViewDataBinding call with R.layout.activity_giftsboard, so that layout id
 * decides which concrete binding is returned.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.viewmodel.reward.GiftsBoardViewModel;

public abstract class ActivityGiftsboardBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected View.OnClickListener mHandler;
  @Bindable
  protected GiftsBoardViewModel mViewModel;

  // binding
  public final AppCompatImageView imageButtonClose;

  /**
   * Receives views that the subclass has already located; _localFieldCount is the number of
   * observable slots the subclass watches.
   */
  protected ActivityGiftsboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageButtonClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonClose = imageButtonClose;
  }

  public abstract void setViewModel(@Nullable GiftsBoardViewModel viewModel);

  @Nullable
  public GiftsBoardViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static ActivityGiftsboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the process-wide default component kept by DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftsboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftsboardBinding>inflateInternal(inflater, R.layout.activity_giftsboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGiftsboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGiftsboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view itself.
    return ViewDataBinding.<ActivityGiftsboardBinding>inflateInternal(inflater, R.layout.activity_giftsboard, null, false, component);
  }

  public static ActivityGiftsboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGiftsboardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view inflated from activity_giftsboard; the base lookup's
    // result is cast to this type.
    return (ActivityGiftsboardBinding)bind(component, view, R.layout.activity_giftsboard);
  }
}
