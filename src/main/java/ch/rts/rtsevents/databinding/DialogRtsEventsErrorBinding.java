/*
 * Declares the typed handle for the dialog_rts_events_error layout: final references to a retry
 * button and two text labels, plus one bindable Colors variable. The subclass implements setColors
 * and applies the colors to the views. This class stores the views and offers inflate and bind
 * factories that delegate to ViewDataBinding with the layout id.
 */
package ch.rts.rtsevents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ch.rts.rtsevents.module.commons.model.Colors;

import com.google.android.material.button.MaterialButton;

@SuppressWarnings("unchecked")
public abstract class DialogRtsEventsErrorBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonRetry;
    @NonNull
    public final android.widget.TextView labelErrorMessage;
    @NonNull
    public final android.widget.TextView labelErrorMessageCode;
    /**
     * Holds the last Colors given to setColors. getColors returns it unchanged, and it is null
     * before any call.
     */
    @Bindable
    protected ch.rts.rtsevents.module.commons.model.Colors mColors;

    /**
     * Called once by the subclass with views it has already located, so the public fields stay
     * fixed for the life of the binding.
     */
    protected DialogRtsEventsErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton buttonRetry, TextView labelErrorMessage, TextView labelErrorMessageCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRetry = buttonRetry;
        this.labelErrorMessage = labelErrorMessage;
        this.labelErrorMessageCode = labelErrorMessageCode;
    }

    public abstract void setColors(@Nullable Colors colors);

    @Nullable
    public Colors getColors() {
        return mColors;
    }

    /**
     * Passes the default binding component. With attachToRoot false, root only provides layout
     * parameters.
     */
    @NonNull
    public static DialogRtsEventsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static DialogRtsEventsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogRtsEventsErrorBinding>inflateInternal(
                inflater, ch.rts.rtsevents.R.layout.dialog_rts_events_error, root, attachToRoot, component
                );
    }

    /**
     * Inflates without a parent, so the caller must attach the returned root view.
     */
    @NonNull
    public static DialogRtsEventsErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static DialogRtsEventsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<DialogRtsEventsErrorBinding>inflateInternal(
                inflater, ch.rts.rtsevents.R.layout.dialog_rts_events_error, null, false, component
                );
    }

    /**
     * Binds to an existing view hierarchy built from this layout rather than inflating a new one.
     */
    @NonNull
    public static DialogRtsEventsErrorBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    @NonNull
    public static DialogRtsEventsErrorBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogRtsEventsErrorBinding)androidx.databinding.ViewDataBinding.bind(component, view
            , ch.rts.rtsevents.R.layout.dialog_rts_events_error
            );
    }
}
