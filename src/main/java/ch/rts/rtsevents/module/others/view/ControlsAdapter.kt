/*
 * Shows controls in a RecyclerView and picks one of five layouts for each control from its style;
 * any other style falls back to the unsupported-item layout. The layout resource ID is also the
 * view type, so getItemViewType and onCreateViewHolder must agree: each style constant maps to a
 * layout, and each layout maps to its holder class. Each of the five styled holders sets a click
 * listener when it is created, and that listener passes the tapped control's action and the
 * control itself to the callback.
 */
package ch.rts.rtsevents.module.others.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ch.rts.rtsevents.module.commons.databinding.ControlItemImageBinding
import ch.rts.rtsevents.module.commons.databinding.ControlItemPlainBinding
import ch.rts.rtsevents.module.commons.databinding.ControlItemRectangleBinding
import ch.rts.rtsevents.module.commons.databinding.ControlItemRoundBinding
import ch.rts.rtsevents.module.commons.databinding.ControlItemRoundedRectangleBinding
import ch.rts.rtsevents.module.commons.model.Colors
import ch.rts.rtsevents.module.commons.recyclerview.BindableViewHolder
import ch.rts.rtsevents.module.commons.recyclerview.UnsupportedTypeViewHolder
import ch.rts.rtsevents.module.others.R
import ch.rts.rtsevents.service.aws.model.Action
import ch.rts.rtsevents.service.aws.model.ConstantControl
import ch.rts.rtsevents.service.aws.model.Control

/**
 * Each holder gets its view lifecycle owner from owner, and constants holds the style values that
 * getItemViewType compares against.
 */
class ControlsAdapter(
    private val owner: OthersFragment,
    private val onActionRequested: (Action, Control) -> Unit,
    private val constants: ConstantControl
) :
    ListAdapter<Control, BindableViewHolder<Control, *>>(getDiffBack()) {
    /**
     * With this callback, ListAdapter diffs each submitted list and updates only the rows that
     * changed.
     */
    companion object {
        private fun getDiffBack() = ControlDiffCallback()
    }

    /**
     * Inflates the layout whose ID is viewType and then chooses the holder class; any other ID,
     * including the unsupported layout, gets an UnsupportedTypeViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<Control, *> =
        LayoutInflater.from(parent.context).inflate(viewType, parent, false).let { itemView ->
            when(viewType) {
                R.layout.control_item_image -> ImageControlItemViewHolder(itemView)
                R.layout.control_item_plain -> PlainControlItemViewHolder(itemView)
                R.layout.control_item_rectangle -> RectangleControlItemViewHolder(itemView)
                R.layout.control_item_round -> RoundControlItemViewHolder(itemView)
                R.layout.control_item_rounded_rectangle -> RoundedRectangleControlItemViewHolder(itemView)
                else -> UnsupportedTypeViewHolder(itemView, owner.viewLifecycleOwner)
            }
        }

    override fun onBindViewHolder(holder: BindableViewHolder<Control, *>, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * The style is checked against the constants in order and the first match wins, so if two
     * constants are equal the earlier branch is used; for example, a style equal to
     * constants.styleRound gives R.layout.control_item_round.
     */
    override fun getItemViewType(position: Int) =
                when(getItem(position).style) {
                constants.styleImage -> R.layout.control_item_image
                constants.stylePlain -> R.layout.control_item_plain
                constants.styleRect -> R.layout.control_item_rectangle
                constants.styleRound -> R.layout.control_item_round
                constants.styleRoundRect -> R.layout.control_item_rounded_rectangle
                else -> R.layout.unsupported_item
            }

    /**
     * Each holder calls this once from its init block, so the listener is set when the holder is
     * created and is not set again on every bind.
     */
    private fun observeControlClick(viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView.setOnClickListener {
            // The position is read at click time because the holder may have been rebound to
            // another item; NO_POSITION means the item was removed or an update is still pending,
            // and the click is then ignored.
            val position = viewHolder.adapterPosition
            if (position != RecyclerView.NO_POSITION) onActionRequested(getItem(position).action, getItem(position))
        }
    }

    inner class ImageControlItemViewHolder(itemView: View) : BindableViewHolder<Control, ControlItemImageBinding>(itemView, owner.viewLifecycleOwner) {
        init {
            observeControlClick(this)
        }
        /**
         * Sets the shared colors and the control on the binding, then posts executePendingBindings
         * so it runs later on the view's message queue instead of right away.
         */
        override fun bind(value: Control) {
            binding.colors = Colors.getInstance()
            binding.control = value
            binding.root.post { binding.executePendingBindings() }
        }
    }

    inner class PlainControlItemViewHolder(itemView: View) : BindableViewHolder<Control, ControlItemPlainBinding>(itemView, owner.viewLifecycleOwner) {
        init {
            observeControlClick(this)
        }
        /**
         * These are the same binding steps as in the image holder; only the generated binding
         * class differs.
         */
        override fun bind(value: Control) {
            binding.colors = Colors.getInstance()
            binding.control = value
            binding.root.post { binding.executePendingBindings() }
        }
    }

    inner class RectangleControlItemViewHolder(itemView: View) : BindableViewHolder<Control, ControlItemRectangleBinding>(itemView, owner.viewLifecycleOwner) {
        init {
            observeControlClick(this)
        }
        override fun bind(value: Control) {
            binding.colors = Colors.getInstance()
            binding.control = value
            binding.root.post { binding.executePendingBindings() }
        }
    }

    inner class RoundControlItemViewHolder(itemView: View) : BindableViewHolder<Control, ControlItemRoundBinding>(itemView, owner.viewLifecycleOwner) {
        init {
            observeControlClick(this)
        }
        override fun bind(value: Control) {
            binding.colors = Colors.getInstance()
            binding.control = value
            binding.root.post { binding.executePendingBindings() }
        }
    }

    inner class RoundedRectangleControlItemViewHolder(itemView: View) : BindableViewHolder<Control, ControlItemRoundedRectangleBinding>(itemView, owner.viewLifecycleOwner) {
        init {
            observeControlClick(this)
        }
        override fun bind(value: Control) {
            binding.colors = Colors.getInstance()
            binding.control = value
            binding.root.post { binding.executePendingBindings() }
        }
    }
}
