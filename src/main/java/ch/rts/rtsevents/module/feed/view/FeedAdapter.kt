/*
 * Feeds a RecyclerView from a list of FeedCard items by choosing one layout and view holder per
 * card type and binding each card through data binding. getItemViewType maps the card's type
 * string to a layout resource id, and onCreateViewHolder inflates that same id and picks the
 * matching holder, so the two when blocks must stay in step. Clicks on cards and on their controls
 * go back through onActionRequested with the card's Action. Live video cards share
 * SRGLetterboxController instances kept in controllerByUrn, keyed by the URN stored in each item
 * view's tag. Attach, detach and recycle callbacks play or stop those controllers, and the owner's
 * destroy event releases them.
 */
package ch.rts.rtsevents.module.feed.view

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.rts.rtsevents.module.commons.extensions.viewLifecycleScope
import ch.rts.rtsevents.module.commons.model.Colors
import ch.rts.rtsevents.module.commons.model.Constants
import ch.rts.rtsevents.module.commons.recyclerview.BindableViewHolder
import ch.rts.rtsevents.module.commons.recyclerview.UnsupportedTypeViewHolder
import ch.rts.rtsevents.module.commons.utils.areEquals
import ch.rts.rtsevents.module.feed.R
import ch.rts.rtsevents.module.feed.databinding.FeedCardItemChallengeBinding
import ch.rts.rtsevents.module.feed.databinding.FeedCardItemLiveVideoBinding
import ch.rts.rtsevents.module.feed.databinding.FeedCardItemTeaserWithIconTextImageBinding
import ch.rts.rtsevents.module.feed.databinding.FeedCardItemTeaserWithImageTextIconBinding
import ch.rts.rtsevents.module.feed.databinding.FeedCardItemTypeInfoBinding
import ch.rts.rtsevents.module.feed.databinding.FeedCardItemTypeLoadingBinding
import ch.rts.rtsevents.module.feed.databinding.FeedCardItemTypeNewsBinding
import ch.rts.rtsevents.module.feed.databinding.FeedCardItemTypeTicketBinding
import ch.rts.rtsevents.service.aws.model.Action
import ch.rts.rtsevents.service.aws.model.AppImage
import ch.rts.rtsevents.service.aws.model.FeedCard
import ch.srg.srgmediaplayer.fragment.SRGLetterboxController
import kotlinx.coroutines.launch

/**
 * owner supplies the lifecycle that triggers controller release and the view lifecycle passed to
 * every holder; appImage is read only by news cards and may be null.
 */
