/*
 * Applies a Colors value to the error dialog's views and fills in the error message text.
 * setColors stores the value, marks bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the flags under the lock, reads five colors from the snapshot and pushes them into the
 * button, the labels and the root background. The message text is set only on a full invalidation,
 * at construction or after an explicit invalidateAll. No LiveData is observed, so changes inside a
 * Colors object reach the views only when setColors is called again.
 */
package ch.rts.rtsevents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import ch.rts.rtsevents.R;
import ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.model.Colors;

public class DialogRtsEventsErrorBindingImpl extends DialogRtsEventsErrorBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view needs an id-only lookup, since all four are found through binding tags.
        sViewsWithIds = null;
    }

    // flags: 0x1 colors, 0x2 invalidate all
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRtsEventsErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses four slots: the root at 0, the two labels at 1 and 2, and the button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogRtsEventsErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent
        , View root, Object[] bindings
    ) {
        // Declares 0 observed fields, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.buttonRetry.setTag(null);
        this.labelErrorMessage.setTag(null);
        this.labelErrorMessageCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2, which both masks in executeBindings test, so the first pass applies
        // the colors and the message.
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
        // Any id other than 7, the one setColors reports through notifyPropertyChanged, is
        // rejected with false.
        if (7 == variableId) {
            setColors((ch.rts.rtsevents.module.commons.model.Colors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColors(@Nullable ch.rts.rtsevents.module.commons.model.Colors Colors) {
        this.mColors = Colors;
        synchronized(this) {
            // Bit 0x1 re-runs the color block but not the message text block, which tests 0x2
            // only.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Colors colors = mColors;
        int colorsForegroundColor = 0;
        int colorsActionColor = 0;
        int colorsAccentColor = 0;
        int colorsBackgroundColor = 0;
        int colorsForegroundActionColor = 0;

        // 0x3 covers a new Colors value or a full invalidation. A null Colors leaves all five
        // colors at 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (colors != null) {
                    // read colors.foregroundColor
                    colorsForegroundColor = colors.getForegroundColor();
                    // read colors.actionColor
                    colorsActionColor = colors.getActionColor();
                    // read colors.accentColor
                    colorsAccentColor = colors.getAccentColor();
                    // read colors.backgroundColor
                    colorsBackgroundColor = colors.getBackgroundColor();
                    // read colors.foregroundActionColor
                    colorsForegroundActionColor = colors.getForegroundActionColor();
                }
        }
        // batch finished
            if ((dirtyFlags & 0x3L) != 0) {

                    // The button uses actionColor for its background tint and
                    // foregroundActionColor for its ripple and text. The second color argument of
                    // each adapter is null.
                    MaterialBindingAdaptersKt.bindMaterialButtonRippleColor(this.buttonRetry, colorsForegroundActionColor);
                    MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonRetry, colorsActionColor, (java.lang.Integer) null);
                    MaterialBindingAdaptersKt.bindMaterialButtonTextColors(this.buttonRetry, colorsForegroundActionColor, (java.lang.Integer) null);
                    // The message label takes accentColor and the code label takes
                    // foregroundColor.
                    this.labelErrorMessage.setTextColor(colorsAccentColor);
                    this.labelErrorMessageCode.setTextColor(colorsForegroundColor);
                    ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(colorsBackgroundColor));
            }
            if ((dirtyFlags & 0x2L) != 0) {

                    // Looks up the string from the label's own resources on each full rebind and
                    // hands it to bindAsyncText with both optional arguments null.
                    TextViewBindingAdaptersKt.bindAsyncText(this.labelErrorMessage,
                            this.labelErrorMessage.getResources().getString(R.string.error_message),
                            (java.lang.Integer) null, (java.lang.Integer) null);
            }
    }
}
