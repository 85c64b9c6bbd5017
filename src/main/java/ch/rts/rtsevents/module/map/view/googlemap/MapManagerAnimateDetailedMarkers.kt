/*
 * Fades and slides the map's detailed markers in or out together. Only markers flagged detailed
 * and not always visible are affected, and their underlying marker objects are collected once
 * before animating. One ValueAnimator drives both alpha and the horizontal anchor for all of them.
 * It is started on the main thread and kept in currentDetailedAnimator.
 */
package ch.rts.rtsevents.module.map.view.googlemap

import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MapManager.animateDetailedMarkersIfNecessary(show: Boolean) {
    // Showing runs alpha from 0 to 1 and the anchor from -0.2 to 0, while hiding runs both in
    // reverse, so markers fade while sliding sideways.
    val alphaProperty = PropertyValuesHolder.ofFloat("alpha",
                                                     if (show) 0f else 1f,
                                                     if (show) 1f else 0f)
    val anchorUProperty = PropertyValuesHolder.ofFloat("anchorU",
                                                       if (show) -0.2f else 0f,
                                                       if (show) 0f else -0.2f)
    val animator = ValueAnimator.ofPropertyValuesHolder(alphaProperty, anchorUProperty)
    val markers = activeMarkers.filter { it.isDetailed && !it.isAlwaysVisible }.map { it.marker!! }
    animator.addUpdateListener {
        markers.forEach { currentMarker ->
            currentMarker.alpha = animator.getAnimatedValue("alpha") as Float
            // Only the horizontal anchor animates, and the vertical anchor stays fixed at 1.1.
            currentMarker.setAnchor(animator.getAnimatedValue("anchorU") as Float, 1.1f)
        }
    }
    animator.duration = owner.resources.getInteger(android.R.integer.config_longAnimTime).toLong()
    animator.interpolator = FastOutSlowInInterpolator()
    withContext(Dispatchers.Main) {
        // Markers become visible when a fade-in starts so it can be seen, and are hidden only
        // after a fade-out ends; a cancel leaves visibility as it is.
        if (show) {
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationStart(animation: Animator) {
                    markers.forEach { it.isVisible = true }
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        } else {
            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animation: Animator) {
                    markers.forEach { it.isVisible = false }
                }

                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        // Starting and storing the animator happen on the main thread, where marker changes from
        // the update listener also run.
        animator.start()
        currentDetailedAnimator = animator
    }
}
