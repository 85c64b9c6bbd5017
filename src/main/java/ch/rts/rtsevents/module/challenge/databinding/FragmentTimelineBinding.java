/*
 * Declares the views and bindable variables of the fragment_timeline layout and the static entry
 * points that create its binding. The inflate overloads delegate to
 * ViewDataBinding.inflateInternal, and bind delegates to the base bind with the layout id. The
 * returned object is therefore the concrete subclass that implements the three abstract setters.
 * The getters only read back the fields those setters write.
 */
package ch.rts.rtsevents.module.challenge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ch.rts.rtsevents.module.challenge.viewmodel.timeline.TimelineViewModel;

public abstract class FragmentTimelineBinding extends ViewDataBinding {
    @NonNull
    public final View bottomGradientMask;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonChooseTags;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonPlayChallenges;
    /**
     * A nested binding for the included header layout rather than a view. The constructor
     * registers it with setContainedBinding so it is tied to this binding.
     */
    @NonNull
    public final ch.rts.rtsevents.module.challenge.databinding.LayoutTimelineHeaderUserProfileBinding layoutUserProfile;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshTimeline;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView timeline;
    /**
     * Hold the bindable variables. They are written only by the subclass setters, and until a
     * setter runs they hold false and null.
     */
    @Bindable
    protected boolean mShowTagsButton;
    @Bindable
    protected View.OnClickListener mHandler;
    @Bindable
    protected TimelineViewModel mViewModel;
    protected FragmentTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View bottomGradientMask
        , com.google.android.material.button.MaterialButton buttonChooseTags
        , com.google.android.material.button.MaterialButton buttonPlayChallenges
        , ch.rts.rtsevents.module.challenge.databinding.LayoutTimelineHeaderUserProfileBinding layoutUserProfile
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshTimeline
        , androidx.recyclerview.widget.RecyclerView timeline
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks, and it sizes
        // the base class's listener slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomGradientMask = bottomGradientMask;
        this.buttonChooseTags = buttonChooseTags;
        this.buttonPlayChallenges = buttonPlayChallenges;
        this.layoutUserProfile = layoutUserProfile;
        setContainedBinding(this.layoutUserProfile);
        this.swipeRefreshTimeline = swipeRefreshTimeline;
        this.timeline = timeline;
    }

    /**
     * FragmentTimelineBindingImpl stores the value, marks it dirty and requests a rebind; the
     * getter below returns the stored field.
     */
    public abstract void setHandler(@Nullable View.OnClickListener handler);
    @Nullable
    public View.OnClickListener getHandler() { return mHandler; }


    public abstract void setShowTagsButton(boolean showTagsButton);
    public boolean getShowTagsButton() { return mShowTagsButton; }


    public abstract void setViewModel(@Nullable TimelineViewModel viewModel);
    @Nullable
    public TimelineViewModel getViewModel() { return mViewModel; }


    @NonNull
    public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which is null if none
        // was set.
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ((FragmentTimelineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ch.rts.rtsevents.module.challenge.R.layout.fragment_timeline, parent, attachToParent, bindingComponent));
    }
    @NonNull
    public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToParent false, so the caller must add the returned
        // root view to a container itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentTimelineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((FragmentTimelineBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ch.rts.rtsevents.module.challenge.R.layout.fragment_timeline, null, false, bindingComponent));
    }
    /**
     * The view must be the root of an inflated fragment_timeline layout; the result is cast to
     * this type.
     */
    public static FragmentTimelineBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTimelineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentTimelineBinding)bind(bindingComponent, view, ch.rts.rtsevents.module.challenge.R.layout.fragment_timeline);
    }
}
