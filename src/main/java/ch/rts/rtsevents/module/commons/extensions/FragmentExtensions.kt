/*
 * Launches an intent from a fragment only when the package manager resolves it, calling the
 * optional fallback when it does not or when starting throws, which is also reported.
 */
package ch.rts.rtsevents.module.commons.extensions

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

import ch.rts.rtsevents.module.crash.extensions.reportThrowable

@JvmOverloads
fun Fragment.safelyStartActivity(intent: Intent, onImpossible: (() -> Unit)? = null) {
    val requireActivity = requireActivity()
    if (intent.resolveActivity(requireActivity.packageManager) != null) {
        try {
            startActivity(intent)
        } catch (e: Exception) {
            onImpossible?.invoke()
            reportThrowable(e)
        }
    } else {
        onImpossible?.invoke()
    }
}

/**
 * Reading viewLifecycleOwner before onCreateView or after onDestroyView throws.
 */
val Fragment.viewLifecycleScope: LifecycleCoroutineScope get() = viewLifecycleOwner.lifecycleScope
