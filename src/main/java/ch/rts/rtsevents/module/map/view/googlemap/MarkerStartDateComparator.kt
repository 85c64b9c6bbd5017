/*
 * Orders custom markers by their first item's start date, earliest first; an empty items list
 * makes first() throw.
 */
package ch.rts.rtsevents.module.map.view.googlemap

import ch.rts.rtsevents.module.map.model.CustomMarker
import java.util.Comparator

internal class MarkerStartDateComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int = compareValues((o as CustomMarker).items.first().origin!!.startDate!!, (o1 as CustomMarker).items.first().origin!!.startDate!!)
}
