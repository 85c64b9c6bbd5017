/*
 * Comparator that orders DisplayableMapTabItem elements by their origin's start date, earliest
 * first.
 */
package ch.rts.rtsevents.module.map.view.googlemap

import ch.rts.rtsevents.module.map.model.DisplayableMapTabItem
import java.util.Comparator

internal class ItemStartDateComparator<T> : Comparator<T> {
    /**
     * Both arguments are cast and unwrapped, so other element types or missing dates throw.
     */
    override fun compare(o: T, o1: T): Int = compareValues(
        (o as DisplayableMapTabItem).origin!!.startDate!!.longValueExact(),
        (o1 as DisplayableMapTabItem).origin!!.startDate!!.longValueExact()
    )
}
