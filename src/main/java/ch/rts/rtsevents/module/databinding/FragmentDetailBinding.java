/*
 * Gives typed access to the fragment_detail layout: eleven view fields for the widgets the layout
 * binds, four bindable inputs (a description text, a date-time text, a MapViewModel and a
 * restoring flag), and static factories that either inflate that layout or wrap a view already
 * inflated from it. All four setters are abstract, so a concrete subclass must store each input
 * and schedule the views to refresh, while the getters here only return the last stored value.
 * Callers obtain an instance through inflate or bind, then feed it through the setters or a
 * generic setVariable.
 */
package ch.rts.rtsevents.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.R;
import ch.rts.rtsevents.module.map.viewmodel.MapViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class FragmentDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonFeaturedAction;

  @NonNull
  public final MaterialButton buttonStartNavigation;

  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final Guideline guideContentStart;

  @NonNull
  public final AppCompatImageView imageItem;

  @NonNull
  public final MaterialTextView labelItemDateTime;

  @NonNull
  public final MaterialTextView labelItemDescription;

  @NonNull
  public final MaterialTextView labelItemDuration;

  @NonNull
  public final MaterialTextView labelItemLocationTitle;

  @NonNull
  public final MaterialTextView labelItemTitle;

  @NonNull
  public final NestedScrollView root;

  /**
   * Backing fields for the bindable inputs, written by the subclass setters; assigning one of them
   * directly would skip the dirty marking and leave the views showing the old value.
   */
  @Bindable
  protected String mDescriptionText;

  @Bindable
  protected String mDateTimeText;

  @Bindable
  protected MapViewModel mViewModel;

  /**
   * Primitive flag, so it reads false until setIsRestoring is called.
   */
  @Bindable
  protected boolean mIsRestoring;

  /**
   * Only stores the view references it is handed, so the caller must already have located every
   * view; _localFieldCount tells the base class how many observable sources may be registered.
   */
  protected FragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonFeaturedAction, MaterialButton buttonStartNavigation,
      Guideline guideContentEnd, Guideline guideContentStart, AppCompatImageView imageItem,
      MaterialTextView labelItemDateTime, MaterialTextView labelItemDescription,
      MaterialTextView labelItemDuration, MaterialTextView labelItemLocationTitle,
      MaterialTextView labelItemTitle, NestedScrollView root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonFeaturedAction = buttonFeaturedAction;
    this.buttonStartNavigation = buttonStartNavigation;
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
    this.imageItem = imageItem;
    this.labelItemDateTime = labelItemDateTime;
    this.labelItemDescription = labelItemDescription;
    this.labelItemDuration = labelItemDuration;
    this.labelItemLocationTitle = labelItemLocationTitle;
    this.labelItemTitle = labelItemTitle;
    this.root = root;
  }

  /**
   * Null is accepted and is passed on to the text binding as is.
   */
  public abstract void setDescriptionText(@Nullable String descriptionText);

  @Nullable
  public String getDescriptionText() {
    return mDescriptionText;
  }

  public abstract void setDateTimeText(@Nullable String dateTimeText);

  @Nullable
  public String getDateTimeText() {
    return mDateTimeText;
  }

  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsRestoring(boolean isRestoring);

  public boolean getIsRestoring() {
    return mIsRestoring;
  }

  /**
   * Inflates fragment_detail with the default binding component; when attachToRoot is true the
   * view is added to root straight away.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the fragment_detail layout id, so the returned binding always matches the view fields
    // declared above.
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, for callers that add the root view
   * themselves.
   */
  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailBinding>inflateInternal(inflater, R.layout.fragment_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_detail rather than inflating a new one.
   */
  @NonNull
  public static FragmentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding made for the fragment_detail layout id
    // passed here.
    return (FragmentDetailBinding)bind(component, view, R.layout.fragment_detail);
  }
}
