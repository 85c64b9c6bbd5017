/*
 * Searches every tab's items in each emitted map for the saved ID and wraps the first match as a
 * displayable item. It then clears the restoring flag and detaches itself.
 */
package ch.rts.rtsevents.module.map.view.detail

import androidx.lifecycle.Observer
import ch.rts.rtsevents.module.map.model.Constants
import ch.rts.rtsevents.module.map.model.DisplayableMapTabItem
import ch.rts.rtsevents.module.map.service.aws.model.Map

/**
 * Once the reloaded map holds the item with [itemId], shows it again in the detail and stops
 * observing.
 */
internal class RestoredItemObserver(
    private val fragment: DetailFragment,
    private val itemId: String
) : Observer<Map> {

    override fun onChanged(value: Map) {
        // A null tab list returns at once, and a tab with null items counts as empty. With no
        // match, the observer stays attached and waits for the next map.
        val item = value.availableTabs
            ?.flatMap { it.mapTabItems ?: emptyList() }
            ?.firstOrNull { it.itemID == itemId }
            ?: return

        fragment.viewModel.setCurrentlyDisplayedMapTabItem(
            DisplayableMapTabItem(
                item,
                null,
                null,
                item.status == Constants.getInstance().mapTabItemConstant.past,
                DisplayableMapTabItem.ItemType.DEFAULT
            )
        )
        fragment.binding.isRestoring = false
        fragment.viewModel.map.removeObserver(this)
    }
}
