/*
 * Nested scroll view clipped to the rounded or circular shape from RoundedParameters.
 * onSizeChanged rebuilds the path for the view's own size. draw clips the background. dispatchDraw
 * clips the scrolled child to that path.
 */
package ch.rts.rtsevents.module.commons.custom.view.rounded

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class RoundedNestedScrollView(
    context: Context,
    attributeSet: AttributeSet?
) : NestedScrollView(context, attributeSet) {

    private val roundedParameters = RoundedParameters(context, attributeSet)

    init {
        // clipPath is not supported under hardware acceleration before API 18, so API 16 and 17
        // use a software layer instead.
        if (Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT <= 17) {
            val paint = Paint().apply {
                isAntiAlias = true
                alpha = 254
            }
            setLayerType(
                LAYER_TYPE_SOFTWARE, paint
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The path matches the view's size only after this call; until then it is empty.
        roundedParameters.onSizeChanged(w, h)
    }

    override fun dispatchDraw(canvas: Canvas) {
        // save and restoreToCount keep the clip from affecting later drawing on the same canvas.
        canvas.apply {
            val checkpoint = save()
            clipPath(roundedParameters.path)
            super.dispatchDraw(canvas)
            restoreToCount(checkpoint)
        }
    }

    override fun draw(canvas: Canvas) {
        canvas.apply {
            val checkpoint = save()
            clipPath(roundedParameters.path)
            super.draw(canvas)
            restoreToCount(checkpoint)
        }
    }
}
