/*
 * Flushes pending data-binding updates right away, skipping the call when nothing is pending.
 */
package ch.rts.rtsevents.module.commons.extensions

import androidx.databinding.ViewDataBinding

fun ViewDataBinding.executePendingBindingsIfAny() {
    if (hasPendingBindings()) {
        executePendingBindings()
    }
}
