/*
 * Declares the typed handle for the activity_main layout: it holds one final reference per named
 * view, plus two bindable variables, a MainViewModel and an App. Subclasses implement the two
 * setters and the rebinding, while this class only stores view references and exposes the factory
 * methods. Callers get an instance through inflate or bind, which delegate to ViewDataBinding with
 * the activity_main layout id. They then hand it a view model and an app so the subclass can push
 * their values into the views.
 */
package ch.rts.rtsevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;

import ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout;
import ch.rts.rtsevents.service.aws.model.App;
import ch.rts.rtsevents.viewmodel.main.MainViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.wang.avi.AVLoadingIndicatorView;

@SuppressWarnings("unchecked")
public abstract class ActivityMainBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageHeaderBackground;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageLogo;
    @NonNull
    public final android.widget.TextView labelToolbarTitle;
    @NonNull
    public final ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout layoutImageNavBack;
    @NonNull
    public final ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout layoutImageShare;
    @NonNull
    public final android.widget.FrameLayout navHostContainer;
    @NonNull
    public final com.wang.avi.AVLoadingIndicatorView spinner;
    /**
     * Holds the last view model passed to setViewModel. The subclass assigns it and getViewModel
     * only reads it back, so it stays null until a setter runs.
     */
    @Bindable
    protected ch.rts.rtsevents.viewmodel.main.MainViewModel mViewModel;
    /**
     * Holds the last App passed to setApp and is returned unchanged by getApp. It is null before
     * the first call.
     */
    @Bindable
    protected ch.rts.rtsevents.service.aws.model.App mApp;

    /**
     * Receives the views already located by the subclass. _localFieldCount tells ViewDataBinding
     * how many observed fields to track, and the assignments run once, so the public view fields
     * never change afterward.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, BottomNavigationView bottomNavigation, ConstraintLayout content
        , AppCompatImageView imageHeaderBackground, AppCompatImageView imageLogo, TextView labelToolbarTitle
        , RoundedFrameLayout layoutImageNavBack, RoundedFrameLayout layoutImageShare, FrameLayout navHostContainer
        , AVLoadingIndicatorView spinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomNavigation = bottomNavigation;
        this.content = content;
        this.imageHeaderBackground = imageHeaderBackground;
        this.imageLogo = imageLogo;
        this.labelToolbarTitle = labelToolbarTitle;
        this.layoutImageNavBack = layoutImageNavBack;
        this.layoutImageShare = layoutImageShare;
        this.navHostContainer = navHostContainer;
        this.spinner = spinner;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setApp(@Nullable App app);

    @Nullable
    public App getApp() {
        return mApp;
    }

    /**
     * Uses the default binding component. With attachToRoot false, root only supplies layout
     * parameters and the caller must add the returned root view itself.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(
                inflater, ch.rts.rtsevents.R.layout.activity_main, root, attachToRoot, component
                );
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout parameters and stays
     * detached until the caller adds it.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMainBinding>inflateInternal(
                inflater, ch.rts.rtsevents.R.layout.activity_main, null, false, component
                );
    }

    /**
     * Wraps a view hierarchy already inflated from activity_main instead of inflating a new one,
     * using the default component.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on ViewDataBinding.bind returning the binding that belongs to the
        // activity_main layout id.
        return (ActivityMainBinding)androidx.databinding.ViewDataBinding.bind(component, view
            , ch.rts.rtsevents.R.layout.activity_main
            );
    }
}
