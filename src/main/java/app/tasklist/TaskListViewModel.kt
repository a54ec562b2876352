/*
 * Holds the state of the task list screen: the search chips, the filter state, page loading, mass
 * incidents, kanban columns, saved filters and the choice of card fields, all exposed as LiveData
 * or StateFlow. Typed keywords and chosen hints go into keywordFilter. Each settled change of its
 * items, after a 100 ms debounce, publishes the filter state and asks for a first page through
 * loadTaskPage, which sends keywordFilter's query to taskListInteractor. The cards come from the
 * separate flow collected in connectTaskList, while loadTaskPage reports only the ids of the
 * newest first page through firstPagesAsked and firstPageLanded. onStart handles a pending task
 * detail, sorts the columns and restarts the mass-incident and task-list collections, cancelling
 * the jobs of the previous start.
 */
package app.tasklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.hints.DateFormatter
import app.hints.HintsFilterModel
import app.hints.KeywordFilter
import app.incident.MassIncident
import app.informer.HintItem
import app.informer.HintType
import app.informer.InnerLogic
import app.AppLogger
import app.repeat.NetworkHelper
import app.db.model.Status
import app.task.Task
import app.task.model.ClientSelection
import app.task.model.TaskListConfig
import app.task2.SettingsRepository
import app.tasks.TaskDetailsRemoteSource
import db.AppPreferences
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.valridex.intradesk.common.data.model.BaseHints
import ru.valridex.intradesk.common.data.model.DateHints
import ru.valridex.intradesk.common.data.model.FilterState
import ru.valridex.intradesk.common.data.model.FiltersSearchConfig
import ru.valridex.intradesk.common.data.model.IntentTaskDetail
import ru.valridex.intradesk.common.data.model.StateVisualType
import ui.base.BaseViewModel
import androidx.lifecycle.map
import app.event.LiveEvent
import app.informer.KeywordHintSection
import app.informer.Screen
import app.task.TaskField
import app.task.fields.TaskFieldInfo
import app.task.model.PreloadedTaskDetails
import app.tasks.TaskItem
import userrules.UserType

/**
 * networkHelper goes to BaseViewModel, which the code reads back as networkHelper and isOnline();
 * userPreferences supplies the profile, host, server configuration and the saved card-field
 * config.
 */
