/*
 * Tells DiffUtil how to compare controls: two controls are the same item when their action types
 * match, and unchanged when icon URL, image URL and style all match.
 */
package ch.rts.rtsevents.module.others.view

import androidx.recyclerview.widget.DiffUtil

import ch.rts.rtsevents.module.commons.utils.areEquals
import ch.rts.rtsevents.service.aws.model.Control

class ControlDiffCallback : DiffUtil.ItemCallback<Control>() {
    override fun areItemsTheSame(oldItem: Control, newItem: Control) =
        oldItem.action.type.areEquals(newItem.action.type)

    override fun areContentsTheSame(oldItem: Control, newItem: Control) =
        oldItem.iconURL.areEquals(newItem.iconURL) &&
                oldItem.imageURL.areEquals(newItem.imageURL) &&
                oldItem.style.areEquals(newItem.style)
}
