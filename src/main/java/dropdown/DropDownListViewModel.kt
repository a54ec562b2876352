/*
 * Backs a searchable picker of members and clients. Typed keys go into searchKeyState; after 400
 * ms with no newer key, each key runs a repository search. The results are filtered against the
 * chosen client group and published, after a header, through listState. Choosing a client group
 * stores its id and loads company info into selectionState. Picking an executor checks its group
 * state when a group id is set, then emits it on the event flow.
 */
package dropdown

import androidx.lifecycle.viewModelScope
import app.hints.LoadMemberDetailHandler
import app.informer.StateViewModel
import app.repeat.NetworkHelper
import app.task.ClientCompanyInfo
import db.AppPreferences
import files.FilesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import ru.valridex.intradesk.common.data.model.DropDownEntry
import repository.TaskRepository
import app.task2.getClientCompanyInfo
import app.task2.getExecutorState
import app.task2.searchMembers
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.DropDownHeader
import ru.valridex.intradesk.common.data.model.DropDownList
import jalratix.OpenClients
import ui.base.BaseViewModel

class DropDownListViewModel(
    networkHelper: NetworkHelper,
    private val filesRepository: FilesRepository,
    private val userPreferences: AppPreferences,
    private val taskRepository: TaskRepository,
    private val informerStateVmDelegateImpl: StateViewModel,
    private val loadMemberDetailHandlerVmDelegateImpl: LoadMemberDetailHandler,
    ) : BaseViewModel(networkHelper) {

    /**
     * Mixed list holding one DropDownHeader followed by the filtered search results; it is
     * replaced whole on each search result.
     */
    private val listState = MutableStateFlow<List<Any>>(emptyList())

    /**
     * With no replay or buffer, an executor emitted while nothing collects getEventFlow() is
     * dropped rather than queued.
     */
    private val eventChannel = MutableSharedFlow<DropDownList>()

    private val selectionState = MutableStateFlow<ClientCompanyInfo?>(null)

    private val itemsState = MutableStateFlow<ArrayList<Any>>(arrayListOf())

    private val countState = MutableStateFlow<Int>(0)

    /**
     * As a StateFlow, it ignores a key equal to the current one, so re-sending the same text does
     * not start a new search.
     */
    private val searchKeyState = MutableStateFlow("")

    private var searchJob: Job? = null

    private var executeJob: Job? = null

    /**
     * Stays null until onClientGroupSelected receives a non-null clientId; while null, executeItem
     * skips the group check.
     */
    private var clientGroupId: Long? = null

    /**
     * Items moved out of search results because they belong to the client group; kept across
     * searches, so they stay excluded later too.
     */
    private val selectedItems = arrayListOf<DropDownList>()


    init {
        viewModelScope.launch {
            // debounce passes a key only after 400 ms pass without a newer one, so fast typing
            // yields one search for the final text.
            searchKeyState.debounce(400L).collect { searchKey ->
                search(searchKey)
            }
        }
    }

    private fun loadTasks(clientGroupId: Long) {
        viewModelScope.launch {
            taskRepository.getClientCompanyInfo(clientGroupId)
                .catch { handleError(it) }
                .collect { result ->
                    selectionState.emit(result)
                }
        }
    }

    private fun search(searchKey: String) {
        // Cancelling the previous search keeps a slower, older result from overwriting the list
        // after a newer key.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            taskRepository.searchMembers(searchKey)
                .catch { handleError(it) }
                .map {
                    // Runs on Dispatchers.Default through the flowOn below, so filtering and the
                    // repository flow stay off the collector's context.
                    applyClientGroupFilter(it)
                }
                .flowOn(Dispatchers.Default)
                .collect {
                    val list = arrayListOf<Any>()
                    list.add(DropDownHeader(R.string.performers_code))
                    list.addAll(it)
                    listState.emit(list)
                }
        }
    }

    fun executeItem(executor: DropDownList) {
        executeJob?.cancel()
        executeJob = viewModelScope.launch {
            // Read once into a local so a group change during the request cannot alter which id is
            // checked.
            val currentClientGroupId = clientGroupId

            if (currentClientGroupId == null) {
                // Without a group, the executor is emitted unchanged and its hasGroupId is left as
                // it was.
                eventChannel.emit(executor)
                return@launch
            }

            // Each result sets hasGroupId on the same executor object before it is emitted, so
            // collectors see the updated flag.
            taskRepository.getExecutorState(executor.id, currentClientGroupId)
                .catch { handleError(it) }
                .collect { hasGroupId ->
                    executor.hasGroupId = hasGroupId

                    eventChannel.emit(executor)
                }
        }
    }

    // Items of the selected client group are remembered as selected; the rest are returned unselected.
    private fun applyClientGroupFilter(list: List<DropDownList>): List<DropDownList> {
        // For example, with clientGroupId 5 and results with ids 5 and 7, only the item with id 5
        // is taken here.
        val filteredList = list.filter { it.id == clientGroupId }
        filteredList.forEach { executorDto ->
            if (!selectedItems.contains(executorDto))
            {
                executorDto.isSelect = true
                selectedItems.add(executorDto)
            }
        }
        // Continuing the example, only id 7 is returned, with isSelect reset to false; the item
        // with id 5 is removed by equality with selectedItems.
        return list.filter { it !in selectedItems }.onEach { it.isSelect = false }
    }

    override fun refresh() = Unit

    fun getEventFlow(): SharedFlow<DropDownList> {
        return eventChannel.asSharedFlow()
    }

    val getMemberDetailState get() = loadMemberDetailHandlerVmDelegateImpl.debouncedFlow()

    val getListStateFlow: StateFlow<List<Any>>
        get() = listState.asStateFlow()

    val getItemsFlow: StateFlow<ArrayList<Any>>
        get() = itemsState.asStateFlow()

    val selectionFlow: StateFlow<ClientCompanyInfo?>
        get() = selectionState.asStateFlow()

    val countFlow: StateFlow<Int>
        get() = countState.asStateFlow()

    fun getTaskRepository(): TaskRepository = taskRepository

    val informerState get() = informerStateVmDelegateImpl.getState()

    fun refreshInformer() {
        informerStateVmDelegateImpl.resetState()
    }

    fun onClientGroupSelected(clientGroup: OpenClients) {
        // A null clientId leaves the previous group id and company info in place.
        clientGroup.clientId?.let {
            clientGroupId = it.toLong()
            loadTasks(clientGroupId!!)
        }
    }

    fun onMemberChecked(memberId: Long, isClicked: Boolean) {
        loadMemberDetailHandlerVmDelegateImpl.loadGroupDetail(memberId, isClicked)
    }

    fun onMemberDetailRequested(memberId: Long) {
        loadMemberDetailHandlerVmDelegateImpl.loadUserDetail(memberId)
    }

    /**
     * Only forwards the key; debounce and search happen in the collector started in init.
     */
    fun searchMembers(searchKey: String) {
        viewModelScope.launch {
            searchKeyState.emit(searchKey)
        }
    }

    // The names the client picker screen reads.

    fun setClientGroup(clientGroup: OpenClients) = onClientGroupSelected(clientGroup)

    /**
     * The getter runs on every read, so each access calls debouncedFlow() on the delegate again.
     */
    val memberDetail get() = getMemberDetailState

    /** The client picked (its group membership checked). */
    val selectedClient get() = getEventFlow()

    val clientCompanyInfo get() = selectionFlow

    /** The list: its section title and the clients. */
    val clients: StateFlow<List<DropDownEntry>> =
        listState.map { it.filterIsInstance<DropDownEntry>() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The clients marked as picked. */
    val selectedClients: StateFlow<List<DropDownList>> =
        itemsState.map { it.filterIsInstance<DropDownList>() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val scrollPosition get() = countFlow

    /**
     * Same effect as refreshInformer: the informer delegate's state is reset.
     */
    fun hideInformer() = refreshInformer()

    companion object
}