class FeedAdapter(
    val owner: FeedFragment,
    private val appImage: AppImage?,
    val onActionRequested: (Action, FeedCard) -> Unit
) : ListAdapter<FeedCard, BindableViewHolder<FeedCard, *>>(diffCallback) {

    companion object {
        private val diffCallback
            get() = object : DiffUtil.ItemCallback<FeedCard>() {
                // Items are matched only by type, so two cards of the same type count as the same
                // item even when other fields differ. For example, a news card whose title changed
                // stays in place and is rebound, while a news card replaced by a ticket card is
                // treated as a removal and an insertion.
                override fun areItemsTheSame(oldItem: FeedCard, newItem: FeedCard): Boolean {
                    return oldItem.type.areEquals(newItem.type)
                }

                // Only the image URL, icon URL, title and subtitle are compared, so a change in
                // any other field, such as the action or controls, leaves the old binding on
                // screen.
                override fun areContentsTheSame(oldItem: FeedCard, newItem: FeedCard): Boolean {
                    return (oldItem.imageURL.areEquals(newItem.imageURL)
                            and oldItem.iconURL.areEquals(newItem.iconURL)
                            and oldItem.title.areEquals(newItem.title)
                            and oldItem.subtitle.areEquals(newItem.subtitle))
                }
            }

        /**
         * Type value for the placeholder card; it is checked in getItemViewType after the types
         * read from Constants.
         */
        const val LOADING_CARD = "loading"
    }

    /**
     * Holds one controller per URN, shared by every live video holder bound to that URN. Entries
     * are added in LiveVideoCardViewHolder.bind and are not removed here; they are only released
     * when the owner is destroyed.
     */
    val controllerByUrn = mutableMapOf<String, SRGLetterboxController>()

    /**
     * Watches the owner's own lifecycle, not its view lifecycle. On ON_DESTROY the observer
     * unregisters itself first and then releases every stored controller, so release runs once per
     * adapter.
     */
    init {
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    owner.lifecycle.removeObserver(this)
                    controllerByUrn.values.forEach { it.release() }
                }
            }
        })
    }

    /**
     * viewType is the layout resource id returned by getItemViewType, so it is inflated directly.
     * Any id not listed, including unsupported_item, falls through to UnsupportedTypeViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<FeedCard, *> {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val view: View = layoutInflater.inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.feed_card_item_type_ticket -> TicketCardViewHolder(view)
            R.layout.feed_card_item_type_news -> NewsCardViewHolder(view)
            R.layout.feed_card_item_type_info -> InfoCardViewHolder(view)
            R.layout.feed_card_item_teaser_with_icon_text_image -> TeaserWithIconTextImageViewHolder(view)
            R.layout.feed_card_item_teaser_with_image_text_icon -> TeaserWithImageTextIconViewHolder(view)
            R.layout.feed_card_item_challenge -> ChallengeCardViewHolder(view)
            R.layout.feed_card_item_type_loading -> LoadingCardViewHolder(view)
            R.layout.feed_card_item_live_video -> LiveVideoCardViewHolder(
                view
            )
            else -> UnsupportedTypeViewHolder(view, owner.viewLifecycleOwner)
        }
    }

    /**
     * Each holder writes its own binding variables; the holder class was chosen from this same
     * position's view type.
     */
    override fun onBindViewHolder(holder: BindableViewHolder<FeedCard, *>, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Type strings are compared with the values in Constants.getInstance().constantFeed, which are
     * read again on each call. Live video cards fall back to the unsupported layout below API 21,
     * and unknown types do too.
     */
    override fun getItemViewType(position: Int): Int {
        val constantFeed = Constants.getInstance().constantFeed
        val card: FeedCard = getItem(position)
        return when (card.type) {
            constantFeed.ticketCard -> R.layout.feed_card_item_type_ticket
            constantFeed.newsCard -> R.layout.feed_card_item_type_news
            constantFeed.infoCard -> R.layout.feed_card_item_type_info
            constantFeed.iconTextImageCard -> R.layout.feed_card_item_teaser_with_icon_text_image
            constantFeed.imageTextIconCard -> R.layout.feed_card_item_teaser_with_image_text_icon
            constantFeed.challengeCard -> R.layout.feed_card_item_challenge
            constantFeed.liveVideoCard -> if (Build.VERSION.SDK_INT < 21) R.layout.unsupported_item else R.layout.feed_card_item_live_video
            LOADING_CARD -> R.layout.feed_card_item_type_loading
            else -> R.layout.unsupported_item
        }
    }


    /**
     * The URN comes from the tag set in LiveVideoCardViewHolder.bind. A holder bound to a card
     * without an action value has a null tag and matches no controller, so nothing is stopped.
     */
    override fun onViewDetachedFromWindow(holder: BindableViewHolder<FeedCard, *>) {
        super.onViewDetachedFromWindow(holder)
        if (holder is LiveVideoCardViewHolder) {
            val urn = holder.itemView.tag as? String

            urn.let { controllerByUrn[urn] }?.stopMedia()
        }
    }

    /**
     * Resumes playback on the shared controller when the card scrolls back into view, paired with
     * the stop on detach.
     */
    override fun onViewAttachedToWindow(holder: BindableViewHolder<FeedCard, *>) {
        super.onViewAttachedToWindow(holder)
        if (holder is LiveVideoCardViewHolder) {
            val urn = holder.itemView.tag as? String
            urn?.let { controllerByUrn[it]?.play(it, null) }
        }
    }

    /**
     * Stops media again on recycling, because the holder may next be bound to a different URN
     * while the controller stays in the map.
     */
    override fun onViewRecycled(holder: BindableViewHolder<FeedCard, *>) {
        super.onViewRecycled(holder)
        if (holder is LiveVideoCardViewHolder) {
            val urn = holder.itemView.tag as? String
            urn?.let { controllerByUrn[it]?.stopMedia() }
        }
    }

    /**
     * Attaches one listener to the item view and resolves the card by the holder's adapter
     * position at click time rather than at bind time, so the listener follows moves in the list.
     */
    private fun observeCardClick(viewHolder: RecyclerView.ViewHolder) {
        viewHolder.itemView.setOnClickListener(object : View.OnClickListener {

            override fun onClick(view: View?) {
                with(viewHolder.adapterPosition) {
                    // Clicks during removal animations are ignored: NO_POSITION is skipped, and so
                    // is a position past the end, such as 5 in a 5-item list. Cards without an
                    // action do nothing.
                    if (this != RecyclerView.NO_POSITION && this < currentList.size) {
                        getItem(viewHolder.adapterPosition)?.apply {
                            action?.let { onActionRequested(it, this) }
                        }
                    }
                }
            }
        })
    }

    /***
     * --------------------------------------- VIEW HOLDER*/

    private inner class TicketCardViewHolder(view: View) :
        BindableViewHolder<FeedCard, FeedCardItemTypeTicketBinding>(
            view,
            owner.viewLifecycleOwner
        ) {

        init {
            observeCardClick(this)
        }

        /**
         * Controls are cleared before each bind so that a recycled holder never shows the previous
         * card's controls.
         */
        override fun bind(value: FeedCard) {
            binding.card = value
            binding.colors = Colors.getInstance()
            binding.firstControl = null
            binding.secondControl = null
            value.controlsGroup?.controls?.apply {
                // Both control bindings are set only when at least two controls exist. Otherwise
                // they stay cleared.
                if (this.size >= 2) {
                    binding.firstControl = this[0]
                    binding.secondControl = this[1]
                }
            }
            binding.executePendingBindings()
        }
    }

    private inner class NewsCardViewHolder(view: View) :
        BindableViewHolder<FeedCard, FeedCardItemTypeNewsBinding>(view, owner.viewLifecycleOwner) {
        init {
            observeCardClick(this)
        }

        override fun bind(value: FeedCard) {
            binding.card = value
            binding.appImage = appImage
            binding.colors = Colors.getInstance()
            binding.executePendingBindings()
        }
    }

    inner class InfoCardViewHolder(view: View) :
        BindableViewHolder<FeedCard, FeedCardItemTypeInfoBinding>(view, owner.viewLifecycleOwner) {
        init {
            observeCardClick(this)
            // Shared handler for the two action buttons. index is 0 or 1, so the size check keeps
            // this[index] in range. Like observeCardClick, it reads the card by adapter position
            // at click time.
            val controlClickListener = { index: Int ->
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) getItem(position).controlsGroup?.controls?.apply {
                    if (this.size >= 2) {
                        onActionRequested(
                            this[index].action,
                            getItem(position)
                        )
                    }
                }
                Unit
            }
            binding.actionOne.root.setOnClickListener { controlClickListener(0) }
            binding.actionTwo.root.setOnClickListener { controlClickListener(1) }
        }

        /**
         * Unlike the other holders, this one binds only the controls and colors, not the card
         * itself.
         */
        override fun bind(value: FeedCard) {
            binding.firstControl = null
            binding.secondControl = null
            value.controlsGroup?.controls?.apply {
                if (this.size >= 2) {
                    binding.firstControl = this[0]
                    binding.secondControl = this[1]
                }
            }
            binding.colors = Colors.getInstance()
            binding.executePendingBindings()
        }
    }

    private inner class TeaserWithIconTextImageViewHolder(view: View) :
        BindableViewHolder<FeedCard, FeedCardItemTeaserWithIconTextImageBinding>(
            view,
            owner.viewLifecycleOwner
        ) {
        init {
            observeCardClick(this)
        }

        override fun bind(value: FeedCard) {
            binding.card = value
            binding.colors = Colors.getInstance()
            binding.executePendingBindings()
        }
    }

    private inner class TeaserWithImageTextIconViewHolder(view: View) :
        BindableViewHolder<FeedCard, FeedCardItemTeaserWithImageTextIconBinding>(
            view,
            owner.viewLifecycleOwner
        ) {
        init {
            observeCardClick(this)
        }

        override fun bind(value: FeedCard) {
            binding.card = value
            binding.colors = Colors.getInstance()
            binding.executePendingBindings()
        }
    }

    private inner class ChallengeCardViewHolder(view: View) :
        BindableViewHolder<FeedCard, FeedCardItemChallengeBinding>(view, owner.viewLifecycleOwner) {
        init {
            observeCardClick(this)
        }

        override fun bind(value: FeedCard) {
            binding.card = value
            binding.colors = Colors.getInstance()
            binding.executePendingBindings()
        }
    }


    inner class LiveVideoCardViewHolder(view: View) :
        BindableViewHolder<FeedCard, FeedCardItemLiveVideoBinding>(view, owner.viewLifecycleOwner) {

        init {
            observeCardClick(this)
            // bind sets isMuted to true, so the first tap computes false and unmutes. A null state
            // counts as unmuted, so the next tap mutes.
            binding.imageMuteUnmuteSound!!.setOnClickListener {
                // Toggles the sound of the video bound to this card
                val isMuted = binding.isMuted != true
                binding.isMuted = isMuted
                // The view's tag holds the URN set in bind. With no tag no controller is found,
                // and only the icon state changes.
                controllerByUrn[view.tag as? String]?.let { controller ->
                    if (isMuted) controller.mute() else controller.unmute()
                }
            }
        }

        override fun bind(value: FeedCard) {
            binding.card = value
            binding.colors = Colors.getInstance()
            binding.isMuted = true
            // The tag is cleared first so that a recycled holder keeps no URN from its previous
            // card.
            itemView.tag = null
            value.action.value?.let {
                itemView.tag = it
                // getOrPut reuses the controller for a URN already seen, so two cards with the
                // same URN drive one controller. mute() runs on every bind to match isMuted =
                // true.
                binding.video.attachToController(controllerByUrn.getOrPut(it) { SRGLetterboxController() }.apply { mute() })
                // Playback starts in the owner's view lifecycle scope, and the controller is read
                // back from the map when the coroutine runs.
                owner.viewLifecycleScope.launch {
                    controllerByUrn[it]?.play(it, null)
                }
            }
            binding.executePendingBindings()
        }
    }

    /**
     * The placeholder has no click listener and binds no data; it only flushes pending bindings.
     */
    private inner class LoadingCardViewHolder(view: View) :
        BindableViewHolder<FeedCard, FeedCardItemTypeLoadingBinding>(view, owner.viewLifecycleOwner) {

        override fun bind(value: FeedCard) {
            binding.executePendingBindings()
        }
    }
}
