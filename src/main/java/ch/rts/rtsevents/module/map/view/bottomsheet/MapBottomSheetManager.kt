/*
 * Runs the map screen's bottom sheet: a row of tabs and, below it, a list of items for the
 * selected tab. The tab and item adapters are fed by LiveData on the owner's view model. A tab
 * click asks the view model for that tab's items in the current sort mode, and an item click
 * navigates to a detail or web page. After construction, registerUiWithViewModel must be called
 * for each new view lifecycle. onPause captures the list's scroll state, onSavedInstanceState
 * writes it to the bundle, and the next submitted item list restores it once. requestShowItems
 * first expands the sheet, then switches to place sorting and scrolls to and highlights an item.
 */
package ch.rts.rtsevents.module.map.view.bottomsheet

import android.animation.ObjectAnimator
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import ch.rts.rtsevents.module.R
import ch.rts.rtsevents.module.commons.extensions.asPx
import ch.rts.rtsevents.module.commons.extensions.executePendingBindingsIfAny
import ch.rts.rtsevents.module.commons.recyclerview.ItemMarginDecoration
import ch.rts.rtsevents.module.commons.utils.applyAlphaToColor
import ch.rts.rtsevents.module.databinding.LayoutMapBottomsheetBinding
import ch.rts.rtsevents.module.map.model.Colors
import ch.rts.rtsevents.module.map.model.DisplayableMapTab
import ch.rts.rtsevents.module.map.model.DisplayableMapTabItem
import ch.rts.rtsevents.module.map.model.SortMode
import ch.rts.rtsevents.module.map.view.MapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Manages the bottom sheet logic and navigation:
 *
 * - Loading the items when a map tab is clicked
 * - Displaying the details for the item selected:
 * 	- By launching a URL in a WebView
 * 	- By showing the detail view
 *
 */
