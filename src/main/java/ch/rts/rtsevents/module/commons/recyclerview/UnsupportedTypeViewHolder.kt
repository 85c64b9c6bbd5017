package ch.rts.rtsevents.module.commons.recyclerview

import android.view.View
import androidx.lifecycle.LifecycleOwner
import ch.rts.rtsevents.module.commons.databinding.UnsupportedItemBinding

/**
 * Holds an item of a type that the list does not know, shown as the unsupported item as inflated.
 */
class UnsupportedTypeViewHolder<T>(itemView: View, lifecycleOwner: LifecycleOwner) :
    BindableViewHolder<T, UnsupportedItemBinding>(itemView, lifecycleOwner) {

    override fun bind(value: T) {}
}
