/*
 * Reacts only to an animation starting: at that moment it makes the detailed marker visible, so a
 * marker added hidden appears as its landing animation begins.
 */
package ch.rts.rtsevents.module.map.view.googlemap

import android.animation.Animator

import ch.rts.rtsevents.module.map.model.CustomMarker

class DetailedMarkerLandingAnimatorListener(private val customMarker: CustomMarker, private val duration: Long) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}
    override fun onAnimationEnd(animator: Animator) {}
    override fun onAnimationCancel(animator: Animator) {}
    override fun onAnimationStart(animator: Animator) {
        // If no map marker is attached yet, this does nothing.
        customMarker.marker?.isVisible = true
    }
}
