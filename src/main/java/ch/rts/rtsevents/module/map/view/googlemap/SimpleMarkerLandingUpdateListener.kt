/*
 * Runs on each animation frame, applying the animated "alpha" to the simple marker and using the
 * animated "anchorV" as its vertical anchor.
 */
package ch.rts.rtsevents.module.map.view.googlemap

import android.animation.ValueAnimator

import ch.rts.rtsevents.module.map.model.CustomMarker

private class SimpleMarkerLandingUpdateListener(private val customMarker: CustomMarker, private val duration: Long): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        customMarker.marker?.alpha = animation.getAnimatedValue("alpha") as Float
        // The horizontal anchor stays fixed at the value from the marker options.
        customMarker.marker?.setAnchor(customMarker.markerOptions.anchorU, animation.getAnimatedValue("anchorV") as Float)
    }
}