class MapBottomSheetManager(
        savedInstanceState: Bundle?,
        internal val binding: LayoutMapBottomsheetBinding,
        parent: ViewGroup,
        private val owner: MapFragment
) : BottomSheetBehavior.BottomSheetCallback() {

	/**
	 * Registering this manager as the callback makes the behavior report slides and state changes
	 * to onSlide and onStateChanged.
	 */
	internal val behavior: BottomSheetBehavior<ViewGroup> = BottomSheetBehavior.from(parent).apply {
		expandedOffset = owner.resources.getDimensionPixelSize(R.dimen.map_bottom_sheet_expanded_offset)
		addBottomSheetCallback(this@MapBottomSheetManager)
	}
	/**
	 * Starts disabled, and onStateChanged enables it in every state except collapsed, so Back
	 * collapses an open sheet.
	 */
	private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(false) {
		override fun handleOnBackPressed() {
			if (behavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
				behavior.state = BottomSheetBehavior.STATE_COLLAPSED
			}
		}
	}
	private val mapTabAdapter = MapTabsAdapter(this) { position, mapTab ->
		if (position != currentlyDisplayMapTabIndex) {
			// Only a switch to a different tab queues a jump to the top, which runs after the new
			// list is submitted; clicking the current tab again keeps the scroll position.
			pendingScrollRequest = {
				binding.mapTabItems.scrollToPosition(0)
			}
		}

		currentlyDisplayMapTabIndex = position

		// A null hasCalendar counts as false and hides the calendar.
		if (mapTab.origin.hasCalendar == true) {
			binding.calendar.apply {
				visibility = View.VISIBLE
			}
		} else {
			binding.calendar.apply {
				visibility = View.GONE
			}
		}

		// The result arrives through the mapTabItems observer set up in registerUiWithViewModel.
		owner.viewModel.getDisplayableMapTabItemsAsync(mapTab, currentSortMode, owner.requireContext())
	}
	private val mapTabItemsAdapter = MapTabItemsAdapter(this, onSortRequested(), onMapTabItemClicked())
	/**
	 * A one-shot action that onStateChanged runs at the next STATE_EXPANDED and then clears.
	 */
	private var waitingForExpandedState: (() -> Unit)? = null
	/**
	 * Index into viewModel.mapTabs; onSortRequested checks it against the list size before use.
	 */
	private var currentlyDisplayMapTabIndex: Int = 0
	/**
	 * A one-shot action that runs 500 ms after the next item list is applied, then is dropped.
	 */
	private var pendingScrollRequest: (() -> Unit)? = null
	internal var currentSortMode: SortMode = SortMode.BY_TIME
	/**
	 * Restored from the bundle, applied after the first item list is submitted, then set to null.
	 */
	private var mapTabItemsState: Parcelable? = savedInstanceState?.getParcelable(MAP_TAB_ITEMS_STATE)

	init {
		// A tap on the collapsed sheet opens it halfway, not fully.
		binding.root.setOnClickListener {
			if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
				behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
			}
		}
		binding.mapTabs.apply {
			adapter = mapTabAdapter
		}.also {
			// Nested scrolling is turned off for the tabs and the calendar, so their scrolls are
			// not passed on to the sheet behavior.
			ViewCompat.setNestedScrollingEnabled(it, false)
		}
		ViewCompat.setNestedScrollingEnabled(binding.calendar, false)
		binding.mapTabItems.apply {
			setHasFixedSize(true)
			adapter = mapTabItemsAdapter
			addItemDecoration(
					MapTabItemsDecoration(
							this,
							isHeader = mapTabItemsAdapter.isHeader()
					)
			)
		}
	}

	fun registerUiWithViewModel() {
		binding.run {
			lifecycleOwner = owner.viewLifecycleOwner
		}
		// Each view lifecycle drops the callback with it, so it is registered again with every new view.
		owner.requireActivity().onBackPressedDispatcher.addCallback(owner.viewLifecycleOwner, onBackPressedCallback)

		owner.viewModel.apply {
			mapTabs.observe(owner.viewLifecycleOwner, Observer(::updateTabs))
			mapTabItems.observe(owner.viewLifecycleOwner, Observer {
				// Past items are filtered out. The Runnable runs once the list is committed, so
				// the restored state and the scroll apply to the new contents.
				mapTabItemsAdapter.submitList(
						it.filter { mapTabItem -> !mapTabItem.isPast },
						Runnable {
					val lm = binding.mapTabItems.layoutManager
					if (lm != null) {
						lm.onRestoreInstanceState(mapTabItemsState)
					}

					// Cleared so later list updates do not jump back to the old position.
					mapTabItemsState = null

					pendingScrollRequest?.apply {
						binding.mapTabItems.run {
							postDelayed(
									{
										invoke()
									},
									500
							)
						}

						pendingScrollRequest = null
					}
				}
				)
			})
		}.also {
			binding.executePendingBindingsIfAny()
		}
	}

	override fun onSlide(bottomSheet: View, slideOffset: Float) {
		owner.binding.layoutMapModes.apply {
			// Alpha is 0.9 - slideOffset: offset 0 gives 0.9, 0.5 gives 0.4 and 1 gives -0.1. At
			// exactly 1 the view is also made invisible.
			alpha = 0.4f + (1f * (-slideOffset + 0.5f))
			visibility = if (slideOffset == 1.0f) View.INVISIBLE else View.VISIBLE
		}
		// The placeholder rises by height/2.5 times the offset; for example, height 500 at offset
		// 1 gives y = -200.
		owner.binding.placeholderMap.y =  -owner.binding.placeholderMap.height / 2.5f * slideOffset
	}

	override fun onStateChanged(bottomSheet: View, newState: Int) {
		onBackPressedCallback.isEnabled = newState != BottomSheetBehavior.STATE_COLLAPSED
		if (newState == BottomSheetBehavior.STATE_EXPANDED) {
			// The deferred call sees STATE_EXPANDED this time, so it goes ahead rather than
			// deferring again.
			waitingForExpandedState?.invoke()
			waitingForExpandedState = null
		}
	}

	private fun onMapTabItemClicked(): (DisplayableMapTabItem) -> Unit {
		return {
			val navController = owner.findNavController()
			// With no map data or a null detailsEnabled, the item opens in the web view.
			val shouldDisplayDetails = owner.viewModel.mapData.value?.detailsEnabled ?: false

			if (shouldDisplayDetails) {
				// The item is passed through the view model; no navigation arguments are sent to
				// the detail destination.
				owner.viewModel.setCurrentlyDisplayedMapTabItem(it)
				navController.navigate(R.id.action_mapFragment_to_detailFragment)
			} else {
				// Here origin, extraInfoURL and title must be non-null.
				val args =
						bundleOf(
								"key_web_url" to it.origin!!.extraInfoURL!!,
								"key_page_title" to it.origin.title!!
						)
				navController.navigate(R.id.action_mapFragment_to_webviewFragment, args)
			}
		}
	}

	/**
	 * Reloads the current tab with currentSortMode. It does nothing when the tabs are null or
	 * empty, or when the index is out of range.
	 */
	private fun onSortRequested(): () -> Unit = {
		owner.viewModel.run {
			val currentTabs = this.mapTabs.value
			if (!currentTabs.isNullOrEmpty() && currentlyDisplayMapTabIndex < currentTabs.size) {
				owner.viewModel.getDisplayableMapTabItemsAsync(currentTabs[currentlyDisplayMapTabIndex], currentSortMode, owner.requireContext())
			}
		}
	}

	private fun updateTabs(tabs: List<DisplayableMapTab>) {
		mapTabAdapter.submitList(
				tabs.toMutableList(),
				Runnable {
					if (binding.mapTabs.itemDecorationCount > 0) {
						for (index in 0 until binding.mapTabs.itemDecorationCount) {
							binding.mapTabs.removeItemDecorationAt(index)
						}
					}
					// True only for exactly one tab. An empty list counts as several tabs and uses
					// the card colors.
					val onlyOneTab =  tabs.isNotEmpty() && tabs.size <= 1

					binding.run {
						if (onlyOneTab) {
							headerBackground.background = ColorDrawable(Colors.getInstance().actionColor)
							topBar.background = Colors.getInstance().foregroundActionColor.applyAlphaToColor(
									0.5f
							).let(::ColorDrawable)
						} else {
							headerBackground.background = ColorDrawable(Colors.getInstance().cardColor)
							topBar.background = Colors.getInstance().foregroundCardColor.applyAlphaToColor(
									0.5f
							).let(::ColorDrawable)
						}
					}

					// Only the second argument depends on the tab count: 40.asPx with several tabs
					// and 0 with one.
					binding.mapTabs.addItemDecoration(
							ItemMarginDecoration(
									0,
									40.asPx.takeIf { !onlyOneTab } ?: 0,
									0,
									16.asPx,
									0,
									20.asPx,
									20.asPx,
									16.asPx,
									0,
									20f.asPx,
									40.asPx,
									16.asPx
							)
					)
				}
		)
	}

	internal fun onPause() {
		binding.mapTabItems.apply {
			// Stored for onSavedInstanceState and restored with the next item list. If a list has
			// already consumed it, it stays null.
			mapTabItemsState = layoutManager?.onSaveInstanceState()
		}
	}

	fun onSavedInstanceState(outState: Bundle) {
		outState.putParcelable(MAP_TAB_ITEMS_STATE, mapTabItemsState)
	}

	fun requestShowItems(items: List<DisplayableMapTabItem>) {
		// If the sheet is not expanded, the call stores itself for onStateChanged to replay, then
		// expands the sheet. A newer request replaces an older one.
		if (behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
			waitingForExpandedState = { requestShowItems(items) }
			behavior.state = BottomSheetBehavior.STATE_EXPANDED
			return
		}
		val scrollToTask: () -> Unit = scroll@{
			// An empty list of items does nothing.
			val firstItem = items.firstOrNull() ?: return@scroll
			// Matched by itemID against what is displayed; -1 if the item is absent.
			val position = mapTabItemsAdapter.currentList.indexOfFirst { item -> item.origin?.itemID == firstItem.origin!!.itemID }

			val showCaseTarget: (View?) -> Unit = { targetView ->
				targetView?.findViewById<View>(R.id.view_show_case)?.let {
					// Fades the show-case view from 0 to 0.8 and back once (one reverse repeat),
					// after a 250 ms delay.
					ObjectAnimator.ofFloat(it, View.ALPHA, 0f, 0.8f).apply {
						duration = owner.resources.getInteger(android.R.integer.config_mediumAnimTime)
								.toLong()
						interpolator = FastOutSlowInInterpolator()
						repeatCount = 1
						repeatMode = ObjectAnimator.REVERSE
						startDelay = 250L
						start()
					}
				}
			}

			// A view already laid out is highlighted at once. Otherwise the list smooth-scrolls
			// and waits for the scroll to go idle.
			binding.mapTabItems.layoutManager?.findViewByPosition(position)?.let {
				showCaseTarget(it)
			} ?: run {
				binding.mapTabItems.addOnScrollListener(
						object : RecyclerView.OnScrollListener() {
							override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
								super.onScrollStateChanged(recyclerView, newState)
								when (newState) {
									RecyclerView.SCROLL_STATE_IDLE -> {
										val lm = binding.mapTabItems.layoutManager
										val targetView = lm?.findViewByPosition(position)
										// When the view's top is less than its height (top 100,
										// height 150 gives -50), the list is shifted back by one
										// item height.
										if (targetView != null && (targetView.top - targetView.height) < 0) {
											binding.mapTabItems.scrollBy(0, -targetView.height)
										}
										showCaseTarget(binding.mapTabItems.findViewHolderForAdapterPosition(
												position
										)?.itemView)
										// The listener removes itself after its first idle state,
										// so it handles a single scroll.
										binding.mapTabItems.removeOnScrollListener(this)
									}
								}
							}
						}
				)
				binding.mapTabItems.smoothScrollToPosition(position)
			}
		}
		// The scroll runs only under place sorting. Otherwise it is queued as pendingScrollRequest
		// and runs after the re-sorted list arrives. Clicking the sort label lets its click
		// handler switch modes; if that label is not in the list, the mode is set here.
		if (currentSortMode != SortMode.BY_PLACE) {
			pendingScrollRequest = scrollToTask
			binding.mapTabItems.findViewById<View>(R.id.label_sort_by_place)?.also {
				it.performClick()
			} ?: run {
				currentSortMode = SortMode.BY_PLACE
				onSortRequested().invoke()
			}
		} else {
			scrollToTask.invoke()
		}
	}

	companion object {
		/**
		 * Bundle key under which onSavedInstanceState stores the item list's scroll state.
		 */
		private const val MAP_TAB_ITEMS_STATE = "state_map_tab_items"
	}
}
