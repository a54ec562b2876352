/*
 * Holds the list of services a user picks from to start a new task or change an existing one.
 * applyPreloadSelect and setInitiatorId store company and initiator ids. Later loads and searches
 * read those ids to choose where results come from. Each result replaces servicesList, resets or
 * fills selectedIds and bumps loadCount. launchNewTask goes to saveService when setTask was called
 * first, otherwise to prepareTask, and both flip taskLoading around the request.
 */
package services

import app.AppLogger
import app.repeat.NetworkHelper
import app.evmevel.TaskUseCase
import app.task.Task
import app.task.model.PreloadedTaskChanges
import app.task.model.PreloadedTaskCreate
import app.tasks.ServiceRemoteSource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import ru.valridex.intradesk.common.data.model.PreloadServiceSelect
import ru.valridex.intradesk.common.data.model.Service
import ui.base.BaseViewModel

class ServicesViewModel constructor(
    networkHelper: NetworkHelper,
    private val servicesInteractor: ServiceRemoteSource,
    private val taskUseCase: TaskUseCase,
) : BaseViewModel(networkHelper) {

    /**
     * Once set by setTask, launchNewTask loads changes for this task instead of preparing a new
     * one.
     */
    private var selectedTask: Task? = null

    /**
     * Kept so each new search cancels the previous one, and a slower earlier response cannot
     * overwrite newer results.
     */
    private var searchJob: Job? = null
    private var initiatorJob: Job? = null

    /**
     * Set by applyPreloadSelect and setInitiatorId and passed to prepareTask as they stand at call
     * time. A non-null clientCompanyId makes search filter allServices locally.
     */
    private var companyId: Long? = null
    private var clientCompanyId: Long? = null
    private var clientCompanyName: String? = null
    private var initiatorId: Long? = null

    private val servicesList = MutableLiveData<List<Service>>()
    private val taskLoading = MutableLiveData<Boolean>()
    private val newTask = MutableLiveData<PreloadedTaskCreate>()
    private val taskData = MutableLiveData<PreloadedTaskChanges>()

    /**
     * Replaced with a new list on every change, so the StateFlow emits each time.
     */
    private val selectedIds: MutableStateFlow<List<Long>> = MutableStateFlow(listOf())
    /**
     * Incremented per delivered list. Because each value differs from the last, observers see
     * every load even when the list itself is equal to the previous one and would be conflated.
     */
    private val loadCount: MutableStateFlow<Int> = MutableStateFlow(0)
    private val popularServices: MutableStateFlow<List<Service>> = MutableStateFlow(listOf())

    /**
     * Cache of the last services loaded for the client company, which search filters locally.
     */
    private val allServices = mutableListOf<Service>()

    val taskDataLiveData: LiveData<PreloadedTaskChanges>
        get() = taskData

    val newTaskLiveData: LiveData<PreloadedTaskCreate>
        get() = newTask

    val popularServicesFlow: StateFlow<List<Service>>
        get() = popularServices.asStateFlow()

    val taskLoadingLiveData: LiveData<Boolean>
        get() = taskLoading

    val servicesLiveData: LiveData<List<Service>>
        get() = servicesList

    val selectedIdsFlow: StateFlow<List<Long>>
        get() = selectedIds

    val loadCountFlow: StateFlow<Int>
        get() = loadCount

    /**
     * Each emission replaces the cache, clears the selection, bumps the counter and publishes the
     * list. On error nothing is published.
     */
    private fun loadServicesForInitiator(initiatorGroupId: Long) {
        initiatorJob?.cancel()
        initiatorJob = viewModelScope.launch {
            servicesInteractor.syncServices(listOf(initiatorGroupId))
                .catch {
                    AppLogger.error(
                        "ServicesViewModel",
                        "getServicesForInitiator $initiatorGroupId is ${it.localizedMessage}"
                    )
                    reportError(it)
                }
                .collect {
                    allServices.clear()
                    allServices.addAll(it)
                    setSelectedIds(null)
                    loadCount.value = loadCountFlow.value + 1
                    servicesList.value = it
                }
        }
    }

    /**
     * Depth-first, with each parent's id before its children's. For A(1) with child B(2) holding
     * C(3), then D(4), the result is [1, 2, 3, 4]. Null or empty input gives an empty list.
     */
    private fun flattenServices(services: List<Service>?): List<Long> {
        val result = mutableListOf<Long>()
        (services ?: listOf()).forEach {
            result.add(it.id)
            if (!it.getChildren().isNullOrEmpty()) {
                result.addAll(flattenServices(it.getChildren()?.toList()))
            }
        }
        return result
    }

    /**
     * onCompletion runs whether the flow emitted or failed, so the loading flag always returns to
     * false.
     */
    private fun loadTaskDataForService(task: Task, service: Service) {
        viewModelScope.launch {
            servicesInteractor.saveService(task, service)
                .catch {
                    reportError(it)
                    AppLogger.error(
                        "ServicesViewModel",
                        "getTaskDataForService for ${service.id} error ${it.message}", it
                    )
                }
                .onStart { taskLoading.value = true }
                .onCompletion { taskLoading.value = false }
                .collect {
                    taskData.value = it
                }
        }
    }

    private fun prepareNewTask(service: Service) {
        viewModelScope.launch {
            // Reads the company and initiator fields current at launch, so they must be set before
            // this runs.
            taskUseCase.prepareTask(service, companyId, clientCompanyId, clientCompanyName, initiatorId)
                .catch {
                    reportError(it)
                    AppLogger.error(
                        "ServicesViewModel",
                        "prepareNewTask for ${service.id} error ${it.message}", it
                    )
                }
                .onStart { taskLoading.value = true }
                .onCompletion { taskLoading.value = false }
                .collect {
                    newTask.value = it
                }
        }
    }

    private fun setSelectedIds(selectedIds: List<Long>?) {
        this.selectedIds.value = selectedIds ?: listOf()
    }

    /**
     * Only top-level entries of the cache are matched by name, case-insensitively. Entries with a
     * null name never match, and an empty search keeps every named entry.
     */
    fun search(search: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            (if (clientCompanyId != null) { // ищем в уже забранных с сервера
                flowOf(
                    allServices.filter {
                        it.name?.contains(search, true) == true
                    }
                )
            } else if (initiatorId == null) {
                servicesInteractor.findService(search)
            } else {
                servicesInteractor.removeService(search)
            }).catch {
                reportError(it)
            }.collect {
                // A single leaf result while an initiator is set starts a task at once, without
                // waiting for a tap.
                if (it.size == 1
                    && it.first().getChildren().isNullOrEmpty()
                    && initiatorId != null
                ) {
                    prepareNewTask(it.first())
                }
                // With a query or an initiator, every id in the result tree, nested ones included,
                // becomes selected.
                if (search.isNotEmpty() || initiatorId != null) {
                    setSelectedIds(flattenServices(it))
                } else {
                    setSelectedIds(null)
                }
                loadCount.value = loadCountFlow.value + 1
                servicesList.value = it
            }
        }
    }

    /**
     * Two independent loads that are never cancelled by later calls. Their errors are only logged,
     * not shown to the user.
     */
    fun loadInitialServices(forceEnter: Boolean) {
        viewModelScope.launch {
            servicesInteractor.fetchFirst()
                .catch {
                    AppLogger.debug(
                        "ServicesViewModel",
                        "getPopularServices error ${it.message}"
                    )
                }
                .collect {
                    popularServices.emit(it)
                }
        }
        viewModelScope.launch {
            servicesInteractor.fetchAll()
                .catch {
                    AppLogger.debug(
                        "ServicesViewModel",
                        "getStartServices error ${it.message}"
                    )
                }
                .collect {
                    servicesList.value = it
                    // With forceEnter, a single leaf service skips the list and starts a task
                    // directly.
                    if (forceEnter && it.size == 1 && it.first().getChildren().isNullOrEmpty()) {
                        prepareNewTask(it.first())
                    }
                }
        }
    }

    fun setInitiatorId(initiatorId: Long) {
        this.initiatorId = initiatorId
        // An empty query then goes to the initiator branch, unless a client company is set, and
        // selects all returned ids.
        search("")
    }

    fun launchNewTask(service: Service) {
        selectedTask?.let {
            loadTaskDataForService(it, service)
            // Returns from launchNewTask, so an existing task never also gets a new one prepared.
            return
        }
        prepareNewTask(service)
    }

    fun setTask(task: Task) {
        selectedTask = task
    }

    /** Shows a failed load to the user as the base view model does. */
    private fun reportError(throwable: Throwable) = handleError(throwable)

    /**
     * Adds the id if absent and removes it if present. Toggling 5 on [3] gives [3, 5], and
     * toggling again gives [3].
     */
    fun toggleServiceSelection(id: Long) {
        val newList = selectedIdsFlow.value.toMutableList()
        val existing = newList.contains(id)
        if (existing) {
            newList.remove(id)
        } else {
            newList.add(id)
        }
        selectedIds.value = newList
    }

    fun applyPreloadSelect(preloadServiceSelect: PreloadServiceSelect) {
        when (preloadServiceSelect) {
            is PreloadServiceSelect.PreloadServiceCompanySelect -> {
                // Only the company case sets companyId. The client case keeps any earlier
                // companyId.
                companyId = preloadServiceSelect.initiatorId
                clientCompanyId = preloadServiceSelect.initiatorGroupId
            }
            is PreloadServiceSelect.PreloadServiceClientCompanySelect -> {
                clientCompanyId = preloadServiceSelect.initiatorGroupId
                clientCompanyName = preloadServiceSelect.initiatorGroupName
            }
        }
        // Loads only when a client company id is known, whether from this call or an earlier one.
        clientCompanyId?.let {
            loadServicesForInitiator(it)
        }
    }

    companion object

    /**
     * Adds no cleanup. Coroutines in viewModelScope are cancelled by the framework when the view
     * model is cleared.
     */
    public override fun onCleared() {
    }
}
