/*
 * Applies one Colors value to the tags-chooser dialog's four views: the close image button, the
 * title label, the root ConstraintLayout and the tags RecyclerView. setColors or invalidateAll
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object lock, reads four colour ints and pushes them to the views through shared
 * binding adapters. The constructor calls invalidateAll, so the first pass applies colours even if
 * setColors is never called.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.BR;

public class DialogTagsChooserBindingImpl extends DialogTagsChooserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings collects four views into slots 0 to 3 from the root. No included layouts or
     * id-only views are declared, so both lookup tables passed in are null.
     */
    public DialogTagsChooserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogTagsChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, since nothing here is watched for changes. Slots 1, 2 and 3
        // become the close button, the title label and the tag list, in the order the base
        // constructor expects.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.imageButtonClose.setTag(null);
        this.labelTagsTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tags.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate bit (0x2) set, replacing the all-ones initial value, so the
        // first executeBindings takes the 0x3 path.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any variable id other than BR.colors returns false and changes nothing.
        if (BR.colors == variableId) {
            setColors((ch.rts.rtsevents.module.challenge.model.Colors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColors(@Nullable ch.rts.rtsevents.module.challenge.model.Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.rts.rtsevents.module.challenge.model.Colors colors = mColors;
        int colorsActionColor = 0;
        int colorsTextActionColor = 0;
        int colorsTextTitleColor = 0;
        int colorsDefaultBackgroundColor = 0;

        // Mask 0x3 covers a new Colors (0x1) and a full invalidation (0x2). If colors is null,
        // every int stays 0, so setTextColor and the background drawable get 0, a fully
        // transparent colour.
        if ((dirtyFlags & 0x3L) != 0) {



                if (colors != null) {
                    // read colors.actionColor
                    colorsActionColor = colors.actionColor;
                    // read colors.textActionColor
                    colorsTextActionColor = colors.textActionColor;
                    // read colors.textTitleColor
                    colorsTextTitleColor = colors.textTitleColor;
                    // read colors.defaultBackgroundColor
                    colorsDefaultBackgroundColor = colors.defaultBackgroundColor;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The close button's shape takes actionColor with the 0.5f argument, and its icon is
            // tinted with textActionColor. The list's edge effect reuses the same actionColor.
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindShapeColor(this.imageButtonClose, colorsActionColor, 0.5f);
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindImageColorFilter(this.imageButtonClose, colorsTextActionColor, null);
            this.labelTagsTitle.setTextColor(colorsTextTitleColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorsDefaultBackgroundColor));
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindEdgeEffectColor(this.tags, colorsActionColor);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): null
    flag mapping end*/
}
