/*
 * Declares the abstract binding for the avatar list item: a single AppCompatImageView plus
 * bindable handler and avatar variables whose setters a subclass supplies. The static inflate and
 * bind factories all target fragment_avatars_item_avatar. The overloads without a component pass
 * DataBindingUtil's default component.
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
import ch.rts.rtsevents.module.challenge.service.aws.model.Avatar;
import ch.rts.rtsevents.module.challenge.view.onboarding.AvatarHandler;

public abstract class FragmentAvatarsItemAvatarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageAvatarItem;

  @Bindable
  protected AvatarHandler mHandler;

  @Bindable
  protected Avatar mAvatar;

  /**
   * _localFieldCount is passed straight through; the concrete class passes 0 because it observes
   * nothing.
   */
  protected FragmentAvatarsItemAvatarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imageAvatarItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAvatarItem = imageAvatarItem;
  }

  /**
   * Abstract so that the implementation can also mark dirty flags and request a rebind, which the
   * protected field alone would not do.
   */
  public abstract void setHandler(@Nullable AvatarHandler handler);

  @Nullable
  public AvatarHandler getHandler() {
    return mHandler;
  }

  public abstract void setAvatar(@Nullable Avatar avatar);

  @Nullable
  public Avatar getAvatar() {
    return mAvatar;
  }

  @NonNull
  public static FragmentAvatarsItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvatarsItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentAvatarsItemAvatarBinding>inflateInternal(inflater, R.layout.fragment_avatars_item_avatar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvatarsItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvatarsItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is not attached to anything.
    return ViewDataBinding.<FragmentAvatarsItemAvatarBinding>inflateInternal(inflater, R.layout.fragment_avatars_item_avatar, null, false, component);
  }

  public static FragmentAvatarsItemAvatarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvatarsItemAvatarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding returned for this view and this layout id.
    return (FragmentAvatarsItemAvatarBinding)bind(component, view, R.layout.fragment_avatars_item_avatar);
  }
}
