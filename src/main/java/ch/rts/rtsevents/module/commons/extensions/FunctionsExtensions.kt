/*
 * Both helpers unwrap several nullable values at once, handing them on as a non-null list only
 * when none is null; guardLet's closure must exit.
 */
package ch.rts.rtsevents.module.commons.extensions

inline fun <T : Any> guardLet(vararg elements: T?, closure: () -> Nothing): List<T> =
    if (elements.all { it != null }) {
        elements.filterNotNull()
    } else {
        closure()
    }

fun <T : Any> ifLet(vararg elements: T?, closure: (List<T>) -> Unit) {
    if (elements.all { it != null }) {
        closure(elements.filterNotNull())
    }
}
