package ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.event.LiveEvent
import app.repeat.NetworkHelper
import ru.valridex.intradesk.R

/**
 * Base of the screens' view models. The screen calls [start] once it observes the view model;
 * [start] runs the start hook that the subclass overrides (the screens name it initialize, onInit,
 * onStart, onRetry, reload or refresh). Messages for the user go out as one-time events: text in
 * [messageEvent], a string resource in [errorResEvent].
 */
abstract class BaseViewModel(protected val networkHelper: NetworkHelper) : ViewModel() {

    val messageEvent: MutableLiveData<LiveEvent<String>> = MutableLiveData()
    val errorResEvent: MutableLiveData<LiveEvent<Int>> = MutableLiveData()

    fun start() {
        initialize()
        onInit()
        onStart()
        onRetry()
        reload()
        refresh()
    }

    open fun initialize() {}

    open fun onInit() {}

    open fun onStart() {}

    open fun onRetry() {}

    open fun reload() {}

    open fun refresh() {}

    protected fun isOnline(): Boolean = networkHelper.isOnline()

    /** Shows a failed call to the user: "no network" when offline, else the error's own text. */
    protected open fun handleError(throwable: Throwable) {
        if (!isOnline()) {
            errorResEvent.postValue(LiveEvent(R.string.offline_error))
        } else {
            messageEvent.postValue(LiveEvent(throwable.message ?: throwable.toString()))
        }
    }
}
