/*
 * Backs a screen that lists either clients or client users, filtered by keyword, tag, group and
 * user hints. All filter edits go to the shared filterManager, and observeFilters reloads on every
 * emission of its items. reload reads the active tab at call time and starts the matching load,
 * which only drives loaderState. The list contents arrive separately, through the source's
 * listener flows, into clients and users. At construction the saved clients filter is restored, or
 * a plain reload runs, before the three observers start.
 */
package app.ui.items

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.errors.ApiErrors
import app.client.ClientLite
import app.client.ClientUserLite
import app.clients.attachments.ClientSource
import app.clients.settings.ClientsSettingsRepository
import app.hints.HintsFilterModel
import app.hints.KeywordFilter
import app.informer.HintItem
import app.informer.HintType
import app.informer.InnerLogic
import app.informer.LoaderActionState
import app.informer.LoaderState
import app.informer.Screen
import app.informer.ScreenNavigator
import app.AppLogger
import state.Toggle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import ru.valridex.intradesk.common.data.model.BaseHints
import ru.valridex.intradesk.common.data.model.FilterState
import ru.valridex.intradesk.common.data.model.toNativeStringValue

class ClientsListViewModel(
    private val clientsListUseCase: ClientSource,
    private val clientsSettingsRepo: ClientsSettingsRepository,
    val networkStatusChecker: Toggle,
) : ViewModel() {

    companion object {
        private const val TAG = "ClientsListViewModel"
    }

    /**
     * Single filter model shared by every filter method; its itemsState is exposed as filterState
     * and is watched by observeFilters.
     */
    private val filterManager = HintsFilterModel(KeywordFilter.UserFilter)

    /**
     * Starts as LOADING so the screen shows progress before the first load settles.
     */
    private val _loadingState = MutableStateFlow(LoaderState(loaderActionState = LoaderActionState.LOADING))
    val loaderState = _loadingState.asStateFlow()

    /**
     * Defaults to CLIENTS, which is why init consults only the saved clients filter.
     */
    private val _clientsResultType = MutableStateFlow(ClientsTab.CLIENTS)
    val resultType = _clientsResultType.asStateFlow()

    private val _clients = MutableStateFlow(listOf<ClientLite>())
    val clients = _clients.asStateFlow()

    private val _users = MutableStateFlow(listOf<ClientUserLite>())
    val users = _users.asStateFlow()

    val filterState = filterManager.itemsState

    fun getCurrentFilter(): FilterState? =
        filterManager.filterState

    /**
     * Applying a saved filter goes through filterManager, so the reload it needs comes from
     * observeFilters rather than from this block.
     */
    init {
        val savedFilter = clientsSettingsRepo.clientsFilter.value
        if (savedFilter != null) {
            applyFilter(savedFilter)
        } else {
            reload()
        }

        observeClients()
        observeClientUsers()
        observeFilters()
    }

    /**
     * id is passed on as the load offset. When the toggle is off, no request is made and the
     * loader is set straight to COMPLETE, so it never stays stuck on LOADING.
     */
    fun reload(id: Int = 0) {
        if (networkStatusChecker.isEnabled()) {
            when (resultType.value) {
                ClientsTab.CLIENTS -> refreshClients(id, filterManager.buildFilterQuery())
                ClientsTab.USERS -> refreshClientUsers(id, filterManager.buildFilterQuery())
            }
        } else {
            markLoadingComplete()
        }

    }

    /** The list's paging: the page after [id] rows (0: the list from the start). */
    fun onLoadMore(id: Int = 0) = reload(id)

    /** Where the screen's navigation requests go; set by the fragment. */
    var navigation: ScreenNavigator? = null

    fun onClientClick(client: ClientLite) {
        navigation?.navigate(Screen.ClientsDetailScreen(client.id))
    }

    fun onClientUserClick(user: ClientUserLite) {
        navigation?.navigate(Screen.ClientsUsersDetailScreen(user.id))
    }

    /**
     * onStart shows LOADING, and each emitted item switches the loader to COMPLETE; the items
     * themselves are dropped because the user list comes from getClientUsersListener. A failure
     * ends the flow, and the loader is left in the error state chosen in catch.
     */
    private fun refreshClientUsers(offset: Int, buildFilterQuery: String?) {
        viewModelScope.launch {
            clientsListUseCase.loadClientUsers(offset, buildFilterQuery)
                .onStart { _loadingState.emit(LoaderState(loaderActionState = LoaderActionState.LOADING)) }
                .catch { throwable ->
                    if (throwable is ApiErrors.ForbiddenError) {
                        _loadingState.emit(
                            LoaderState(
                                loaderActionState = LoaderActionState.ERROR_ACCESS_DENIED
                            )
                        )
                    } else if (throwable is ApiErrors.BadGatewayError) {
                        _loadingState.emit(
                            LoaderState(
                                stringValue = "Ошибка в ответе сервера.".toNativeStringValue(),
                                loaderActionState = LoaderActionState.ERROR
                            )
                        )
                    } else {
                        _loadingState.emit(LoaderState(loaderActionState = LoaderActionState.ERROR))
                    }
                    AppLogger.logger.error(TAG, "refreshClientUsers ${throwable.message}", throwable)
                }
                .collect {
                    markLoadingComplete()
                }
        }
    }

    /**
     * Same flow as refreshClientUsers for the clients tab, except that the log uses
     * localizedMessage.
     */
    private fun refreshClients(offset: Int, buildFilterQuery: String?) {
        viewModelScope.launch {
            clientsListUseCase.loadClients(offset, buildFilterQuery)
                .onStart { _loadingState.emit(LoaderState(loaderActionState = LoaderActionState.LOADING)) }
                .catch { throwable ->
                    if (throwable is ApiErrors.ForbiddenError) {
                        _loadingState.emit(
                            LoaderState(
                                loaderActionState = LoaderActionState.ERROR_ACCESS_DENIED
                            )
                        )
                    } else if (throwable is ApiErrors.BadGatewayError) {
                        _loadingState.emit(
                            LoaderState(
                                stringValue = "Ошибка в ответе сервера.".toNativeStringValue(),
                                loaderActionState = LoaderActionState.ERROR
                            )
                        )
                    } else {
                        _loadingState.emit(LoaderState(loaderActionState = LoaderActionState.ERROR))
                    }
                    AppLogger.logger.error(TAG, "refreshClients ${throwable.localizedMessage}", throwable)
                }
                .collect {
                    markLoadingComplete()
                }
        }
    }

    /**
     * Every emission of the filter items reloads the active tab from offset 0. This is why the
     * filter-editing methods never call reload themselves.
     */
    private fun observeFilters() {
        viewModelScope.launch {
            filterManager.itemsState.collect {
                reload()
            }
        }
    }

    /**
     * Pushes each list from the source into clients. After an error is logged, the stream ends and
     * no further updates arrive.
     */
    private fun observeClients() {
        viewModelScope.launch {
            clientsListUseCase.getClientsListener()
                .catch { e ->
                    AppLogger.logger.error(TAG, "getClientsListener ${e.message}", e)
                }
                .collect {
                    _clients.emit(it)
                }
        }
    }

    /**
     * Same as observeClients, but for client users.
     */
    private fun observeClientUsers() {
        viewModelScope.launch {
            clientsListUseCase.getClientUsersListener()
                .catch { e ->
                    AppLogger.logger.error(TAG, "getClientUsersListener ${e.message}", e)
                }
                .collect {
                    _users.emit(it)
                }
        }
    }

    fun removeKeywordHint(keywordHintItem: HintItem) {
        filterManager.removeItem(keywordHintItem)
    }

    fun applyFilter(filter: FilterState) {
        filterManager.setFilterState(filter)
    }

    /**
     * Clearing first makes the typed keyword replace every existing filter item instead of adding
     * to them.
     */
    fun addKeyword(text: String) {
        filterManager.clear()
        filterManager.addItem(text, HintType.KEYWORD)
    }

    /**
     * Runs in a coroutine because actionForLogicCheck is suspending and may wait for the caller's
     * answer.
     */
    fun selectHint(selectHint: BaseHints, actionForLogicCheck: suspend () -> Boolean) {
        viewModelScope.launch {
            when (selectHint) {
                is BaseHints.TagHint -> {
                    // The first tag is always joined with OR. Once a HINT item exists, the
                    // callback decides: true gives AND, false gives OR. For example, adding a
                    // second tag when the callback returns false stores OR.
                    val logic = if (filterState.value.any { it.type == HintType.HINT }) {
                        if (actionForLogicCheck()) {
                            InnerLogic.AND
                        } else {
                            InnerLogic.OR
                        }
                    } else {
                        InnerLogic.OR
                    }

                    filterManager.addHint(selectHint.value, selectHint.name, logic, HintType.HINT)
                }

                is BaseHints.UserGroupHint, is BaseHints.ClientCompanyHint -> {
                    filterManager.addHint(selectHint.value, selectHint.name, keywordType = HintType.USER_GROUP)
                }

                is BaseHints.UserHint, is BaseHints.ClientHint -> {
                    filterManager.addHint(selectHint.value, selectHint.name, keywordType = HintType.USER)
                }
            }
        }
    }

    /**
     * Clears the filter and leaves this tag as the only item, joined with AND unless the caller
     * says otherwise.
     */
    fun addTagKeywordHint(id: Int, tagName: String, keywordType: HintType = HintType.HINT, keywordLogic: InnerLogic = InnerLogic.AND) {
        filterManager.clear()

        filterManager.addHint(id.toString(), tagName, keywordLogic, keywordType)
    }

    fun selectTab(clientsResultType: ClientsTab) {
        // The tab is set before the filter changes, so the reload triggered by observeFilters
        // already reads the new tab.
        _clientsResultType.value = clientsResultType

        // Each tab has its own saved filter in the settings repository.
        val savedFilter = when (clientsResultType) {
            ClientsTab.CLIENTS -> clientsSettingsRepo.clientsFilter.value
            ClientsTab.USERS -> clientsSettingsRepo.usersFilter.value
        }

        if (savedFilter != null) {
            applyFilter(savedFilter)
        } else {
            // With no saved filter, the filter is emptied and a reload is started explicitly. The
            // new tab therefore loads here, rather than depending on the filter items changing.
            filterManager.clear()
            reload()
        }
    }

    /**
     * Emits COMPLETE from a new coroutine, so it can be called from the non-suspending offline
     * branch of reload as well as from the load collectors.
     */
    private fun markLoadingComplete() {
        viewModelScope.launch {
            _loadingState.emit(LoaderState(loaderActionState = LoaderActionState.COMPLETE))
        }
    }
}
