/*
 * Runs code once the view has a layout: immediately if it already has one, otherwise on the next
 * global layout, or on every later layout change.
 */
package ch.rts.rtsevents.module.commons.extensions

import android.view.View
import android.view.ViewTreeObserver

import androidx.core.view.ViewCompat

inline fun View.doOnGlobalLayout(crossinline f: () -> Unit) {
    if (ViewCompat.isLaidOut(this)) {
        f()
    } else {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed before f runs so this one-shot listener fires only once, even if f
                // causes another layout pass.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                f()
            }
        })
    }
}

fun View.doOnEachNextLayout(action: (view: View) -> Unit) {
    addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ -> action(view) }
}
