/*
 * Colours the views of the tutorial timeline layout from a plain Colors variable. mapBindings
 * fills a 15-slot view array for the constructor, which ends with invalidateAll. setColors stores
 * the value, raises bit 0x1 under a lock and requests a rebind. executeBindings takes the bits and
 * reads colors only when bit 0x1 or 0x2 is set, and it tints the dismiss button only for bit 0x2.
 * The binding observes no fields, so only setColors or invalidateAll marks it dirty.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.model.Colors;
import ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt;

public class LayoutTutorialTimelineBindingImpl extends LayoutTutorialTimelineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-only views fill slots 11 to 14, after the bound views in slots 0 to 10, so the array
        // needs the 15 entries requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_dashboard, 11);
        sViewsWithIds.put(R.id.group_user_progression, 12);
        sViewsWithIds.put(R.id.group_onboarding_title, 13);
        sViewsWithIds.put(R.id.group_start_challenges, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTutorialTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutTutorialTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because colors is a plain value, not an observable; nothing
        // is registered and onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.buttonDismissTutorial.setTag(null);
        this.imageArrowDashboard.setTag(null);
        this.imageArrowStartChallenges.setTag(null);
        this.imageArrowUserProgression.setTag(null);
        this.imageButtonClose.setTag(null);
        this.imageOnboardingUnderline.setTag(null);
        this.labelOnboardingDashboard.setTag(null);
        this.labelOnboardingTitle.setTag(null);
        this.labelOnboardingUserProgression.setTag(null);
        this.labelStartChallenges.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initial full pass applies the button tint and the colours, with zeros while colors
        // is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, but both colour steps in executeBindings test 0x3, so this pass
                // re-applies the colours as well as the tint.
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
        // Only the colors id is accepted; any other id returns false, and a non-null value of
        // another type makes the cast throw ClassCastException.
        if (BR.colors == variableId) {
            setColors((Colors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setColors(@Nullable Colors Colors) {
        // The field is written before flag 0x1 is raised, so the pass that sees the flag reads the
        // new value.
        this.mColors = Colors;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.colors);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change inside an existing Colors object is not shown until
        // setColors or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setColors call made during binding
        // schedule a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.rts.rtsevents.module.challenge.model.Colors colors = mColors;
        int colorsActionColor = 0;
        int colorsDefaultColor = 0;
        int colorsTextActionColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null colors leaves all three colours at 0, so the labels and filters below get
                // colour int 0.
                if (colors != null) {
                    // read colors.actionColor
                    colorsActionColor = colors.actionColor;
                    // read colors.defaultColor
                    colorsDefaultColor = colors.defaultColor;
                    // read colors.textActionColor
                    colorsTextActionColor = colors.textActionColor;
                }
        }
        // For example, setColors alone gives flags 0x1: 0x1 & 0x2 is 0, so the tint is skipped,
        // while 0x1 & 0x3 is 1, so the colour block runs.
        if ((dirtyFlags & 0x2L) != 0) {

            MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonDismissTutorial, android.graphics.Color.parseColor("#BF000000"), null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ColorsBindingAdaptersKt.bindImageColorFilter(this.imageArrowDashboard, colorsDefaultColor, null);
            ColorsBindingAdaptersKt.bindImageColorFilter(this.imageArrowStartChallenges, colorsDefaultColor, null);
            ColorsBindingAdaptersKt.bindImageColorFilter(this.imageArrowUserProgression, colorsDefaultColor, null);
            // The close button takes the action colour on its shape with factor 0.5F, then the
            // text action colour as its image filter.
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindShapeColor(this.imageButtonClose, colorsActionColor, 0.5F);
            ColorsBindingAdaptersKt.bindImageColorFilter(this.imageButtonClose, colorsTextActionColor, null);
            ColorsBindingAdaptersKt.bindImageColorFilter(this.imageOnboardingUnderline, colorsDefaultColor, null);
            this.labelOnboardingDashboard.setTextColor(colorsDefaultColor);
            this.labelOnboardingTitle.setTextColor(colorsDefaultColor);
            this.labelOnboardingUserProgression.setTextColor(colorsDefaultColor);
            this.labelStartChallenges.setTextColor(colorsDefaultColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): colors
        flag 1 (0x2L): null
    flag mapping end*/
}
