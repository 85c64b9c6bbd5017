/*
 * Implements the same challenge card binding as the other variant and follows the same flow.
 * Setters store card or colors, set bit 0x1 or 0x2 and request a rebind, and invalidateAll sets
 * 0x4 to force a full refresh. executeBindings takes and clears the bits, applies colours when bit
 * 0x2 or 0x4 is set, and applies text and the icon when bit 0x1 or 0x4 is set. Unlike the other
 * variant, title and subtitle text take the foreground action colour, and the foreground accent
 * colour is never read.
 */
package ch.rts.rtsevents.module.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.commons.model.Colors;
import ch.rts.rtsevents.module.feed.BR;
import ch.rts.rtsevents.service.aws.model.FeedCard;

public class FeedCardItemChallengeBindingV21Impl extends FeedCardItemChallengeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final androidx.cardview.widget.CardView mboundView1;

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView4;

  public FeedCardItemChallengeBindingV21Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The indices match the casts below: 0 the root ConstraintLayout, 1 the CardView, 2 the title,
    // 3 the subtitle and 4 the icon image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FeedCardItemChallengeBindingV21Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The tags of the collected views are cleared after the views are mapped.
    this.labelCardSubtitle.setTag(null);
    this.labelCardTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
    this.mboundView4.setTag(null);
    // Attaches this binding to the root so bind on the same view returns it.
    setRootTag(root);
    // Must run after the fields are assigned, because it schedules the first pass that writes to
    // them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all pending bits with 0x4, which both masks include, so every view is rebound
        // next time.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any variable id this layout does not declare, and leaves the bindings
    // untouched in that case.
    boolean variableSet = true;
    if (BR.card == variableId) {
      setCard((ch.rts.rtsevents.service.aws.model.FeedCard) variable);
    }
    else if (BR.colors == variableId) {
      setColors((ch.rts.rtsevents.module.commons.model.Colors) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCard(@Nullable FeedCard Card) {
    this.mCard = Card;
    synchronized(this) {
      // The card bit is ORed in, so a pending colors change is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.card);
    super.requestRebind();
  }
  @Override
  public void setColors(@Nullable Colors Colors) {
    this.mColors = Colors;
    synchronized(this) {
      // The colors bit is ORed in, so a pending card change is kept.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.colors);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are registered for this layout.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The lock makes the flag snapshot and reset one step against concurrent setters.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String cardSubtitle = null;
    java.lang.String cardTitle = null;
    int colorsActionColor = 0;
    int colorsAccentColor = 0;
    java.lang.String cardIconURL = null;
    ch.rts.rtsevents.module.commons.model.Colors colors = mColors;
    ch.rts.rtsevents.service.aws.model.FeedCard card = mCard;
    int colorsForegroundActionColor = 0;

    // Example: after setColors alone the flags are 0x2. 0x2 & 0x5 is zero, so the card getters are
    // skipped and only the colour block below runs.
    if ((dirtyFlags & 0x5L) != 0) {



            // A null card leaves subtitle, title and icon URL null for the adapters.
            if (card != null) {
                // read card.subtitle
                cardSubtitle = card.getSubtitle();
                // read card.title
                cardTitle = card.getTitle();
                // read card.iconURL
                cardIconURL = card.getIconURL();
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {



            // A null colors object leaves each colour at 0, which is transparent in ARGB.
            if (colors != null) {
                // read colors.actionColor
                colorsActionColor = colors.getActionColor();
                // read colors.accentColor
                colorsAccentColor = colors.getAccentColor();
                // read colors.foregroundActionColor
                colorsForegroundActionColor = colors.getForegroundActionColor();
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

            // The same foreground action colour tints both labels and the icon.
            this.labelCardSubtitle.setTextColor(colorsForegroundActionColor);
            this.labelCardTitle.setTextColor(colorsForegroundActionColor);
            this.mboundView1.setCardBackgroundColor(colorsAccentColor);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.mboundView4, colorsForegroundActionColor, (java.lang.String) null);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindShapeColor(this.mboundView4, colorsActionColor, (java.lang.Float) null);
    }
    // This block runs when the card bit or the full-refresh bit is set.
    if ((dirtyFlags & 0x5L) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.labelCardSubtitle, cardSubtitle, (java.lang.Integer) null, (java.lang.Integer) null);
            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.labelCardTitle, cardTitle, (java.lang.Integer) null, (java.lang.Integer) null);
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.mboundView4, cardIconURL, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Runnable) null, (java.lang.Runnable) null, (java.lang.Runnable) null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): card
      flag 1 (0x2L): colors
      flag 2 (0x4L): null
    flag mapping end*/
}
