/*
 * Binds a Colors palette and a Control to a round control item made of a root LinearLayout, a
 * rounded frame, an icon image and a title text. The frame background takes the action color, and
 * the foreground action color drives both the frame ripple and the icon tint. The title's text
 * color comes from the foreground color. The control supplies the icon URL and a title, which is
 * set through an asynchronous text adapter. Setters set one dirty bit each and request a rebind.
 * executeBindings takes and clears the bits under the lock and reruns only the adapters whose
 * inputs changed.
 */
package ch.rts.rtsevents.module.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import ch.rts.rtsevents.module.commons.BR;
import ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout;
import ch.rts.rtsevents.module.commons.model.Colors;
import ch.rts.rtsevents.service.aws.model.Control;

public class ControlItemRoundBindingImpl extends ControlItemRoundBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final RoundedFrameLayout frameLayout;
  @NonNull
  private final AppCompatImageView iconView;
  @NonNull
  private final TextView titleView;

  public ControlItemRoundBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The bindings array must hold 4 views, which the private constructor reads by index 0 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ControlItemRoundBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
    // Tags are cleared once each view is collected. setRootTag then marks the root so the binding
    // can be found from that view later.
    this.rootLayout.setTag(null);
    this.frameLayout = (RoundedFrameLayout) bindings[1];
    this.frameLayout.setTag(null);
    this.iconView = (AppCompatImageView) bindings[2];
    this.iconView.setTag(null);
    this.titleView = (TextView) bindings[3];
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 matches both 0x5 and 0x6, so a full invalidation reruns every adapter.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.colors == variableId) {
      setColors((Colors) variable);
    }
    else if (BR.control == variableId) {
      setControl((Control) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setColors(@Nullable Colors colors) {
    this.mColors = colors;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.colors);
    super.requestRebind();
  }

  @Override
  public void setControl(@Nullable Control control) {
    this.mControl = control;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.control);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (zero local fields), so changes inside Colors or Control
    // are not picked up until a setter runs again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Colors colors = mColors;
    Control control = mControl;
    int colorsActionColor = 0;
    String controlIconURL = null;
    int colorsForegroundActionColor = 0;
    int colorsForegroundColor = 0;
    String controlTitle = null;

    // Example: calling setColors and then setControl before a pass gives 0x3. Both 0x3 & 0x5 and
    // 0x3 & 0x6 are nonzero, so both blocks run in one pass. With a null palette, all three colors
    // become 0.
    if ((dirtyFlags & 0x5L) != 0) {
      // read colors?.actionColor
      colorsActionColor = (colors != null) ? colors.getActionColor() : 0;
      // read colors?.foregroundActionColor
      colorsForegroundActionColor = (colors != null) ? colors.getForegroundActionColor() : 0;
      // read colors?.foregroundColor
      colorsForegroundColor = (colors != null) ? colors.getForegroundColor() : 0;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // read control?.iconURL
      controlIconURL = (control != null) ? control.getIconURL() : null;
      // read control?.title
      controlTitle = (control != null) ? control.getTitle() : null;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The action color is turned into a ColorDrawable for the background, so color 0 gives a
      // transparent background rather than keeping the old one.
      ViewBindingAdapter.setBackground(this.frameLayout, Converters.convertColorToDrawable(colorsActionColor));
      ColorsBindingAdaptersKt.bindRippleColor(this.frameLayout, colorsForegroundActionColor, true, false, null);
      ColorsBindingAdaptersKt.bindImageColorFilter(this.iconView, colorsForegroundActionColor, null);
      this.titleView.setTextColor(colorsForegroundColor);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ImageBindingAdaptersKt.bindImageUrl(this.iconView, controlIconURL, null, null, null, null, null, null, null, null, null);
      // Icon and title refresh together because both depend on the control bit.
      TextViewBindingAdaptersKt.bindAsyncText(this.titleView, controlTitle, null, null);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): colors
      flag 1 (0x2L): control
      flag 2 (0x4L): null
    flag mapping end*/
}
