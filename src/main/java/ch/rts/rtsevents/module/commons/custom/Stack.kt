/*
 * Last-in-first-out stack backed by a list whose end is the top; pop and peek return null on an
 * empty stack instead of throwing.
 */
package ch.rts.rtsevents.module.commons.custom

class Stack<T> {

    val elements = mutableListOf<T>()

    fun isEmpty(): Boolean = elements.isEmpty()

    fun count(): Int = elements.size

    fun push(item: T) = elements.add(item)

    fun pop(): T? {
        val elem = peek()
        if (!isEmpty()) {
            elements.removeAt(elements.lastIndex)
        }

        return elem
    }

    fun peek(): T? = elements.lastOrNull()

    override fun toString(): String {
        return "$elements"
    }
}

fun <T> Stack<T>.push(items: Collection<T>) = items.forEach { push(it) }
