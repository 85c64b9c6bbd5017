/*
 * Binds a Colors palette and a Control to one MaterialButton styled as a card. The title sets the
 * text, the card color tints the background and the foreground card color colors the text. The
 * action color tints both the ripple and the icon loaded from the control's icon URL. Setters set
 * one dirty bit per variable and schedule a rebind, and executeBindings consumes those bits under
 * the lock to decide which adapters to rerun. The icon call depends on both variables, so it
 * reruns when either one changes.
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

public class ControlItemRectangleBindingImpl extends ControlItemRectangleBinding {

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

  public ControlItemRectangleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ControlItemRectangleBindingImpl(@Nullable DataBindingComponent bindingComponent,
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
      // 0x4 overlaps the 0x5, 0x6 and 0x7 masks, so a full invalidation enters every branch.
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
    // Returns false because no observable fields are registered. Edits inside a held Colors or
    // Control show only after its setter is called again.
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
    int colorsCardColor = 0;
    String controlIconURL = null;
    int colorsCardForegroundColor = 0;
    int colorsCardActionColor = 0;
    String controlTitle = null;

    // Mask 0x7 covers any change, so the action color is read whenever the icon may be rebound,
    // even on a control-only change. The two card colors inside are read only under 0x5. Example:
    // dirtyFlags 0x2 reads the action color but leaves both card colors at 0. That is harmless,
    // because the background and text color adapters below also require 0x5.
    if ((dirtyFlags & 0x7L) != 0) {
      // read colors?.cardColor
      if ((dirtyFlags & 0x5L) != 0) {
        colorsCardColor = (colors != null) ? colors.getCardColor() : 0;
      }
      // read colors?.foregroundCardColor
      if ((dirtyFlags & 0x5L) != 0) {
        colorsCardForegroundColor = (colors != null) ? colors.getForegroundCardColor() : 0;
      }
      // read colors?.actionColor
      colorsCardActionColor = (colors != null) ? colors.getActionColor() : 0;
    }
    if ((dirtyFlags & 0x7L) != 0) {
      // read control?.iconURL
      controlIconURL = (control != null) ? control.getIconURL() : null;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // read control?.title
      controlTitle = (control != null) ? control.getTitle() : null;
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.button, controlTitle);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      MaterialBindingAdaptersKt.bindMaterialButtonRippleColor(this.button, colorsCardActionColor);
      MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.button, colorsCardColor, null);
      MaterialBindingAdaptersKt.bindMaterialButtonTextColors(this.button, colorsCardForegroundColor, null);
    }
    // Runs on any flag, so a control-only change reloads the icon while still tinting it with the
    // current palette's action color.
    if ((dirtyFlags & 0x7L) != 0) {
      MaterialBindingAdaptersKt.bindMaterialButtonIcon(this.button, controlIconURL, colorsCardActionColor, null, 3);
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
