/*
 * Drives an observer picker. It seeds kept-on-top items and two id lists from a ManagerGroup,
 * reloads candidates from TaskRepository as the user searches, and turns each result into a flat
 * list of section headers and items. applyManagerGroup should run first, because reloads read
 * managerGroup's initiator ids and the id lists at call time. Searches pass through a 400 ms
 * debounce, and each reload cancels the one before, so only the latest query's result is grouped.
 * toggleSelection and selectAll change the shared lists, and state flows carry the outcome to the
 * screen.
 */
package app.managergroup

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.viewModelScope
import app.hints.LoadMemberDetailHandler
import app.informer.StateViewModel
import db.AppPreferences
import app.repeat.NetworkHelper
import files.FilesRepository
import app.repository.TaskRepository
import app.task2.loadTasks
import ru.valridex.intradesk.R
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
import kotlinx.coroutines.flow.stateIn
import ru.valridex.intradesk.common.data.model.DropDownHeader
import ru.valridex.intradesk.common.data.model.DropDownList
import jalratix.ManagerGroup
import ui.base.BaseViewModel
import userrules.UserType

class ManagerGroupViewModel(
    networkHelper: NetworkHelper,
    val taskRepository: TaskRepository,
    val userPreferences: AppPreferences,
    private val filesRepository: FilesRepository,
    private val informerStateVmDelegateImpl: StateViewModel,
    private val loadMemberDetailHandlerVmDelegateImpl: LoadMemberDetailHandler
) : BaseViewModel(networkHelper) {

    /**
     * Flat list in display order: kept-on-top items first, then a DropDownHeader before each
     * non-empty section. observers exposes it reduced to DataModelUtils entries and collects it
     * eagerly from construction.
     */
    private val groupItemsState = MutableStateFlow<List<Any>>(listOf()) // список наблюдателей + заголовки
    private val selectedItemsState = MutableStateFlow<List<DropDownList>>(listOf()) // список выбранных наблюдателей
    private val dirtyFlag =
        MutableStateFlow(false) // флаг указывающий, что что-то поменялось в списке наблюдаетелей
    /**
     * Author entry shown above the list; null means it is hidden because it is among the picked
     * observers.
     */
    private val selectedItemState = MutableStateFlow<DropDownList?>(null)
    /**
     * Has no replay, so only collectors active at the moment of emit receive the saved selection.
     */
    private val updateEvents = MutableSharedFlow<List<DropDownList>>()
    /**
     * Items kept on top, seeded from selectObservers; toggling one removes it and its id, then
     * triggers a reload.
     */
    private val typeOneItems = arrayListOf<DropDownList>()
    /**
     * Ids seeded from markObservers, sent to loadTasks as openGroups and filtered out of every
     * result; toggleSelection removes type 1 ids from here.
     */
    private val excludedIds = arrayListOf<Long>()
    /**
     * Ids seeded from markObserverGroups, sent as markedItems and also filtered out;
     * toggleSelection removes ids of other types from here.
     */
    private val selectedIds = arrayListOf<Long>()
    /**
     * Number of kept-on-top items, which is also the index of the first header after them; exposed
     * as scrollPosition.
     */
    private val selectedCount = MutableStateFlow(0)
    /**
     * Cancelled before each new reload so an older, slower result cannot overwrite a newer one.
     */
    private var loadJob: Job? = null
    private val searchQuery = MutableStateFlow("")
    private var managerGroup: ManagerGroup? = null
    private var selectedItem: DropDownList? = null
    /**
     * Falls back to a model built from the profile; profile id and fullName must be non-null, or
     * the !! throws.
     */
    private val selectedItemModel: DropDownList
        get() = selectedItem ?: userPreferences.profile.let { profile ->
            DropDownList(
                groupId = profile.id!!,
                name = profile.fullName!!,
                isClient = profile.userType == UserType.CLIENT
            )
        }

    fun selectedCountFlow() = selectedCount.asStateFlow()
    fun informerState() = informerStateVmDelegateImpl.getState()

    fun selectedItemFlow() = selectedItemState.asStateFlow()

    fun loadMemberDetails() =
        loadMemberDetailHandlerVmDelegateImpl.getLoadFlow()

    fun groupItemsFlow() =
        groupItemsState.asStateFlow()

    fun selectedItemsFlow() =
        selectedItemsState.asStateFlow()

    fun updateEventFlow() = updateEvents.asSharedFlow()

    fun dirtyFlagFlow() = dirtyFlag.asStateFlow()

    /**
     * The collectors and reloads run in viewModelScope, which is cancelled when the view model is
     * cleared.
     */
    override fun onCleared() {
    }

    init {
        viewModelScope.launch {
            // StateFlow hands its initial empty query to debounce, so a reload with an empty
            // search runs 400 ms after creation unless a new query arrives first.
            searchQuery.debounce(400).collect {
                reloadTasks(search = it)
            }
        }
    }

    fun stopInformer() {
        informerStateVmDelegateImpl.stopWork()
    }


    /**
     * Returns null when no path is known for the member or the file cannot be decoded.
     */
    suspend fun loadBitmap(memberId: Long): Bitmap? {
        return filesRepository.getFilePath(memberId)?.let {
            BitmapFactory.decodeFile(it)
        }
    }

    fun updateMemberDetail(id: Long, restore: Boolean) {
        // The restore argument is passed through as isClient.
        loadMemberDetailHandlerVmDelegateImpl.loadGroupDetail(
            id = id,
            isClient = restore
        )
    }

    fun updateUserDetail(id: Long) {
        loadMemberDetailHandlerVmDelegateImpl.loadUserDetail(id)
    }

    // Сохраняем параметры группы и строим список из её значений
    fun applyManagerGroup(managerGroup: ManagerGroup){
        // Ids and kept-on-top items are added to what is already held, not replaced, so repeated
        // calls accumulate.
        managerGroup.markObservers?.let(excludedIds::addAll)
        managerGroup.markObserverGroups?.let(selectedIds::addAll)
        managerGroup.selectObservers?.let(typeOneItems::addAll)
        groupingObservers(filterSelectedItems(managerGroup.values))
        this.managerGroup = managerGroup
    }

    private fun filterSelectedItems(list: List<DropDownList>): List<DropDownList> {
        // Drops items whose id is in either list and clears isSelect on the rest in place.
        // Example: excludedIds [5] and selectedIds [9] turn ids [5, 7, 9] into [7].
        return list.filterNot {
            excludedIds.contains(it.id) || selectedIds.contains(it.id)
        }.map {
            it.apply {
                isSelect = false
            }
        }
    }

    private fun groupingObservers(list: List<DropDownList>) {
        viewModelScope.launch {
            // Runs in its own coroutine, so each emission from a reload is grouped and emitted
            // independently.
            val flatList = arrayListOf<Any>()
            // Ищем текущего пользователя среди сотрудников
            list.find { it.type == 1 && it.id == userPreferences.profile.id }?.let {
                // Only a type 1 item with the profile's id counts; if none is found, selectedItem
                // keeps its earlier value.
                selectedItem = it
                selectedItemState.emit(it)
            }
            // Формирование заголовка с данными
            // Сотрудники
            list.filter { it.type == 1 && (it.hasGroupId != true) && !it.isClient }
                .apply {
                    // Sections come in a fixed order: employees, groups, outer groups, outer
                    // employees. Items with hasGroupId true, or a type other than 1 or 2, appear
                    // in none.
                    if (isNotEmpty()) {
                        flatList.add(
                            DropDownHeader(R.string.employee_header)
                        )
                        flatList.addAll(this)
                    }
                }

            // Группы
            list.filter { it.type == 2 && (it.hasGroupId != true) && !it.isClient }
                .apply {
                    if (isNotEmpty()) {
                        flatList.add(
                            DropDownHeader(R.string.group_header)
                        )
                        flatList.addAll(this)
                    }
                }
            // Внешние группы
            list.filter { it.type == 2 && (it.hasGroupId != true) && it.isClient }
                .apply {
                    if (isNotEmpty()) {
                        flatList.add(
                            DropDownHeader(R.string.outer_group_header)
                        )
                        flatList.addAll(this)
                    }
                }
            // Внешние сотрудники
            list.filter { it.type == 1 && (it.hasGroupId != true) && it.isClient }
                .apply {
                    if (isNotEmpty()) {
                        flatList.add(
                            DropDownHeader(R.string.outer_employee_header)
                        )
                        flatList.addAll(this)
                    }
                }
            // В начало списка добавляем typeOneItems
            flatList.addAll(0, typeOneItems)
            // Kept-on-top items were inserted at index 0, ahead of all headers. With two of them
            // and one employee, the list is [item, item, employee header, employee] and the count
            // is 2.
            selectedCount.emit(typeOneItems.size)
            groupItemsState.emit(flatList)
        }
    }

    /**
     * Merges the picked items with the kept-on-top ones, clears typeOneItems and both id lists,
     * then marks everything selected in place and emits it as the save result.
     */
    fun selectAll() {
        viewModelScope.launch {
            val selected = selectedItemsState.value.toMutableList()
            selected += typeOneItems
            typeOneItems.clear()
            excludedIds.clear()
            selectedIds.clear()
            updateEvents.emit(selected.map { it.apply { isSelect = true } })
        }
    }

    fun search(searchKey: String) {
        viewModelScope.launch {
            // StateFlow ignores a value equal to the current one, so repeating the same key starts
            // no reload.
            searchQuery.emit(searchKey)
        }
    }

    /**
     * Defaults are evaluated on each call; before applyManagerGroup, both initiator ids are null.
     */
    private fun reloadTasks(
        search: String,
        initiatorId: Long? = managerGroup?.initiatorId,
        initiatorGroupId: Long? = managerGroup?.initiatorGroupId,
        openGroups: List<Long> = excludedIds,
        markedItems: List<Long> = selectedIds
    ) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            taskRepository.loadTasks(search, initiatorId, initiatorGroupId, openGroups, markedItems)
                .catch {
                    // A loading error goes to handleError and ends that reload without a new list.
                    handleError(it)
                }
                .flowOn(Dispatchers.Default)
                .map {
                    // flowOn applies only upstream, so loading runs on Dispatchers.Default while
                    // filtering and grouping run in viewModelScope.
                    filterSelectedItems(it)
                }
                .collect(::groupingObservers)
        }
    }

    // Добавление или удаление наблюдателя либо группы из выбранных
    fun toggleSelection(observer: DropDownList) {
        viewModelScope.launch {
            // объект может быть наблюдателем и группой
            // Если объект есть в typeOneItems, удаляем его оттуда, руководствуясь его типом
            if (typeOneItems.contains(observer)) {
                // Если это наблюдатель то удаляем его из observers
                if (observer.type == 1) {
                    // Type 1 ids live in excludedIds and other types in selectedIds, matching how
                    // filterSelectedItems hides them.
                    excludedIds.remove(observer.id)
                    // Если это группа, то удаляем его из groups
                } else {
                    selectedIds.remove(observer.id)
                }
                typeOneItems.remove(observer)
                // Marks the list changed so saving is offered, then reloads at once without the
                // debounce, so the removed item can return among the results.
                dirtyFlag.emit(true)
                // Reloads with the current search query.
                reloadTasks(search = searchQuery.value)
            } else {
                // Добавляем или убираем объект из списка выбранных
                val selectedMembers = selectedItemsState.value.toMutableList()
                if (selectedMembers.contains(observer)) {
                    selectedMembers.remove(observer)
                } else {
                    selectedMembers.add(observer)
                }
                // Проверка на наличие создателя среди наблюдателей
                if (selectedMembers.contains(selectedItemModel)) {
                    // Hides the author entry while it is among the picked items and shows it again
                    // once removed.
                    selectedItemState.emit(null)
                } else {
                    selectedItemState.emit(selectedItemModel)
                }
                selectedItemsState.emit(selectedMembers)
            }
        }
    }

    // The names the observer picker screen reads.

    val memberDetailEvent get() = loadMemberDetails()

    /** The picked observers, once saved. */
    val saveResultEvent get() = updateEventFlow()

    /**
     * These properties and functions only forward to the members above and hold no state of their
     * own.
     */
    val informerState get() = informerState()

    fun hideInformer() = stopInformer()

    val selectedObservers get() = selectedItemsFlow()

    /** The list: section titles and observers. */
    val observers: kotlinx.coroutines.flow.StateFlow<List<ru.valridex.intradesk.common.data.model.DataModelUtils>> =
        groupItemsState.map { it.filterIsInstance<ru.valridex.intradesk.common.data.model.DataModelUtils>() }
            .stateIn(viewModelScope, kotlinx.coroutines.flow.SharingStarted.Eagerly, emptyList())

    /** Whether the list changed, so saving is offered even with nothing picked. */
    val canSave get() = dirtyFlagFlow()

    /** The author, shown above the list while not among the picked observers. */
    val currentObserver get() = selectedItemFlow()

    /** Where the list scrolls after a search: past the observers kept on top. */
    val scrollPosition get() = selectedCountFlow()

    suspend fun loadMemberInfo(id: Long) = loadBitmap(id)

    /** Saves the picked observers (with those kept on top) and hands them to the task. */
    fun saveSelection() = selectAll()

    companion object
}
