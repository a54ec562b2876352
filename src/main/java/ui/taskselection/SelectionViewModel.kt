/*
 * Drives a picker of workers, groups and clients. Searches run through the task repository when
 * the search key settles or when the list handler emits an event. Entries that are already
 * selected are dropped, and the rest are sorted into titled sections that go back to the list
 * handler. Selection, search key, informer messages and member details all live in injected
 * handlers; this class forwards calls to them and exposes their flows. Searches made before
 * applyStartSelection pass 0 as the id.
 */
package ui.taskselection

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.viewModelScope
import app.files.collectLoaderFlow
import app.hints.LoadMemberDetailHandler
import app.informer.InformerEvent
import app.informer.ListViewModel
import app.informer.SearchViewModel
import app.informer.StateViewModel
import app.repeat.NetworkHelper
import db.AppPreferences
import files.FilesRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import app.task2.getExecutors
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.DropDownHeader
import ru.valridex.intradesk.common.data.model.DropDownItem
import ru.valridex.intradesk.common.data.model.DropDownList
import ru.valridex.intradesk.common.data.model.toResourceStringValue
import tasks.TaskRepository
import app.task2.findItems
import ui.base.BaseViewModel
import userrules.UserType

class SelectionViewModel(
    networkHelper: NetworkHelper,
    private val taskRepository: TaskRepository,
    private val userPreferences: AppPreferences,
    private val filesRepository: FilesRepository,
    private val informerStateVmDelegate: StateViewModel,
    private val selectItemsHandler: ListViewModel,
    private val loadMemberDetailHandler: LoadMemberDetailHandler,
    private val searchKeywordHandler: SearchViewModel,
) : BaseViewModel(networkHelper) {

    /**
     * Passed to findItems on every search; it stays 0 until applyStartSelection sets it.
     */
    private var selectedId: Long = 0L
    /**
     * Set by groupingResults when the results contain the signed-in user. Otherwise
     * getCurrentItemOrDefault builds an entry from the profile.
     */
    private var selectedItem: DropDownList? = null
    private val selectedItemFlow = MutableStateFlow<DropDownList?>(null)
    /**
     * Starts true and is handed to collectLoaderFlow on each search; the screen reads it through
     * canSelectState.
     */
    private val canSelectFlow = MutableStateFlow(true)
    /**
     * Holds the running search so the next search can cancel it, which keeps at most one search
     * active.
     */
    private var searchJob: Job? = null

    /**
     * Handler events rerun the search at once with the current key. Key changes wait for 400 ms of
     * quiet, so quickly typing "a", "ab", "abc" gives one search for "abc".
     */
    init {
        viewModelScope.launch {
            selectItemsHandler.events.collect {
                searchItems(searchKeywordHandler.searchKey.value)
            }
        }
        viewModelScope.launch {
            searchKeywordHandler.searchKey
                .debounce(400)
                .collect { value -> searchItems(value) }
        }
    }

    // Drops items that are already selected and resets the selection flag of the rest.
    private fun excludeSelectedItems(items: List<DropDownList>) =
        items
            .filterNot { item ->
                getSelectedItemsFlow().value.any { (it as DropDownList).id == item.id }
            }
            .map {
                // Modifies the same instance in place, so the flag is also cleared on the object
                // the repository returned.
                it.also { item ->
                    item.isSelect = false
                }
            }

    val informerState get() = informerStateVmDelegate.state

    /**
     * The !! operators throw if the stored profile has no id or no full name.
     */
    private fun getCurrentItemOrDefault() = selectedItem ?: userPreferences.getProfile().let { profile ->
        DropDownList(
            groupId = profile.id!!,
            name = profile.fullName!!,
            isClient = profile.userType == UserType.CLIENT
        )
    }

    val loadMemberDetailFlow get() = loadMemberDetailHandler.debouncedFlow()

    val selectItemsState get() = selectItemsHandler.itemsState

    val selectItemsCommands get() = selectItemsHandler.results

    /**
     * Eager sharing keeps a value available before any collector subscribes; it starts as an empty
     * list.
     */
    val selectedItems: StateFlow<List<DropDownItem>> = selectItemsHandler.selectedItemsState.map { it.filterIsInstance<DropDownItem>() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /**
     * Same handler flow as selectedItems, but without the DropDownItem filter.
     */
    val selectionState get() = selectItemsHandler.selectedItemsState

    val canSelectState get() = canSelectFlow.asStateFlow()

    /**
     * excludeSelectedItems casts each element of this value to DropDownList, so any other element
     * type makes searches throw.
     */
    fun getSelectedItemsFlow() = selectItemsHandler.selectionState

    fun getTaskRepository() = taskRepository

    fun getUserPreferences() = userPreferences

    fun dismissInformer() = informerStateVmDelegate.resetState()

    /**
     * Runs in its own coroutine for each result list. Entries with hasGroupId true, or with a type
     * other than 1 or 2, never appear. A header is added only when its section is non-empty. For
     * example, worker A plus client person B gives [manage_worker, A, client_group_members, B].
     */
    private fun groupingResults(items: List<DropDownList>) {
        viewModelScope.launch {
            val groupedData = mutableListOf<Any>()
            val currentUser =
                items.firstOrNull { it.type == 1 && it.id == userPreferences.getProfile().id }
            currentUser?.let {
                selectedItem = it
                selectedItemFlow.emit(it)
            }
            val workers = items.filter { it.type == 1 && it.hasGroupId != true && !it.isClient }
            if (workers.isNotEmpty()) {
                groupedData.add(DropDownHeader(R.string.manage_worker))
                groupedData.addAll(workers)
            }
            val groups = items.filter { it.type == 2 && it.hasGroupId != true && !it.isClient }
            if (groups.isNotEmpty()) {
                groupedData.add(DropDownHeader(R.string.manage_group))
                groupedData.addAll(groups)
            }
            val clientGroups = items.filter { it.type == 2 && it.hasGroupId != true && it.isClient }
            if (clientGroups.isNotEmpty()) {
                groupedData.add(DropDownHeader(R.string.client_group))
                groupedData.addAll(clientGroups)
            }
            val clientIndividuals =
                items.filter { it.type == 1 && it.hasGroupId != true && it.isClient }
            if (clientIndividuals.isNotEmpty()) {
                groupedData.add(DropDownHeader(R.string.client_group_members))
                groupedData.addAll(clientIndividuals)
            }
            // The whole list is emitted at once, so the screen sees either the old sections or the
            // new ones, never a partial list.
            selectItemsHandler.groupedItems.emit(groupedData)
        }
    }

    private fun isClient() = userPreferences.getProfile().userType == UserType.CLIENT

    private fun searchItems(searchKey: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            // When offline, an informer message is shown and the repository is not called.
            if (!isOnline()) {
                informerStateVmDelegate.updateState(
                    InformerEvent.ShowMessage(R.string.error_network.toResourceStringValue())
                )
                return@launch
            }
            val result = getTaskRepository().findItems(selectedId, searchKey)
            // Errors go to handleError instead of ending the coroutine. flowOn moves the filtering
            // upstream onto Dispatchers.Default, while grouping runs on the view model scope.
            result.catch { handleError(it) }
                .collectLoaderFlow(canSelectFlow)
                .map { excludeSelectedItems(it) }
                .flowOn(Dispatchers.Default)
                .collect {
                    groupingResults(it)
                }
        }
    }

    override fun onCleared() {}

    /**
     * Returns null when the repository has no path, or when BitmapFactory cannot decode the file.
     * It runs on the caller's dispatcher.
     */
    suspend fun loadPreview(fileId: Long): Bitmap? {
        val filePath = filesRepository.getFilePath(fileId)
        return if (filePath != null) {
            BitmapFactory.decodeFile(filePath)
        } else {
            null
        }
    }

    /**
     * For a non-client whose own entry is not among the start selection, that entry is emitted.
     * For example, profile id 7 with start ids [3] emits entry 7.
     */
    fun applyStartSelection(selectedId: Long, startSelected: List<DropDownList>) {
        viewModelScope.launch {
            this@SelectionViewModel.selectedId = selectedId
            selectItemsHandler.startSelection.emit(startSelected)
            if (!isClient() && startSelected.none { it.id == getCurrentItemOrDefault().id }) {
                selectedItemFlow.emit(getCurrentItemOrDefault())
            }
        }
    }

    /**
     * The isGroup flag is passed on to loadGroupDetail as is; user rows go through selectMember
     * instead.
     */
    fun loadMemberDetail(nodeId: Long, isGroup: Boolean) {
        loadMemberDetailHandler.loadGroupDetail(nodeId, isGroup)
    }

    fun selectMember(nodeId: Long) {
        loadMemberDetailHandler.loadUserDetail(nodeId)
    }

    fun clearSelection() {
        // Forwards to publishResults on the list handler; saveSelect reaches the same call.
        selectItemsHandler.publishResults()
    }

    /**
     * Only updates the key; the debounced collector set up in init starts the search.
     */
    fun onSearchKeyword(searchKey: String) {
        searchKeywordHandler.setSearchKey(searchKey)
    }

    fun toggleItem(item: DropDownItem) {
        selectItemsHandler.toggleSelection(item)
    }

    // The names the coordinator picker screen reads.

    fun applyGrouping(initiatorId: Long, startSelected: List<*>) =
        applyStartSelection(initiatorId, startSelected.filterIsInstance<DropDownList>())

    /**
     * Each read calls debouncedFlow() again, so collectors may each receive a separate flow.
     */
    val memberDetail get() = loadMemberDetailFlow

    /** The picked entries, once saved. */
    val saveResult get() = selectItemsCommands.map { it.filterIsInstance<DropDownItem>() }

    /** The grouped results: section titles and entries. */
    val resultItems: StateFlow<List<DropDownItem>> =
        selectItemsState.map { it.filterIsInstance<DropDownItem>() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The entries selected when the picker opened; they stay on top. */
    val startSelectedItems: StateFlow<List<DropDownItem>> =
        getSelectedItemsFlow().map { it.filterIsInstance<DropDownItem>() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** A divider under the entries on top, while there are any. */
    val showDivider: StateFlow<Boolean> =
        startSelectedItems.map { it.isNotEmpty() }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Whether an entry selected at the start was taken out, so saving nothing is offered. */
    val canSaveEmpty get() = selectItemsHandler.visibleState

    /**
     * Like selectItem, saveSelect and hideInformer, this forwards to a method above without adding
     * any behaviour.
     */
    fun searchByKey(searchKey: String) = onSearchKeyword(searchKey)

    fun selectItem(item: DropDownList) = toggleItem(item)

    fun saveSelect() = clearSelection()

    fun hideInformer() = dismissInformer()

    /** The members of a group, as its row shows them opened; none when the load fails. */
    suspend fun loadGroupMembers(groupId: Long): List<DropDownList> =
        runCatching { taskRepository.getExecutors("", groupId, null).first() }.getOrDefault(emptyList())

    companion object

}
