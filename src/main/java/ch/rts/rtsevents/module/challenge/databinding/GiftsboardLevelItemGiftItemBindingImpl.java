/*
 * Concrete binding for the gift item layout. It records which inputs changed in a bit mask and
 * copies them into the views when the framework runs executeBindings. The constructor maps the
 * nine layout views into an array, hands them to the parent, clears their tags and calls
 * invalidateAll so the first pass applies everything. The colors and gift setters store the value,
 * set their bit, notify observers and request a rebind. executeBindings then snapshots and clears
 * the mask under the instance lock and updates the view groups tied to the marked bits.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;

public class GiftsboardLevelItemGiftItemBindingImpl extends GiftsboardLevelItemGiftItemBinding {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guidelines have IDs but no binding expressions; they get slots 7 and 8 of the
        // bindings array so the parent can still expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_content_start, 7);
        sViewsWithIds.put(R.id.guide_content_end, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GiftsboardLevelItemGiftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size: slots 0 to 6 hold views that carry expressions, and slots
        // 7 and 8 hold the guidelines registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GiftsboardLevelItemGiftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange handles nothing; each slot is
        // cast in the order the parent constructor declares its views, so a swapped index could
        // throw ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[2]
            );
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.buttonClaimReward.setTag(null);
        this.imageGift.setTag(null);
        this.labelGiftClaimed.setTag(null);
        this.labelGiftDescription.setTag(null);
        this.labelGiftNoStock.setTag(null);
        this.layoutGiftImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so a later bind on that view finds it
        // again.
        setRootTag(root);
        // Sets the full-rebind bit so the first executeBindings applies colors, gift and the fixed
        // frame shape.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.colors == variableId) {
            setColors((ch.rts.rtsevents.module.challenge.model.Colors) variable);
        }
        else if (BR.gift == variableId) {
            setGift((ch.rts.rtsevents.module.challenge.service.aws.model.Gift) variable);
        }
        else if (BR.level == variableId) {
            setLevel((ch.rts.rtsevents.module.challenge.service.aws.model.Level) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks colors; the lock keeps the OR from racing with executeBindings clearing the
     * mask, and requestRebind schedules the pass rather than running it now.
     */
    public void setColors(@Nullable ch.rts.rtsevents.module.challenge.model.Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }
    /**
     * Same sequence as setColors, with bit 0x2 for gift.
     */
    public void setGift(@Nullable ch.rts.rtsevents.module.challenge.service.aws.model.Gift Gift) {
        this.mGift = Gift;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gift);
        super.requestRebind();
    }
    public void setLevel(@Nullable ch.rts.rtsevents.module.challenge.service.aws.model.Level Level) {
        this.mLevel = Level;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a setter running meanwhile sets bits for
        // the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once into locals gives the whole pass one snapshot.
        ch.rts.rtsevents.module.challenge.model.Colors colors = mColors;
        ch.rts.rtsevents.module.challenge.service.aws.model.Gift gift = mGift;
        java.lang.String giftDescription = null;
        int colorsTextActionColor = 0;
        java.lang.String giftImageURL = null;
        int colorsActionColor = 0;
        int colorsTextTitleColor = 0;

        // 0x9 is the colors bit 0x1 plus the full-rebind bit 0x8; with colors null the three
        // locals stay 0, so the views receive color value 0 rather than keeping their previous
        // colors.
        if ((dirtyFlags & 0x9L) != 0) {



                if (colors != null) {
                    // read colors.textActionColor
                    colorsTextActionColor = colors.textActionColor;
                    // read colors.actionColor
                    colorsActionColor = colors.actionColor;
                    // read colors.textTitleColor
                    colorsTextTitleColor = colors.textTitleColor;
                }
        }
        // 0xa is the gift bit 0x2 plus 0x8; a null gift leaves description and URL null.
        if ((dirtyFlags & 0xaL) != 0) {



                if (gift != null) {
                    // read gift.description
                    giftDescription = gift.getDescription();
                    // read gift.imageURL
                    giftImageURL = gift.getImageURL();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The button's ripple, stroke, tint and text colors come from colors, with fixed
            // parsed colors passed as the adapters' second color values.
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonRippleColor(this.buttonClaimReward, colorsActionColor);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonStroke(this.buttonClaimReward, colorsActionColor, android.graphics.Color.parseColor("#D5D3D3"), (java.lang.Float) null);
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonClaimReward, colorsActionColor, android.graphics.Color.parseColor("#D5D3D3"));
            ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt.bindMaterialButtonTextColors(this.buttonClaimReward, colorsTextActionColor, android.graphics.Color.parseColor("#AFAFAF"));
            // All three labels share the title text color.
            this.labelGiftClaimed.setTextColor(colorsTextTitleColor);
            this.labelGiftDescription.setTextColor(colorsTextTitleColor);
            this.labelGiftNoStock.setTextColor(colorsTextTitleColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Only the image URL is bound; every optional adapter argument is passed as null.
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.imageGift, giftImageURL, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Runnable) null, (java.lang.Runnable) null, (java.lang.Runnable) null);
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so repeated
            // passes do not reset the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelGiftDescription, giftDescription);
        }
        // Bit 0x8 comes only from invalidateAll or the initial all-ones mask, so the frame's fixed
        // shape is applied on full rebinds and not on ordinary setter changes.
        if ((dirtyFlags & 0x8L) != 0) {

            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindViewShape(this.layoutGiftImage, (java.lang.Integer) null, android.graphics.Color.parseColor("#CBCBCB"), 1f, 0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): gift
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
