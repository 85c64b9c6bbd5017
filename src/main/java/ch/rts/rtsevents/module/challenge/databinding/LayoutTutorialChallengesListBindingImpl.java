/*
 * Binds the tutorial overlay views of a challenge list layout to a ChallengesViewModel, colouring
 * arrows, the underline, labels and the close button from the model's colors LiveData. mapBindings
 * fills an 18-slot array of views, the constructor keeps those views and then calls invalidateAll.
 * The setters and LiveData callbacks raise bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings then takes and clears those bits and re-applies only the groups whose bits are
 * set. The view model is the only variable, and its colors LiveData is the only observed field.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.rts.rtsevents.module.challenge.BR;
import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel;
import ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.bindingadapters.MaterialBindingAdaptersKt;

public class LayoutTutorialChallengesListBindingImpl extends LayoutTutorialChallengesListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are looked up by id and put in slots 13
        // to 17 of the bindings array, while slots 0 to 12 hold the bound views; that is why
        // mapBindings is asked for 18 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_challenge_time_limit, 13);
        sViewsWithIds.put(R.id.group_challenges_title, 14);
        sViewsWithIds.put(R.id.group_onboarding_title, 15);
        sViewsWithIds.put(R.id.group_onboarding_points_to_gain, 16);
        sViewsWithIds.put(R.id.group_onboarding_start_challenge, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTutorialChallengesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled array; the private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutTutorialChallengesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the colors LiveData
        // registered as field 0 in executeBindings; the cast arguments follow the parent
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.buttonDismissTutorial.setTag(null);
        this.imageArrowChallengesTimeLimit.setTag(null);
        this.imageArrowChallengesTitle.setTag(null);
        this.imageArrowPointsToGain.setTag(null);
        this.imageArrowStartChallenge.setTag(null);
        this.imageButtonClose.setTag(null);
        this.imageOnboardingUnderline.setTag(null);
        this.labelOnboardingPointsToGain.setTag(null);
        this.labelOnboardingStartChallenge.setTag(null);
        this.labelOnboardingTitle.setTag(null);
        this.labelTutorialChallengesTimeLimit.setTag(null);
        this.labelTutorialChallengesTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so a later bind call on the same root can find
        // it.
        setRootTag(root);
        // Scheduling a first full pass here applies the fixed button tint and the colour bindings
        // even if a view model is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only flag 0x4, but every colour step in executeBindings tests the mask 0x7, so one
        // pass both re-tints the button and re-reads the colours.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters write under, so a flag raised on another thread is
        // seen.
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
        // Only the view model id is handled; any other id returns false and changes nothing, and a
        // non-null value of another type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ChallengesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChallengesViewModel ViewModel) {
        // The field is written before the flag is raised, so the pass that sees flag 0x2 reads the
        // new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The views are not touched here; they change only in the next executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the colors LiveData registered in executeBindings, and returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelColors((ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelColors(ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> ViewModelColors, int fieldId) {
        // Only a whole-value change (BR._all) marks flag 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset inside the lock, so a change that arrives while the views are
        // being set raises new flags for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.rts.rtsevents.module.challenge.model.Colors viewModelColorsGetValue = null;
        int viewModelColorsActionColor = 0;
        int viewModelColorsDefaultColor = 0;
        int viewModelColorsTextActionColor = 0;
        ch.rts.rtsevents.module.challenge.viewmodel.challenge.ChallengesViewModel viewModel = mViewModel;
        ch.rts.rtsevents.module.challenge.obsolete.NeverNullMutableLiveData<ch.rts.rtsevents.module.challenge.model.Colors> viewModelColors = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model, viewModelColors stays null and the registration below drops
                // the observer of any earlier colors LiveData.
                if (viewModel != null) {
                    // read viewModel.colors
                    viewModelColors = viewModel.colors;
                }
                // Registering on every pass keeps the observer on whichever LiveData the current
                // view model holds, which is how later colour changes reach onFieldChange.
                updateLiveDataRegistration(0, viewModelColors);


                if (viewModelColors != null) {
                    // read viewModel.colors.getValue()
                    viewModelColorsGetValue = viewModelColors.getValue();
                }


                // If the view model or the LiveData's current value is null, all three colours
                // stay 0, and the texts and filters below are set with colour int 0.
                if (viewModelColorsGetValue != null) {
                    // read viewModel.colors.getValue().actionColor
                    viewModelColorsActionColor = viewModelColorsGetValue.actionColor;
                    // read viewModel.colors.getValue().defaultColor
                    viewModelColorsDefaultColor = viewModelColorsGetValue.defaultColor;
                    // read viewModel.colors.getValue().textActionColor
                    viewModelColorsTextActionColor = viewModelColorsGetValue.textActionColor;
                }
        }
        // Runs only when 0x4 is set, which happens through invalidateAll. For example,
        // setViewModel alone leaves flags at 0x2, and 0x2 & 0x4 is 0, so the tint is skipped; 0x2
        // & 0x7 is 2, so the colours are applied.
        if ((dirtyFlags & 0x4L) != 0) {

            MaterialBindingAdaptersKt.bindMaterialButtonBackgroundTintColors(this.buttonDismissTutorial, android.graphics.Color.parseColor("#BF000000"), null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ColorsBindingAdaptersKt.bindImageColorFilter(this.imageArrowChallengesTimeLimit, viewModelColorsDefaultColor, null);
            ColorsBindingAdaptersKt.bindImageColorFilter(this.imageArrowChallengesTitle, viewModelColorsDefaultColor, null);
            ColorsBindingAdaptersKt.bindImageColorFilter(this.imageArrowPointsToGain, viewModelColorsDefaultColor, null);
            ColorsBindingAdaptersKt.bindImageColorFilter(this.imageArrowStartChallenge, viewModelColorsDefaultColor, null);
            // The close button takes two colours: the action colour on its shape with factor 0.5F,
            // then the text action colour as its image filter.
            ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt.bindShapeColor(this.imageButtonClose, viewModelColorsActionColor, 0.5F);
            ColorsBindingAdaptersKt.bindImageColorFilter(this.imageButtonClose, viewModelColorsTextActionColor, null);
            ColorsBindingAdaptersKt.bindImageColorFilter(this.imageOnboardingUnderline, viewModelColorsDefaultColor, null);
            this.labelOnboardingPointsToGain.setTextColor(viewModelColorsDefaultColor);
            this.labelOnboardingStartChallenge.setTextColor(viewModelColorsDefaultColor);
            this.labelOnboardingTitle.setTextColor(viewModelColorsDefaultColor);
            this.labelTutorialChallengesTimeLimit.setTextColor(viewModelColorsDefaultColor);
            this.labelTutorialChallengesTitle.setTextColor(viewModelColorsDefaultColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.colors
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
