package executors

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.viewModelScope
import ui.base.BaseViewModel
import db.AppPreferences
import files.FilesRepository
import app.informer.StateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import ru.valridex.intradesk.common.data.model.DropDownItem
import app.hints.LoadMemberDetailHandler
import app.repeat.NetworkHelper
import ru.valridex.intradesk.common.data.model.DropDownHeader
import ru.valridex.intradesk.common.data.model.DropDownList
import jalratix.ExecutorGroup
import tasks.TaskRepository
import app.task2.checkGroupMembership
import app.task2.getExecutors
import userrules.UserType

/**
 * Executor picker: searches executors, groups them into sections and checks
 * group membership of the chosen executor.
 */
class ExecutorPickerViewModel(
    networkHelper: NetworkHelper,
    private val filesRepository: FilesRepository,
    val userPreferences: AppPreferences,
    val taskRepository: TaskRepository,
    private val informerStateVmDelegateImpl: StateViewModel,
    private val loadMemberDetailHandlerVmDelegateImpl: LoadMemberDetailHandler,
) : BaseViewModel(networkHelper) {
    private var searchJob: Job? = null
    private var selectJob: Job? = null

    /** Taken from [ExecutorGroup.executorId]; compared with the current user's id. */
    private var executorGroupId: Long? = null

    /** Taken from [ExecutorGroup.executorGroupId]. */
    private var currentUserId: Long? = null

    /** Selected executor; when `null`, the current user is used. */
    private var selectedExecutor: DropDownList? = null

    private val searchKeyState = MutableStateFlow("")

    private val searchResultsState = MutableStateFlow(arrayListOf<DropDownList>())
    private val itemsState = MutableStateFlow<List<Any>>(emptyList())
    private val selectedState = MutableStateFlow<DropDownList?>(null)

    private val refreshChannel = MutableSharedFlow<DropDownList>()
    private val loadingCounter = MutableStateFlow(0)

    /** Executors marked as selected; they are kept at the top of the list. */
    private val executorsCache = arrayListOf<DropDownList>()

    val refreshFlow = refreshChannel.asSharedFlow()
    val loadingFlow = loadingCounter.asStateFlow()
    val selectedFlow = selectedState.asStateFlow()

    /** Grouped list: headers as [DropDownHeader], items as [DropDownList]. */
    val itemsFlow = itemsState.asStateFlow()

    val searchResultsFlow = searchResultsState.asStateFlow()

    private val isClientProfile: Boolean
        get() = userPreferences.getProfile().userType == UserType.CLIENT

    init {
        // Search key is debounced by 400 ms before loading executors.
        viewModelScope.launch {
            // Only a key left unchanged for 400 ms reaches the load. The initial empty key also
            // triggers a load after 400 ms.
            searchKeyState.debounce(400).collect { loadExecutors(it) }
        }
    }

    fun search(searchKey: String) {
        // A StateFlow drops a key equal to the current one, so repeating the same key does not
        // reload.
        viewModelScope.launch { searchKeyState.emit(searchKey) }
    }

    /** Loads executors for the key; the previous load is cancelled. */
    private fun loadExecutors(key: String?) {
        // Cancelling keeps results for an older key from overwriting those for a newer one.
        searchJob?.cancel()
        searchJob =
            viewModelScope.launch {
                taskRepository
                    .getExecutors(key, null, null)
                    .catch { handleError(it) }
                    .map { filterExecutors(it) }
                    .flowOn(Dispatchers.Default)
                    .collect { groupingExecutors(it) }
            }
    }

    /**
     * Items whose id matches [executorGroupId] or [currentUserId] are marked `isSelect = true`
     * and added to [executorsCache]; everything not in the cache is returned with `isSelect = false`.
     */
    private fun filterExecutors(list: List<DropDownList>): List<DropDownList> {
        // This runs only for its side effects. Items already in the cache are not marked again,
        // and cached items stay cached across later loads.
        list
            .filter { it.id == executorGroupId || it.id == currentUserId }
            .map { item ->
                if (!executorsCache.contains(item)) {
                    item.isSelect = true
                    executorsCache.add(item)
                }
            }
        // Cached executors are removed here so they appear once, at the top, when grouping adds
        // them back.
        val unique = list.filter { !executorsCache.contains(it) }
        // Every returned item is reset to false, so only cached items carry the selected mark.
        return unique.map { item ->
            item.isSelect = false
            item
        }
    }

    /**
     * Splits the list into sections (type 1 in a group, type 1 outside groups, type 2 outside groups),
     * puts the cached executors on top and publishes the result.
     */
    private fun groupingExecutors(list: List<DropDownList>) {
        // This coroutine belongs to viewModelScope, not searchJob, so cancelling a search does not
        // stop grouping that has already started.
        viewModelScope.launch {
            val items = arrayListOf<Any>()
            // Preselection is skipped when executorGroupId equals the profile id. If no type 1
            // item matches, the previous selection is kept.
            if (executorGroupId != userPreferences.getProfile().id) {
                val userVal = userPreferences.getProfile().id
                val preselected =
                    list.firstOrNull {
                        it.type == 1 && it.id == userVal
                    }
                if (preselected != null) selectedExecutor = preselected
                // Client profiles never publish a selected executor.
                if (!isClientProfile) selectedState.emit(resolveSelectedExecutor())
            }
            val supervisedUsers =
                list.filter { it.type == 1 && it.hasGroupId == true }
            if (supervisedUsers.isNotEmpty()) {
                items.add(DropDownHeader(2131951944))
                items.addAll(supervisedUsers)
            }
            val otherUsers =
                list.filter {
                    // A null hasGroupId counts as outside a group. Type 2 items with hasGroupId
                    // true fall into no section.
                    it.type == 1 && (it.hasGroupId == null || !it.hasGroupId!!)
                }
            if (otherUsers.isNotEmpty()) {
                items.add(DropDownHeader(2131951833))
                items.addAll(otherUsers)
            }
            val otherSenders =
                list.filter {
                    it.type == 2 && (it.hasGroupId == null || !it.hasGroupId!!)
                }
            if (otherSenders.isNotEmpty()) {
                items.add(DropDownHeader(2131951943))
                items.addAll(otherSenders)
            }
            // Cached executors go ahead of all headers and have no header of their own.
            items.addAll(0, executorsCache)
            // This emits the size of the cache, not the number of loads running.
            loadingCounter.emit(executorsCache.size)
            itemsState.emit(items)
        }
    }

    /** The selected executor, or the current user if none is selected. */
    private fun resolveSelectedExecutor(): DropDownList =
        selectedExecutor ?: with(userPreferences.getProfile()) {
            // This throws if the profile has no id or fullName.
            DropDownList(id!!, fullName!!, isClient = userType == UserType.CLIENT)
        }

    fun applyExecutorGroup(executorGroup: ExecutorGroup) {
        // A null executorId keeps the previous executorGroupId, but currentUserId is always
        // overwritten, even with null.
        executorGroup.executorId?.let { executorGroupId = it.toLong() }
        currentUserId = executorGroup.executorGroupId
        groupingExecutors(filterExecutors(executorGroup.values))
    }

    /**
     * For type 1 with [currentUserId] set, or another type with [executorGroupId] set, the group
     * membership is requested and stored in `hasGroupId` before the executor is emitted;
     * otherwise the executor is emitted as is.
     */
    fun selectExecutor(executor: DropDownList) {
        // Only the most recently chosen executor's membership result is emitted.
        selectJob?.cancel()
        selectJob =
            viewModelScope.launch {
                val relationFlow =
                    if (executor.type == 1) {
                        // The argument order differs by type: here it is (currentUserId,
                        // executor.id), and below it is (executor.id, executorGroupId).
                        currentUserId?.let { taskRepository.checkGroupMembership(it, executor.id) }
                    } else {
                        executorGroupId?.let {
                            taskRepository.checkGroupMembership(
                                executor.id,
                                it,
                            )
                        }
                    }
                if (relationFlow != null) {
                    relateExecutor(executor, relationFlow)
                } else {
                    refreshChannel.emit(executor)
                }
            }
    }

    private suspend fun relateExecutor(
        executor: DropDownList,
        taskRepositoryFlow: kotlinx.coroutines.flow.Flow<Boolean>,
    ) {
        taskRepositoryFlow
            .catch { handleError(it) }
            .collect { isRelatedExecutor ->
                executor.hasGroupId = isRelatedExecutor
                // One emission happens per value of the flow, and each one changes the same
                // executor instance.
                refreshChannel.emit(executor)
            }
    }

    suspend fun loadAvatarBitmap(id: Long): Bitmap? {
        val uri = filesRepository.getFilePath(id) ?: return null
        // This returns null when the file cannot be decoded.
        return BitmapFactory.decodeFile(uri)
    }

    override fun reload() {
    }

    // The names the executor picker screen reads.

    /** The grouped list: section titles and executors. */
    val executors: kotlinx.coroutines.flow.StateFlow<List<DropDownItem>> =
        itemsState.map { it.filterIsInstance<DropDownItem>() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The selected executor, as a list. */
    val selectedExecutors: kotlinx.coroutines.flow.StateFlow<List<DropDownList>> =
        selectedState.map { listOfNotNull(it) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** The executor shown above the list (the selected one, else none). */
    val groupItem get() = selectedFlow

    /** Where the list scrolls after a search: past the executors kept on top. */
    val scrollPosition get() = loadingFlow

    val informerFlow get() = informerStateVmDelegateImpl.getState()

    fun hideInformer() = informerStateVmDelegateImpl.resetState()

    val memberDetailFlow get() = loadMemberDetailHandlerVmDelegateImpl.debouncedFlow()

    /** The executor picked (its group membership checked). */
    val executorSelectedFlow get() = refreshFlow

    fun setSelectedExecutor(executorGroup: ExecutorGroup) = applyExecutorGroup(executorGroup)

    /** The card of a group ([isClient]: a client company's). */
    fun setExecutorExpanded(groupId: Long, isClient: Boolean) =
        loadMemberDetailHandlerVmDelegateImpl.loadGroupDetail(groupId, isClient)

    /** The card of a user. */
    fun collapseExecutor(userId: Long) = loadMemberDetailHandlerVmDelegateImpl.loadUserDetail(userId)

    /** The executors of a group, as its row shows them opened; none when the load fails. */
    suspend fun loadGroupMembers(groupId: Long): List<DropDownList> =
        runCatching { taskRepository.getExecutors("", groupId, null).first() }.getOrDefault(emptyList())

    companion object
}
