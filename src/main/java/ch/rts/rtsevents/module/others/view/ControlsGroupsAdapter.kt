/*
 * Shows a list of control groups, each as a row that holds a nested RecyclerView of that group's
 * controls. The outer ListAdapter diffs the groups. Each view holder replaces null layout fields
 * with defaults, picks the nested list's orientation and spacing decoration from the layout, and
 * then gives the nested list a new ControlsAdapter once the list has been laid out. The owner
 * fragment, the action callback and the control constants are passed on unchanged to every inner
 * adapter.
 */
package ch.rts.rtsevents.module.others.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ch.rts.rtsevents.module.commons.databinding.ControlsListItemBinding
import ch.rts.rtsevents.module.commons.model.Constants
import ch.rts.rtsevents.module.commons.recyclerview.BindableViewHolder
import ch.rts.rtsevents.module.commons.recyclerview.ItemMarginDecoration
import ch.rts.rtsevents.module.commons.utils.areEquals
import ch.rts.rtsevents.module.commons.utils.convertDpToPixel
import ch.rts.rtsevents.module.others.R
import ch.rts.rtsevents.service.aws.model.Action
import ch.rts.rtsevents.service.aws.model.Control
import ch.rts.rtsevents.service.aws.model.ControlsGroup
import ch.rts.rtsevents.service.aws.model.ControlsGroupLayout

/**
 * The owner supplies the view lifecycle owner for each holder and is also handed to every inner
 * ControlsAdapter.
 */
