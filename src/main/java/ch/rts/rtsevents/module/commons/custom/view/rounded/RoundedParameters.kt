/*
 * Holds the clip path shared by the rounded containers and the image view, built from the
 * RoundedContainer XML attributes. Corner radii are read once in the constructor. onSizeChanged
 * then rebuilds the same Path instance for each new size, and the owning view passes it to
 * clipPath on every draw. Without an attribute set every radius is zero and the path is a plain
 * rectangle.
 */
package ch.rts.rtsevents.module.commons.custom.view.rounded

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import ch.rts.rtsevents.module.commons.R

class RoundedParameters(context: Context, attributeSet: AttributeSet?) {

    private val makeItCircular: Boolean
    private val allCornersRadius: Float
    private val topLeftCornerRadiusPx: Float
    private val topRightCornerRadiusPx: Float
    private val bottomLeftCornerRadiusPx: Float
    private val bottomRightCornerRadiusPx: Float

    val path: Path
    private val rectF: RectF

    init {
        if (attributeSet != null) {
            // Default style attribute and resource are both 0, so only the XML attributes and the
            // theme supply values; getDimensionPixelSize rounds each dimension to whole pixels.
            val attributes: TypedArray = context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.RoundedContainer,
                0, 0
            )
            makeItCircular = attributes.getBoolean(R.styleable.RoundedContainer_makeItCircular, false)
            allCornersRadius = attributes.getDimensionPixelSize(
                R.styleable.RoundedContainer_allCornersRadius, 0
            ).toFloat()
            // A non-zero allCornersRadius overrides the per-corner attributes: allCornersRadius of
            // 8px with topLeftCornerRadius of 20px gives 8px on every corner.
            if (allCornersRadius != 0f) {
                topLeftCornerRadiusPx = allCornersRadius
                topRightCornerRadiusPx = allCornersRadius
                bottomLeftCornerRadiusPx = allCornersRadius
                bottomRightCornerRadiusPx = allCornersRadius
            } else {
                topLeftCornerRadiusPx = attributes.getDimensionPixelSize(
                    R.styleable.RoundedContainer_topLeftCornerRadius, 0
                ).toFloat()
                topRightCornerRadiusPx = attributes.getDimensionPixelSize(
                    R.styleable.RoundedContainer_topRightCornerRadius, 0
                ).toFloat()
                bottomLeftCornerRadiusPx = attributes.getDimensionPixelSize(
                    R.styleable.RoundedContainer_bottomLeftCornerRadius, 0
                ).toFloat()
                bottomRightCornerRadiusPx = attributes.getDimensionPixelSize(
                    R.styleable.RoundedContainer_bottomRightCornerRadius, 0
                ).toFloat()
            }
            // The TypedArray is handed back for reuse here and must not be read after this call.
            attributes.recycle()
        } else {
            makeItCircular = false
            allCornersRadius = 0f
            topLeftCornerRadiusPx = 0f
            topRightCornerRadiusPx = 0f
            bottomLeftCornerRadiusPx = 0f
            bottomRightCornerRadiusPx = 0f
        }

        // Created once and changed in place, so the view holding path always sees the current
        // shape.
        path = Path()
        rectF = RectF()
    }

    /**
     * Here is where the path is calculated
     */
    fun onSizeChanged(w: Int, h: Int) {
        path.apply {
            // reset clears the previous shape so each size change starts from an empty path.
            reset()
            rectF.set(0f, 0f, w.toFloat(), h.toFloat())

            // Circular mode ignores all corner radii and uses half the shorter side with integer
            // division: w=101 and h=61 give 61/2 = 30, so a non-square view becomes a pill shape
            // rather than a circle.
            if (makeItCircular) {
                val minimum = if (w < h) w else h
                val cornerRadius: Float = (minimum / 2).toFloat()
                addRoundRect(rectF,
                    cornerRadius, cornerRadius,
                    Path.Direction.CW
                )
            } else {
                // Radii go in x,y pairs clockwise from the top left: top-left, top-right,
                // bottom-right, bottom-left.
                addRoundRect(
                    rectF,
                    floatArrayOf(
                        topLeftCornerRadiusPx, topLeftCornerRadiusPx,
                        topRightCornerRadiusPx, topRightCornerRadiusPx,
                        bottomRightCornerRadiusPx, bottomRightCornerRadiusPx,
                        bottomLeftCornerRadiusPx, bottomLeftCornerRadiusPx
                    ),
                    Path.Direction.CW
                )
            }
            close()
        }
    }
}
