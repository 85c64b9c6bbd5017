/*
 * Declares the binding type for the tags_tag_item layout. It exposes its two labels and holds
 * three bindable inputs: colors, tag and isActive. Each input has a getter here and an abstract
 * setter that a subclass implements to mark the input dirty and schedule a rebind. The static
 * inflate and bind factories pass the layout id to ViewDataBinding. The overloads without a
 * component use DataBindingUtil's default component.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.service.aws.model.Tag;

public abstract class TagsTagItemBinding extends ViewDataBinding {
  /**
   * The labels are final and set once by the constructor from views already found in the layout.
   */
  @NonNull
  public final TextView labelAvailableChallengesNb;

  @NonNull
  public final TextView labelTagName;

  /**
   * The bindable inputs are only read by the getters; the subclass setters write them before
   * requesting a rebind.
   */
  @Bindable
  protected ch.rts.rtsevents.module.challenge.model.Colors mColors;

  @Bindable
  protected Tag mTag;

  @Bindable
  protected boolean mIsActive;

  /**
   * The subclass passes the two labels in this exact order; both are TextView, so swapping them
   * still compiles but binds each label to the other's text.
   */
  protected TagsTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelAvailableChallengesNb, TextView labelTagName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelAvailableChallengesNb = labelAvailableChallengesNb;
    this.labelTagName = labelTagName;
  }

  public abstract void setColors(@Nullable ch.rts.rtsevents.module.challenge.model.Colors Colors);

  @Nullable
  public ch.rts.rtsevents.module.challenge.model.Colors getColors() {
    return mColors;
  }

  public abstract void setTag(@Nullable Tag Tag);

  @Nullable
  public Tag getTag() {
    return mTag;
  }

  /**
   * Until it is set, getIsActive returns false, the boolean default.
   */
  public abstract void setIsActive(boolean IsActive);

  public boolean getIsActive() {
    return mIsActive;
  }

  @NonNull
  public static TagsTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, and attachToParent decides whether the new root is added to
    // it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagsTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.tags_tag_item and returns the binding made for its root.
    return ViewDataBinding.<TagsTagItemBinding>inflateInternal(inflater, R.layout.tags_tag_item, parent, attachToParent, component);
  }

  @NonNull
  public static TagsTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagsTagItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This form has no parent, so the root is inflated without parent layout params and left
    // detached.
    return ViewDataBinding.<TagsTagItemBinding>inflateInternal(inflater, R.layout.tags_tag_item, null, false, component);
  }

  @NonNull
  public static TagsTagItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagsTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tags_tag_item layout; the result is cast to this type.
    return (TagsTagItemBinding)bind(component, view, R.layout.tags_tag_item);
  }
}
