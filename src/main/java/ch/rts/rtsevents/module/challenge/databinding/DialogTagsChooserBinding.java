/*
 * Declares the typed binding for the dialog_tags_chooser layout. It exposes a close image button,
 * a title label and the RecyclerView of tags as final fields, plus one bindable colour set whose
 * setter a subclass implements. Instances come either from the static inflate overloads, which
 * inflate R.layout.dialog_tags_chooser through ViewDataBinding, or from bind for a view already
 * inflated from that layout.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.model.Colors;

public abstract class DialogTagsChooserBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageButtonClose;

  @NonNull
  public final TextView labelTagsTitle;

  /**
   * The binding only holds this reference, so filling the list is left to the code that uses it.
   */
  @NonNull
  public final RecyclerView tags;

  /**
   * Null until setColors is called, and getColors returns it unchanged.
   */
  @Bindable
  protected Colors mColors;

  /**
   * Stores the three child views passed by the subclass, and hands the local field count to
   * ViewDataBinding.
   */
  protected DialogTagsChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageButtonClose, TextView labelTagsTitle, RecyclerView tags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButtonClose = imageButtonClose;
    this.labelTagsTitle = labelTagsTitle;
    this.tags = tags;
  }

  public abstract void setColors(@Nullable Colors colors);

  @Nullable
  public Colors getColors() {
    return mColors;
  }

  @NonNull
  public static DialogTagsChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTagsChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTagsChooserBinding>inflateInternal(inflater, R.layout.dialog_tags_chooser, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTagsChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTagsChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must add the returned root view to a
    // container or dialog.
    return ViewDataBinding.<DialogTagsChooserBinding>inflateInternal(inflater, R.layout.dialog_tags_chooser, null, false, component);
  }

  public static DialogTagsChooserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTagsChooserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails unless the view was inflated from dialog_tags_chooser.
    return (DialogTagsChooserBinding)bind(component, view, R.layout.dialog_tags_chooser);
  }
}
