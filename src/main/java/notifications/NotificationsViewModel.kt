/*
 * Keeps notification groups, keyed by string, in a state flow and drives an informer dialog
 * through the StateViewModel delegate. Collection starts as soon as the ViewModel is built. Each
 * emitted map is published and then a sync is requested. If the stream fails, the error is logged
 * and an error informer is shown; confirming it syncs and starts a fresh collection. Both dialogs
 * reset the informer state after any answer.
 */
package notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.informer.InformerEvent
import app.informer.StateViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import logging.AppLogger
import app.notifications.NotificationsInteractor
import notification.Notification
import resources.NotificationsClearQuestion
import resources.NotificationsLoadError
import resources.StringIds
import ru.valridex.intradesk.common.data.model.toResourceStringValue

class NotificationsViewModel(
    private val notificationsUseCase: NotificationsInteractor,
    private val informerStateVmDelegateImpl: StateViewModel
): ViewModel() {

    /**
     * Starts empty, so the UI sees an empty map until the first emission. After that it is
     * replaced whole on each emission, or set to emptyMap after a confirmed clear.
     */
    private val notificationsState =
        MutableStateFlow<Map<String, List<Notification>>>(emptyMap())

    /**
     * A getter rather than a stored property, so every read asks the delegate again.
     */
    val informerStateFlow get() = informerStateVmDelegateImpl.getState()
    val notificationsFlow get() = notificationsState.asStateFlow()

    init {
        observeNotifications()
    }

    /**
     * Retry path: inside one coroutine the sync finishes before a new collector is launched.
     */
    private fun loadInitialNotifications() {
        viewModelScope.launch {
            notificationsUseCase.syncNotifications()
            observeNotifications()
        }
    }

    fun showErrorInformer() {
        viewModelScope.launch {
            informerStateVmDelegateImpl.updateState(
                InformerEvent.ShowError(
                    msg =  NotificationsLoadError.toResourceStringValue(),
                    onConfirm = {isOk ->
                        if (isOk) {
                            // Only a positive answer reloads, while hideInformer below runs for
                            // either answer.
                            loadInitialNotifications()
                        }
                        hideInformer()
                    }
                )
            )
        }
    }

    /**
     * Asks before the list is cleared (the button under the list); on yes every stored
     * notification is removed and the list empties.
     */
    fun clearNotificationsQuestion() {
        informerStateVmDelegateImpl.updateState(
            InformerEvent.Confirm(
                title = StringIds.CLEAR.toResourceStringValue(),
                message = NotificationsClearQuestion.toResourceStringValue(),
                onResult = { isOk ->
                    if (isOk) {
                        // Launched in viewModelScope so the work is cancelled with the ViewModel;
                        // refreshNotifications completes before the empty map is emitted.
                        viewModelScope.launch {
                            notificationsUseCase.refreshNotifications()
                            notificationsState.emit(emptyMap())
                        }
                    }
                    hideInformer()
                }
            )
        )
    }

    fun hideInformer() {
        informerStateVmDelegateImpl.resetState()
    }

    fun observeNotifications() {
        viewModelScope.launch {
            notificationsUseCase.observeNotifications()
                .catch {
                    AppLogger.logger.error("NotificationsViewModel", "getNotificationsListener exception ${it.message}")
                    showErrorInformer()
                }
                .collect { newNotifications ->
                notificationsState.emit(newNotifications)
                // Runs inside collect, so the next emission is not handled until this sync
                // returns.
                notificationsUseCase.syncNotifications()
            }
        }
    }

    companion object
}
