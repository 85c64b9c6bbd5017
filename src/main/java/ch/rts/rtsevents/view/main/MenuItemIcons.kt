/*
 * Holds the two icons loaded for one menu item and, once both exist, sets the item's icon to a
 * StateListDrawable that shows the selected icon when checked and the unselected one otherwise;
 * each later call rebuilds it.
 */
package ch.rts.rtsevents.view.main

import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.view.MenuItem

internal data class MenuItemIcons(private val menuItem: MenuItem,
                                  var unselected: Drawable? = null,
                                  var selected: Drawable? = null) {

  fun checkIfBothIconsAreAvailableAndSetMenuItemIcon() {
    if (unselected != null && selected != null) {
      val stateListDrawable = StateListDrawable()
      stateListDrawable.addState(intArrayOf(-android.R.attr.state_checked), unselected)
      stateListDrawable.addState(intArrayOf(android.R.attr.state_checked), selected)
      menuItem.icon = stateListDrawable
    }
  }
}
