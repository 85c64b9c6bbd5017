/*
 * Holds the state for a screen that shows an About record and the shared colors. It exposes a
 * loading flag, the colors, the About content and a one-shot error event as LiveData. refreshAbout
 * fetches through the shared client, sets the flag around the call, and publishes either the data
 * or the error. onAppAvailable re-reads the shared Colors instance.
 */
package ch.rts.rtsevents.module.others.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ch.rts.rtsevents.module.commons.livedata.SingleLiveEvent
import ch.rts.rtsevents.module.commons.livedata.ViewModelEvent
import ch.rts.rtsevents.module.commons.model.Colors
import ch.rts.rtsevents.service.aws.Result
import ch.rts.rtsevents.service.aws.RtsEventsAwsClient
import ch.rts.rtsevents.service.aws.model.About

import kotlinx.coroutines.launch

class OthersViewModel(appShortName: String) : ViewModel() {

    /**
     * Starts at false, so observers see no loading before the first refresh.
     */
    private val _isLoadingAbout: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoadingAbout: LiveData<Boolean>
        get() = _isLoadingAbout

    private val _colors: MutableLiveData<Colors> = MutableLiveData(Colors.getInstance())
    val colors: LiveData<Colors>
        get() = _colors

    private val _about : MutableLiveData<About> = MutableLiveData()
    val about: LiveData<About>
        get() = _about

    /**
     * Each error event pairs the error code with a lambda that reruns refreshAbout, so the UI can
     * retry without knowing what request failed.
     */
    val onError = SingleLiveEvent<ViewModelEvent<Pair<String, (() -> Unit)>>>()
    private val awsClient = RtsEventsAwsClient.getInstance(appShortName)

    fun onAppAvailable() {
        _colors.value = Colors.getInstance()
    }

    fun refreshAbout() {
        viewModelScope.launch {
            _isLoadingAbout.postValue(true)
            val result = awsClient.getAboutAsync()
            // The flag is cleared before the result is examined, so it drops to false on success
            // and on error alike.
            _isLoadingAbout.postValue(false)
            when(result) {
                is Result.Success -> _about.postValue(result.data)
                // A Loading result changes nothing, because the flag already tracks progress.
                Result.Loading -> Unit
                is Result.Error -> {
                    onError.postValue(ViewModelEvent(Pair(result.errorCode) {
                        refreshAbout()
                    }))
                }
            }
        }
    }

}
