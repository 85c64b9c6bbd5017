package ch.rts.rtsevents.module.commons.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Margins in pixels (top, left, right, bottom) around the first item, the items in between, and the
 * last item of a list.
 */
class ItemMarginDecoration(
    private val firstTop: Int, private val firstLeft: Int, private val firstRight: Int, private val firstBottom: Int,
    private val top: Int, private val left: Int, private val right: Int, private val bottom: Int,
    private val lastTop: Int, private val lastLeft: Int, private val lastRight: Int, private val lastBottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        when {
            position == 0 -> outRect.set(firstLeft, firstTop, firstRight, firstBottom)
            position == state.itemCount - 1 -> outRect.set(lastLeft, lastTop, lastRight, lastBottom)
            else -> outRect.set(left, top, right, bottom)
        }
    }
}
