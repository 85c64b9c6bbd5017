/*
 * Receives the bitmaps that the MaterialBindingAdapters icon adapters load with Glide and installs
 * each one as a MaterialButton icon. When the bitmap is ready, it wraps it in a BitmapDrawable,
 * tints it with the same enabled and disabled state list as the other button adapters, and sets
 * the icon gravity if one was given. When Glide clears the resource, the target removes the icon.
 * A failed load is only logged, and the button's current icon is left as it was.
 */
package ch.rts.rtsevents.module.commons.bindingadapters

import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Log

import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.button.MaterialButton

/**
 * urlOrResId is used only to name the source in the failure log, so it accepts either a String or
 * an Int.
 */
internal class MaterialButtonTarget(
    private val materialButton: MaterialButton,
    private val tintColor: Int?,
    private val tintColorDisabled: Int?,
    private val iconGravity: Int?,
    private val urlOrResId: Any
) : CustomViewTarget<MaterialButton, Bitmap>(materialButton) {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        Log.e(TAG, "Failed to load <$urlOrResId>!")
    }

    override fun onResourceCleared(placeholder: Drawable?) {
        // The icon is dropped when Glide releases the bitmap, so the button no longer draws a
        // bitmap that Glide may reuse.
        materialButton.icon = null
    }

    override fun onResourceReady(result: Bitmap, transition: Transition<in Bitmap>?) {
        materialButton.icon = BitmapDrawable(materialButton.resources, result)
        // Without a tintColor, any earlier iconTint on the button stays in effect.
        tintColor?.let {
            materialButton.iconTint = ColorStateList(
                    generateStates(),
                    generateColors(it, tintColorDisabled)
            )
        }
        iconGravity?.let {
            materialButton.iconGravity = it
        }
    }
}
