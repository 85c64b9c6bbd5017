/*
 * Keeps the main activity's views in step with a MainViewModel and an App through a dirty-bit
 * scheme. Setters and LiveData change callbacks only OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later snapshots and clears those bits, reads only the values behind the
 * set bits, and applies them to the views. Four LiveData sources from the view model (app image,
 * SDK loading, colors, app) are observed in slots 0 to 3 and re-registered each time their block
 * runs. Every access to mDirtyFlags goes through synchronized(this), so bits set while bindings
 * execute are kept for the next pass.
 */
package ch.rts.rtsevents.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import ch.rts.rtsevents.R;
import ch.rts.rtsevents.module.commons.bindingadapters.AnimationBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.bindingadapters.ColorsBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.bindingadapters.ImageBindingAdaptersKt;
import ch.rts.rtsevents.module.commons.model.Colors;
import ch.rts.rtsevents.module.commons.utils.ColorUtilsKt;
import ch.rts.rtsevents.service.aws.model.App;
import ch.rts.rtsevents.service.aws.model.AppImage;
import ch.rts.rtsevents.view.main.MainBindingAdaptersKt;
import ch.rts.rtsevents.viewmodel.main.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Lists views that carry an id but no expression. Each id maps to the array slot the
        // constructor reads, 11 for the app bar and 12 for the nav host container, so the array
        // needs 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ch.rts.rtsevents.R.id.app_bar, 11);
        sViewsWithIds.put(ch.rts.rtsevents.R.id.nav_host_container, 12);
    }

    // flags: 0x1 viewModel.appImage, 0x2 viewModel.sdkLoading, 0x4 viewModel.colors,
    // 0x8 viewModel.app, 0x10 app, 0x20 viewModel, 0x40 invalidate all
    private long mDirtyFlags = -1L;
    /**
     * Root and two image views that have bound expressions but no public field, reachable only
     * through these private references.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView8;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-slot array. Indices 0 to 10 come from binding
        // tags and 11 and 12 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent
        , View root, Object[] bindings
    ) {
        // The 4 is the number of observed LiveData slots, matching cases 0 to 3 in onFieldChange.
        // Each cast depends on the layout placing that view type at that index.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[4]
            , (ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[10]
            );
        // Clears the tags mapBindings used to find each view, so the views no longer carry them.
        this.bottomNavigation.setTag(null);
        this.content.setTag(null);
        this.imageHeaderBackground.setTag(null);
        this.imageLogo.setTag(null);
        this.labelToolbarTitle.setTag(null);
        this.layoutImageNavBack.setTag(null);
        this.layoutImageShare.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.spinner.setTag(null);
        // Links the root view to this binding so later lookups on the root find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with just the invalidate-all bit. Every mask in
        // executeBindings includes that bit, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate-all bit is needed because each block in executeBindings
                // tests it, so any other pending bits would be redundant.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones setApp and setViewModel pass to notifyPropertyChanged. Any
        // other id returns false, so callers can tell the variable is not part of this layout.
        if (53 == variableId) {
            setApp((ch.rts.rtsevents.service.aws.model.App) variable);
        }
        else if (14 == variableId) {
            setViewModel((ch.rts.rtsevents.viewmodel.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setApp(@Nullable ch.rts.rtsevents.service.aws.model.App App) {
        // Assigns before marking dirty so the next executeBindings reads the new app. Bit 0x10
        // only reaches the 0x50 block, so changing the app rebinds the bottom navigation tabs and
        // nothing else.
        this.mApp = App;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ch.rts.rtsevents.viewmodel.main.MainViewModel ViewModel) {
        // Bit 0x20 is part of all four view model masks (0x61, 0x62, 0x64, 0x68) but not 0x50. A
        // new view model therefore re-reads and re-registers every LiveData source but leaves the
        // tabs alone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. An
        // unknown slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppImage((androidx.lifecycle.LiveData<ch.rts.rtsevents.service.aws.model.AppImage>) object, fieldId);
            case 1 :
                return onChangeViewModelSdkLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelColors((androidx.lifecycle.LiveData<ch.rts.rtsevents.module.commons.model.Colors>) object, fieldId);
            case 3 :
                return onChangeViewModelApp((androidx.lifecycle.LiveData<ch.rts.rtsevents.service.aws.model.App>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppImage(androidx.lifecycle.LiveData<ch.rts.rtsevents.service.aws.model.AppImage> ViewModelAppImage, int fieldId) {
        // LiveData changes arrive with BR._all as fieldId. Returning true makes the base class
        // schedule a rebind, which picks up bit 0x1 and reloads the three image URLs.
        if (fieldId == ch.rts.rtsevents.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSdkLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSdkLoading, int fieldId) {
        // Bit 0x2 re-runs only the 0x62 blocks, which read the loading value and drive the content
        // and spinner visibility.
        if (fieldId == ch.rts.rtsevents.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColors(androidx.lifecycle.LiveData<ch.rts.rtsevents.module.commons.model.Colors> ViewModelColors, int fieldId) {
        // Bit 0x4 re-runs the color reads and every view that takes a color, without touching
        // images or the title.
        if (fieldId == ch.rts.rtsevents.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelApp(androidx.lifecycle.LiveData<ch.rts.rtsevents.service.aws.model.App> ViewModelApp, int fieldId) {
        // Bit 0x8 only refreshes the toolbar title text.
        if (fieldId == ch.rts.rtsevents.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags atomically. A change arriving after this point sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies both variables into locals so every block below works from the same references.
        App app = mApp;
        MainViewModel viewModel = mViewModel;
        LiveData<AppImage> viewModelAppImage = null;
        AppImage viewModelAppImageValue = null;
        String viewModelAppImageValueIconBackURL = null;
        String viewModelAppImageValueNavbarLogoURL = null;
        String viewModelAppImageValueNavbarBackgroundURL = null;
        LiveData<Boolean> viewModelSdkLoading = null;
        Boolean viewModelSdkLoadingValue = null;
        boolean viewModelSdkLoadingNot = false;
        LiveData<Colors> viewModelColors = null;
        Colors viewModelColorsValue = null;
        int viewModelColorsForegroundActionColor = 0;
        int viewModelColorsCardColor = 0;
        int viewModelColorsBackgroundColor = 0;
        int viewModelColorsForegroundCardColor = 0;
        int viewModelColorsActionColor = 0;
        int colorUtilsApplyAlphaToColorViewModelColorsForegroundCardColor05F = 0;
        LiveData<App> viewModelApp = null;
        App viewModelAppValue = null;
        String viewModelAppValueTitle = null;

        // 0x6f is every bit except 0x10. A pass triggered only by setApp, with dirtyFlags 0x10,
        // skips all view model reads, and only the 0x50 block below runs.
        if ((dirtyFlags & 0x6fL) != 0) {

            // Runs when the app image changed, the view model was replaced or everything was
            // invalidated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appImage
                        viewModelAppImage = viewModel.getAppImage();
                    }
                    // Registers even when viewModelAppImage is null, which drops any observer left
                    // on slot 0 from a previous view model.
                    updateLiveDataRegistration(0, viewModelAppImage);

                    if (viewModelAppImage != null) {
                        // read viewModel.appImage.getValue()
                        viewModelAppImageValue = viewModelAppImage.getValue();
                    }

                    // With no value yet, the three URLs stay null and are passed as null to the
                    // image adapters.
                    if (viewModelAppImageValue != null) {
                        // read viewModel.appImage.getValue().iconBackURL
                        viewModelAppImageValueIconBackURL = viewModelAppImageValue.getIconBackURL();
                        // read viewModel.appImage.getValue().navbarLogoURL
                        viewModelAppImageValueNavbarLogoURL = viewModelAppImageValue.getNavbarLogoURL();
                        // read viewModel.appImage.getValue().navbarBackgroundURL
                        viewModelAppImageValueNavbarBackgroundURL = viewModelAppImageValue.getNavbarBackgroundURL();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sdkLoading
                        viewModelSdkLoading = viewModel.getSdkLoading();
                    }
                    updateLiveDataRegistration(1, viewModelSdkLoading);

                    // When the LiveData or its value is null, safeUnbox yields false.
                    // viewModelSdkLoadingNot then becomes true while viewModelSdkLoadingValue
                    // itself stays null.
                    if (viewModelSdkLoading != null) {
                        // read viewModel.sdkLoading.getValue()
                        viewModelSdkLoadingValue = viewModelSdkLoading.getValue();
                    }

                    // read !viewModel.sdkLoading.getValue()
                    viewModelSdkLoadingNot = !ViewDataBinding.safeUnbox(viewModelSdkLoadingValue);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.colors
                        viewModelColors = viewModel.getColors();
                    }
                    updateLiveDataRegistration(2, viewModelColors);

                    if (viewModelColors != null) {
                        // read viewModel.colors.getValue()
                        viewModelColorsValue = viewModelColors.getValue();
                    }

                    // A null Colors leaves every color at 0 and those zeros still reach the views.
                    // The half-alpha variant below is computed from a foregroundCardColor of 0 in
                    // that case.
                    if (viewModelColorsValue != null) {
                        // read viewModel.colors.getValue().foregroundActionColor
                        viewModelColorsForegroundActionColor = viewModelColorsValue.getForegroundActionColor();
                        // read viewModel.colors.getValue().cardColor
                        viewModelColorsCardColor = viewModelColorsValue.getCardColor();
                        // read viewModel.colors.getValue().backgroundColor
                        viewModelColorsBackgroundColor = viewModelColorsValue.getBackgroundColor();
                        // read viewModel.colors.getValue().foregroundCardColor
                        viewModelColorsForegroundCardColor = viewModelColorsValue.getForegroundCardColor();
                        // read viewModel.colors.getValue().actionColor
                        viewModelColorsActionColor = viewModelColorsValue.getActionColor();
                    }

                    // read ColorUtils.applyAlphaToColor(viewModel.colors.getValue().foregroundCardColor, 0.5f)
                    colorUtilsApplyAlphaToColorViewModelColorsForegroundCardColor05F = ColorUtilsKt.applyAlphaToColor(viewModelColorsForegroundCardColor, 0.5f);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.app
                        viewModelApp = viewModel.getApp();
                    }
                    // Slot 3 watches the view model's app LiveData, which is separate from the App
                    // variable set by setApp. Only its title is used here.
                    updateLiveDataRegistration(3, viewModelApp);

                    if (viewModelApp != null) {
                        // read viewModel.app.getValue()
                        viewModelAppValue = viewModelApp.getValue();
                    }

                    if (viewModelAppValue != null) {
                        // read viewModel.app.getValue().title
                        viewModelAppValueTitle = viewModelAppValue.getTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {
            // Uses the App variable from setApp, not viewModel.app. Only bit 0x10 or
            // invalidate-all reaches this call.
            MainBindingAdaptersKt.bindBottomNavigationViewTabs(this.bottomNavigation, app);
        }
        // The toolbar title, nav back and share containers, both icon views and the spinner all
        // take foregroundActionColor, so one color change recolors the whole bar.
        if ((dirtyFlags & 0x64L) != 0) {
            MainBindingAdaptersKt.bindBottomNavigationViewColors(this.bottomNavigation, viewModelColorsCardColor, viewModelColorsActionColor, colorUtilsApplyAlphaToColorViewModelColorsForegroundCardColor05F);
            ViewBindingAdapter.setBackground(this.content, Converters.convertColorToDrawable(viewModelColorsBackgroundColor));
            this.labelToolbarTitle.setTextColor(viewModelColorsForegroundActionColor);
            // The nav back ripple passes 0.9f as its last argument, where the share container
            // passes null.
            ColorsBindingAdaptersKt.bindRippleColor(this.layoutImageNavBack, viewModelColorsForegroundActionColor, true, true, 0.9f);
            ColorsBindingAdaptersKt.bindRippleColor(this.layoutImageShare, viewModelColorsForegroundActionColor, true, true, (java.lang.Float) null);
            // mboundView5 also gets an image in the 0x61 block. The two run independently, so a
            // colors-only change re-tints it without reloading the URL.
            ColorsBindingAdaptersKt.bindImageColorFilter(this.mboundView5, viewModelColorsForegroundActionColor, (java.lang.String) null);
            ColorsBindingAdaptersKt.bindImageColorFilter(this.mboundView8, viewModelColorsForegroundActionColor, (java.lang.String) null);
            this.spinner.setIndicatorColor(viewModelColorsForegroundActionColor);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // content gets the negated loading flag and the spinner gets the raw value, so they
            // are driven toward opposite states. With a null value, content gets true and the
            // spinner gets null.
            AnimationBindingAdaptersKt.bindVisibilityAnimation(this.content, viewModelSdkLoadingNot, (java.lang.Boolean) null);
            AnimationBindingAdaptersKt.bindVisibilityAnimation(this.spinner, viewModelSdkLoadingValue, true);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Each image view gets its own drawable resource next to a URL that stays null until
            // the app image value exists.
            ImageBindingAdaptersKt.bindImageUrl(this.imageHeaderBackground, viewModelAppImageValueNavbarBackgroundURL, R.drawable.image_header,
                    (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Float) null,
                    (java.lang.Integer) null, (java.lang.Runnable) null, (java.lang.Runnable) null, (java.lang.Runnable) null);
            ImageBindingAdaptersKt.bindImageUrl(this.imageLogo, viewModelAppImageValueNavbarLogoURL, R.drawable.image_header_logo,
                    (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Float) null,
                    (java.lang.Integer) null, (java.lang.Runnable) null, (java.lang.Runnable) null, (java.lang.Runnable) null);
            ImageBindingAdaptersKt.bindImageUrl(this.mboundView5, viewModelAppImageValueIconBackURL, R.drawable.ic_nav_back,
                    (java.lang.Float) null, (java.lang.Boolean) null, (java.lang.Float) null, (java.lang.Float) null,
                    (java.lang.Integer) null, (java.lang.Runnable) null, (java.lang.Runnable) null, (java.lang.Runnable) null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Bits 0x8, 0x20 or 0x40 set the title from the view model's app. The value passed is
            // null when that LiveData or its value is null.
            TextViewBindingAdapter.setText(this.labelToolbarTitle, viewModelAppValueTitle);
        }
    }
}
