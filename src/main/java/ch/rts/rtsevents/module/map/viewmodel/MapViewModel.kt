/*
 * Loads one map definition from the AWS client for a given short name and publishes its data,
 * tabs, colors and the map itself through LiveData for the UI to observe. loadMap fetches the map
 * in a coroutine and hands a successful result to processMap, which also fills the shared
 * Constants and Colors singletons. getDisplayableMapTabItemsAsync turns one tab's raw items into a
 * flat list of sorter, section and item rows, grouped either by time or by place. That builder
 * compares item statuses against values read from the Constants singleton, so it depends on a map
 * with constants having been processed first.
 */
package ch.rts.rtsevents.module.map.viewmodel

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import ch.rts.rtsevents.module.R
import ch.rts.rtsevents.module.commons.livedata.SingleLiveEvent
import ch.rts.rtsevents.module.commons.livedata.ViewModelEvent
import ch.rts.rtsevents.module.map.model.Colors
import ch.rts.rtsevents.module.map.model.Constants
import ch.rts.rtsevents.module.map.model.DisplayableMapTab
import ch.rts.rtsevents.module.map.model.DisplayableMapTabItem
import ch.rts.rtsevents.module.map.model.SortMode
import ch.rts.rtsevents.module.map.service.aws.RtsMapsAwsClient
import ch.rts.rtsevents.module.map.service.aws.model.Map
import ch.rts.rtsevents.module.map.service.aws.model.MapData
import ch.rts.rtsevents.module.map.service.aws.model.MapTabItem
import ch.rts.rtsevents.service.aws.Result
import com.google.android.gms.maps.model.LatLng
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MapViewModel(mapShortName: String) : ViewModel() {

    /**
     * Each event pairs an error code with a retry action; for load failures the action simply
     * calls loadMap again.
     */
    val onError = SingleLiveEvent<ViewModelEvent<Pair<String, () -> Unit>>>()

    private val _map = MutableLiveData<Map>()
    val map: LiveData<Map>
        get() = _map

    private val _mapTabs = MutableLiveData<List<DisplayableMapTab>>()
    val mapTabs: LiveData<List<DisplayableMapTab>>
        get() = _mapTabs

    private val _mapTabItems = MutableLiveData<List<DisplayableMapTabItem>>()
    val mapTabItems: LiveData<List<DisplayableMapTabItem>>
        get() = _mapTabItems

    private val _mapData = MutableLiveData<MapData>()
    val mapData: LiveData<MapData>
        get() = _mapData

    /**
     * Seeded with the current Colors instance so observers receive a value before any map has
     * loaded.
     */
    private val _colors = MutableLiveData(Colors.getInstance())
    val colors: LiveData<Colors>
        get() = _colors

    /**
     * Set to true for the whole fetch and back to false afterwards, whether the result succeeded
     * or failed.
     */
    private val _sdkLoading = MutableLiveData(false)
    val sdkLoading: LiveData<Boolean>
        get() = _sdkLoading

    private val _currentlyDisplayedItem = MutableLiveData<DisplayableMapTabItem>()
    val currentlyDisplayedItem: LiveData<DisplayableMapTabItem>
        get() = _currentlyDisplayedItem

    private val awsClient: RtsMapsAwsClient

    init {
        // The client is resolved once per view model from the short name passed to the factory.
        awsClient = RtsMapsAwsClient.getInstance(mapShortName)
    }

    /**
     * Runs on viewModelScope, so the fetch is abandoned when the view model is cleared; values are
     * published with postValue and reach observers asynchronously.
     */
    fun loadMap() {
        viewModelScope.launch {
            _sdkLoading.postValue(true)

            when (val mapResult = awsClient.getMapAsync()) {
                is Result.Success -> {
                    processMap(mapResult.data)
                }
                is Result.Error -> {
                    // The retry lambda starts a brand new load, including its own loading-flag
                    // updates.
                    onError.postValue(ViewModelEvent(Pair(mapResult.errorCode) { loadMap() }))
                }
                // A Loading result is ignored, so the loading flag is still reset on the next
                // line.
                Result.Loading -> Unit
            }

            _sdkLoading.postValue(false)
        }
    }

    /**
     * Publishes the map's data, constants, colors and tabs, then the map itself.
     */
    private fun processMap(map: Map) {
        // Each section is optional; when it is null, the previously published value for that
        // section is left unchanged.
        map.data?.let {
            _mapData.postValue(it)
        }

        map.constant?.let {
            Constants.initConstants(it)
        }

        map.color?.let {
            // Colors is a shared singleton, so it is updated in place and then posted again;
            // LiveData notifies observers even though the posted object may be the same instance.
            Colors.initColors(it)
            _colors.postValue(Colors.getInstance())
        }

        map.availableTabs?.let { tabs ->
            val mapTabs = tabs.map { DisplayableMapTab(it) }
            _mapTabs.postValue(mapTabs)
        }

        // The map is posted last, after its constants and colors have already been stored in the
        // singletons.
        _map.postValue(map)
    }

    /**
     * Work runs on Dispatchers.Default and the finished list is delivered with postValue; the
     * context is used only to resolve section titles. If the tab has no item list, an empty list
     * is posted.
     */
    fun getDisplayableMapTabItemsAsync(mapTab: DisplayableMapTab, sortMode: SortMode, context: Context) {
        viewModelScope.launch(Dispatchers.Default) {

            // Supplies the status values (live, today, tomorrow, past) that each item's status is
            // compared against.
            val mapTabItemConstant = Constants.getInstance().mapTabItemConstant

            val currentList = mapTab.origin.mapTabItems

            var list: List<DisplayableMapTabItem> = emptyList()

            currentList?.let { tabItemsOriginal ->

                when (sortMode) {
                    SortMode.BY_TIME -> {

                        // mutableMapOf keeps insertion order, and items are inserted in start-time
                        // order, so date groups come out chronologically.
                        val map = mutableMapOf<String, MutableList<MapTabItem>>()
                        val liveData = mutableListOf<MapTabItem>()
                        val todayData = mutableListOf<MapTabItem>()
                        val tomorrowData = mutableListOf<MapTabItem>()

                        // The formatted string serves as both the group key and the section title,
                        // so items on the same calendar day in the default time zone and locale
                        // share one group.
                        val simpleDateFormat = SimpleDateFormat("EEEE dd MMMM yyyy", Locale.getDefault())

                        //group by date
                        tabItemsOriginal
                            .filter { it.startDate != null }
                            .sortedBy { it.startDate!!.longValueExact() }
                            .let { tabItems ->
                                for (tabItem in tabItems) {
                                    // The first matching status wins; anything that is not live,
                                    // today or tomorrow, including past items, falls through to
                                    // grouping by date.
                                    when {
                                        tabItem.status == mapTabItemConstant.live -> liveData.add(tabItem)
                                        tabItem.status == mapTabItemConstant.today -> todayData.add(tabItem)
                                        tabItem.status == mapTabItemConstant.tomorrow -> tomorrowData.add(tabItem)
                                        else -> {
                                            // startDate is in seconds and is converted to
                                            // milliseconds for formatting; for example, 90 becomes
                                            // 90000.
                                            val date = simpleDateFormat.format(TimeUnit.SECONDS.toMillis(tabItem.startDate!!.longValueExact()))
                                            Log.d("HELLO", "date = $date title ${tabItem.title} status ${tabItem.status}")
                                            // Appends to the existing group for that date, or
                                            // starts a new one-item group.
                                            map[date]?.add(tabItem) ?: run {
                                                map[date] = mutableListOf(tabItem)
                                            }
                                        }
                                    }

                                }
                            }

                        for (entry in map.entries) {
                            if (entry.value.size > 1) {
                                // sortBy is stable, so items that share a start time keep their
                                // relative order.
                                entry.value.sortBy { it.startDate!!.longValueExact() }
                            }
                        }

                        val localList = mutableListOf<DisplayableMapTabItem>()

                        // Every built list starts with exactly one sorter row, even when no items
                        // survive filtering.
                        localList.add(
                            DisplayableMapTabItem(
                                null,
                                null,
                                null,
                                false,
                                DisplayableMapTabItem.ItemType.SORTER
                            )
                        )

                        // Live and today items share one section under the today label, with live
                        // items first and each bucket in start-time order.
                        if (liveData.isNotEmpty() || todayData.isNotEmpty()) {
                            localList.add(
                                DisplayableMapTabItem(
                                    null,
                                    mapTab.origin.sectionHeaderIconURL,
                                    context.getString(R.string.map_label_today),
                                    false,
                                    DisplayableMapTabItem.ItemType.SECTION
                                )
                            )
                            localList.addAll(liveData.map {
                                DisplayableMapTabItem(
                                    it,
                                    null,
                                    null,
                                    false,
                                    DisplayableMapTabItem.ItemType.DEFAULT
                                )
                            })
                            localList.addAll(todayData.map {
                                DisplayableMapTabItem(
                                    it,
                                    null,
                                    null,
                                    false,
                                    DisplayableMapTabItem.ItemType.DEFAULT
                                )
                            })
                        }

                        if (tomorrowData.isNotEmpty()) {
                            localList.add(
                                DisplayableMapTabItem(
                                    null,
                                    mapTab.origin.sectionHeaderIconURL,
                                    context.getString(R.string.map_label_tomorrow),
                                    false,
                                    DisplayableMapTabItem.ItemType.SECTION
                                )
                            )
                            localList.addAll(tomorrowData.map {
                                DisplayableMapTabItem(
                                    it,
                                    null,
                                    null,
                                    false,
                                    DisplayableMapTabItem.ItemType.DEFAULT
                                )
                            })
                        }

                        // For each date group, the section's flag is true only when every item in
                        // it has the past status. For example, a group of three with two past
                        // items gets false on its header, while those two rows are flagged
                        // individually.
                        for (entry in map.entries) {
                            val groupDate = entry.key
                            localList.add(
                                DisplayableMapTabItem(
                                    null,
                                    mapTab.origin.sectionHeaderIconURL,
                                    groupDate,
                                    entry.value.count {
                                        it.status == mapTabItemConstant.past
                                    } == entry.value.size,
                                    DisplayableMapTabItem.ItemType.SECTION
                                )
                            )
                            localList.addAll(entry.value.map {
                                DisplayableMapTabItem(
                                    it,
                                    null,
                                    null,
                                    it.status == mapTabItemConstant.past,
                                    DisplayableMapTabItem.ItemType.DEFAULT
                                )
                            })
                        }

                        list =
                            localList.toList()
                    }
                    SortMode.BY_PLACE -> {
                        // The key pairs coordinates with a title, so one title at two locations,
                        // or two titles at one location, form separate groups.
                        val map = mutableMapOf<Pair<LatLng, String>, MutableList<MapTabItem>>()

                        //group by place
                        tabItemsOriginal
                            .filter { it.place != null && it.startDate != null }
                            .let { tabItems ->
                                for (tabItem in tabItems) {
                                    // Items without a place or a start date were filtered out
                                    // above, which is why the non-null assertions here and in the
                                    // start-time sort can hold.
                                    val latlng = LatLng(tabItem.place!!.lat.toDouble(), tabItem.place!!.lng.toDouble())
                                    val title: String = tabItem.place!!.title

                                    // Unlike the time branch, items here are not pre-sorted, so
                                    // each group is in input order until the sort below.
                                    map[Pair(latlng, title)]?.add(tabItem) ?: run {
                                        map[Pair(latlng, title)] = mutableListOf(tabItem)
                                    }
                                }
                            }

                        // Groups are ordered alphabetically by place title; the coordinates only
                        // break ties between places that share a title.
                        val sortedPlaceGroups = map.toSortedMap(compareBy<Pair<LatLng, String>>({ it.second }, { it.first.latitude }, { it.first.longitude }))

                        // Needed here because grouping did not preserve start-time order; this
                        // puts each place's items in chronological order.
                        for (entry in sortedPlaceGroups.entries) {
                            if (entry.value.size > 1) {
                                entry.value.sortBy { it.startDate!!.longValueExact() }
                            }
                        }

                        val localList = mutableListOf<DisplayableMapTabItem>()

                        localList.add(
                            DisplayableMapTabItem(
                                null,
                                null,
                                null,
                                false,
                                DisplayableMapTabItem.ItemType.SORTER
                            )
                        )

                        // Each section is titled with the place title from the key and uses the
                        // same all-past rule as the date groups.
                        for (entry in sortedPlaceGroups.entries) {
                            val place = entry.key.second
                            localList.add(
                                DisplayableMapTabItem(
                                    null,
                                    mapTab.origin.sectionHeaderIconURL,
                                    place,
                                    entry.value.count {
                                        it.status == mapTabItemConstant.past
                                    } == entry.value.size,
                                    DisplayableMapTabItem.ItemType.SECTION
                                )
                            )
                            localList.addAll(entry.value.map {
                                DisplayableMapTabItem(
                                    it,
                                    null,
                                    null,
                                    it.status == mapTabItemConstant.past,
                                    DisplayableMapTabItem.ItemType.DEFAULT
                                )
                            })
                        }

                        list =
                            localList.toList()
                    }
                }
            }

            // Always publishes, so a tab without items replaces the previous list with an empty
            // one.
            _mapTabItems.postValue(list)
        }
    }

    fun setCurrentlyDisplayedMapTabItem(mapTabItem: DisplayableMapTabItem) {
        // Uses setValue rather than postValue, so this must be called from the main thread, and
        // observers see the change immediately.
        _currentlyDisplayedItem.value = mapTabItem
    }

    /**
     * Creates the view model for one map short name.
     */
    class Factory(private val mapShortName: String) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked: a MapViewModel is returned whatever modelClass was requested.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            MapViewModel(mapShortName) as T
    }
}
