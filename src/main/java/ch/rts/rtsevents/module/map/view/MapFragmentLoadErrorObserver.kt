/*
 * Shows an unhandled error event as the map's failed state: its message goes in the error label,
 * and the retry button clears that state and then runs the event's retry action.
 */
package ch.rts.rtsevents.module.map.view

import androidx.lifecycle.Observer
import ch.rts.rtsevents.module.commons.livedata.ViewModelEvent

class MapFragmentLoadErrorObserver<T>(private val fragment: MapFragment) :
    Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        (value as ViewModelEvent<*>).contentIfNotHandled?.run {
            val (errorMessage, onRetry) = this as Pair<CharSequence?, () -> Unit>
            fragment.binding.hasFailedToLoadMap = true
            fragment.binding.labelErrorMessageCode.text = errorMessage
            fragment.binding.buttonRetry.setOnClickListener {
                // The flag is cleared first, so a failure reported by the retry can set it again.
                fragment.binding.hasFailedToLoadMap = false
                onRetry.invoke()
            }
        }
    }
}
