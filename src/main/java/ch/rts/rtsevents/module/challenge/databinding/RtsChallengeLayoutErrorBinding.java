/*
 * Declares the binding type for R.layout.rts_challenge_layout_error. It exposes the retry button,
 * an error mask view, a footer guideline, a close image and two message labels, along with a
 * bindable Colors variable. Static inflate and bind factories build instances through
 * ViewDataBinding, using the default component when none is given.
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

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.model.Colors;

import com.google.android.material.button.MaterialButton;

public abstract class RtsChallengeLayoutErrorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonRetry;

  @NonNull
  public final View errorMask;

  @NonNull
  public final Guideline guideFooter;

  @NonNull
  public final AppCompatImageView imageButtonClose;

  @NonNull
  public final TextView labelErrorMessage;

  @NonNull
  public final TextView labelErrorMessageCode;

  /**
   * Holds the value last stored by setColors and is null until then.
   */
  @Bindable
  protected Colors mColors;

  /**
   * Each view reference is set once here and stays fixed for the life of the binding.
   */
  protected RtsChallengeLayoutErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonRetry, View errorMask, Guideline guideFooter,
      AppCompatImageView imageButtonClose, TextView labelErrorMessage,
      TextView labelErrorMessageCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.errorMask = errorMask;
    this.guideFooter = guideFooter;
    this.imageButtonClose = imageButtonClose;
    this.labelErrorMessage = labelErrorMessage;
    this.labelErrorMessageCode = labelErrorMessageCode;
  }

  /**
   * getColors only returns mColors, so an implementation must write that field for the getter to
   * reflect the new value.
   */
  public abstract void setColors(@Nullable Colors colors);

  @Nullable
  public Colors getColors() {
    return mColors;
  }

  @NonNull
  public static RtsChallengeLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtsChallengeLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RtsChallengeLayoutErrorBinding>inflateInternal(inflater, R.layout.rts_challenge_layout_error, root, attachToRoot, component);
  }

  @NonNull
  public static RtsChallengeLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RtsChallengeLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return ViewDataBinding.<RtsChallengeLayoutErrorBinding>inflateInternal(inflater, R.layout.rts_challenge_layout_error, null, false, component);
  }

  public static RtsChallengeLayoutErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RtsChallengeLayoutErrorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout, and the cast relies on the layout id passed
    // to the base bind.
    return (RtsChallengeLayoutErrorBinding)bind(component, view, R.layout.rts_challenge_layout_error);
  }
}
