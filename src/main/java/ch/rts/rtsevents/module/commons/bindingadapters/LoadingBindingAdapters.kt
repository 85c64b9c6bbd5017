/*
 * Shows or hides a loading spinner inside a ViewGroup by inflating or removing a spinner layout,
 * keyed by the child id loading_spinner. Repeated calls with the same value change nothing,
 * because the adapter first checks whether that child already exists.
 */
package ch.rts.rtsevents.module.commons.bindingadapters

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.BindingAdapter

import ch.rts.rtsevents.module.commons.R

import com.wang.avi.AVLoadingIndicatorView

/**
 * No requireAll is given, so it keeps its default of true and this adapter is used only when a
 * layout sets both attributes.
 */
@BindingAdapter(value = ["loadingSpinner", "spinnerColor"])
fun bindLoadingSpinner(viewGroup: ViewGroup, isLoading: Boolean?, spinnerColor: Int?) {
    isLoading?.let {
        // Whether the spinner is present is judged only by a descendant with id loading_spinner,
        // which the inflated layout is expected to contain.
        var loadingView: FrameLayout? = viewGroup.findViewById(R.id.loading_spinner)

        if (loadingView != null) {
            // The view is already there
            if (!it) {
                // We have to remove it
                viewGroup.removeView(loadingView)
            }
        } else {
            if (it) {
                // We have to add a loading spinner to the view
                View.inflate(viewGroup.context, R.layout.layout_loading_spinner, viewGroup)
                // The color is applied only when the spinner is first inflated; a spinner that is
                // already showing keeps its earlier color.
                spinnerColor?.let { color ->
                    (viewGroup.findViewById(R.id.spinner) as? AVLoadingIndicatorView)?.setIndicatorColor(color)
                }
            }
        }
    }
}
