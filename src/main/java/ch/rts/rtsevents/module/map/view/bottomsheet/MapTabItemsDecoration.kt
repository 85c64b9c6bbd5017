package ch.rts.rtsevents.module.map.view.bottomsheet

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ch.rts.rtsevents.module.R

/**
 * Leaves a gap above every section header except the first row, so each day starts a new block.
 */
internal class MapTabItemsDecoration(
    recyclerView: RecyclerView,
    private val isHeader: (position: Int) -> Boolean
) : RecyclerView.ItemDecoration() {

    private val sectionSpacing = recyclerView.resources.getDimensionPixelSize(R.dimen.map_tab_items_section_spacing)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position > 0 && isHeader(position)) {
            outRect.top = sectionSpacing
        }
    }
}
