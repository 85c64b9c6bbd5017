/*
 * Wraps a MapTab with a selection flag that decides which of its URLs url() returns.
 */
package ch.rts.rtsevents.module.map.model

import ch.rts.rtsevents.module.map.service.aws.model.MapTab

data class DisplayableMapTab(
    val origin: MapTab,
    var isSelected: Boolean = false
) {
    fun url(): String? = if (isSelected) origin.selectedURL else origin.unSelectedURL
}
