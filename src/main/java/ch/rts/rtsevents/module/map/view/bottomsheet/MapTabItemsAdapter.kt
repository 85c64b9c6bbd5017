/*
 * Adapts a list of map-tab entries into three kinds of bottom-sheet rows: a sort toggle, section
 * headers and clickable event rows. getItemViewType maps each entry's type to a layout id, which
 * onCreateViewHolder then uses both as the view type and as the resource to inflate. Event rows
 * prefer views inflated off the UI thread at construction time. The owner's currentSortMode is
 * shared state: the sorter row writes it and calls onSortRequested after its animation, and event
 * rows read it to choose their text. The owner's binding must already have a lifecycleOwner,
 * because the constructor and every holder dereference it with !!.
 */
package ch.rts.rtsevents.module.map.view.bottomsheet

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import ch.rts.rtsevents.module.R
import ch.rts.rtsevents.module.commons.custom.Stack
import ch.rts.rtsevents.module.commons.custom.spannable.TypeFaceSpan
import ch.rts.rtsevents.module.commons.custom.view.AsyncLayoutInflater
import ch.rts.rtsevents.module.commons.recyclerview.BindableViewHolder
import ch.rts.rtsevents.module.commons.recyclerview.UnsupportedTypeViewHolder
import ch.rts.rtsevents.module.databinding.MapTabItemsDefaultItemBinding
import ch.rts.rtsevents.module.databinding.MapTabItemsItemsSorterItemBinding
import ch.rts.rtsevents.module.databinding.MapTabItemsSectionItemBinding
import ch.rts.rtsevents.module.map.model.Colors
import ch.rts.rtsevents.module.map.model.Constants
import ch.rts.rtsevents.module.map.model.DisplayableMapTabItem
import ch.rts.rtsevents.module.map.model.SortMode
import ch.rts.rtsevents.module.map.utils.getMapTabItemDateText
import ch.rts.rtsevents.module.map.utils.getMapTabItemTimeText
import kotlinx.coroutines.launch

