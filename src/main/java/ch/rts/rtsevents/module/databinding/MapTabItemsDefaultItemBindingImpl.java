/*
 * Binds one default map tab row: a card wraps a rounded row layout that holds an image, a title, a
 * go-to chevron and a show-case view. setImage, setTitle and setColors store their value, set a
 * dirty bit and request a rebind. executeBindings takes a snapshot of the bits, clears them, and
 * updates only the views tied to the dirty inputs. Palette colors tint the chevron, fill the row
 * and the show-case view, and set the row ripple, while the chevron icon itself is fixed.
 */
package ch.rts.rtsevents.module.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.BR;
import ch.rts.rtsevents.module.R;
import ch.rts.rtsevents.module.map.model.Colors;

public class MapTabItemsDefaultItemBindingImpl extends MapTabItemsDefaultItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView card;
    @NonNull
    private final ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedConstraintLayout rowLayout;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView titleText;

    public MapTabItemsDefaultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: card at index 0, rowLayout 1, itemImage 2, titleText 3, imageGoTo
        // 4 and viewShowCase 5; indices 2, 4 and 5 go to the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MapTabItemsDefaultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.imageGoTo.setTag(null);
        this.itemImage.setTag(null);
        // The card takes no bound values; only its tag is cleared.
        this.card = (androidx.cardview.widget.CardView) bindings[0];
        this.card.setTag(null);
        this.rowLayout = (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedConstraintLayout) bindings[1];
        this.rowLayout.setTag(null);
        this.titleText = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.titleText.setTag(null);
        this.viewShowCase.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is full invalidate; 0x1 marks image, 0x2 title and 0x4 colors. The constructor's
            // call replaces the all-ones starting value with this bit.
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
        // Returns false for ids this row does not bind; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
            setTitle((android.text.SpannableString) variable);
        }
        else if (BR.colors == variableId) {
            setColors((Colors) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImage(@Nullable String Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable SpannableString Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setColors(@Nullable Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means bits set by a setter during this pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String image = mImage;
        android.text.SpannableString title = mTitle;
        Colors colors = mColors;

        int colorsCardColor = 0;
        int imageGoToIcChevronRight = 0;
        int colorsActionColor = 0;

        // 0xc means colors changed or a full invalidate; a null colors maps both actionColor and
        // cardColor to 0.
        if ((dirtyFlags & 0xcL) != 0) {



                // read colors == null ? 0 : colors.actionColor
                colorsActionColor = ((colors == null) ? (0) : (colors.getActionColor()));
                // read colors == null ? 0 : colors.cardColor
                colorsCardColor = ((colors == null) ? (0) : (colors.getCardColor()));
        }

        // The chevron resource never changes, so it is set only on a full invalidate and not when
        // colors, image or title change.
        if ((dirtyFlags & 0x8L) != 0) {
            imageGoToIcChevronRight = R.drawable.ic_chevron_right;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageResId(this.imageGoTo, imageGoToIcChevronRight);
        }
        // Example: setColors alone sets 0x4, so 0xc matches and the chevron tint, the row
        // background (cardColor), the row ripple and the show-case background (actionColor) are
        // redone, while the image and title are skipped.
        if ((dirtyFlags & 0xcL) != 0) {
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.imageGoTo, colorsActionColor, (java.lang.String) null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rowLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorsCardColor));
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindRippleColor(this.rowLayout, colorsActionColor, true, false, (java.lang.Float) null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.viewShowCase, androidx.databinding.adapters.Converters.convertColorToDrawable(colorsActionColor));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Loads the image from the string with every optional argument null.
            ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt.bindImageUrl(this.itemImage, image, (java.lang.Integer) null, (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Float) null, (java.lang.Integer) null, (java.lang.Runnable) null, (java.lang.Runnable) null, (java.lang.Runnable) null);
        }
        // 0xa: the title is redone on a title change or a full invalidate, with both style
        // arguments null.
        if ((dirtyFlags & 0xaL) != 0) {
            ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt.bindAsyncText(this.titleText, title, (java.lang.Integer) null, (java.lang.Integer) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
