package ch.rts.rtsevents.module.commons.custom.view

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Helper class for inflating layouts asynchronously
 */
class AsyncLayoutInflater(context: Context) {

    internal val inflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * asynchronously inflate the xml into a ViewGroup, using coroutines
     * allows caller to inflate xml into ViewGroups in parallel
     *
     * @param layoutIdRes resource id to be inflated
     * @param parent view to be the parent of the generated hierarchy
     */
    suspend fun <VG : ViewGroup?>  asyncInflate(@LayoutRes layoutIdRes: Int, parent: VG): Pair<View, VG> = withContext(Dispatchers.IO) {
        // The view is not attached; the parent only supplies layout params. The parent is returned
        // so callers running several inflations in parallel can pair each result.
        try {
            return@withContext inflater.inflate(layoutIdRes, parent, false) to parent
        } catch (ex: RuntimeException) {
                // Retry on the UI thread
                Log.w(TAG, "Failed to inflate resource in the background! Retrying on the UI thread", ex)
            // Only one retry. A RuntimeException on the main thread reaches the caller.
            return@withContext withContext(Dispatchers.Main) {
                    Pair(inflater.inflate(layoutIdRes, parent, false), parent)
                }
        }
    }

    companion object {
        private const val TAG = "AsyncLayoutInflater"
    }
}
