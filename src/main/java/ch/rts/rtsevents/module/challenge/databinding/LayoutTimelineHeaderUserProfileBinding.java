/*
 * Wraps the timeline header user profile layout. It exposes seven of the layout's views as final
 * fields, plus two bindable variables: a TimelineViewModel and a View.OnClickListener, whose
 * setters are abstract. Static inflate methods build the binding from
 * R.layout.layout_timeline_header_user_profile, and bind methods attach it to a view already
 * inflated from that layout. Shorter overloads supply DataBindingUtil's default component to the
 * longer ones. The getters return the last stored values, or null before any setter is called.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.viewmodel.timeline.TimelineViewModel;

public abstract class LayoutTimelineHeaderUserProfileBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the inflated layout and is marked
   * non-null.
   */
  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final ImageView imageUserAvatar;

  @NonNull
  public final AppCompatTextView labelNextLevelProgression;

  @NonNull
  public final TextView labelUserProgression;

  @NonNull
  public final TextView labelUserPseudo;

  @NonNull
  public final ConstraintLayout layoutProfile;

  @NonNull
  public final ProgressBar progressUserProgression;

  /**
   * Set through setViewModel, and protected so the concrete subclass can read it while binding.
   */
  @Bindable
  protected TimelineViewModel mViewModel;

  /**
   * Click listener, stored the same way as the view model.
   */
  @Bindable
  protected View.OnClickListener mHandler;

  /**
   * Views arrive in field order. labelUserProgression and labelUserPseudo are both TextView, so
   * swapping them here would still compile.
   */
  protected LayoutTimelineHeaderUserProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideContentEnd, ImageView imageUserAvatar,
      AppCompatTextView labelNextLevelProgression, TextView labelUserProgression,
      TextView labelUserPseudo, ConstraintLayout layoutProfile,
      ProgressBar progressUserProgression) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideContentEnd = guideContentEnd;
    this.imageUserAvatar = imageUserAvatar;
    this.labelNextLevelProgression = labelNextLevelProgression;
    this.labelUserProgression = labelUserProgression;
    this.labelUserPseudo = labelUserPseudo;
    this.layoutProfile = layoutProfile;
    this.progressUserProgression = progressUserProgression;
  }

  /**
   * Abstract so the concrete subclass can flag the change and schedule a rebind, as the other
   * bindings' setters do.
   */
  public abstract void setViewModel(@Nullable TimelineViewModel viewModel);

  @Nullable
  public TimelineViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @NonNull
  public static LayoutTimelineHeaderUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimelineHeaderUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, which may be null.
    return ViewDataBinding.<LayoutTimelineHeaderUserProfileBinding>inflateInternal(inflater, R.layout.layout_timeline_header_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTimelineHeaderUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTimelineHeaderUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root view itself.
    return ViewDataBinding.<LayoutTimelineHeaderUserProfileBinding>inflateInternal(inflater, R.layout.layout_timeline_header_user_profile, null, false, component);
  }

  public static LayoutTimelineHeaderUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTimelineHeaderUserProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from layout_timeline_header_user_profile.
    return (LayoutTimelineHeaderUserProfileBinding)bind(component, view, R.layout.layout_timeline_header_user_profile);
  }
}
