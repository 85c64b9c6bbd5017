/*
 * Binds an epilogue card layout to a Card and a Colors value. The card supplies the image URL,
 * title and subtitle, and the colors tint the button, both labels and two decorative views. Each
 * setter stores its variable, sets a bit in mDirtyFlags under a lock and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the view groups whose bits
 * are set. The constructor maps the inflated views into a 13-slot array, passes them to the
 * superclass fields and calls invalidateAll, so the first pass binds everything.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.challenge.service.aws.model.Card;

public class TimelineItemCardEpilogueBindingImpl extends TimelineItemCardEpilogueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id rather than by tag, and each is mapped to its slot in
     * the bindings array. Slots 7 to 12 are only handed to the superclass and are never written by
     * executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_container, 7);
        sViewsWithIds.put(R.id.guide_content_start, 8);
        sViewsWithIds.put(R.id.guide_content_end, 9);
        sViewsWithIds.put(R.id.container_card_image, 10);
        sViewsWithIds.put(R.id.mask_top, 11);
        sViewsWithIds.put(R.id.view_card_image_underline, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1 and mboundView2 have no named field in the superclass, so they are kept here to
     * receive the accent-color background and the view shape.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.view.View mboundView2;

    public TimelineItemCardEpilogueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 13 slots, indexes 0 to 12, which is the highest index the
        // constructor reads plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TimelineItemCardEpilogueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[11]
            , (android.view.View) bindings[12]
            );
        // The view tags are cleared once mapBindings has placed the views in the array. setRootTag
        // then stores this binding on the root view so it can be looked up from that view later.
        this.buttonOpenBonus.setTag(null);
        this.imageCardBackground.setTag(null);
        this.labelCardSubtitle.setTag(null);
        this.labelCardTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the invalidate bit 0x4 and
        // schedules the first pass, which matches both the 0x5 and 0x6 tests in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending card or colors bit, and nothing is
                // lost because 0x4 alone makes every group rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a setter or invalidateAll and the next executeBindings, while any bit
            // is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false and leaves the binding unchanged, telling the caller that
        // the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.card == variableId) {
            setCard((Card) variable);
        }
        else if (BR.colors == variableId) {
            setColors((Colors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null card is accepted: executeBindings then passes null text to both labels and a null URL
     * to the image.
     */
    public void setCard(@Nullable Card Card) {
        this.mCard = Card;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the superclass was given 0 local fields, so no observed field can
        // report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs while the views are
            // being updated therefore sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cardSubtitle = null;
        ch.rts.rtsevents.module.challenge.service.aws.model.Card card = mCard;
        java.lang.String cardImageURL = null;
        java.lang.String cardTitle = null;
        ch.rts.rtsevents.module.challenge.model.Colors colors = mColors;
        int colorsTextActionColor = 0;
        int colorsActionColor = 0;
        int colorsDefaultColor = 0;
        int colorsAccentColor = 0;

        // 0x5 is the card bit plus the invalidate bit. For example, after only setColors the flags
        // are 0x2, and 0x2 & 0x5 is 0, so the text and image keep their current values.
        if ((dirtyFlags & 0x5L) != 0) {



                if (card != null) {
                    // read card.subtitle
                    cardSubtitle = card.getSubtitle();
                    // read card.imageURL
                    cardImageURL = card.getImageURL();
                    // read card.title
                    cardTitle = card.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With colors null every color stays 0, which as an ARGB int is fully transparent.
                if (colors != null) {
                    // read colors.textActionColor
                    colorsTextActionColor = colors.textActionColor;
                    // read colors.actionColor
                    colorsActionColor = colors.actionColor;
                    // read colors.defaultColor
                    colorsDefaultColor = colors.defaultColor;
                    // read colors.accentColor
                    colorsAccentColor = colors.accentColor;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.buttonOpenBonus.setTextColor(colorsTextActionColor);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonOpenBonus, colorsActionColor, null);
            this.labelCardSubtitle.setTextColor(colorsDefaultColor);
            this.labelCardTitle.setTextColor(colorsDefaultColor);
            // The accent color is turned into a color drawable for the background of mboundView1.
            // mboundView2 gets the same color through bindViewShape, with the fixed values 3.0f
            // and 0.0f.
            android.graphics.drawable.Drawable mboundView1AndroidViewDrawableAccentColor = androidx.databinding.adapters.Converters.convertColorToDrawable(colorsAccentColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(mboundView1, mboundView1AndroidViewDrawableAccentColor);
            Float androidColorTransparentAndroidColorTransparent = 0.0f;
            Float f3 = 3.0f;
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindViewShape(mboundView2, null, colorsAccentColor, f3, androidColorTransparentAndroidColorTransparent);
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // Only the URL is bound, and every other bindImageUrl argument is null.
                ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageCardBackground, cardImageURL, null, null, null, null, null, null, null, null, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCardSubtitle, cardSubtitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelCardTitle, cardTitle);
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
