/*
 * Fills the news card layout from a FeedCard, Colors and AppImage, applying only the parts whose
 * inputs changed since the last pass. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits under the lock, then tests each section against a
 * mask that includes the 0x8 invalidate-all bit. Unlike FeedCardItemTypeNewsBindingImpl, the
 * header image here is imageCardMedia itself, taken from slot 2 and cast to AppCompatImageView.
 * The ripple is bound on the root card view rather than on an inner container.
 */
package ch.rts.rtsevents.module.feed.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.model.Colors;
import ch.rts.rtsevents.module.commons.utils.ActionUtilsKt;
import ch.rts.rtsevents.module.feed.BR;
import ch.rts.rtsevents.module.feed.R;
import ch.rts.rtsevents.service.aws.model.Action;
import ch.rts.rtsevents.service.aws.model.AppImage;
import ch.rts.rtsevents.service.aws.model.FeedCard;

public class FeedCardItemTypeNewsBindingV21Impl extends FeedCardItemTypeNewsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the two guidelines are found by ID, in slots 7 and 8 of a nine-slot array; the media
    // view comes from slot 2 among the bound views.
    sViewsWithIds.put(R.id.guide_content_start, 7);
    sViewsWithIds.put(R.id.guide_content_end, 8);
  }

  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  @NonNull
  private final ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout mboundView3;

  @NonNull
  private final androidx.appcompat.widget.AppCompatImageView mboundView4;

  // state: 0x1 card, 0x2 colors, 0x4 appImage, 0x8 invalidate all
  private long mDirtyFlags = -1L;

  public FeedCardItemTypeNewsBindingV21Impl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots cover indices 0 to 8, the highest being the end guideline.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FeedCardItemTypeNewsBindingV21Impl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Positions must agree with the slots from mapBindings. bindings[2] becomes imageCardMedia, so
    // that field is typed View but holds the image view cast later in executeBindings.
    super(bindingComponent, root, 0
          , (androidx.constraintlayout.widget.Guideline) bindings[8]
          , (androidx.constraintlayout.widget.Guideline) bindings[7]
          , (android.view.View) bindings[2]
          , (android.widget.TextView) bindings[6]
          , (android.widget.TextView) bindings[5]
          );
    // imageCardMedia is cleared here too because in this variant it is a bound view; the tags were
    // needed only to find the views.
    this.imageCardMedia.setTag(null);
    this.labelCardSubtitle.setTag(null);
    this.labelCardTitle.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
    this.mboundView4.setTag(null);
    setRootTag(root);
    // Forces a full first pass so every view gets its default before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x8 alone suffices because every mask in executeBindings
        // includes it.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero value means a setter or invalidateAll has marked work that no pass has
        // consumed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes each known variable id to its setter. Unknown ids leave everything unchanged and
    // return false.
    if (BR.card == variableId) {
      setCard((FeedCard) variable);
    }
    else if (BR.colors == variableId) {
      setColors((Colors) variable);
    }
    else if (BR.appImage == variableId) {
      setAppImage((AppImage) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setCard(@Nullable FeedCard Card) {
    this.mCard = Card;
    // Setting the bit under the same lock that executeBindings uses keeps a concurrent snapshot
    // from losing it.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers are told first; the view update waits for the scheduled rebind.
    notifyPropertyChanged(BR.card);
    super.requestRebind();
  }
  public void setColors(@Nullable Colors Colors) {
    this.mColors = Colors;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.colors);
    super.requestRebind();
  }
  public void setAppImage(@Nullable AppImage AppImage) {
    this.mAppImage = AppImage;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.appImage);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;

    synchronized (this) {
      // Snapshot then clear, so later setters start a new pass. Example: only setAppImage leaves
      // 0x4. Then 0x4 & 0x9 = 0 and 0x4 & 0xa = 0, while 0x4 & 0xc = 0x4, so only the play icon
      // rebinds.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // card
    FeedCard card = mCard;
    String cardSubtitle = null;
    Action cardAction = null;
    String imageURL = null;
    String title = null;
    boolean cardSubtitleEmpty = false;
    boolean cardActionPlayMedia = false;
    int cardSubtitleEmptyViewGONEViewVISIBLE = 0;
    int cardActionPlayMediaViewVISIBLEViewGONE = 0;

    // colors
    int colorsCardColor = 0;
    int colorsActionColor = 0;
    int colorsForegroundCardColor = 0;
    int colorsForegroundActionColor = 0;
    Colors colors = mColors;

    // appImage
    String appImageIconPlayURL = null;
    AppImage appImage = mAppImage;
    int drawableIcMediaPlay = 0;

    // A null card leaves subtitle, action, image URL and title null. TextUtils.isEmpty treats null
    // and "" alike, so either one hides the subtitle.
    if ((dirtyFlags & 0x9L) != 0) {
        if (card != null) {
            cardSubtitle = card.getSubtitle();
            cardAction = card.getAction();
            imageURL = card.getImageURL();
            title = card.getTitle();
        }
        cardSubtitleEmpty = TextUtils.isEmpty(cardSubtitle);
        cardActionPlayMedia = ActionUtilsKt.isActionOfTypePlayMedia(cardAction);
        if ((dirtyFlags & 0x9L) != 0) {
            if (cardSubtitleEmpty) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            if (cardActionPlayMedia) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        cardSubtitleEmptyViewGONEViewVISIBLE = cardSubtitleEmpty ? View.GONE : View.VISIBLE;
        // The overlay is VISIBLE only for a play-media action, and GONE otherwise, including for a
        // null action.
        cardActionPlayMediaViewVISIBLEViewGONE = cardActionPlayMedia ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0xcL) != 0) {
        drawableIcMediaPlay = R.drawable.ic_media_play;
        if (appImage != null) {
            appImageIconPlayURL = appImage.getIconPlayURL();
        }
    }
    // Null colors leave all four values at 0, which Android draws as transparent.
    if ((dirtyFlags & 0xaL) != 0) {
        if (colors != null) {
            colorsCardColor = colors.getCardColor();
            colorsActionColor = colors.getActionColor();
            colorsForegroundActionColor = colors.getForegroundActionColor();
            colorsForegroundCardColor = colors.getForegroundCardColor();
        }
    }
    if ((dirtyFlags & 0x9L) != 0) {
        // The cast relies on slot 2 holding an AppCompatImageView in this layout; any other view
        // type there throws ClassCastException.
        ImageBindingAdaptersKt.bindImageUrl((AppCompatImageView) this.imageCardMedia, imageURL, (Integer) null, (Float) null, (Boolean) null, (Float) null, (Float) null, (Integer) null, (Runnable) null, (Runnable) null, (Runnable) null);
        this.labelCardSubtitle.setVisibility(cardSubtitleEmptyViewGONEViewVISIBLE);
        TextViewBindingAdaptersKt.bindAsyncText(this.labelCardSubtitle, cardSubtitle, (Integer) null, (Integer) null);
        TextViewBindingAdaptersKt.bindAsyncText(this.labelCardTitle, title, (Integer) null, (Integer) null);
        this.mboundView3.setVisibility(cardActionPlayMediaViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xaL) != 0) {
        this.labelCardSubtitle.setTextColor(colorsForegroundCardColor);
        this.labelCardTitle.setTextColor(colorsActionColor);
        // Here the ripple is applied to the root CardView with both flags true, where
        // FeedCardItemTypeNewsBindingImpl uses an inner container with both false.
        ColorsBindingAdaptersKt.bindRippleColor(this.mboundView0, colorsActionColor, true, true, (Float) null);
        ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(colorsCardColor));
        ColorsBindingAdaptersKt.bindShapeColor(this.mboundView3, colorsActionColor, (Float) null);
        ColorsBindingAdaptersKt.bindImageColorFilter(this.mboundView4, colorsForegroundActionColor, (String) null);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // Runs when appImage changes or on a full pass, binding the icon URL together with the
        // ic_media_play drawable id.
        ImageBindingAdaptersKt.bindImageUrl(this.mboundView4, appImageIconPlayURL, (Integer) drawableIcMediaPlay, (Float) null, (Boolean) null, (Float) null, (Float) null, (Integer) null, (Runnable) null, (Runnable) null, (Runnable) null);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so no field change is ever
    // reported.
    return false;
  }
}
