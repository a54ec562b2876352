/*
 * Tracks a support screen's loader state and its ticket list as read-only StateFlows. At creation,
 * and on retry or refresh, it checks the toggle. If the toggle is on, it collects the use case's
 * ticket flow: it emits LOADING at the start, stores each list and then COMPLETE, or logs the
 * error and emits ERROR_SUPPORT_UNAVAILABLE on failure. If the toggle is off at creation, the
 * state goes straight to COMPLETE with an empty list.
 */
package app.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.informer.LoaderActionState
import app.informer.LoaderState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import logging.AppLogger
import state.Toggle
import support2.SupportUseCase
import support.Ticket as SupportTicket

class SupportViewModel(
    private val supportUseCase: SupportUseCase,
    private val networkStatusChecker: Toggle,
) : ViewModel() {
    /**
     * Starts as LOADING, so observers see a loading state before init decides anything.
     */
    private val mutableState = MutableStateFlow(LoaderState(loaderActionState = LoaderActionState.LOADING))
    val state = mutableState.asStateFlow()

    private val mutableTickets = MutableStateFlow(emptyList<SupportTicket>())
    val tickets = mutableTickets.asStateFlow()

    init {
        if (networkStatusChecker.isEnabled()) {
            loadTickets()
        } else {
            showCompleteState()
        }
    }

    private fun loadTickets() {
        viewModelScope.launch {
            supportUseCase
                .getTicketList()
                .onStart {
                    mutableState.emit(LoaderState(loaderActionState = LoaderActionState.LOADING))
                }.catch { throwable ->
                    AppLogger.logger.error(
                        "SupportViewModel",
                        "getTicketList ${throwable.message}",
                        throwable,
                    )
                    // The flow ends here, so tickets keeps whatever list it last held.
                    mutableState.emit(
                        LoaderState(loaderActionState = LoaderActionState.ERROR_SUPPORT_UNAVAILABLE),
                    )
                }.collect {
                    mutableTickets.emit(it)
                    showCompleteState()
                }
        }
    }

    fun showCompleteState() {
        viewModelScope.launch {
            mutableState.emit(LoaderState(loaderActionState = LoaderActionState.COMPLETE))
        }
    }

    fun retry() {
        // With the toggle off, a retry changes nothing and the state stays as it was.
        if (networkStatusChecker.isEnabled()) {
            loadTickets()
        }
    }

    /** The list's pull to refresh and the top bar's button: the same as [retry]. */
    fun refresh() = retry()

    companion object
}
