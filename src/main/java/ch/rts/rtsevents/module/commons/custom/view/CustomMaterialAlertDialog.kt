/*
 * Builds Material alert dialogs whose title, message and three buttons can each get their own
 * colors. Title and message colors are applied at once as a foreground span on the text. Button
 * colors are only stored in three maps keyed by the DialogInterface button constant. create()
 * installs a show listener that reads those maps and paints the buttons once they exist, so every
 * color setter must run before the dialog is shown.
 */
package ch.rts.rtsevents.module.commons.custom.view

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.shape.MaterialShapeDrawable

class CustomMaterialAlertDialog(activity: AppCompatActivity) : MaterialAlertDialogBuilder(activity) {

    /**
     * Pending button colors keyed by DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE or
     * BUTTON_NEUTRAL; a button missing from a map keeps its theme color.
     */
    private val buttonTextColors = mutableMapOf<Int, Int>()
    private val buttonBackgroundTintColors = mutableMapOf<Int, Int>()
    private val buttonRippleColors = mutableMapOf<Int, Int>()

    fun setTitle(title: CharSequence, color: Int?): CustomMaterialAlertDialog {
        // A null color leaves the text unstyled; otherwise the whole text is wrapped in a single
        // colored span.
        color?.let { super.setTitle(colorMyText(title, color)) } ?: super.setTitle(title)
        return this as CustomMaterialAlertDialog
    }

    fun setMessage(title: CharSequence, color: Int?): CustomMaterialAlertDialog {
        color?.let { super.setMessage(colorMyText(title, color)) } ?: super.setMessage(title)
        return this as CustomMaterialAlertDialog
    }

    fun setPositiveButton(
        textId: Int,
        backgroundColor: Int?,
        textColor: Int?,
        rippleColor: Int?,
        listener: (() -> Unit)?
    ): CustomMaterialAlertDialog {
        // The platform callback's dialog and which arguments are dropped; a null listener still
        // adds the button, and a click then only runs the dialog's default handling.
        super.setPositiveButton(textId) { _, _ -> listener?.invoke() }
        prepareMyButtonColors(DialogInterface.BUTTON_POSITIVE, backgroundColor, textColor, rippleColor)
        return this as CustomMaterialAlertDialog
    }

    fun setNegativeButton(
        textId: Int,
        backgroundColor: Int?,
        textColor: Int?,
        rippleColor: Int?,
        listener: (() -> Unit)?
    ): CustomMaterialAlertDialog {
        super.setNegativeButton(textId) { _, _ -> listener?.invoke() }
        prepareMyButtonColors(DialogInterface.BUTTON_NEGATIVE, backgroundColor, textColor, rippleColor)
        return this as CustomMaterialAlertDialog
    }

    fun setNeutralButton(
        textId: Int,
        backgroundColor: Int?,
        textColor: Int?,
        rippleColor: Int?,
        listener: (() -> Unit)?
    ): CustomMaterialAlertDialog {
        super.setNeutralButton(textId) { _, _ -> listener?.invoke() }
        prepareMyButtonColors(DialogInterface.BUTTON_NEUTRAL, backgroundColor, textColor, rippleColor)
        return this as CustomMaterialAlertDialog
    }

    fun withBackgroundColor(color: Int): CustomMaterialAlertDialog {
        (background as? MaterialShapeDrawable)?.apply {
            setFillColor(ColorStateList.valueOf(color))
        }
        return this
    }

    override fun create(): AlertDialog {
        val dialog = super.create()

        // Button colors can only be applied once the buttons exist, i.e. when the dialog is shown
        dialog.setOnShowListener {

            // A dialog holds one show listener, so one set later on the returned dialog replaces
            // this one and the colors are never applied. The maps are read at show time, not
            // copied here. getButton may give null or a non-Material button, and the safe cast
            // skips both.
            buttonTextColors.forEach { (button, color) ->
                val myButton = dialog.getButton(button) as? MaterialButton
                myButton?.apply {
                    this.setTextColor(color)
                }
            }
            buttonBackgroundTintColors.forEach { (button, color) ->
                val myButton = dialog.getButton(button) as? MaterialButton
                myButton?.apply {
                    this.backgroundTintList = ColorStateList.valueOf(color)
                }
            }
            buttonRippleColors.forEach { (button, color) ->
                val myButton = dialog.getButton(button) as? MaterialButton
                myButton?.apply {
                    this.rippleColor = ColorStateList.valueOf(color)
                }
            }
        }
        return dialog
    }

    private fun colorMyText(text: CharSequence, color: Int): SpannableString {
        return SpannableString(text).apply {
            // The span runs from 0 to text.length, e.g. 0 to 5 for "Hello", and
            // inclusive-inclusive flags also color text inserted at either end.
            setSpan(ForegroundColorSpan(color), 0, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
    }

    /**
     * Only non-null colors are stored, so null never clears a color recorded by an earlier call
     * for the same button, while a non-null one overwrites it.
     */
    private fun prepareMyButtonColors(button: Int, backgroundColor: Int?, textColor: Int?, rippleColor: Int?) {
        backgroundColor?.let { buttonBackgroundTintColors[button] = it }
        textColor?.let { buttonTextColors[button] = it }
        rippleColor?.let { buttonRippleColors[button] = it }
    }
}