class TaskListViewModel(
    networkHelper: NetworkHelper,
    val taskListInteractor: TaskDetailsRemoteSource,
    val settingsRepository: SettingsRepository,
    private val userPreferences: AppPreferences,
) : BaseViewModel(networkHelper) {

    /**
     * The one source of the search chips: its itemsState drives the debounced reload, and its
     * filterState and buildFilterQuery() feed every page request.
     */
    private val keywordFilter =
        HintsFilterModel(KeywordFilter.TaskFilter)

    /**
     * Null until the first change of the chips after the initial value is collected; filterState
     * and detailState are both views of this flow.
     */
    private val detailFlow = MutableStateFlow<FilterState?>(null)
    /**
     * Starts empty and is filled only by connectTaskList; taskItems maps each new value to cards.
     */
    private val taskList = MutableLiveData<List<Task>>(listOf())

    /**
     * Holds a default TaskListConfig() until loadKeywordHints emits the saved one; showTaskFields
     * and taskListState derive from it.
     */
    private val taskListConfig = MutableStateFlow(TaskListConfig())

    val filterState: StateFlow<FilterState?> get() = detailFlow

    /**
     * Whether the field-choice drawer is open; setFieldsVisible and onDrawerStateChanged write it,
     * and both fieldsVisibleLive and isFilterOpened read it.
     */
    private val fieldsPanelVisible = MutableLiveData(false)
    /**
     * The kanban columns, always written as servicesFlow's list with duplicates removed and sorted
     * by sortOrder.
     */
    private val sectionsFlow = MutableStateFlow<List<Status>>(emptyList())
    private val tagFlow = MutableStateFlow<List<FilterItem>>(emptyList())
    /**
     * The mass incidents last collected by loadTasks, exposed as keywordHintsLive.
     */
    private val keywordHintsFlow = MutableStateFlow<List<MassIncident>>(emptyList())
    /**
     * Set in init to true for a non-client user and false for a client; exposed as
     * keywordHintsState.
     */
    private val taskloader = MutableStateFlow(false)

    /**
     * Starts as OnlyService.INSTANCE and becomes PreselectClient at most once, in init.
     */
    private val targetTaskState = MutableStateFlow<ClientSelection>(ClientSelection.OnlyService.INSTANCE)

    private val bajlistTaskTitle = targetTaskState.asStateFlow()
    /**
     * Passed as the loading flag by the debounced reload and by onKeywordTagAdded;
     * onTargetTaskLoaded reloads only while it is false.
     */
    val isLoading = MutableLiveData(false)

    /**
     * Set true by loadTaskPage, by loadTargetTask and by loadTasks when called as a search.
     */
    private val isTaskLoading = MutableLiveData(false)

    private val hintsLoading = MutableLiveData<Boolean>()

    private val searchResults = MutableLiveData<Any?>()

    /**
     * Receives the task found by loadTargetTask, or null when that lookup fails;
     * keywordHintsLiveData and taskListLive both expose it.
     */
    private val keywordHints = OneShotLiveData<Task?>()

    /**
     * Set to false when a task number comes with a domain other than the current tenant.
     */
    val hintsError = MutableLiveData<Boolean>()

    val keywordHintsState get() = taskloader.asStateFlow()

    val keywordHintsLive get() = keywordHintsFlow.asStateFlow()

    val keywordHintsLiveData: LiveData<Task?> get() = keywordHints

    val searchState get() = bajlistTaskTitle

    val hintsLoadingLive: LiveData<Boolean> get() = hintsLoading

    val detailState get() = detailFlow.asStateFlow()

    val sectionsState: StateFlow<List<Status>> get() = sectionsFlow

    val tagState get() = tagFlow.asStateFlow()

    val searchResultsLive: LiveData<Any?> get() = searchResults

    val isTaskLoadingLive: LiveData<Boolean> get() = isTaskLoading

    val hintsErrorLive: LiveData<Boolean> get() = hintsError

    val isLoadingLive: LiveData<Boolean> get() = isLoading

    val taskListLive: LiveData<Task?> get() = keywordHints

    /**
     * The same flow as toolbarState; selectHintWithChecks reads it to see whether a tag chip is
     * present.
     */
    val keywordHintsSource = keywordFilter.itemsState

    val fieldsVisibleLive: LiveData<Boolean> get() = fieldsPanelVisible

    /** Resolves the user type once. */
    private val isClientMode: Boolean by lazy {
        // Read lazily and kept for the ViewModel's life, so a later change of the stored profile
        // does not change isClient().
        userPreferences.profile.userType == UserType.CLIENT
    }

    /**
     * Each coroutine runs in viewModelScope and is cancelled when the ViewModel is cleared; this
     * block runs before the properties and the init block declared below it.
     */
    init {
        viewModelScope.launch {
            taskloader.emit(!isClient())
        }
        viewModelScope.launch {
            // Read once: if userInfo is not loaded yet, nothing is preselected and later changes
            // are not observed; a missing profile id becomes 0L.
            val userInfo = settingsRepository.userInfo.value
            if (userInfo != null && userInfo.filterByCurrentUser) {
                targetTaskState.emit(
                    ClientSelection.PreselectClient.box(userPreferences.profile.id ?: 0L)
                )
            }
        }
        // Reload the first page whenever the keyword items settle
        viewModelScope.launch {
            // debounce(100L) folds quick changes into one reload: addKeywordTagAsync's clear() and
            // addHint() happen together, so one page is asked, with only the new tag.
            keywordFilter.itemsState
                .drop(1) // the empty start: the screen loads the first page itself (onTargetTaskLoaded)
                .debounce(100L)
                .collect {
                    AppLogger.logger.d(TAG, "hintsFilter.keywordHintsSections $it")
                    // Emitted before the page request, so observers of detailFlow see the filter
                    // that the page is asked with.
                    detailFlow.emit(keywordFilter.filterState)
                    // skip stays 0, so each of these reloads counts as a first page and raises
                    // firstPagesAsked.
                    loadTaskPage(
                        isLoading,
                        hasKeywords = keywordFilter.hasKeywordItem()
                    )
                }
        }
        viewModelScope.launch {
            // Mirrors the repository's tags into tagFlow for as long as the ViewModel lives.
            settingsRepository.tagsFlow.collect {
                tagFlow.emit(it)
            }
        }
    }

    fun isClient(): Boolean = isClientMode

    fun isOnlineNow(): Boolean = isOnline()

    /**
     * Any change this makes to the chips reaches the debounced reload in init.
     */
    fun setFilter(filter: FilterState) {
        keywordFilter.setFilterState(filter)
    }

    /**
     * The text becomes a KEYWORD chip; the reload follows through the itemsState collector.
     */
    fun searchKeyword(text: String) {
        keywordFilter.addItem(text, HintType.KEYWORD)
    }

    // Adds the selected hint to the keyword filter
    fun selectHintWithChecks(
        selectHint: BaseHints,
        actionForLogicCheck: suspend () -> Boolean,
        actionForRoleCheck: suspend () -> IncidentRole = { IncidentRole.INITIATOR_OR_OBSERVER }
    ) {
        // Launched because both checks are suspend functions; the chip is added only after they
        // return.
        viewModelScope.launch {
            AppLogger.logger.d(TAG, "addSearchPageResult selectHint is $selectHint")
            when (selectHint) {
                is BaseHints.TagHint -> {

                    // The logic check runs only when a HINT chip already exists, so the first tag
                    // always joins with OR. Example: tag A is present, tag B is picked and the
                    // check returns true, so B is added with AND.
                    val logic =
                        if (keywordHintsSource.value.any { it.type == HintType.HINT }) {
                            if (actionForLogicCheck()) {
                                InnerLogic.AND
                            } else {
                                InnerLogic.OR
                            }
                        } else {
                            InnerLogic.OR
                        }
                    // Only tags and dates pass a logic here; every other branch leaves it to
                    // addHint's default.
                    keywordFilter.addHint(
                        selectHint.value,
                        selectHint.name,
                        logic,
                        HintType.HINT
                    )
                }

                is BaseHints.AssetsHint ->
                    keywordFilter.addHint(
                        selectHint.value,
                        selectHint.name,
                        keywordType = HintType.ASSETS
                    )

                is BaseHints.TaskTypeHint -> {
                    keywordFilter.addHint(
                        selectHint.value,
                        selectHint.name,
                        keywordType = HintType.TASK_TYPE
                    )
                }

                is BaseHints.PriorityHint ->
                    keywordFilter.addHint(
                        selectHint.value,
                        selectHint.name,
                        keywordType = HintType.PRIORITY
                    )

                is BaseHints.ServiceHint ->
                    keywordFilter.addHint(
                        selectHint.value,
                        selectHint.name,
                        keywordType = HintType.SERVICE
                    )

                is BaseHints.ClientHint -> {

                    // The default role lambda returns INITIATOR_OR_OBSERVER, so a caller that
                    // passes none gets the OR_OBSERVER type. For a client, EXECUTOR also falls to
                    // that type.
                    val role =
                        actionForRoleCheck()
                    val keywordType = when (role) {
                        IncidentRole.INITIATOR ->
                            HintType.USER_INITIATOR

                        else -> HintType.USER_INITIATOR_OR_OBSERVER
                    }

                    keywordFilter.addHint(
                        selectHint.value,
                        selectHint.name,
                        keywordType = keywordType
                    )
                }

                is BaseHints.ClientCompanyHint -> {
                    val role =
                        actionForRoleCheck()
                    val keywordType = when (role) {
                        IncidentRole.INITIATOR ->
                            HintType.USER_CLIENT_INITIATOR

                        else -> HintType.USER_CLIENT_INITIATOR_OR_OBSERVER
                    }

                    keywordFilter.addHint(
                        selectHint.value,
                        selectHint.name,
                        keywordType = keywordType
                    )
                }

                is BaseHints.UserHint -> {
                    val role =
                        actionForRoleCheck()
                    val keywordType = when (role) {
                        IncidentRole.INITIATOR ->
                            HintType.USER_INITIATOR

                        // Only a user hint maps EXECUTOR to its own type; the client, company and
                        // group branches treat it like any other role.
                        IncidentRole.EXECUTOR ->
                            HintType.USER_EXECUTOR

                        else -> HintType.USER_INITIATOR_OR_OBSERVER
                    }

                    keywordFilter.addHint(
                        selectHint.value,
                        selectHint.name,
                        keywordType = keywordType
                    )
                }

                is BaseHints.UserGroupHint -> {
                    val role =
                        actionForRoleCheck()
                    val keywordType = when (role) {
                        IncidentRole.INITIATOR ->
                            HintType.USER_GROUP_INITIATOR

                        else -> HintType.USER_GROUP_INITIATOR_OR_OBSERVER
                    }
                    keywordFilter.addHint(
                        selectHint.value,
                        selectHint.name,
                        keywordType = keywordType
                    )
                }

                is BaseHints.StatusHint -> {
                    keywordFilter.addHint(
                        selectHint.value,
                        selectHint.name,
                        keywordType = HintType.STATUS
                    )
                }

                is BaseHints.TaskNumberHint -> {
                    keywordFilter.addHint(
                        selectHint.value,
                        selectHint.name,
                        keywordType = HintType.TASK_NUMBER
                    )
                }

                is DateHints -> {
                    // The chip's value is the ISO form and its name keeps the text as chosen;
                    // every date type joins with OR.
                    val isoDate =
                        DateFormatter.toIsoDate(selectHint.value)
                    when (selectHint) {
                        is DateHints.CreateDateHint -> keywordFilter.addHint(
                            isoDate,
                            selectHint.value,
                            InnerLogic.OR,
                            HintType.DATE_CREATE
                        )

                        is DateHints.ResolutionDateHint ->
                            keywordFilter.addHint(
                                isoDate,
                                selectHint.value,
                                InnerLogic.OR, HintType.DATE_RESOLUTION
                            )

                        is DateHints.UpdateDateHint ->
                            keywordFilter.addHint(
                                isoDate,
                                selectHint.value,
                                InnerLogic.OR, HintType.DATE_UPDATE
                            )
                    }

                }

                else -> {
                }
            }
        }
    }

    /**
     * Replaces all chips with the single given one; the function itself launches nothing.
     */
    fun addKeywordTagAsync(
        tagId: Int,
        tagName: String,
        keywordType: HintType = HintType.HINT,
        keywordLogic: InnerLogic = InnerLogic.AND
    ) {
        // Clearing first leaves only this tag, and both changes fall within the 100 ms debounce.
        keywordFilter.clear()
        keywordFilter.addHint(
            tagId.toString(),
            tagName, keywordLogic, keywordType
        )
    }

    /**
     * The fetch's result is not used; afterwards the mass incidents are read again as a search, so
     * isTaskLoading shows.
     */
    fun markMassIncident(massIncident: MassIncident) {
        viewModelScope.launch {
            taskListInteractor.fetchTaskDetailsById(massIncident.id)

            loadTasks(true)
        }
    }

    /**
     * Collects fetchTaskDetailsAll() into keywordHintsFlow; an error is only logged, and the last
     * list stays.
     */
    private fun loadTasks(isSearch: Boolean = false) {
        // A new read replaces the last one, whose snapshot of the hidden incidents is stale.
        massIncidentsJob?.cancel()
        massIncidentsJob = viewModelScope.launch {
            val searchFlow = taskListInteractor.fetchTaskDetailsAll()

            searchFlow
                .catch {
                    AppLogger.logger.e(TAG, "loadMassIncidents ${it.message}")
                }
                .onStart {
                    // The flag is touched only for a search. onCompletion also runs when a newer
                    // call cancels this job, so a replaced search still clears it.
                    if (isSearch) isTaskLoading.value = true
                }
                .onCompletion { if (isSearch) isTaskLoading.value = false }
                .collect {
                    keywordHintsFlow.value = it
                }
        }
    }

    /**
     * The running loadTasks collection; loadTasks cancels it before starting another.
     */
    private var massIncidentsJob: Job? = null

    /**
     * Orders statuses by ascending sortOrder; callers apply distinct() first, so equal statuses
     * appear once.
     */
    private class TaskComparator : java.util.Comparator<Status> {

        override fun compare(o1: Status, o2: Status): Int {
            return compareValues(o1.sortOrder, o2.sortOrder)
        }
    }

    /**
     * scriptTopic is a query such as "taskid eq 42"; silent only suppresses reportError, while
     * logging and the null result still happen.
     */
    private fun loadTargetTask(
        scriptTopic: String, silent: Boolean
    ) {
        viewModelScope.launch {
            isTaskLoading.value = true
            taskListInteractor.fetchTaskDetailsByName(
                scriptTopic
            )
                .catch {
                    if (!silent) {
                        reportError(it)
                    }
                    AppLogger.logger.e(TAG, "loadTargetTask for $scriptTopic ${it.localizedMessage}")
                    // Null tells observers of keywordHints that the lookup failed.
                    keywordHints.value = null
                }
                .onCompletion {
                    // Runs after success and after failure alike, so both flags are always
                    // cleared.
                    isTaskLoading.value = false
                    hintsLoading.value = false
                }
                .collect {
                    keywordHints.value = it
                }
        }
    }

    /**
     * Does nothing offline; a non-zero skip is not a first page, so firstPagesAsked is left alone.
     */
    fun onKeywordTagAdded(skip: Int) {
        if (isOnline()) {
            loadTaskPage(isLoading, skip = skip)
        }
    }

    /**
     * Only an explicit false passes: a null or true isLoading skips both reloads. The page uses
     * isTaskLoading as its flag, and the mass incidents reload without a spinner.
     */
    fun onTargetTaskLoaded() {
        if (isLoadingLive.value == false) {
            loadTaskPage(
                isTaskLoading,
                hasKeywords = keywordFilter.hasKeywordItem()
            )
            loadTasks()
        }
    }

    /**
     * Pushes the saved card-field config into taskListConfig, which updates showTaskFields and
     * taskListState.
     */
    fun loadKeywordHints() {
        viewModelScope.launch {
            taskListConfig.emit(userPreferences.taskListInitiatorConfig)
        }
    }

    /**
     * The tenant is the host's text after "tenant:", for example "tenant:abc" gives "abc"; without
     * that marker substringAfter returns the whole host.
     */
    private fun handleIntentDetail(detail: IntentTaskDetail) {
        val host = userPreferences.host
        val tenant =
            host?.substringAfter("tenant:")
        val intentDomain = detail.domain
        if (detail.taskNumber != null) {
            // A non-blank domain that differs from the tenant stops the load; a null or blank
            // domain loads as if it matched. A task id is loaded without this domain check.
            if (intentDomain != tenant && !intentDomain.isNullOrBlank()) {
                hintsError.value = false
            } else {
                loadTargetTask(
                    "tasknumber eq ${detail.taskNumber}",
                    true
                )
            }
        } else if (detail.taskId != null) {
            loadTargetTask(
                "taskid eq ${detail.taskId}",
                true
            )
        }
        // Clears the pending detail so the next onStart does not handle it again.
        settingsRepository.userGroupsFlow.value = null
    }

    /**
     * Removes the given chip from the filter; the debounced reload follows.
     */
    fun addKeywordHintItem(keywordHintItem: HintItem) {
        keywordFilter.removeItem(keywordHintItem)
    }

    /**
     * Asking to show a panel already shown hides it. Example: true while true gives false, true
     * while false gives true, and false always gives false.
     */
    fun setFieldsVisible(isVisible: Boolean) {
        if (fieldsVisibleLive.value == true && isVisible) {
            fieldsPanelVisible.value = false
        } else {
            fieldsPanelVisible.value = isVisible
        }
    }

    /**
     * The config is saved in any case, but taskListConfig changes only when hintsUpdated is true
     * or loadKeywordHints runs later, as in onStart.
     */
    fun applyFieldSelection(
        showClient: Boolean,
        showUserClient: Boolean,
        showFields: List<String>,
        hintsUpdated: Boolean
    ) {
        viewModelScope.launch {
            userPreferences.saveTaskListInitiatorConfig(
                TaskListConfig(
                    showClient,
                    showUserClient,
                    showFields
                )
            )
            if (hintsUpdated) {
                setFieldsVisible(false)
                loadKeywordHints()
            }
        }
    }

    /**
     * Nothing waits for the refresh or reads its result.
     */
    fun refreshTask(taskId: Long) {
        viewModelScope.launch {
            taskListInteractor.refreshTaskById(taskId)
        }
    }

    /**
     * The pending detail is handled first, then the columns, the card config, the mass incidents
     * and the task list; loadTasks and connectTaskList cancel their earlier jobs, so repeated
     * starts do not stack collectors.
     */
    override fun onStart() {
        val deepLinkIntent = settingsRepository.userGroupsFlow.value
        if (deepLinkIntent != null) {
            handleIntentDetail(deepLinkIntent)
        }
        val userState = settingsRepository.servicesFlow.value
        if (userState != null) {
            // Same ordering as the statuses collection in the second init block.
            sectionsFlow.value = userState.distinct().sortedWith(TaskComparator())
        }
        loadKeywordHints()
        loadTasks()
        connectTaskList()
    }

    private var taskListJob: Job? = null

    /**
     * Cancels the previous collection before starting a new one; an error is only logged, and
     * taskList keeps its last value.
     */
    private fun connectTaskList() {
        taskListJob?.cancel()
        taskListJob = viewModelScope.launch {
            taskListInteractor.fetchTaskDetailsOptions()
                .catch { exception ->
                    AppLogger.logger.e(TAG, "taskListConnect ${exception.localizedMessage}")
                }
                .collect {

                    taskList.value = it
                }
        }
    }

    /**
     * loading is the flag the caller shows; isLoading and hintsLoading are cleared at completion
     * whichever flag was passed.
     */
    internal fun loadTaskPage(
        loading: MutableLiveData<Boolean>,
        skip: Int = 0,
        hasKeywords: Boolean = false
    ) {
        AppLogger.logger.d(TAG, " is taskLoader start skip:$skip")

        // Offline, all three flags are cleared and nothing is requested, so firstPagesAsked stays
        // as it was.
        if (!networkHelper.isOnline()) {
            isLoading.value = false
            hintsLoading.value = false
            isTaskLoading.value = false
            return
        }
        isTaskLoading.value = true
        // A first page takes the next number, for example 4 when 3 were asked; later pages get 0.
        val firstPage = if (skip == 0) ++firstPagesAsked else 0
        viewModelScope.launch {
            // Page size depends on connectivity and on the kanban view
            val count = if (isOnline()) {
                val fltr = keywordFilter.filterState
                if (fltr?.visualType == StateVisualType.KANBAN && !isClient()) {
                    30
                } else {
                    10
                }
            } else {
                9999
            }
            taskListInteractor.getTaskDetailsList(
                skip,
                take = count,
                filterQuery = keywordFilter.buildFilterQuery(),
                hasKeywords = hasKeywords
            )
                .catch { e ->
                    AppLogger.logger.e(TAG, "taskLoader ${e.localizedMessage}")
                    isTaskLoading.value = false
                    loading.value = false
                    loading.postValue(false)
                }
                .onStart {
                    // Sets the caller's flag and isTaskLoading when collection begins.
                    loading.value = true
                    isTaskLoading.value = true
                }
                .onCompletion {
                    isLoading.value = false
                    hintsLoading.value = false
                }
                .collect {
                    isTaskLoading.value = false
                    // Published only if no newer first page was asked since. Example: pages 3 and
                    // 4 are asked, page 3's rows arrive while firstPagesAsked is 4 and are
                    // ignored, and page 4's rows give (4, their ids).
                    if (skip == 0 && firstPage == firstPagesAsked) firstPageLanded.value = firstPage to it.map { task -> task.id }
                }
        }
    }

    // What the list screen (TaskListFragment) reads and calls.

    /** True for a client (end-customer) user; the screen then shows its own loader. */
    @get:JvmName("isClientLive")
    val isClient: LiveData<Boolean> = MutableLiveData(isClientMode)

    /** The task whose card the user opened last; its list card is highlighted. */
    private var openedTaskId: Long? = null

    /** The cached tasks as list and kanban cards. */
    val taskItems: LiveData<List<TaskItem>> = taskList.map { tasks -> tasks.map { TaskItem.from(it, openedTaskId) } }

    /** The fields a card can show; the user's choice of them is [showTaskFields]. */
    val fieldsVisible: StateFlow<List<TaskFieldInfo>> = MutableStateFlow(TaskFieldInfo.cardFields)

    /** The keys of the fields the user chose to see on the cards. */
    val showTaskFields: StateFlow<List<String>> = taskListConfig
        .map { config -> config.showFields.map { it.toString() } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Whether the cards show the client and the client's user. */
    val taskListState: StateFlow<TaskListConfig> get() = taskListConfig

    /**
     * Empty until fetchTaskFilters returns, and stays empty if that call throws.
     */
    private val filtersFlow = MutableStateFlow<List<FilterState>>(emptyList())

    /** The user's saved task filters (the drawer). */
    val filters: StateFlow<List<FilterState>> get() = filtersFlow

    /** The kanban columns. */
    val statuses: StateFlow<List<Status>> get() = sectionsFlow

    /** The field choice (the drawer) and the saved filters are offered. */
    val isDrawerEnabled: StateFlow<Boolean> = MutableStateFlow(true)

    /** The drawer, which holds the choice of card fields, is asked to be open. */
    val isFilterOpened: LiveData<Boolean> get() = fieldsPanelVisible

    /**
     * Each request wraps its Screen in a new LiveEvent.
     */
    private val screenRequest = MutableLiveData<LiveEvent<Screen>>()

    /** A screen the list opens (the saved filters), for the fragment to navigate to. */
    val openScreen: LiveData<LiveEvent<Screen>> get() = screenRequest

    /** Counts the first pages asked, whoever asked them (the screen's reloads, the keyword items). */
    var firstPagesAsked = 0
        /**
         * Only loadTaskPage raises it, once for each first page asked online.
         */
        private set

    /** The last first page asked, once its rows came: its number and its rows' ids. The screen pages afresh when it shows those rows. */
    val firstPageLanded = MutableStateFlow(0 to emptyList<Long>())

    /** The search chips of the bar. */
    val toolbarState: StateFlow<List<KeywordHintSection>> get() = keywordFilter.itemsState

    /** A task whose details were loaded ahead of its card (none is preloaded by this list yet). */
    val preloadedTask: LiveData<PreloadedTaskDetails?> = MutableLiveData(null)

    /**
     * Each createTask call posts a new LiveEvent.
     */
    private val createTaskRequest = MutableLiveData<LiveEvent<Unit>>()

    /** The user asked to create a task; the screen hands it on as ScreenType.TASK_CREATE. */
    val createTaskEvent: LiveData<LiveEvent<Unit>> get() = createTaskRequest

    /**
     * Runs after the first init block and after every property declared above it.
     */
    init {
        // The saved filters: the first default one is applied by the screen (taskList).
        viewModelScope.launch {
            try {
                // A single suspend call; a thrown exception is logged, and the list stays as it
                // was.
                filtersFlow.value = taskListInteractor.fetchTaskFilters()
            } catch (e: Exception) {
                AppLogger.logger.e(TAG, "loadFilters ${e.localizedMessage}")
            }
        }
        // The statuses give the kanban columns (and the cards' status colours in the cache).
        viewModelScope.launch {
            // Each status emission is used only as a signal: servicesFlow is read again and sorted
            // the same way onStart does it.
            settingsRepository.getStatuses(userPreferences.serverConfiguration)
                .catch { AppLogger.logger.e(TAG, "loadStatuses ${it.localizedMessage}") }
                .collect {
                    settingsRepository.servicesFlow.value?.let { sectionsFlow.value = it.distinct().sortedWith(TaskComparator()) }
                }
        }
    }

    /** A drawer closed by a swipe closes the field choice too. */
    fun onDrawerStateChanged(isOpen: Boolean) {
        // Writes only on a change, so an event matching the current state does not notify
        // observers again.
        if (fieldsPanelVisible.value != isOpen) fieldsPanelVisible.value = isOpen
    }

    /** The saved task filters (FiltersSearchFragment), the current one marked; the choice comes back under tasks_filters_result. */
    fun openFilters() {
        // With no filter state yet, 0L is passed as the current filter's id.
        screenRequest.value = LiveEvent(Screen.FiltersSearchScreen("tasks_filters_result", FiltersSearchConfig.TaskFilters(filterState.value?.id ?: 0L)))
    }

    fun createTask() {
        createTaskRequest.value = LiveEvent(Unit)
    }

    /** A tapped tag of a card: the list then shows the tasks with that tag only. */
    fun filterByTag(tagId: Long, tagName: String) {
        // The id is narrowed to Int, the type addKeywordTagAsync takes; the chips are replaced by
        // this one tag with HINT and AND.
        addKeywordTagAsync(tagId.toInt(), tagName)
    }

    /** The user opened the task's card: the server learns it was visited, and its card is highlighted. */
    fun loadTaskById(taskId: Long) {
        // Set before the request; the highlight shows once taskList emits again, since taskItems
        // reads openedTaskId only while mapping.
        openedTaskId = taskId
        viewModelScope.launch {
            // The fetch's result is not read here.
            taskListInteractor.fetchTaskDetailsByTask(taskId)
        }
    }

    /** Shows a failed call to the user. */
    fun reportError(throwable: Throwable) = handleError(throwable)

    /**
     * A hint chosen on the search screen, added to the filter with the defaults: a tag joins the
     * other tags with OR, a person or company matches as initiator or observer. [navigate] is where
     * a hint would open a screen; none of the list's hints does.
     */
    fun selectHint(selectHint: BaseHints, navigate: (Screen) -> Unit) {
        // The logic check always answers false, so a tag joins with OR, and the role check keeps
        // its default.
        selectHintWithChecks(selectHint, actionForLogicCheck = { false })
    }

    /** The same for hints of people and companies; [onError] is for a hint that can't be added (adding to the filter doesn't fail). */
    fun selectHintAsync(selectHint: BaseHints, navigate: (Screen) -> Unit, onError: () -> Unit) {
        // Delegates to selectHint, so the same defaults apply.
        selectHint(selectHint, navigate)
    }

    companion object {
        /**
         * Tag for every AppLogger entry of this ViewModel.
         */
        private const val TAG = "TaskListViewModel"
    }
}
