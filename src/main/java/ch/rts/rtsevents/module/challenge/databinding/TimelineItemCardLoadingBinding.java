/*
 * Declares the binding for the timeline_item_card_loading layout. It exposes a field for each
 * view, including a ShimmerFrameLayout container, and a single bindable colors variable whose
 * setter a subclass implements. The title and subtitle fields are typed as plain View, so no text
 * can be set through them. The static inflate and bind overloads without a component delegate to
 * the variants that use DataBindingUtil.getDefaultComponent(), and those variants call
 * inflateInternal or bind with R.layout.timeline_item_card_loading.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.R;
import ch.rts.rtsevents.module.challenge.model.Colors;

@SuppressWarnings("deprecation")
public abstract class TimelineItemCardLoadingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideContentEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideContentStart;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageCardBackground;
    @NonNull
    public final android.view.View labelCardSubtitle;
    @NonNull
    public final android.view.View labelCardTitle;
    @NonNull
    public final android.view.View labelCardTitle2;
    @NonNull
    public final ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout layoutIconCardInfo;
    @NonNull
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer;
    /**
     * Stays null until a subclass setter stores a value, so getColors returns null before the
     * first setColors.
     */
    @Bindable
    protected Colors mColors;

    /**
     * _localFieldCount goes to the superclass as the number of observable fields to track. Each
     * view argument is stored in the field of the same name, so the argument order must match.
     */
    protected TimelineItemCardLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Guideline guideContentEnd
        , androidx.constraintlayout.widget.Guideline guideContentStart
        , androidx.appcompat.widget.AppCompatImageView imageCardBackground
        , android.view.View labelCardSubtitle
        , android.view.View labelCardTitle
        , android.view.View labelCardTitle2
        , ch.rts.rtsevents.module.commons.custom.view.rounded.RoundedFrameLayout layoutIconCardInfo
        , com.facebook.shimmer.ShimmerFrameLayout shimmerViewContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideContentEnd = guideContentEnd;
        this.guideContentStart = guideContentStart;
        this.imageCardBackground = imageCardBackground;
        this.labelCardSubtitle = labelCardSubtitle;
        this.labelCardTitle = labelCardTitle;
        this.labelCardTitle2 = labelCardTitle2;
        this.layoutIconCardInfo = layoutIconCardInfo;
        this.shimmerViewContainer = shimmerViewContainer;
    }

    public abstract void setColors(@Nullable Colors colors);
    @Nullable
    public Colors getColors() {
        return mColors;
    }

    /**
     * root and attachToRoot are passed through unchanged, so with attachToRoot false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static TimelineItemCardLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @MainThread
    @NonNull
    @Deprecated
    public static TimelineItemCardLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TimelineItemCardLoadingBinding>inflateInternal(inflater, R.layout.timeline_item_card_loading, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, leaving it to the caller to add the root
     * view to a hierarchy.
     */
    @NonNull
    public static TimelineItemCardLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TimelineItemCardLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TimelineItemCardLoadingBinding>inflateInternal(inflater, R.layout.timeline_item_card_loading, null, false, component);
    }
    /**
     * Wraps a view already inflated from timeline_item_card_loading, using the default binding
     * component, and casts the superclass result to this type.
     */
    public static TimelineItemCardLoadingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TimelineItemCardLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        return (TimelineItemCardLoadingBinding)bind(component, view, R.layout.timeline_item_card_loading);
    }
}
