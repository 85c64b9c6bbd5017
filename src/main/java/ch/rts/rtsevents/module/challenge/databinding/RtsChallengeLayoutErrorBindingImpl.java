/*
 * Binds a colour palette to an error screen: a retry button, a close image, two message labels and
 * the root background. Setting the palette records a dirty bit and asks for a rebind.
 * executeBindings later takes and clears the bits under the object lock. It then reads the palette
 * fields, using 0 for each when the palette is null, and pushes them to the views through binding
 * adapters. invalidateAll forces the same full pass on construction.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt;

public class RtsChallengeLayoutErrorBindingImpl extends RtsChallengeLayoutErrorBinding  {

    /**
     * There are no included layouts, so mapBindings reserves no slots for nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The error mask and the footer guideline have ids but no binding expressions; these
        // entries put them in slots 5 and 6 of the bindings array so the base constructor still
        // receives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_mask, 5);
        sViewsWithIds.put(R.id.guide_footer, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RtsChallengeLayoutErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: 0 to 4 come from tagged views and 5 and 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RtsChallengeLayoutErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange is never used. The
        // bindings indexes must follow the base constructor's parameter order, or the wrong view
        // lands in each public field.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding marker tags that mapBindings used to locate these views.
        this.buttonRetry.setTag(null);
        this.imageButtonClose.setTag(null);
        this.labelErrorMessage.setTag(null);
        this.labelErrorMessageCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so later bind calls on the same root can find it.
        setRootTag(root);
        // Forces a first full pass so every view gets a value even if setColors is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; the masks in executeBindings (0x3) include it, so
                // every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left means executeBindings has not yet applied a change; this layout has no
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the colors variable is known here; any other id returns false so the caller can
        // tell it was ignored.
        if (BR.colors == variableId) {
            setColors((ch.rts.rtsevents.module.challenge.model.Colors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColors(@Nullable ch.rts.rtsevents.module.challenge.model.Colors Colors) {
        // The field is written before the bit is raised, so the pass triggered below reads the new
        // palette; the bit is set under the same lock that executeBindings uses to take and clear
        // the bits.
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
        // Taking and clearing the bits in one locked step means a setter that runs during binding
        // raises a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the palette is null; a colour int of 0 is fully transparent.
        int colorsActionColor = 0;
        int colorsTextActionColor = 0;
        int colorsTextTitleColor = 0;
        ch.rts.rtsevents.module.challenge.model.Colors colors = mColors;
        int colorsDefaultBackgroundColor = 0;
        int colorsDefaultColor = 0;

        // 0x3 is the colors bit (0x1) or the invalidate bit (0x2).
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
                    // read colors.defaultColor
                    colorsDefaultColor = colors.defaultColor;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The retry button gets defaultColor for its ripple, actionColor for its tint and
            // textActionColor for its text; the close image gets actionColor at 0.5F for its shape
            // and textActionColor for its filter.
            MaterialBindingAdaptersKt.bindMaterialButtonRippleColor(this.buttonRetry, colorsDefaultColor);
            MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonRetry, colorsActionColor, (Integer) null);
            MaterialBindingAdaptersKt.bindMaterialButtonTextColors(this.buttonRetry, colorsTextActionColor, (Integer) null);
            ColorsBindingAdaptersKt.bindShapeColor(this.imageButtonClose, colorsActionColor, 0.5F);
            ColorsBindingAdaptersKt.bindImageColorFilter(this.imageButtonClose, colorsTextActionColor, (String) null);
            this.labelErrorMessage.setTextColor(colorsTextTitleColor);
            this.labelErrorMessageCode.setTextColor(colorsTextTitleColor);
            // Converters turns the colour int into a drawable so it can be used as the root
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(colorsDefaultBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): null
    flag mapping end*/
}
