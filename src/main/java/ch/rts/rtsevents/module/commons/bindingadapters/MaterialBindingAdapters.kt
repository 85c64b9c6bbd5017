/*
 * Data-binding adapters that style Material components: MaterialButton icons, text, background,
 * ripple and stroke colors, plus FloatingActionButton and MaterialCardView properties. Colors that
 * must change with the enabled state are built by pairing generateStates with generateColors,
 * index by index, into a ColorStateList. Icons are loaded with Glide as bitmaps at a fixed
 * dimension and handed to MaterialButtonTarget, which applies tint and gravity once the bitmap
 * arrives.
 */
package ch.rts.rtsevents.module.commons.bindingadapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff

import androidx.databinding.BindingAdapter

import ch.rts.rtsevents.module.commons.R
import ch.rts.rtsevents.module.commons.extensions.asPx
import ch.rts.rtsevents.module.commons.utils.applyAlphaToColor
import ch.rts.rtsevents.module.commons.utils.convertDpToPixel

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * MaterialButtonTarget, in the same package, uses this tag when it logs load failures.
 */
const val TAG = "MaterialBindingAdapters"

/**
 * The order must match generateColors, since ColorStateList pairs each state spec with the color
 * at the same index.
 */
internal fun generateStates(): Array<IntArray> {
    return arrayOf(
        // Enabled state
        intArrayOf(android.R.attr.state_enabled),
        // Disabled state
        intArrayOf(-android.R.attr.state_enabled),
        // Unchecked state
        intArrayOf(-android.R.attr.state_checked),
        // Pressed state
        intArrayOf(android.R.attr.state_pressed)
    )
}

/**
 * A ColorStateList takes the first spec that matches: an enabled view matches index 0 and gets
 * normalColor, and a disabled view fails index 0, matches index 1 and gets disabledColor, or
 * DKGRAY when that is null.
 */
internal fun generateColors(normalColor: Int, disabledColor: Int?): IntArray {
    return intArrayOf(
        // The color every state will apply
        normalColor,
        // Color for the disabled state
        disabledColor ?: Color.DKGRAY,
        normalColor,
        normalColor
    )
}

/**
 * RequestBuilder#load(String) / RequestBuilder#load(Int)
 */
private fun <TranscodeType> RequestBuilder<TranscodeType>.loadAssetWithGlide(url: String) = this
    .load(url)

/**
 * This overload lets the resource-id adapter share the same call chain as the URL adapter.
 */
private fun <TranscodeType> RequestBuilder<TranscodeType>.loadAssetWithGlide(drawable: Int) = this
    .load(drawable)

@BindingAdapter(
    value = [
        "materialButtonIconUrl",
        "materialButtonIconTintColor",
        "materialButtonIconTintColorDisabled",
        "materialButtonIconGravity"
    ],
    requireAll = false
)
/**
 * A null iconUrl does nothing, so the button keeps its current icon; the bitmap is requested at
 * the material_button_icon_size dimension for both width and height.
 */
fun bindMaterialButtonIcon(
    materialButton: MaterialButton,
    iconUrl: String?,
    tintColor: Int?,
    tintColorDisabled: Int?,
    iconGravity: Int?
) {
    if (iconUrl != null) {
        // Loads given icon url into material button icon and applies tint color to it
        Glide.with(materialButton).asBitmap()
            .loadAssetWithGlide(iconUrl)
            .run {
                override(
                    materialButton.resources.getDimensionPixelSize(R.dimen.material_button_icon_size),
                    materialButton.resources.getDimensionPixelSize(R.dimen.material_button_icon_size)
                )
                    .into(
                        MaterialButtonTarget(
                            materialButton,
                            tintColor,
                            tintColorDisabled,
                            iconGravity,
                            iconUrl
                        )
                    )
            }
    }
}

@BindingAdapter(
    value = [
        "materialButtonIconResId",
        "materialButtonIconTintColor",
        "materialButtonIconTintColorDisabled",
        "materialButtonIconGravity"
    ],
    requireAll = false
)
/**
 * This mirrors bindMaterialButtonIcon but loads a drawable resource id, and it shares the tint and
 * gravity attribute names with that adapter.
 */
fun bindMaterialButtonIconRes(
    materialButton: MaterialButton,
    iconResId: Int?,
    tintColor: Int?,
    tintColorDisabled: Int?,
    iconGravity: Int?
) {
    if (iconResId != null) {
        // Loads given icon resId into material button icon and applies tint color to it
        Glide.with(materialButton).asBitmap()
            .loadAssetWithGlide(iconResId)
            .run {
                override(
                    materialButton.resources.getDimensionPixelSize(R.dimen.material_button_icon_size),
                    materialButton.resources.getDimensionPixelSize(R.dimen.material_button_icon_size)
                )
                    .into(
                        MaterialButtonTarget(
                            materialButton,
                            tintColor,
                            tintColorDisabled,
                            iconGravity,
                            iconResId
                        )
                    )
            }
    }
}

