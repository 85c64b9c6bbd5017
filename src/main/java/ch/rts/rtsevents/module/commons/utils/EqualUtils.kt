package ch.rts.rtsevents.module.commons.utils

/** Null-safe equality: two nulls are equal. */
fun areEquals(first: Any?, second: Any?): Boolean = first == second

/** Null-safe equality of this value and [other]: two nulls are equal. */
@JvmName("areEqualsTo")
fun Any?.areEquals(other: Any?): Boolean = areEquals(this, other)
