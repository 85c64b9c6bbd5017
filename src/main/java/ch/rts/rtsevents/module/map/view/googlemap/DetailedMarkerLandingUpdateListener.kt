/*
 * Runs on each animation frame, copying the animated "alpha" onto the detailed marker and using
 * the animated "anchorU" as its horizontal anchor.
 */
package ch.rts.rtsevents.module.map.view.googlemap

import android.animation.ValueAnimator

import ch.rts.rtsevents.module.map.model.CustomMarker

private class DetailedMarkerLandingUpdateListener(private val customMarker: CustomMarker, private val duration: Long): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        customMarker.marker?.alpha = animation.getAnimatedValue("alpha") as Float
        // The vertical anchor stays fixed at the value from the marker options.
        customMarker.marker?.setAnchor(animation.getAnimatedValue("anchorU") as Float, customMarker.markerOptions.anchorV)
    }
}
