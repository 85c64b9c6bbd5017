/*
 * Loads the feed cards for one app through the AWS client and exposes them, along with the current
 * colors, as LiveData. refreshFeed runs on a background coroutine. It first posts three
 * placeholder cards of type "loading", then replaces them with the fetched cards. On error it
 * replaces them with an empty list and sends an error event whose callback retries the refresh.
 */
package ch.rts.rtsevents.module.feed.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ch.rts.rtsevents.module.commons.livedata.SingleLiveEvent
import ch.rts.rtsevents.module.commons.livedata.ViewModelEvent
import ch.rts.rtsevents.module.commons.model.Colors
import ch.rts.rtsevents.service.aws.Result
import ch.rts.rtsevents.service.aws.RtsEventsAwsClient
import ch.rts.rtsevents.service.aws.model.Feed
import ch.rts.rtsevents.service.aws.model.FeedCard

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedViewModel(appShortName: String): ViewModel() {

    internal val _feed = MutableLiveData<List<FeedCard>>()
    val feed: LiveData<List<FeedCard>>
        get() = _feed

    /**
     * The colors are read when the view model is built, and onAppAvailable reads them again.
     */
    private val _colors = MutableLiveData(Colors.getInstance())
    val colors: LiveData<Colors>
        get() = _colors

    val onError = SingleLiveEvent<ViewModelEvent<Pair<String, () -> Unit>>>()

    internal val awsClient: RtsEventsAwsClient = RtsEventsAwsClient.getInstance(appShortName)

    fun onAppAvailable() {
        _colors.value = Colors.getInstance()
    }

    fun refreshFeed() {
        // The coroutine runs off the main thread, so every update uses postValue.
        viewModelScope.launch(Dispatchers.Default) {

            // Show loading feed items
            val loadingFeedCard0 = FeedCard().apply { type = "loading" }
            val loadingFeedCard1 = FeedCard().apply { type = "loading" }
            val loadingFeedCard2 = FeedCard().apply { type = "loading" }
            _feed.postValue(listOf(loadingFeedCard0, loadingFeedCard1, loadingFeedCard2))

            val result = awsClient.getFeedAsync()
            when (result) {
                is Result.Success -> {
                    // The cast throws if the success data is not a Feed.
                    _feed.postValue((result.data as Feed).cards)
                }

                // A Loading result leaves the placeholder cards on screen.
                Result.Loading -> Unit
                is Result.Error -> {
                    // The retry callback calls refreshFeed again, which shows the placeholders
                    // once more.
                    onError.postValue(ViewModelEvent(Pair(result.errorCode) { refreshFeed() }))
                    _feed.postValue(emptyList())
                }
                Result.Loading -> Unit
            }
        }
    }
}