@BindingAdapter(
    value = [
        "materialButtonTextColor",
        "materialButtonTextColorDisabled"
    ],
    requireAll = false
)
/**
 * textColorDisabled is ignored unless textColor is also set, because the state list needs a normal
 * color.
 */
fun bindMaterialButtonTextColors(materialButton: MaterialButton, textColor: Int?, textColorDisabled: Int?) {
    if (textColor != null) {
        materialButton.setTextColor(ColorStateList(
            generateStates(),
            generateColors(textColor, textColorDisabled)
        ))
    }
}

@BindingAdapter(
    value = [
        "materialButtonBackgroundTint",
        "materialButtonBackgroundTintDisabled"
    ],
    requireAll = false
    )
fun bindMaterialButtonBackgroundTintColors(
    materialButton: MaterialButton,
    tintColor: Int?,
    tintColorDisabled: Int?
) {
    if (tintColor != null) {
        // The background tint follows the same enabled and disabled mapping as the text color.
        materialButton.backgroundTintList = ColorStateList(
            generateStates(),
            generateColors(tintColor, tintColorDisabled)
        )
    }
}

@BindingAdapter(
    value = [
        "materialButtonRippleColor"
    ]
)
fun bindMaterialButtonRippleColor(
    materialButton: MaterialButton,
    rippleColor: Int?
) {
    if (rippleColor != null) {
        // No disabled ripple color is supported, so disabled buttons get DKGRAY through
        // generateColors.
        materialButton.rippleColor = ColorStateList(
            generateStates(),
            generateColors(rippleColor, null)
        )
    }
}

@BindingAdapter(
    value = [
        "materialButtonStrokeColor",
        "materialButtonStrokeColorDisabled",
        "materialButtonStrokeWidthDp"
    ],
    requireAll = false
)
fun bindMaterialButtonStroke(
    materialButton: MaterialButton,
    strokeColor: Int?,
    strokeColorDisabled: Int?,
    strokeWidthDp: Float?
) {
    if (strokeColor != null) {
        // The stroke color and width are independent: either may be set without the other.
        materialButton.strokeColor = ColorStateList(
            generateStates(),
            generateColors(strokeColor, strokeColorDisabled)
        )
    }

    strokeWidthDp?.let {
        // toInt truncates any fractional pixel value produced by convertDpToPixel.
        materialButton.strokeWidth = it.convertDpToPixel(materialButton.context).toInt()
    }
}

@BindingAdapter(
    value = ["fabIconUrl", "fabIconTintColor", "fabRippleColor", "fabBackgroundColor"],
    requireAll = false
)
fun bindFloatActionButton(
    floatingActionButton: FloatingActionButton,
    iconUrl: String?,
    tintColor: Int?,
    rippleColor: Int?,
    backgroundColor: Int?
) {
    // The FAB adapters each act only when their own attribute is non-null, so unset attributes
    // leave the existing FAB styling in place.
    if (iconUrl != null) {
        Glide.with(floatingActionButton).load(iconUrl).into(floatingActionButton)
    }
    if (tintColor != null) {
        // SRC_IN keeps the icon's alpha and replaces its colors with the tint, so the icon shape
        // stays and takes a single color.
        floatingActionButton.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
    }
    if (rippleColor != null) {
        floatingActionButton.rippleColor = rippleColor
    }
    if (backgroundColor != null) {
        // valueOf gives the same background color in every state, with no disabled variant.
        floatingActionButton.supportBackgroundTintList = ColorStateList.valueOf(backgroundColor)
    }
}

@BindingAdapter(
    value = [
        "cardViewStrokeColor",
        "cardViewStrokeAlpha",
        "cardViewStrokeWidthDp"
    ],
    requireAll = false
)
fun bindMaterialCardViewStroke(
    materialCardView: MaterialCardView,
    strokeColor: Int?,
    strokeAlpha: Float?,
    strokeWidthDp: Float?
) {
    if (strokeColor != null) {
        // When strokeAlpha is given, the color is passed through applyAlphaToColor first;
        // otherwise it is used as is.
        materialCardView.strokeColor = strokeAlpha?.let { alpha ->
            strokeColor.applyAlphaToColor(alpha)
        } ?: strokeColor
    }

    if (strokeWidthDp != null) {
        materialCardView.strokeWidth = strokeWidthDp.asPx
    }
}
