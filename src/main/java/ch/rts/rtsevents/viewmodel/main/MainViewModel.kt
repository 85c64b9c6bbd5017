/*
 * Fetches an App from RtsEventsAwsClient on a background coroutine and publishes it through
 * LiveData. loadApp raises sdkLoading around the request and passes a success to processApp, which
 * seeds the Colors and Constants singletons before posting the app. Errors reach observers once
 * through onError, along with a retry action.
 */
package ch.rts.rtsevents.viewmodel.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ch.rts.rtsevents.module.commons.livedata.SingleLiveEvent
import ch.rts.rtsevents.module.commons.livedata.ViewModelEvent
import ch.rts.rtsevents.module.commons.model.Colors
import ch.rts.rtsevents.module.commons.model.Constants
import ch.rts.rtsevents.service.aws.Result
import ch.rts.rtsevents.service.aws.RtsEventsAwsClient
import ch.rts.rtsevents.service.aws.model.App
import ch.rts.rtsevents.service.aws.model.AppImage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel : ViewModel() {

    /**
     * Each event pairs the error code with a lambda that reruns loadApp, so the observer can
     * retry.
     */
    val onError = SingleLiveEvent<ViewModelEvent<Pair<String, () -> Unit>>>()

    private val _app = MutableLiveData<App>()
    val app: LiveData<App>
        get() = _app

    private val _appImage = MutableLiveData<AppImage>()
    val appImage: LiveData<AppImage>
        get() = _appImage

    /**
     * Starts from the current Colors instance, so observers have a value before any load.
     */
    private val _colors = MutableLiveData<Colors>(Colors.getInstance())
    val colors: LiveData<Colors>
        get() = _colors

    private val _sdkLoading = MutableLiveData<Boolean>(false)
    val sdkLoading: LiveData<Boolean>
        get() = _sdkLoading

    private val awsClient = RtsEventsAwsClient.getInstance("cac")

    fun loadApp() {
        // The work runs on Dispatchers.Default, so every update uses postValue instead of
        // setValue.
        viewModelScope.launch(Dispatchers.Default) {
            _sdkLoading.postValue(true)
            when (val appResult = awsClient.getAppAsync()) {
                is Result.Success -> {
                    processApp(appResult.data)
                }
                // A Loading result changes nothing, and sdkLoading is still reset below.
                Result.Loading -> Unit
                is Result.Error -> {
                    onError.postValue(ViewModelEvent(appResult.errorCode to { loadApp() }))
                }
            }
            _sdkLoading.postValue(false)
        }
    }

    /**
     * The singletons are set before _app is posted, so an observer of app already finds them set.
     */
    private fun processApp(app: App) {
        app.color?.let {
            Colors.initColors(it)
            _colors.postValue(Colors.getInstance())
        }
        app.image?.let {
            _appImage.postValue(it)
        }
        app.constant?.let {
            Constants.initConstants(it)
        }
        _app.postValue(app)
    }
}
