/*
 * Shows Tag items in a RecyclerView and highlights one of them, tracked by adapter position in
 * currentlyActiveTag. Submitted lists are diffed by key, then by name and challenge count. A row
 * click moves the highlight with a payload-only update of the old and new rows and reports the tag
 * to the listener. Clicking the row that is already active only reports it.
 */
package ch.rts.rtschallengesdk.view.timeline

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ch.rts.rtsevents.module.challenge.R
import ch.rts.rtsevents.module.challenge.databinding.TagsTagItemBinding
import ch.rts.rtsevents.module.challenge.model.Colors
import ch.rts.rtsevents.module.challenge.obsolete.recyclerview.BindableViewHolder
import ch.rts.rtsevents.module.challenge.service.aws.model.Tag

class TagsAdapter(val listener: OnTagSelectedListener) : ListAdapter<Tag, BindableViewHolder<Tag>>(object : DiffUtil.ItemCallback<Tag>() {


    /**
     * The key match is case-sensitive, and a null old key gives false, so such tags are never
     * treated as the same item.
     */
    override fun areItemsTheSame(oldItem: Tag, newItem: Tag): Boolean {
        return oldItem.key?.equals(newItem.key, false) ?: false
    }

    /**
     * Only the number of challenge IDs is compared, not the IDs themselves, and two null lists
     * count as equal.
     */
    override fun areContentsTheSame(oldItem: Tag, newItem: Tag): Boolean {
        return (oldItem.name?.equals(newItem.name, false) ?: false
               && oldItem.availableChallengesIDs?.size == newItem.availableChallengesIDs?.size)
    }

}) {

    // Null means no tag is highlighted.
    internal var currentlyActiveTag: Int? = null

    // This only stores the index and notifies no row, so rows already bound keep their highlight
    // until they are rebound.
    fun setCurrentlyActivtyTagIndex(tagIndex: Int?) {
        this.currentlyActiveTag = tagIndex
    }

    //################################################################################
    //#                  Adapter overriden methods
    //################################################################################
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<Tag> {
        val inflater = LayoutInflater.from(parent.context)
        return TagItemViewHolder(inflater.inflate(R.layout.tags_tag_item, parent, false))
    }

    override fun onBindViewHolder(holder: BindableViewHolder<Tag>, position: Int) {
        holder.bind(getItem(position))
    }

    // The click handler posts payload 1 (FLAG_ACTIVE_TAG_CHANGED), which refreshes only the
    // highlight; any other payload list gets a full bind.
    override fun onBindViewHolder(holder: BindableViewHolder<Tag>, position: Int, payloads: MutableList<Any>) {
        if (holder is TagItemViewHolder && payloads.contains(1)) {
            holder.onActiveTagChanged()
        } else
            super.onBindViewHolder(holder, position, payloads)
    }


    //################################################################################
    //#                  ViewHolder
    //################################################################################
    inner class TagItemViewHolder(itemView: View) : BindableViewHolder<Tag>(itemView) {

        private val binding: TagsTagItemBinding = TagsTagItemBinding.bind(this.itemView).apply {
            this.root.setOnClickListener {
                // Position is NO_POSITION while the row is being removed or a data update is
                // waiting for layout.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                currentlyActiveTag?.let {
                    //If current tag was already active before click, notify listener and leave.
                    if (it == adapterPosition) {
                        listener.onTagSelected(getItem(adapterPosition))
                        return@setOnClickListener
                    }
                }
                //Else, reset previous 'to-deactivate' tag and activate new tag. Then notify listener
                currentlyActiveTag?.let { previousActive ->
                    notifyItemChanged(previousActive, Consts.FLAG_ACTIVE_TAG_CHANGED)
                }
                // Notifications take effect on the next layout, after this assignment: with 2
                // active and 5 clicked, row 2 rebinds as inactive and row 5 as active.
                currentlyActiveTag = adapterPosition
                notifyItemChanged(adapterPosition, Consts.FLAG_ACTIVE_TAG_CHANGED)
                listener.onTagSelected(getItem(adapterPosition))
            }
        }


        override fun bind(tag: Tag) {
            binding.tag = tag
            binding.colors = Colors.getCurrentInstance()
            // This is recomputed on every full bind so that a recycled view drops a stale
            // highlight.
            val isActive = currentlyActiveTag?.let {
                it == adapterPosition
            } ?: false
            binding.isActive = isActive
            binding.executePendingBindings()
        }

        internal fun onActiveTagChanged() {
            // With no active tag the row is left as it was.
            currentlyActiveTag?.let {
                binding.isActive = (adapterPosition == it)
                binding.executePendingBindings()
            }
        }

    }

    //################################################################################
    //#                  Objects
    //################################################################################
    private object Consts {
        /**
         * This value must equal the literal checked in the payload overload of onBindViewHolder.
         */
        const val FLAG_ACTIVE_TAG_CHANGED = 1
    }

    //################################################################################
    //#                  Callback interface
    //################################################################################
    interface OnTagSelectedListener {
        fun onTagSelected(tag: Tag)
    }
}
