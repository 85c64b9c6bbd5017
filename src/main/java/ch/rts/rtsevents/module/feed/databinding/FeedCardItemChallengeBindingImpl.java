/*
 * Implements the challenge card binding by keeping a bit set of which inputs changed and copying
 * them onto the layout's five views when executeBindings runs. setCard and setColors each store
 * their value, set one bit and request a rebind. invalidateAll sets a third bit that forces every
 * view to update. executeBindings takes and clears the bits under the lock and reads only the
 * inputs whose bits are set. It applies colours before text and the icon image, and title and
 * subtitle text take the foreground accent colour.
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

public class FeedCardItemChallengeBindingImpl extends FeedCardItemChallengeBinding {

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

  public FeedCardItemChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the 5 bound views by index: 0 the ConstraintLayout, 1 the CardView, 2
    // the title, 3 the subtitle and 4 the icon image. The casts below depend on this order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FeedCardItemChallengeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable inputs are tracked, so onFieldChange never has
    // work to do.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // Each bound view's tag is cleared once the view has been collected into a field.
    this.labelCardSubtitle.setTag(null);
    this.labelCardTitle.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
    this.mboundView4.setTag(null);
    // Stores this binding on the root view so that later bind calls on that view find it.
    setRootTag(root);
    // The field initialiser left every bit set. This narrows it to the full-refresh bit so the
    // first pass binds all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is neither the card bit nor the colors bit but falls inside both masks, 0x5 and 0x6,
        // so the next pass refreshes every view even if no variable was set.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until the first executeBindings, and again after any
        // setter until the next pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
      // Bit 0x1 marks the card as changed, and OR keeps any other bits already pending.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.card);
    // Only schedules the rebind, so setters called in a row can share one executeBindings pass.
    super.requestRebind();
  }
  @Override
  public void setColors(@Nullable Colors Colors) {
    this.mColors = Colors;
    synchronized(this) {
      // Bit 0x2 marks the colors as changed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.colors);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable inputs are registered, so there is never a field change to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags together means a setter that runs during this pass sets a
    // fresh bit and causes another pass, so its change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String cardSubtitle = null;
    java.lang.String cardTitle = null;
    int colorsForegroundAccentColor = 0;
    int colorsActionColor = 0;
    int colorsAccentColor = 0;
    java.lang.String cardIconURL = null;
    ch.rts.rtsevents.module.commons.model.Colors colors = mColors;
    ch.rts.rtsevents.service.aws.model.FeedCard card = mCard;
    int colorsForegroundActionColor = 0;

    // Example: after setCard alone the flags are 0x1. 0x1 & 0x5 is non-zero but 0x1 & 0x6 is zero,
    // so only the text and icon are rebound.
    if ((dirtyFlags & 0x5L) != 0) {



            // With a null card the three strings stay null and are still passed to the adapters
            // below.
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



            // With null colors every int stays 0, which as an ARGB colour is fully transparent.
            if (colors != null) {
                // read colors.foregroundAccentColor
                colorsForegroundAccentColor = colors.getForegroundAccentColor();
                // read colors.actionColor
                colorsActionColor = colors.getActionColor();
                // read colors.accentColor
                colorsAccentColor = colors.getAccentColor();
                // read colors.foregroundActionColor
                colorsForegroundActionColor = colors.getForegroundActionColor();
            }
    }
    if ((dirtyFlags & 0x6L) != 0) {

            this.labelCardSubtitle.setTextColor(colorsForegroundAccentColor);
            this.labelCardTitle.setTextColor(colorsForegroundAccentColor);
            // The card background takes the accent colour. On the icon, the tint uses the
            // foreground action colour and the shape uses the action colour.
            this.mboundView1.setCardBackgroundColor(colorsAccentColor);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.mboundView4, colorsForegroundActionColor, (java.lang.String) null);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindShapeColor(this.mboundView4, colorsActionColor, (java.lang.Float) null);
    }
    if ((dirtyFlags & 0x5L) != 0) {

            // Options these adapters take but this layout does not use are passed as null.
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
