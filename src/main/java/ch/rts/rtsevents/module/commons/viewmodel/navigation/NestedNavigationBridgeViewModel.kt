package ch.rts.rtsevents.module.commons.viewmodel.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ch.rts.rtsevents.module.commons.livedata.SingleLiveEvent
import ch.rts.rtsevents.module.commons.livedata.ViewModelEvent
import ch.rts.rtsevents.service.aws.model.App

/**
 * Host and content observe the same instance, so each side posts through these methods and listens
 * to the other side's events.
 */
class NestedNavigationBridgeViewModel: ViewModel() {
    val onCannotConsumeBackPressed = SingleLiveEvent<ViewModelEvent<Any>>()
    val onOpenTabRequested = SingleLiveEvent<ViewModelEvent<String>>()
    val onUpdateTitleRequested = SingleLiveEvent<ViewModelEvent<String>>()

    /**
     * Plain MutableLiveData, unlike the SingleLiveEvent fields, keeps the last App and delivers it
     * to observers that subscribe later.
     */
    private val _appAvailable = MutableLiveData<App>()
    val appAvailable: LiveData<App>
        get() = _appAvailable

    /**
     * Each event pairs a string with a callback the observer can run, such as a retry.
     */
    val onError = SingleLiveEvent<ViewModelEvent<Pair<String, () -> Unit>>>()

    val onRequestShareContent = SingleLiveEvent<ViewModelEvent<Any>>()

    fun notifyError(error: Pair<String, () -> Unit>) {
        // Setting value requires the main thread; background callers would need postValue.
        onError.value = ViewModelEvent(error)
    }

    fun notifyAppLoaded(app: App) { _appAvailable.value = app }

    //
    // Communication between Navigation Host and Navigation Content - to be called by the Host
    //
    fun requestOpenTab(tabName: String) {
        onOpenTabRequested.value = ViewModelEvent(tabName)
    }

    fun requestUpdateTitle(title: String) {
        onUpdateTitleRequested.value = ViewModelEvent(title)
    }

    //
    // Communication between Navigation Host and Navigation Content - to be called by the Content
    //

    // Issued by a nested NavHost sub flow when it cannot consume a back pressed event
    internal fun notifyCannotConsumeBackPressedEvent() {
        // The fresh Any() carries no data; observers react to the event alone.
        onCannotConsumeBackPressed.value = ViewModelEvent(Any())
    }

    /**
     * Issued by a content to indicate it would like something to be shared.
     */
    fun requestShareContentIfAny() {
        onRequestShareContent.value = ViewModelEvent(Any())
    }
}
