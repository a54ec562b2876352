/*
 * Starts loading one client user through the use case's flow as soon as the view model is built.
 * It exposes two read-only state flows: the user, which stays null until a value arrives, and the
 * loader state, which starts as LOADING. A null id starts no load, so the screen keeps LOADING
 * with no user. A failure ends the flow in an ERROR state carrying the message, and each user
 * emitted sets COMPLETE.
 */
package clients.users.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.AppLogger
import app.client.ClientUser
import app.clients.attachments.ClientCountSource
import app.informer.LoaderActionState
import app.informer.LoaderState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.valridex.intradesk.common.data.model.toNativeStringValue

/**
 * A client user's card: the user (cached, else fetched) and the loader state of that load.
 */
class ClientUserDetailViewModel(
    private val clientsUsersDetailUseCase: ClientCountSource,
    private val clientUserId: Long?,
) : ViewModel() {

    private val loaderState = MutableStateFlow(LoaderState(loaderActionState = LoaderActionState.LOADING))
    val loaderStateFlow: StateFlow<LoaderState> = loaderState.asStateFlow()

    private val clientUser = MutableStateFlow<ClientUser?>(null)
    val clientUserFlow: StateFlow<ClientUser?> = clientUser.asStateFlow()

    init {
        loadClientUser()
    }

    private fun loadClientUser() {
        val id = clientUserId ?: return
        viewModelScope.launch {
            // The load is tied to viewModelScope, so collection stops when the view model is
            // cleared.
            clientsUsersDetailUseCase.fetchClientCount(id)
                .onStart { loaderState.value = LoaderState(loaderActionState = LoaderActionState.LOADING) }
                .catch { e ->
                    AppLogger.error(TAG, "getClientUser $id ${e.message}", e)
                    // A null localized message becomes an empty string, so the ERROR state always
                    // carries text.
                    loaderState.value = LoaderState(
                        stringValue = e.localizedMessage.orEmpty().toNativeStringValue(),
                        loaderActionState = LoaderActionState.ERROR,
                    )
                }
                .collect {
                    // The user is set before COMPLETE, so an observer that sees COMPLETE already
                    // finds the user in place.
                    clientUser.value = it
                    loaderState.value = LoaderState(loaderActionState = LoaderActionState.COMPLETE)
                }
        }
    }

    /** The error dialog was closed (the screen is left): the error is not shown again. */
    fun onErrorDismissed() {
        loaderState.value = LoaderState(loaderActionState = LoaderActionState.COMPLETE)
    }

    private companion object {
        const val TAG = "ClientUserDetailViewModel"
    }
}
