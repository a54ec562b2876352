/*
 * Backs the task form's initiator picker. It keeps the grouped initiator list, the chosen
 * initiator's card, the avatar bitmap and the client company as state flows. Member detail,
 * informer state and the search key are handed to injected delegates. Setting an InitiatorGroup
 * stores its ids and builds the grouped list. If userRepository.isAvailable() returned false, it
 * also publishes the card and company and decodes the avatar. Each debounced search key cancels
 * the previous search, and that search's results replace the same grouped list.
 */
package app.taskform

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.viewModelScope
import app.hints.LoadMemberDetailHandler
import app.informer.SearchViewModel
import app.informer.StateViewModel
import app.repeat.NetworkHelper
import app.task.ClientCompanyInfo
import app.task.ShortUserInfo
import app.task2.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import files.FilesRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.valridex.intradesk.common.data.model.DropDownHeader
import ru.valridex.intradesk.common.data.model.DropDownList
import jalratix.InitiatorGroup
import app.task2.TaskRepository
import app.task2.searchTasks
import ui.base.BaseViewModel

@HiltViewModel
class TaskFormViewModel @Inject internal constructor(
    networkHelper: NetworkHelper,
    private val filesRepository: FilesRepository,
    private val userRepository: UserRepository,
    private val taskRepository: TaskRepository,
    // Servicios informer
    informerStateVmDelegateImpl: StateViewModel,
    loadMemberDetailHandlerVmDelegateImpl: LoadMemberDetailHandler,
    searchKeywordHandlerVmDelegateImpl: SearchViewModel
) : BaseViewModel(networkHelper) {

    // Servicios informer
    private val searchKeywordVmDelegate: SearchViewModel = searchKeywordHandlerVmDelegateImpl
    private val informerStateVmDelegate: StateViewModel = informerStateVmDelegateImpl
    private val loadMemberDetailVmDelegate: LoadMemberDetailHandler =
        loadMemberDetailHandlerVmDelegateImpl

    private var initiatorId : Long? = null
    private var ownerId : Long? = null
    /**
     * Receives the group's initiatorClientId and stays null until loadInitiatorGroup runs. While
     * it is null, syncLoadedMember does nothing.
     */
    private var projectId : Long? = null

    private val memberState = MutableStateFlow<ClientCompanyInfo?>(null)
    val memberStateFlow get() = memberState.asStateFlow()
    private val avatarState = MutableStateFlow<ShortUserInfo?>(null)
    private val bitmapState = MutableStateFlow<Bitmap?>(null)
    /**
     * Holds DropDownHeader and DropDownList items mixed together. Only showGroupedList writes it,
     * and it starts empty.
     */
    private val taskList = MutableStateFlow<List<Any>>(listOf())
    val taskListState get() = taskList.asStateFlow()
    private val progress = MutableStateFlow<Int>(0)
    val progressState get() = progress.asStateFlow()
    /**
     * lazy caches the first answer, so isEditable keeps returning it even if the repository's
     * answer changes later.
     */
    private val canEditDelegate by lazy { userRepository.isAvailable() }


    init {
        this.viewModelScope.launch {
            // The fixed key is set before collecting, and the filter below drops that exact value,
            // so it never starts a search. Only keys passed through updateSearchKey do.
            searchKeywordVmDelegate.setSearchKey("-F5Z5ScOk-")
            // With debounce(400), keys typed 100 ms apart produce one search, for the last key,
            // 400 ms after typing stops.
            searchKeywordVmDelegate.getSearchKey()
                .debounce(400L)
                .filter { it != "-F5Z5ScOk-" }
                .collect {
                    search(it)
                }
        }
    }

    private fun isEditable(): Boolean {
        return canEditDelegate
    }
    fun getTaskRepository() = taskRepository

    // Accessors to informer service flows
    val informerState get() = informerStateVmDelegate.getState()
    val loadMemberDetailState get() = loadMemberDetailVmDelegate.debouncedFlow();

    fun avatarFlow() = avatarState.asStateFlow()

    fun bitmapFlow() = bitmapState.asStateFlow()

    fun clearInformer(){
        informerStateVmDelegate.resetState()
    }

    /**
     * Vuelve a cargar el detalle del member con el ID del cliente
     * iniciador, si se conoce
     * */
    fun syncLoadedMember() {
        viewModelScope.launch {
            projectId?.let {
                loadMemberDetailVmDelegate.loadGroupDetail(it, true)
            }
        }
    }

    /**
     * Carga los datos del grupo iniciador
     */
    fun loadInitiatorGroup(initiatorGroup: InitiatorGroup) {
        viewModelScope.launch {
            // Groups with 150 or more values are cut to subList(0,149). For example, 200 values
            // show only indexes 0 to 148.
            val listVals = if(initiatorGroup.values.size < 150)
                initiatorGroup.values
            else
                initiatorGroup.values.subList(0,149)
            // The ids are stored before the list is built, so syncLoadedMember can reload with
            // projectId as soon as this coroutine has run.
            this@TaskFormViewModel.initiatorId = initiatorGroup.initiatorId
            this@TaskFormViewModel.ownerId = initiatorGroup.initiatorGroupId
            this@TaskFormViewModel.projectId = initiatorGroup.initiatorClientId
            showGroupedList(listVals)
            // The card and company are published only when editing is unavailable. Otherwise those
            // flows keep their previous values.
            if (!isEditable()) {
                initiatorGroup.shortUserInfo?.let {
                    avatarState.emit(it)
                    // The card is emitted right away. The bitmap follows separately once
                    // loadAvatar finishes.
                    loadAvatar(it.id)
                }
                initiatorGroup.clientCompanyInfo?.let {
                    memberState.emit(it)
                }
            }
        }
    }

    /**
     * The flag is passed through unchanged. syncLoadedMember calls the same delegate method with
     * true.
     */
    fun loadMemberDetail(id: Long, isext: Boolean) {
        loadMemberDetailVmDelegate.loadGroupDetail(id, isext)
    }

    fun loadMemberDetailById(id: Long) {
        loadMemberDetailVmDelegate.loadUserDetail(id)
    }

    override fun onCleared() {
    }

    /**
     * Actualiza el parámetro en el proveedor de consulta
     * */
    fun updateSearchKey(searchKey: String) {
        searchKeywordVmDelegate.setSearchKey(searchKey)
    }

    private var searchJob: Job? = null

    fun search(query: String){
        // The running search is cancelled first, so results for an older key cannot overwrite the
        // list after a newer key's results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            getTaskRepository().searchTasks(query, null, null)
                .catch {
                    // An error goes to handleError and ends this search. The list keeps whatever
                    // it showed last.
                    handleError(it)
                }
                .collect(TaskListCollector())
        }
    }

    /**
     * Non-client entries come first, then client entries, and each group gets a header only if it
     * is non-empty. For example, [A client, B non-client] becomes [non-client header, B, client
     * header, A]. An empty input emits an empty list.
     */
    private fun showGroupedList(values: List<DropDownList>){
        viewModelScope.launch {
            val taskList = mutableListOf<Any>()
            val nonClientList = values.filter{!it.isClient}
            if(nonClientList.isNotEmpty()) {
                // string resource id of the non-client header
                taskList.add(DropDownHeader(2131951833))
                taskList.addAll(nonClientList)
            }
            val clientList = values.filter{it.isClient}
            if(clientList.isNotEmpty()) {
                // string resource id of the client header
                taskList.add(DropDownHeader(2131951780))
                taskList.addAll(clientList)
            }
            this@TaskFormViewModel.taskList.emit(taskList)
        }
    }

    /**
     * Carga el avatar del usuario
     */
    private fun loadAvatar(id: Long) {
        viewModelScope.launch {
            // If there is no avatar path, or BitmapFactory cannot decode the file, null is
            // emitted. That clears any earlier bitmap.
            val bitmap = filesRepository.getAvatarPath(id)?.let { BitmapFactory.decodeFile(it) }
            bitmapState.emit(bitmap)
        }
    }

    /**
     * Each result list from a search is regrouped through showGroupedList, which replaces the
     * whole picker list.
     */
    private inner class TaskListCollector : FlowCollector<List<DropDownList>> {
        override suspend fun emit(value: List<DropDownList>) {
            showGroupedList(value)
        }
    }

    // The names the initiator picker screen reads.

    val memberDetail get() = loadMemberDetailState

    /** The grouped list: section titles and initiators. */
    val initiators: kotlinx.coroutines.flow.StateFlow<List<ru.valridex.intradesk.common.data.model.DataModelUtils>> =
        taskList.map { it.filterIsInstance<ru.valridex.intradesk.common.data.model.DataModelUtils>() }
            .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, emptyList())

    /** The initiator's card shown above the list. */
    val shortUserInfo get() = avatarFlow()

    /**
     * Emits null until the decode in loadAvatar completes, and stays null when no avatar could be
     * read.
     */
    val avatar get() = bitmapFlow()

    /** The initiator's client company. */
    val companyInfo get() = memberStateFlow

    /**
     * Exposes progress, which starts at 0 and is not written anywhere in this class.
     */
    val scrollPosition get() = progressState

    /** Loads the card of the initiator's client company. */
    fun requestCompanyInfo() = syncLoadedMember()

    /**
     * Resets the informer delegate's state through clearInformer.
     */
    fun hideInformer() = clearInformer()

    /** The initiator group the task form handed over; setting it loads the picker's list. */
    var initiatorGroup: InitiatorGroup? = null
        set(value) {
            // The field is stored before loading starts. Assigning null updates the field but
            // leaves every flow unchanged.
            field = value
            value?.let { loadInitiatorGroup(it) }
        }

    companion object
}
