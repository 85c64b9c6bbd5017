package ch.rts.rtsevents.module.commons.recyclerview

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder whose item view is bound by its data binding [binding], which lives with
 * [lifecycleOwner]; [bind] shows one item.
 */
abstract class BindableViewHolder<T, B : ViewDataBinding>(itemView: View, lifecycleOwner: LifecycleOwner) :
    RecyclerView.ViewHolder(itemView) {

    val binding: B = DataBindingUtil.bind<B>(itemView)!!.also { it.lifecycleOwner = lifecycleOwner }

    abstract fun bind(value: T)
}
