/*
 * Exposes the views of the fragment_map layout and four bindable inputs for it: a location flag, a
 * 3D flag, a map-load-failure flag and a MapViewModel. The view references are final and are fixed
 * once the constructor has run. The inputs live in protected fields that only the subclass setters
 * write, and the getters here just read them back. The static inflate and bind methods go through
 * ViewDataBinding with R.layout.fragment_map, so callers get a concrete binding without naming the
 * subclass. Each overload that takes no component argument passes
 * DataBindingUtil.getDefaultComponent().
 */
package ch.rts.rtsevents.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.R;
import ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout;
import ch.rts.rtsevents.module.map.viewmodel.MapViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentMapBinding extends ViewDataBinding {
  /**
   * Each view reference is assigned once in the constructor from the views that the subclass has
   * located, so it is usable only after inflate or bind has returned.
   */
  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final Guideline guideContentEnd;

  @NonNull
  public final Guideline guideContentStart;

  @NonNull
  public final AppCompatImageView imageSplashScreenRtsLogo;

  @NonNull
  public final AppCompatImageView imageStart3dMode;

  @NonNull
  public final AppCompatImageView imageStartLocationMode;

  @NonNull
  public final TextView labelErrorMessageCode;

  @NonNull
  public final TextView labelLoadingMapError;

  @NonNull
  public final TextView labelSplashScreenLoading;

  @NonNull
  public final TextView labelSplashScreenPoweredBy;

  @NonNull
  public final LinearLayout layoutMapModes;

  @NonNull
  public final ConstraintLayout layoutSplashScreen;

  @NonNull
  public final FrameLayout placeholderMap;

  @NonNull
  public final RoundedFrameLayout placeholderMapBottomSheet;

  /**
   * The backing fields start as false or null until a setter runs. A getter reads its field
   * directly, so it returns the last value set even before the views have been rebound.
   */
  @Bindable
  protected boolean mIsDisplayingLocation;

  @Bindable
  protected boolean mIsIn3dMode;

  @Bindable
  protected boolean mHasFailedToLoadMap;

  @Bindable
  protected MapViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass may register.
   * The view arguments are stored exactly in the order they are passed.
   */
  protected FragmentMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonRetry, Guideline guideContentEnd, Guideline guideContentStart,
      AppCompatImageView imageSplashScreenRtsLogo, AppCompatImageView imageStart3dMode,
      AppCompatImageView imageStartLocationMode, TextView labelErrorMessageCode,
      TextView labelLoadingMapError, TextView labelSplashScreenLoading,
      TextView labelSplashScreenPoweredBy, LinearLayout layoutMapModes,
      ConstraintLayout layoutSplashScreen, FrameLayout placeholderMap,
      RoundedFrameLayout placeholderMapBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.guideContentEnd = guideContentEnd;
    this.guideContentStart = guideContentStart;
    this.imageSplashScreenRtsLogo = imageSplashScreenRtsLogo;
    this.imageStart3dMode = imageStart3dMode;
    this.imageStartLocationMode = imageStartLocationMode;
    this.labelErrorMessageCode = labelErrorMessageCode;
    this.labelLoadingMapError = labelLoadingMapError;
    this.labelSplashScreenLoading = labelSplashScreenLoading;
    this.labelSplashScreenPoweredBy = labelSplashScreenPoweredBy;
    this.layoutMapModes = layoutMapModes;
    this.layoutSplashScreen = layoutSplashScreen;
    this.placeholderMap = placeholderMap;
    this.placeholderMapBottomSheet = placeholderMapBottomSheet;
  }

  /**
   * The setters are abstract because writing a value must also set its dirty bit and request a
   * rebind, and the subclass does both.
   */
  public abstract void setIsDisplayingLocation(boolean isDisplayingLocation);

  public boolean getIsDisplayingLocation() {
    return mIsDisplayingLocation;
  }

  public abstract void setIsIn3dMode(boolean isIn3dMode);

  public boolean getIsIn3dMode() {
    return mIsIn3dMode;
  }

  public abstract void setHasFailedToLoadMap(boolean hasFailedToLoadMap);

  public boolean getHasFailedToLoadMap() {
    return mHasFailedToLoadMap;
  }

  /**
   * The view model may be null, and getViewModel returns null until a view model is set.
   */
  public abstract void setViewModel(@Nullable MapViewModel viewModel);

  @Nullable
  public MapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, following LayoutInflater.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component, which may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_map, null, false, component);
  }

  /**
   * Wraps a view that already holds fragment_map content. The cast in the two-argument form
   * assumes the view came from that layout.
   */
  public static FragmentMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMapBinding)bind(component, view, R.layout.fragment_map);
  }
}
