/*
 * Binds an item card's three variables (an image URL, a spannable title and a Colors palette) onto
 * its views. The image is loaded from the URL and the title is set as text. The palette's card and
 * action colors fill the card background, its ripple, the go-to icon's tint and a separate view's
 * background. Each setter records one dirty bit and requests a rebind; executeBindings later takes
 * and clears those bits under the object lock and reapplies only the view groups whose bits are
 * set, with bit 0x8 meaning every group.
 */
package ch.rts.rtsevents.module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.BR;
import ch.rts.rtsevents.module.R;

public class MapTabItemsDefaultItemBindingV21Impl extends MapTabItemsDefaultItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;

    /**
     * Bit map: 0x1 image, 0x2 title, 0x4 colors, 0x8 full rebind; the constructor's invalidateAll
     * replaces this starting value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public MapTabItemsDefaultItemBindingV21Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of bound views that mapBindings returns by index; indices 3, 1 and 4
        // go to the base class, while 0 (the card) and 2 (the title text) are kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MapTabItemsDefaultItemBindingV21Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.imageGoTo.setTag(null);
        this.itemImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.viewShowCase.setTag(null);
        setRootTag(root);
        // Schedules the first bind so that every view, including the fixed chevron icon, is filled
        // in.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already satisfies every mask that
                // executeBindings tests.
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
            // Returns false for an id this layout does not declare, so callers can tell the
            // variable was not applied; a value of the wrong type fails the cast.
            if (BR.image == variableId) {
                setImage((String) variable);
            }
            else if (BR.title == variableId) {
                setTitle((android.text.SpannableString) variable);
            }
            else if (BR.colors == variableId) {
                setColors((ch.rts.rtsevents.module.map.model.Colors) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setImage(@Nullable String Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is stored before the flag is raised and the rebind requested, so the pending
        // executeBindings reads the new value.
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    public void setTitle(@Nullable android.text.SpannableString Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setColors(@Nullable ch.rts.rtsevents.module.map.model.Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setter racing with this bind either
            // lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String image = mImage;
        android.text.SpannableString title = mTitle;
        ch.rts.rtsevents.module.map.model.Colors colors = mColors;
        int colorsCardColor = 0;
        int colorsActionColor = 0;
        int imageGoToResId = 0;

        // Mask 0xc is colors or full rebind. When colors is null both ints stay 0 and the block
        // below still applies them, so the card, ripple, tint and show-case background all receive
        // color value 0.
        if ((dirtyFlags & 0xcL) != 0 && colors != null) {
            // read colors.cardColor
            colorsCardColor = colors.getCardColor();
            // read colors.actionColor
            colorsActionColor = colors.getActionColor();
        }
        // The chevron is a fixed resource, so it is set only on a full rebind and never by a
        // single setter.
        if ((dirtyFlags & 0x8L) != 0) {
            imageGoToResId = R.drawable.ic_chevron_right;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageResId(this.imageGoTo, imageGoToResId);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.imageGoTo, colorsActionColor, (java.lang.String)null);
            this.mboundView0.setCardBackgroundColor(colorsCardColor);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindRippleColor(this.mboundView0, colorsActionColor, true, false, (java.lang.Float)null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewShowCase, androidx.databinding.adapters.Converters.convertColorToDrawable(colorsActionColor));
        }
        // Mask 0x9 is image or full rebind. After setTitle alone the flags are 0x2, so 0x2&0x9 and
        // 0x2&0xc are 0 and only the title block under 0xa runs.
        if ((dirtyFlags & 0x9L) != 0) {
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.itemImage, image, (java.lang.Integer)null, (java.lang.Float)null, (java.lang.Boolean)null, (java.lang.Float)null, (java.lang.Float)null, (java.lang.Integer)null, (java.lang.Runnable)null, (java.lang.Runnable)null, (java.lang.Runnable)null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.mboundView2, title, (java.lang.Integer)null, (java.lang.Integer)null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base class was given zero observable local fields, so no field
        // change can mark this binding dirty.
        return false;
    }
}
