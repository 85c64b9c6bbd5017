/*
 * Adds fixed margins around each feed item in a RecyclerView, using four sizes read once from
 * dimension resources when the decoration is built. For each view, getItemOffsets finds its
 * position through the layout manager and leaves the offsets untouched when there is no layout
 * manager or adapter, when the position is missing or past the end of the adapter's current list,
 * or when the item uses the unsupported layout.
 */
package ch.rts.rtsevents.module.feed.view

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ch.rts.rtsevents.module.feed.R

class FeedDecoration(context: Context): RecyclerView.ItemDecoration() {

    /**
     * getDimension returns pixels as a float and toInt truncates, so 12.75px becomes 12.
     */
    private val marginTop = context.resources.getDimension(R.dimen.feed_item_margin_top).toInt()
    private val marginStart = context.resources.getDimension(R.dimen.feed_item_margin_start).toInt()
    private val marginEnd = context.resources.getDimension(R.dimen.feed_item_margin_end).toInt()
    private val marginBottom = context.resources.getDimension(R.dimen.feed_item_margin_bottom).toInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        if (parent.layoutManager == null || parent.adapter == null) {
            return
        }

        val lm = parent.layoutManager!!
        val position = lm.getPosition(view)
        // The cast throws ClassCastException if the adapter is not a ListAdapter.
        if (position == RecyclerView.NO_POSITION || position >= (parent.adapter as ListAdapter<*, *>).currentList.size) {
            return
        }

        // Don't set any offsets for the unsupported view (the one that is shown when the Feed's
        // type is unsupported). The view is already complete and doesn't need anything more.
        if (parent.adapter!!.getItemViewType(position) == R.layout.unsupported_item) {
            return
        }

        outRect.apply {
            top = marginTop
            // Start and end margins go to left and right directly, so they are not swapped in
            // right-to-left layouts.
            left = marginStart
            right = marginEnd
            bottom = marginBottom
        }
    }

}
