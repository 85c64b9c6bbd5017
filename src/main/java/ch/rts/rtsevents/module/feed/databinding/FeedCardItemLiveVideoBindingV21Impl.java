/*
 * Binds a FeedCard, a mute flag and a Colors palette onto a live-video card layout that also shows
 * a card image. The constructor resolves the views once from an 11-slot bindings array. Each
 * setter then records its value and one dirty bit, and executeBindings consumes the bits under the
 * object lock. Card changes reload the image URL, title, subtitle and subtitle visibility, isMuted
 * swaps the mute icon, and colors retint the views and the CardView ripple. Bit 0x8 is the
 * full-refresh bit shared by every mask.
 */
package ch.rts.rtsevents.module.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.feed.BR;
import ch.rts.rtsevents.module.feed.R;

public class FeedCardItemLiveVideoBindingV21Impl extends FeedCardItemLiveVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids without binding expressions take slots 7 to 10 of the bindings array. The video and
        // spinner sit at 9 and 10, and the 11 passed to mapBindings is the array length.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_content_start, 7);
        sViewsWithIds.put(R.id.guide_content_end, 8);
        sViewsWithIds.put(R.id.video, 9);
        sViewsWithIds.put(R.id.spinner, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView4;

    public FeedCardItemLiveVideoBindingV21Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves the view tree once. The private constructor then casts each slot,
        // and a mismatched view type throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FeedCardItemLiveVideoBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , null
            , (android.widget.FrameLayout) bindings[10]
            , (ch.srg.srgmediaplayer.fragment.SRGLetterboxView) bindings[9]
            );
        // The inherited fields only exist after the super call, so clearing their tags must come
        // after it.
        this.imageCardMedia.setTag(null);
        this.imageMuteUnmuteSound.setTag(null);
        this.labelCardSubtitle.setTag(null);
        this.labelCardTitle.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.wang.avi.AVLoadingIndicatorView) bindings[4];
        this.mboundView4.setTag(null);
        // Attaches this binding to root, then schedules the first bind. That bind runs every group
        // because each mask includes 0x8.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, so the all-ones initial value or any pending
                // bits collapse to 0x8, which still triggers every group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including 0x8 alone, counts as pending until executeBindings
            // zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than card, isMuted and colors. For those ids, a value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.card == variableId) {
            setCard((ch.rts.rtsevents.service.aws.model.FeedCard) variable);
        }
        else if (BR.isMuted == variableId) {
            // The Boolean is unboxed into a primitive, so passing null throws
            // NullPointerException.
            setIsMuted((java.lang.Boolean) variable);
        }
        else if (BR.colors == variableId) {
            setColors((ch.rts.rtsevents.module.commons.model.Colors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting bit 0x1 after storing the card makes the requested rebind reload the image, title
     * and subtitle. A null card leaves all three null and hides the subtitle.
     */
    public void setCard(@Nullable ch.rts.rtsevents.service.aws.model.FeedCard Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    /**
     * Bit 0x2 affects only the mute image.
     */
    public void setIsMuted(boolean IsMuted) {
        this.mIsMuted = IsMuted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isMuted);
        super.requestRebind();
    }
    /**
     * Bit 0x4; a null palette binds 0, which is transparent, for every color.
     */
    public void setColors(@Nullable ch.rts.rtsevents.module.commons.model.Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this binding never rebinds from a field callback.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that lands during the updates below
        // leaves its bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.rts.rtsevents.service.aws.model.FeedCard card = mCard;
        boolean isMuted = mIsMuted;
        ch.rts.rtsevents.module.commons.model.Colors colors = mColors;
        java.lang.String cardSubtitle = null;
        java.lang.String cardImageURL = null;
        int cardSubtitleIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String cardTitle = null;
        boolean cardSubtitleIsEmpty = false;
        int colorsActionColor = 0;
        int colorsForegroundActionColor = 0;
        int colorsForegroundCardColor = 0;
        int colorsAccentColor = 0;
        int colorsCardColor = 0;
        int isMutedIcMuteIcUnMute = 0;

        // 0x9 means card or full refresh. For example, setCard alone gives 0x1, so the image, text
        // and visibility are rebound while the icon and colors are left untouched.
        if ((dirtyFlags & 0x9L) != 0) {



                // All three strings, including imageURL, stay null for a null card.
                if (card != null) {
                    // read card.subtitle
                    cardSubtitle = card.getSubtitle();
                    // read card.imageURL
                    cardImageURL = card.getImageURL();
                    // read card.title
                    cardTitle = card.getTitle();
                }


                // read android.text.TextUtils.isEmpty(card.subtitle)
                cardSubtitleIsEmpty = android.text.TextUtils.isEmpty(cardSubtitle);
            if((dirtyFlags & 0x9L) != 0) {
                // A null or empty subtitle becomes View.GONE below; otherwise it becomes
                // View.VISIBLE.
                if(cardSubtitleIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read android.text.TextUtils.isEmpty(card.subtitle) ? View.GONE : View.VISIBLE
                cardSubtitleIsEmptyViewGONEViewVISIBLE = ((cardSubtitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // Example: flags 0x2 from setIsMuted(false) alone run only this group and the
                // matching view block, selecting ic_un_mute.
                if (isMuted) {
                    // read isMuted ? R.drawable.ic_mute : R.drawable.ic_un_mute
                    isMutedIcMuteIcUnMute = R.drawable.ic_mute;
                }
                else {
                    // read isMuted ? R.drawable.ic_mute : R.drawable.ic_un_mute
                    isMutedIcMuteIcUnMute = R.drawable.ic_un_mute;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // With a null palette all five ints remain 0 yet are still applied, because the
                // view block below tests only the mask.
                if (colors != null) {
                    // read colors.cardColor
                    colorsCardColor = colors.getCardColor();
                    // read colors.actionColor
                    colorsActionColor = colors.getActionColor();
                    // read colors.accentColor
                    colorsAccentColor = colors.getAccentColor();
                    // read colors.foregroundActionColor
                    colorsForegroundActionColor = colors.getForegroundActionColor();
                    // read colors.foregroundCardColor
                    colorsForegroundCardColor = colors.getForegroundCardColor();
                }
        }
        // The image URL is bound together with the texts, so any card change reloads the image
        // even if only the title differs.
        if ((dirtyFlags & 0x9L) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageCardMedia, cardImageURL, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Runnable) null, (java.lang.Runnable) null, (java.lang.Runnable) null);
            this.labelCardSubtitle.setVisibility(cardSubtitleIsEmptyViewGONEViewVISIBLE);
            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.labelCardSubtitle, cardSubtitle, (java.lang.Integer) null, (java.lang.Integer) null);
            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.labelCardTitle, cardTitle, (java.lang.Integer) null, (java.lang.Integer) null);
        }
        // Only the drawable resource changes here; its tint is set by the colors block.
        if ((dirtyFlags & 0xaL) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageResId(this.imageMuteUnmuteSound, isMutedIcMuteIcUnMute);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The mute image uses foregroundActionColor, the title uses actionColor and the
            // subtitle uses foregroundCardColor.
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.imageMuteUnmuteSound, colorsForegroundActionColor, (java.lang.String) null);
            this.labelCardSubtitle.setTextColor(colorsForegroundCardColor);
            this.labelCardTitle.setTextColor(colorsActionColor);
            // Unlike the background, which goes on the inner ConstraintLayout, the ripple is
            // applied to the root CardView with both boolean options true.
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindRippleColor(this.mboundView0, colorsActionColor, true, true, (java.lang.Float) null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(colorsCardColor));
            // The loading indicator from slot 4 takes the accent color.
            this.mboundView4.setIndicatorColor(colorsAccentColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card
        flag 1 (0x2L): isMuted
        flag 2 (0x4L): colors
        flag 3 (0x8L): null
    flag mapping end*/
}
