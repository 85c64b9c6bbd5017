/*
 * Binds a Colors palette and a Control to a single MaterialButton: the control's title becomes the
 * button text, and the palette's action color drives the ripple and text colors. Each setter
 * stores its value, sets one bit in dirtyFlags and requests a rebind. executeBindings later takes
 * and clears the flags under the lock, then updates only the button properties whose inputs
 * changed. The constructor maps the one view, clears its tag and invalidates everything, so the
 * first pass writes every property.
 */
package ch.rts.rtsevents.module.commons.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.rts.rtsevents.module.commons.BR;
import ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.model.Colors;
import ch.rts.rtsevents.service.aws.model.Control;

import com.google.android.material.button.MaterialButton;

public class ControlItemPlainBindingImpl extends ControlItemPlainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final MaterialButton button;

  public ControlItemPlainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ControlItemPlainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0);
    this.button = (MaterialButton) bindings[0];
    this.button.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 forces a full pass: it matches both the 0x5 colors mask and the 0x6 control mask,
      // so text and colors are rewritten even if neither variable was ever set.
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
    // Returns false for any id other than colors or control, so the caller can tell the variable
    // does not belong to this layout. A null variable is still accepted and stored.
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
    // No observable fields are registered, so changes inside a held Colors or Control are not
    // seen. Only calling a setter again refreshes the button.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and reset happen together under the lock. A setter that runs after the reset sets its
      // bit for the next pass, so the change is not lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Colors colors = mColors;
    Control control = mControl;
    int colorsActionColor = 0;
    String controlTitle = null;

    // Example: after only setColors, dirtyFlags is 0x1. 0x1 & 0x5 is nonzero, so the color is
    // read, while 0x1 & 0x6 is 0 and the title is skipped. A null palette passes 0 to the
    // adapters.
    if ((dirtyFlags & 0x5L) != 0) {
      // read colors?.actionColor
      colorsActionColor = (colors != null) ? colors.getActionColor() : 0;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // read control?.title
      controlTitle = (control != null) ? control.getTitle() : null;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.button, controlTitle);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      MaterialBindingAdaptersKt.bindMaterialButtonRippleColor(this.button, colorsActionColor);
      MaterialBindingAdaptersKt.bindMaterialButtonTextColors(this.button, colorsActionColor, null);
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