internal class MapTabItemsAdapter(
  private val owner: MapBottomSheetManager,
  private val onSortRequested: () -> Unit,
  private val onItemClicked: (DisplayableMapTabItem) -> Unit
) :
  ListAdapter<DisplayableMapTabItem, BindableViewHolder<DisplayableMapTabItem, *>>(getDiffCallback()) {

  /**
   * Holds event-row views inflated in the background; onCreateViewHolder takes from it until it is
   * empty, then inflates normally.
   */
  private val cachedDefaultItemsViews = Stack<View>()

  init {
    val context = owner.binding.root.context
    val asyncLayoutInflater = AsyncLayoutInflater(context)
    // Runs on the binding's lifecycle scope, so filling the cache stops if that lifecycle ends
    // first.
    owner.binding.lifecycleOwner!!.lifecycleScope.launch {
      // The range is inclusive, so with MAX_CACHED_DEFAULT_ITEM_VIEWS = 5 this inflates six views.
      for (i in 0..MAX_CACHED_DEFAULT_ITEM_VIEWS) {
        val (view, _) = asyncLayoutInflater.asyncInflate(R.layout.map_tab_items_default_item, null)
        cachedDefaultItemsViews.push(view)
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BindableViewHolder<DisplayableMapTabItem, *> {
    val layoutInflater = LayoutInflater.from(parent.context)
    return when (viewType) {
      R.layout.map_tab_items_section_item -> MapTabItemsSectionItemViewHolder(
        layoutInflater.inflate(
          viewType, parent, false
        )
      )
      R.layout.map_tab_items_items_sorter_item -> MapTabItemsSorterItemViewHolder(
        layoutInflater.inflate(
          viewType, parent, false
        )
      )
      // viewType is the layout resource id, so each branch inflates the same id it matched on.
      R.layout.map_tab_items_default_item -> {
        // use a view pre-inflated off the UI thread when one is available
        if (cachedDefaultItemsViews.isEmpty()) {
          val view = layoutInflater.inflate(viewType, parent, false)
          MapTabItemsDefaultItemViewHolder(view)
        } else {
          // update the layoutParams, since we cannot inflate with the `parent` view
          val view = cachedDefaultItemsViews.pop()!!
          // Cached views were inflated with no parent, so they carry no RecyclerView layout
          // params; full width and wrapped height are set here instead.
          view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
          )
          MapTabItemsDefaultItemViewHolder(view)
        }
      }
      else -> UnsupportedTypeViewHolder(
        layoutInflater.inflate(
          viewType, parent, false
        ), owner.binding.lifecycleOwner!!
      )
    }
  }

  override fun onBindViewHolder(
    holder: BindableViewHolder<DisplayableMapTabItem, *>,
    position: Int
  ) {
    holder.bind(getItem(position))
  }

  /**
   * Returns layout ids rather than small integers, and onCreateViewHolder matches on those same
   * ids.
   */
  override fun getItemViewType(position: Int): Int = when (getItem(position).type) {
    DisplayableMapTabItem.ItemType.SORTER -> R.layout.map_tab_items_items_sorter_item
    DisplayableMapTabItem.ItemType.DEFAULT -> R.layout.map_tab_items_default_item
    DisplayableMapTabItem.ItemType.SECTION -> R.layout.map_tab_items_section_item
  }

  /**
   * Returns a predicate over adapter positions that is true for section rows only.
   */
  fun isHeader(): (position: Int) -> Boolean = { getItemViewType(it) == R.layout.map_tab_items_section_item }

  private inner class MapTabItemsSectionItemViewHolder(
    itemView: View
  ) :
    BindableViewHolder<DisplayableMapTabItem, MapTabItemsSectionItemBinding>(
      itemView,
      owner.binding.lifecycleOwner!!
    ) {

    /**
     * Reads colours from the shared Colors instance on every bind, then flushes the bindings
     * immediately so the recycled row shows the new values at once.
     */
    override fun bind(value: DisplayableMapTabItem) {
      binding.colors = Colors.getInstance()
      binding.title = value.title
      binding.iconUrl = value.iconUrl
      binding.executePendingBindings()
    }
  }

  inner class MapTabItemsDefaultItemViewHolder(
    itemView: View
  ) :
    BindableViewHolder<DisplayableMapTabItem, MapTabItemsDefaultItemBinding>(
      itemView,
      owner.binding.lifecycleOwner!!
    ) {

    init {
      // adapterPosition is NO_POSITION while the holder is detached or its position is pending, so
      // the click is ignored in that case.
      binding.root.setOnClickListener {
        val position = adapterPosition
        if (position != RecyclerView.NO_POSITION) onItemClicked(getItem(position))
      }
    }

    /**
     * Builds one styled string, "date meta\ntitle", whose parts depend on the owner's sort mode,
     * and styles each part by character offsets.
     */
    override fun bind(value: DisplayableMapTabItem) {
      binding.colors = Colors.getInstance()

      // Only DEFAULT entries reach this holder, and they must carry an origin.
      val mapTabItem = value.origin!!

      binding.image = mapTabItem.imageURL

      val constants = Constants.getInstance().mapTabItemConstant
      // Live events show the live-event label in both modes; otherwise time-sorted rows show a
      // time text and place-sorted rows show a date text. The start value is multiplied by 1000
      // before formatting.
      val dateText = when (owner.currentSortMode) {
        SortMode.BY_TIME -> when {
          mapTabItem.status == constants.live -> binding.root.context.getString(R.string.map_place_live_event)
          else -> getMapTabItemTimeText(mapTabItem.startDate!!.longValueExact() * 1000, binding.root.context)
        }
        SortMode.BY_PLACE -> when {
          mapTabItem.status == constants.live -> binding.root.context.getString(R.string.map_place_live_event)
          else -> getMapTabItemDateText(mapTabItem.startDate!!.longValueExact() * 1000)
        }
      }
      // When sorting by time, the second part is the place title; when sorting by place, it is the
      // time, or empty for live events.
      val metaDataText = when (owner.currentSortMode) {
        SortMode.BY_TIME -> mapTabItem.place?.title.orEmpty()
        SortMode.BY_PLACE -> when {
          mapTabItem.status == constants.live -> ""
          else -> getMapTabItemTimeText(mapTabItem.startDate!!.longValueExact() * 1000, binding.root.context)
        }
      }
      val titleText = mapTabItem.title.orEmpty()

      val finalText =
        "$dateText $metaDataText\n$titleText"
      val colors = binding.colors!!

      // Span offsets follow the string layout: for example, dateText "20:30" (5 characters) and
      // metaDataText "Arena" (5 characters) give the date at 0–5, a space at 5, the meta text at
      // 6–11, a newline at 11 and the title starting at 12.
      val text = SpannableString(finalText)
      text.setSpan(
        TypeFaceSpan(ResourcesCompat.getFont(binding.root.context, R.font.regular)!!),
        0, dateText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
      )
      text.setSpan(
        ForegroundColorSpan(
          when {
            // The date part uses the action colour only for live events in place mode; otherwise
            // it uses the card foreground colour.
            owner.currentSortMode == SortMode.BY_PLACE && mapTabItem.status == constants.live -> colors.actionColor
            else -> colors.foregroundCardColor
          }
        ), 0,
        dateText.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
      )
      text.setSpan(
        AbsoluteSizeSpan(16, true), 0, dateText.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
      )
      // The +1 skips the space separator, so these spans cover only metaDataText; they are empty
      // when it is empty.
      text.setSpan(
        TypeFaceSpan(ResourcesCompat.getFont(binding.root.context, R.font.regular)!!),
        dateText.length + 1, dateText.length + 1 + metaDataText.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
      )
      text.setSpan(
        ForegroundColorSpan(colors.actionColor),
        dateText.length + 1, dateText.length + 1 + metaDataText.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
      )
      text.setSpan(
        AbsoluteSizeSpan(16, true), dateText.length + 1,
        dateText.length +
        1 + metaDataText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
      )
      // The second +1 skips the newline, so the title spans start right after it and are sized
      // 18sp, larger than the 16sp used for the first line.
      text.setSpan(
        TypeFaceSpan(ResourcesCompat.getFont(binding.root.context, R.font.regular)!!),
        dateText.length + 1 + metaDataText.length + 1,
        dateText.length + 1 + metaDataText.length + 1 + titleText.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
      )
      text.setSpan(
        ForegroundColorSpan(colors.foregroundCardColor),
        dateText.length + 1 + metaDataText.length + 1,
        dateText.length + 1 + metaDataText.length + 1 + titleText.length,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
      )
      text.setSpan(
        AbsoluteSizeSpan(18, true), dateText.length +
        1 + metaDataText.length + 1, dateText.length +
        1 +
        metaDataText.length + 1 + titleText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
      )
      binding.title = text
      binding.executePendingBindings()
    }
  }

  inner class MapTabItemsSorterItemViewHolder(
    itemView: View
  ) :
    BindableViewHolder<DisplayableMapTabItem, MapTabItemsItemsSorterItemBinding>(
      itemView,
      owner.binding.lifecycleOwner!!
    ) {

    init {
      // sets the sort mode, moves the selector under the tapped label and requests the sort once the transition ends
      val clickListener = View.OnClickListener { label ->
        owner.currentSortMode = if (label.id == binding.labelSortByPlace.id) SortMode.BY_PLACE else SortMode.BY_TIME
        // Highlights the tapped label and dims the other one, mirroring the colours that bind sets
        // for the current mode.
        val colors = Colors.getInstance()
        binding.labelSortByPlace.setTextColor(if (label.id == binding.labelSortByPlace.id) colors.foregroundActionColor else colors.foregroundCardColor)
        binding.labelSortByDatetime.setTextColor(if (label.id == binding.labelSortByPlace.id) colors.foregroundCardColor else colors.foregroundActionColor)
        // Re-anchors the selector's start and end to the tapped label, so the selector takes that
        // label's horizontal bounds.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root as ConstraintLayout)
        constraintSet.connect(binding.selector.id, ConstraintSet.START, label.id, ConstraintSet.START)
        constraintSet.connect(binding.selector.id, ConstraintSet.END, label.id, ConstraintSet.END)
        // beginDelayedTransition must run before applyTo, so that ChangeBounds animates the
        // constraint change.
        TransitionManager.beginDelayedTransition(
          binding.root as ConstraintLayout,
          ChangeBounds().apply {
            addListener(object : Transition.TransitionListener {
              override fun onTransitionEnd(transition: Transition) {
                // The sort is requested only after the selector animation ends; a cancelled
                // transition never triggers it.
                onSortRequested()
              }

              override fun onTransitionResume(transition: Transition) {
              }

              override fun onTransitionPause(transition: Transition) {
              }

              override fun onTransitionCancel(transition: Transition) {
              }

              override fun onTransitionStart(transition: Transition) {
              }
            })
          }
        )
        constraintSet.applyTo(binding.root as ConstraintLayout)
      }
      binding.labelSortByPlace.setOnClickListener(clickListener)
      binding.labelSortByDatetime.setOnClickListener(clickListener)
    }

    /**
     * Restores the selector position and label colours from currentSortMode, without animation.
     */
    override fun bind(value: DisplayableMapTabItem) {
      binding.colors = Colors.getInstance()
      val constraintSet = ConstraintSet()
      constraintSet.clone(binding.root as ConstraintLayout)

      when (owner.currentSortMode) {
        SortMode.BY_TIME -> {
          constraintSet.connect(
            binding.selector.id,
            ConstraintSet.START,
            binding.labelSortByDatetime.id,
            ConstraintSet.START
          )

          constraintSet.connect(
            binding.selector.id,
            ConstraintSet.END,
            binding.labelSortByDatetime.id,
            ConstraintSet.END
          )
          binding.labelSortByDatetime.setTextColor(binding.colors!!.foregroundActionColor)
          binding.labelSortByPlace.setTextColor(binding.colors!!.foregroundCardColor)
        }
        SortMode.BY_PLACE -> {
          constraintSet.connect(
            binding.selector.id,
            ConstraintSet.START,
            binding.labelSortByPlace.id,
            ConstraintSet.START
          )
          constraintSet.connect(
            binding.selector.id,
            ConstraintSet.END,
            binding.labelSortByPlace.id,
            ConstraintSet.END
          )
          binding.labelSortByPlace.setTextColor(binding.colors!!.foregroundActionColor)
          binding.labelSortByDatetime.setTextColor(binding.colors!!.foregroundCardColor)
        }
      }
      // Applies the cloned constraints together with the selector anchors chosen above.
      constraintSet.applyTo(binding.root as ConstraintLayout)
      binding.executePendingBindings()
    }
  }

  private companion object {
    private const val MAX_CACHED_DEFAULT_ITEM_VIEWS = 5

    /**
     * Entries of the same type count as the same item, so updates pair rows by type and not by
     * identity.
     */
    private fun getDiffCallback() = object : DiffUtil.ItemCallback<DisplayableMapTabItem>() {
      override fun areItemsTheSame(
        oldItem: DisplayableMapTabItem,
        newItem: DisplayableMapTabItem
      ): Boolean = oldItem.type == newItem.type

      // Contents are equal only when both entries are sorters, so the sorter row is not rebound on
      // list updates while section and event rows always are.
      override fun areContentsTheSame(
        oldItem: DisplayableMapTabItem,
        newItem: DisplayableMapTabItem
      ): Boolean =
        oldItem.type == DisplayableMapTabItem.ItemType.SORTER &&
        newItem.type == DisplayableMapTabItem.ItemType.SORTER
    }
  }
}
