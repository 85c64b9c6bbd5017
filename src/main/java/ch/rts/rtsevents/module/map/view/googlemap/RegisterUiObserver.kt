/*
 * Filters each list of map tab items down to default-type items that have an origin with a place,
 * then passes them to the manager on Dispatchers.Default within the fragment's view lifecycle
 * scope.
 */
package ch.rts.rtsevents.module.map.view.googlemap

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import ch.rts.rtsevents.module.commons.extensions.viewLifecycleScope
import ch.rts.rtsevents.module.map.model.DisplayableMapTabItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RegisterUiObserver<T>(private val manager: MapManager) : Observer<T> {

    override fun onChanged(value: T) {
        val list = (value as List<DisplayableMapTabItem>)
        (manager.owner as Fragment).viewLifecycleScope.launch(Dispatchers.Default) {
            manager.processItems(list.filter { it.origin != null && it.origin?.place != null && it.type == DisplayableMapTabItem.ItemType.DEFAULT })
        }
    }
}
