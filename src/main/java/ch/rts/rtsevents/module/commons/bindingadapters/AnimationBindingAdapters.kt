package ch.rts.rtsevents.module.commons.bindingadapters

import android.animation.ObjectAnimator
import android.os.Build
import android.view.View
import android.widget.ProgressBar

import androidx.databinding.BindingAdapter
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import com.wang.avi.AVLoadingIndicatorView

/**
 * Animate the visibility of the [View] based on the value of [isVisible] within the [android.databinding.BindingAdapter].
 *
 * @param isVisible Indicates whether the view should be visible or hidden.
 * @param hideViewOnAnimateVisibility Indicates whether the view should be set to [View.GONE] or [View.INVISIBLE]
 * when [isVisible] is set to false.
 */
@BindingAdapter(requireAll = false, value = ["animateVisibility", "hideViewOnAnimateVisibility"])
fun bindVisibilityAnimation(view: View, isVisible: Boolean?, hideViewOnAnimateVisibility: Boolean?) {
    // A null value leaves the view untouched, so an unset binding never hides it.
    isVisible?.let {
        val animator = view.animate()
        animator.alpha(if (isVisible) 1f else 0f)
        animator.duration = view.resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        val visibilityOnHide = if (hideViewOnAnimateVisibility == true) View.GONE else View.INVISIBLE
        // Showing makes the view visible before the fade-in starts; hiding waits until the
        // fade-out ends, otherwise the view would disappear without animating.
        if (isVisible) animator.withStartAction {
            view.visibility = View.VISIBLE
        } else animator.withEndAction {
            view.visibility = visibilityOnHide
        }
    }
}

/**
 * Animate the progression of the a [ProgressBar] when [progress] value changes inside the [android.databinding.BindingAdapter].
 */
@BindingAdapter("animateProgression")
fun bindProgressionAnimation(progressBar: ProgressBar, progress: Int) {
    // Animated setProgress exists from API 24; older versions animate the "progress" property
    // through ObjectAnimator.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) progressBar.setProgress(progress, true)
    else {
        val animator = ObjectAnimator.ofInt(progressBar, "progress", progress)
        animator.interpolator = FastOutSlowInInterpolator()
        animator.start()
    }
}

@BindingAdapter("showOrHideAvIndicator")
fun bindAvLoadingIndicatorState(avLoadingIndicatorView: AVLoadingIndicatorView, showOrHide: Boolean?) {
    // Null is treated as hide.
    if (showOrHide == true) avLoadingIndicatorView.show()
    else avLoadingIndicatorView.hide()
}
