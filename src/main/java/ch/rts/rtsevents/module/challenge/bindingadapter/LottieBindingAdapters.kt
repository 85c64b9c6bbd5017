/*
 * Data-binding adapter that, when an Int color is bound through lottieColorFilter, tints the whole
 * Lottie animation with that one color; a null value leaves the view as it is.
 */
package ch.rts.rtsevents.module.challenge.bindingadapter

import androidx.databinding.BindingAdapter
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback

/**
 * Sets the lottie color filter if colorFilter has a value.
 * Else nothing is done.
 */
@BindingAdapter("lottieColorFilter")
fun bindLottieAnimationColorFilter(animationView: LottieAnimationView, colorFilter: Int?) {
    if (colorFilter != null) {
        animationView.clearColorFilter()
        // The "**" key path matches every content node, so the color filter reaches all layers.
        animationView.addValueCallback(
            KeyPath("**"),
            LottieProperty.COLOR_FILTER,
            LottieValueCallback(SimpleColorFilter(colorFilter))
        )
    }
}