class ControlsGroupsAdapter(
    private val owner: OthersFragment,
    private val onActionRequested: (Action, Control) -> Unit
) : ListAdapter<ControlsGroup, BindableViewHolder<ControlsGroup, *>>(
    getDiffCallback()
) {

    /**
     * Read once when the adapter is built, then used both for the direction check and by every
     * inner adapter.
     */
    private val constants = Constants.getInstance().constantControl

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<ControlsGroup, *> {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.controls_list_item, parent, false)
        // viewType is ignored, so every row uses the same holder and layout.
        return ControlsGroupViewHolder(view)
    }

    override fun onBindViewHolder(holder: BindableViewHolder<ControlsGroup, *>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    private inner class ControlsGroupViewHolder(itemView: View) :
        BindableViewHolder<ControlsGroup, ControlsListItemBinding>(itemView, owner.viewLifecycleOwner) {

        override fun bind(value: ControlsGroup) {

            // Any direction value that is not equal to constants.directionHorizontal is treated as
            // vertical.
            val isVertical = value.layout.direction != constants.directionHorizontal
            val layout = value.layout
            // The defaults are written back onto the group's own layout object, so setDecoration
            // can read spacing and topSpacing without null checks. For example, a missing spacing
            // becomes 0.
            layout.fitAvailableSpace = layout.fitAvailableSpace ?: false
            layout.isScrollable = layout.isScrollable ?: false
            layout.spacing = layout.spacing ?: 0.toBigDecimal()
            layout.topSpacing = layout.topSpacing ?: 0.toBigDecimal()
            layout.minHeight = layout.minHeight ?: 0.toBigDecimal()
            layout.minWidth = layout.minWidth ?: 0.toBigDecimal()

            val context = binding.root.context

            (binding.actions.layoutManager as? LinearLayoutManager)?.let { layoutManager ->
                if (layoutManager.orientation != (if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL)) {
                    // The manager is replaced only when the orientation changes, while the
                    // decoration is replaced on every bind.
                    binding.actions.layoutManager =
                        LinearLayoutManager(context, if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false)
                }
            } ?: run {
                // Runs when the list has no LinearLayoutManager, whether it has no manager or one
                // of another kind.
                binding.actions.layoutManager =
                    LinearLayoutManager(context, if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL, false)
            }
            setDecoration(context, layout, if (isVertical) RecyclerView.VERTICAL else RecyclerView.HORIZONTAL)

            if (isVertical) {
                // Only vertical groups get this width; horizontal groups keep whatever layout
                // params the view already has.
                binding.actions.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            }

            // The controls are only populated once the list has been laid out
            if (ViewCompat.isLaidOut(binding.actions)) {
                // The group is read again from the current list at the holder's position rather
                // than taken from the bound value.
                val group = getItem(adapterPosition)
                populateAction(group)
            } else {
                // Waits for the next layout pass before filling the list.
                binding.actions.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val viewList = binding.actions
                        // The listener removes itself first, so it runs once and not on every
                        // later layout.
                        viewList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val position = adapterPosition
                        // The holder may have been unbound or its row removed before layout
                        // happens; in that case nothing is populated.
                        if (position != RecyclerView.NO_POSITION) {
                            val group = getItem(position)
                            populateAction(group)
                        }
                    }
                })
            }
        }

        /**
         * Existing decorations are removed first so that margins do not stack across rebinds. Each
         * value is in dp, converted to pixels and truncated by toInt. For a horizontal group with
         * spacing 8 and topSpacing 4, the arguments are 4, 4, 4, 0, 4, 4, 4, 0, 4, 4, 4, 0. For a
         * vertical group with the same values, they are 4, 8, 8, 4, 8, 8, 8, 4, 8, 8, 8, 0.
         */
        private fun setDecoration(context: Context, layout: ControlsGroupLayout, direction: Int) {
            while (binding.actions.itemDecorationCount > 0) {
                binding.actions.removeItemDecorationAt(0)
            }
            binding.actions.addItemDecoration(
                ItemMarginDecoration(
                    convertDpToPixel(layout.topSpacing.toFloat(), context).toInt(),
                    convertDpToPixel(if (direction == RecyclerView.HORIZONTAL) layout.spacing.toFloat().div(2) else layout.spacing.toFloat(), context).toInt(),
                    convertDpToPixel(if (direction == RecyclerView.HORIZONTAL) layout.spacing.toFloat().div(2) else layout.spacing.toFloat(), context).toInt(),
                    convertDpToPixel(if (direction == RecyclerView.HORIZONTAL) 0f else layout.spacing.toFloat().div(2), context).toInt(),
                    convertDpToPixel(if (direction == RecyclerView.HORIZONTAL) layout.topSpacing.toFloat() else layout.spacing.toFloat(), context).toInt(),
                    convertDpToPixel(if (direction == RecyclerView.HORIZONTAL) layout.spacing.toFloat().div(2) else layout.spacing.toFloat(), context).toInt(),
                    convertDpToPixel(if (direction == RecyclerView.HORIZONTAL) layout.spacing.toFloat().div(2) else layout.spacing.toFloat(), context).toInt(),
                    convertDpToPixel(if (direction == RecyclerView.HORIZONTAL) 0f else layout.spacing.toFloat().div(2), context).toInt(),
                    convertDpToPixel(if (direction == RecyclerView.HORIZONTAL) layout.topSpacing.toFloat() else layout.spacing.toFloat(), context).toInt(),
                    convertDpToPixel(if (direction == RecyclerView.HORIZONTAL) layout.spacing.toFloat().div(2) else layout.spacing.toFloat(), context).toInt(),
                    convertDpToPixel(if (direction == RecyclerView.HORIZONTAL) layout.spacing.toFloat().div(2) else layout.spacing.toFloat(), context).toInt(),
                    convertDpToPixel(0f, context).toInt()
                )
            )
        }

        /**
         * A new ControlsAdapter is made on every call, and the list is submitted before the
         * adapter is attached.
         */
        fun populateAction(group: ControlsGroup) {
            val adapter = ControlsAdapter(owner, onActionRequested, constants)
            with(binding) {
                adapter.submitList(group.controls)
                actions.adapter = adapter
            }
        }
    }

    companion object {
        /**
         * Groups are matched by comparing their layouts with areEquals.
         */
        private fun getDiffCallback() = object : DiffUtil.ItemCallback<ControlsGroup>() {
            override fun areItemsTheSame(oldItem: ControlsGroup, newItem: ControlsGroup): Boolean {
                return areEquals(oldItem.layout, newItem.layout)
            }

            override fun areContentsTheSame(oldItem: ControlsGroup, newItem: ControlsGroup): Boolean {
                // Contents never count as equal, so every matched group is rebound on each
                // submitList.
                return false
            }
        }
    }
}
