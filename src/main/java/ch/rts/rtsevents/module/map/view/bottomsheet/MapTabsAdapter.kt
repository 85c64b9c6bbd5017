/*
 * A RecyclerView list adapter shows map tabs, tracks one selected tab and reports each click to
 * onTabClicked with the row position and tab. At construction it launches a coroutine on the
 * binding's lifecycle owner that inflates tab item views ahead of time and pushes them onto a
 * stack, and onCreateViewHolder drains that stack before inflating normally. submitList carries
 * the selection into the new list by matching tabID, or else sets a flag that makes the next bound
 * holder click its own row. A click clears the old tab's flag, marks the new tab, refreshes both
 * rows and then calls the callback.
 */
package ch.rts.rtsevents.module.map.view.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.rts.rtsevents.module.R
import ch.rts.rtsevents.module.commons.custom.Stack
import ch.rts.rtsevents.module.commons.custom.view.AsyncLayoutInflater
import ch.rts.rtsevents.module.commons.recyclerview.BindableViewHolder
import ch.rts.rtsevents.module.commons.utils.areEquals
import ch.rts.rtsevents.module.databinding.MapTabItemBinding
import ch.rts.rtsevents.module.map.model.Colors
import ch.rts.rtsevents.module.map.model.DisplayableMapTab
import kotlinx.coroutines.launch

internal class MapTabsAdapter(
    private val owner: MapBottomSheetManager,
    private val onTabClicked: (position: Int, mapTab: DisplayableMapTab) -> Unit
) : ListAdapter<DisplayableMapTab, MapTabsAdapter.MapTabItemViewHolder>(diffCallback) {

    /**
     * Kept across submitList calls and matched to new items by origin.tabID, because the stored
     * object may come from an earlier list.
     */
    private var currentlySelectedMapTab: DisplayableMapTab? = null

    /**
     * Set by submitList when no selected tab carries over, and cleared by the first bind that sees
     * it.
     */
    private var requestClickOnFirstTab = false

    /*
    * Tab item views are inflated ahead of time, asynchronously, and kept here. They are handed
    * to [RecyclerView] whenever there is a request of creating a new [MapTabItemViewHolder],
    * before falling back to a regular inflation.
    * */
    private val cachedTabItemViews = Stack<View>()

    init {
        val context = owner.binding.root.context
        val asyncLayoutInflater = AsyncLayoutInflater(context)
        owner.binding.lifecycleOwner?.lifecycleScope?.launch {
            // The range is inclusive, so with MAX_CACHED_TAB_ITEM_VIEWS = 3 this inflates four
            // views. If lifecycleOwner is null, the safe calls skip the whole loop.
            for (i in 0..MAX_CACHED_TAB_ITEM_VIEWS) {
                // The view is inflated with a null parent, so it has no layout params until
                // onCreateViewHolder sets them.
                val (view) = asyncLayoutInflater.asyncInflate(R.layout.map_tab_item, null)
                cachedTabItemViews.push(view)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapTabItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Popped views never go back on the stack, so once it is empty every later holder is
        // inflated the regular way.
        val viewHolder = if (cachedTabItemViews.isEmpty()) {
            val view = inflater.inflate(R.layout.map_tab_item, parent, false)
            MapTabItemViewHolder(view)
        } else {
            val view = cachedTabItemViews.pop()!!
            val originalHeight = parent.resources.getDimensionPixelSize(R.dimen.map_tab_item_height)
            // Gives the cached view a WRAP_CONTENT width and the map_tab_item_height height, the
            // params its parentless inflation lacked.
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, originalHeight)
            MapTabItemViewHolder(view)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: MapTabItemViewHolder, position: Int) {
        val mapTab = getItem(position)
        holder.bind(mapTab)
    }

    override fun submitList(list: MutableList<DisplayableMapTab>?) {
        submitList(list, null)
    }

    /**
     * The selection is set before super.submitList, so the diff already sees isSelected on the new
     * item. For example, if tab 5 is selected and the new list has tab 5, that item is marked and
     * the flag is false. If the list lacks tab 5 or is null, the flag is true.
     */
    override fun submitList(list: MutableList<DisplayableMapTab>?, commitCallback: Runnable?) {
        val currentlySelectedMapTab = currentlySelectedMapTab
        if (currentlySelectedMapTab != null) {
            val tab = list?.find { it.origin.tabID == currentlySelectedMapTab.origin.tabID }
            tab?.isSelected = true
            requestClickOnFirstTab = tab == null
        } else {
            requestClickOnFirstTab = true
        }
        super.submitList(list, commitCallback)
    }

    inner class MapTabItemViewHolder(itemView: View) :
        BindableViewHolder<DisplayableMapTab, MapTabItemBinding>(
            itemView,
            owner.binding.lifecycleOwner!!
        ) {

        init {
            binding.root.setOnClickListener {
                // Ignores clicks on a holder that is being removed or is not yet bound to a
                // position.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val currentlySelectedMapTab = currentlySelectedMapTab
                if (currentlySelectedMapTab != null) {
                    // The previous tab is found by tabID in currentList, so its row index can be
                    // notified.
                    this@MapTabsAdapter.currentList
                        .find { it.origin.tabID == currentlySelectedMapTab.origin.tabID }
                        ?.apply {
                            isSelected = false
                            notifyItemChanged(this@MapTabsAdapter.currentList.indexOf(this))
                        }
                }
                this@MapTabsAdapter.currentlySelectedMapTab = getItem(adapterPosition)
                this@MapTabsAdapter.currentlySelectedMapTab!!.isSelected = true
                notifyItemChanged(adapterPosition)
                val mapTab = this@MapTabsAdapter.currentlySelectedMapTab!!
                onTabClicked.invoke(adapterPosition, mapTab)
            }
        }

        override fun bind(value: DisplayableMapTab) {
            binding.mapTab = value
            binding.colors = Colors.getInstance()
            // The layout gets told when the list holds exactly one tab.
            binding.isDisplayingOnlyOneTab = currentList.size == 1
            binding.executePendingBindings()

            if (requestClickOnFirstTab) {
                // The click is posted so it runs after the events already queued on the view
                binding.root.post { binding.root.performClick() }
                requestClickOnFirstTab = false
            }
        }
    }

    private companion object {
        private const val MAX_CACHED_TAB_ITEM_VIEWS = 3

        /**
         * The getter builds a new callback object on each read.
         */
        private val diffCallback: DiffUtil.ItemCallback<DisplayableMapTab>
            get() = object : DiffUtil.ItemCallback<DisplayableMapTab>() {
                override fun areItemsTheSame(
                    oldItem: DisplayableMapTab,
                    newItem: DisplayableMapTab
                ): Boolean = areEquals(oldItem.origin.tabID, newItem.origin.tabID)

                // A change in selection, either URL or title counts as a content change, so the
                // row is rebound.
                override fun areContentsTheSame(
                    oldItem: DisplayableMapTab,
                    newItem: DisplayableMapTab
                ): Boolean =
                    areEquals(oldItem.isSelected, newItem.isSelected)
                            && areEquals(oldItem.origin.selectedURL, newItem.origin.selectedURL)
                            && areEquals(oldItem.origin.unSelectedURL, newItem.origin.unSelectedURL)
                            && areEquals(oldItem.origin.title, newItem.origin.title)
            }
    }
}
