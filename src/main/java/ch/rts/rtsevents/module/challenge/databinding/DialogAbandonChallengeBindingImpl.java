/*
 * Applies a Colors value to the abandon-challenge dialog. Both buttons take the action colour as
 * background tint and the text action colour for their text, and the two labels and the timer icon
 * use the title colour. The progress bar takes the accent colour plus a fixed parsed colour. A
 * two-bit dirty mask drives all of this: setColors sets 0x1, invalidateAll sets 0x2, and
 * executeBindings reapplies everything when either bit is set.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.bindingadapters.TextViewBindingAdaptersKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class DialogAbandonChallengeBindingImpl extends DialogAbandonChallengeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_content_start, 6);
        sViewsWithIds.put(R.id.guide_content_end, 7);
        // Slots 6 to 8 hold views referenced only by id. Slots 0 to 5 are the tagged views that
        // the constructor casts and then clears.
        sViewsWithIds.put(R.id.layout_controls, 8);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starting with every bit set keeps hasPendingBindings true until the first executeBindings
     * clears the mask.
     */
    private long mDirtyFlags = -1L;

    public DialogAbandonChallengeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Nine slots: 0 is the root ConstraintLayout; 1 to 5 are the label, progress bar, warning
        // text, stop button and continue button; 6 to 8 are the id-only views.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogAbandonChallengeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[5],
                (MaterialButton) bindings[4], (Guideline) bindings[7], (Guideline) bindings[6],
                (TextView) bindings[1], (MaterialTextView) bindings[3],
                (LinearLayout) bindings[8], (ProgressBar) bindings[2]);
        this.buttonContinueChallenge.setTag(null);
        this.buttonStopChallenge.setTag(null);
        this.labelChallengeTimeRemaining.setTag(null);
        this.labelWarningAbandonChallenge.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressChallengeTimeRemaining.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full refresh. executeBindings tests 0x3, so this bit alone reapplies
            // every colour.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.colors == variableId) {
            setColors((Colors) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColors(@Nullable Colors Colors) {
        this.mColors = Colors;
        synchronized (this) {
            // 0x1 is the only variable bit. Together with 0x2 from invalidateAll it forms the 0x3
            // mask that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed under the lock, so a setColors call racing with this pass
        // keeps its bit for the rebind it requests.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.rts.rtsevents.module.challenge.model.Colors colors = mColors;
        int colorsActionColor = 0;
        int colorsAccentColor = 0;
        int labelChallengeTimeRemaining = 0;
        int colorsTextActionColor = 0;
        int colorsTextTitleColor = 0;
        int progressChallengeTimeRemainingColorsActionColorProgressChallengeTimeRemainingColorsActionColorIntegerParseColorProgressChallengeTimeRemainingColorsActionColorString80FFFFFF = 0;

        // All colour values stay 0 when colors is null, which gives transparent text colours. The
        // drawable id and the parsed colour are set regardless.
        if ((dirtyFlags & 0x3L) != 0) {


            // read @drawable/ic_time_limit
            labelChallengeTimeRemaining = R.drawable.ic_time_limit;
        if (colors != null) {
            // read colors.actionColor
            colorsActionColor = colors.actionColor;
            // read colors.accentColor
            colorsAccentColor = colors.accentColor;
            // read colors.textActionColor
            colorsTextActionColor = colors.textActionColor;
            // read colors.textTitleColor
            colorsTextTitleColor = colors.textTitleColor;
        }


        // read Color.parseColor("#80FFFFFF")
        progressChallengeTimeRemainingColorsActionColorProgressChallengeTimeRemainingColorsActionColorIntegerParseColorProgressChallengeTimeRemainingColorsActionColorString80FFFFFF = Color.parseColor("#80FFFFFF");
        }
        // Every view update sits under the same 0x3 test, so any change to colors rewrites the
        // buttons, the labels and the progress bar together.
        if ((dirtyFlags & 0x3L) != 0) {

            MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonContinueChallenge
        , colorsActionColor
        , null
        );
        MaterialBindingAdaptersKt.bindMaterialButtonTextColors(this.buttonContinueChallenge
        , colorsTextActionColor
        , null
        );
            MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonStopChallenge
        , colorsActionColor
        , null
        );
        MaterialBindingAdaptersKt.bindMaterialButtonTextColors(this.buttonStopChallenge
        , colorsTextActionColor
        , null
        );
            this.labelChallengeTimeRemaining.setTextColor(colorsTextTitleColor);
        // The local named after the label holds a drawable id, not a view or a colour. It goes in
        // the second position, together with the title colour.
        TextViewBindingAdaptersKt.bindTextViewVectorDrawables(this.labelChallengeTimeRemaining
        , null
        , labelChallengeTimeRemaining
        , null
        , null
        , colorsTextTitleColor
        );
            this.labelWarningAbandonChallenge.setTextColor(colorsTextTitleColor);
        // The accent colour is the first bar colour and the parsed constant is the second, so only
        // the first follows the Colors value.
        ColorsBindingAdaptersKt.bindProgressForeAndBackgroundBarColors(this.progressChallengeTimeRemaining
        , colorsAccentColor
        , progressChallengeTimeRemainingColorsActionColorProgressChallengeTimeRemainingColorsActionColorIntegerParseColorProgressChallengeTimeRemainingColorsActionColorString80FFFFFF
        );
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered with this binding.
        return false;
    }
}
