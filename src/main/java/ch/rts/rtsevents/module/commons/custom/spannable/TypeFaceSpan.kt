/*
 * Span that swaps in a given typeface and turns on subpixel text positioning, applied identically
 * when text is measured and when it is drawn so both steps use the same metrics.
 */
package ch.rts.rtsevents.module.commons.custom.spannable

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypeFaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = typeface
        textPaint.flags = textPaint.flags or Paint.SUBPIXEL_TEXT_FLAG
    }

    override fun updateDrawState(textPaint: TextPaint?) {
        textPaint?.typeface = typeface
        if (textPaint != null) {
            textPaint.flags = textPaint.flags or Paint.SUBPIXEL_TEXT_FLAG
        }
    }
}
