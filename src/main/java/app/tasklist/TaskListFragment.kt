/*
 * Builds the task list screen as Compose content inside a view-binding layout. The screen has a
 * top bar, a create button, a filter drawer, mass-incident banners, and either a kanban board or a
 * paged list of task cards. State comes from the view model's LiveData and StateFlows, which are
 * collected in setContent. Taps go back to the view model as calls, while navigation, toasts and
 * snackbars stay in the fragment. The filter and search screens return the user's choice through
 * fragment results keyed "tasks_filters_result" and "tasks_search_result". Those results either
 * set the filter or resolve a hint. The paged list is rebuilt when the filter, the toolbar state
 * or the taken first page changes, and it asks for more rows only while that taken page equals
 * viewModel.firstPagesAsked.
 */
package app.tasklist

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DrawerValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberDrawerState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.fragment.app.setFragmentResultListener
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.BaseHints
import ru.valridex.intradesk.common.data.model.FilterState
import ru.valridex.intradesk.common.data.model.FiltersSearchResult
import ru.valridex.intradesk.common.data.model.HintsSearchResult
import ru.valridex.intradesk.common.data.model.IntentTaskDetail
import ru.valridex.intradesk.common.data.model.StateVisualType
import ru.valridex.intradesk.databinding.FragmentTaskListBinding
import app.task.TaskField
import app.task.Task
import app.task.fields.TaskFieldInfo
import app.task.model.PreloadedTaskDetails
import app.task.model.PreLoaderAppResult
import app.tasks.TaskItem
import app.incident.AudienceType
import app.informer.Screen
import app.navigation.navigateTo
import app.fragments.showSnackbar
import app.ui.DialogHelper
import app.ui.ScreenType
import app.di.FragmentComponent
import app.theme.CardBorderColor
import app.theme.PriorityDefaultColor
import app.theme.SelectedTaskBackground
import app.theme.StatusDefaultColor
import app.theme.TaskTitleColor
import app.tasklist.ui.KanbanBoard
import androidx.compose.runtime.currentComposer
import app.editor.PagedItemsList
import app.incident.MassIncident
import ru.valridex.intradesk.common.data.model.HintsSearchConfig
import app.tasklist.ui.TaskListFab
import app.tasklist.ui.TaskListTopBar
import ui.base.TaskView

class TaskListFragment : TaskView<TaskListViewModel>() {
    /**
     * CreateMethod.BIND binds to the view already inflated from layoutResId rather than inflating
     * its own, so the binding and the fragment share one view hierarchy.
     */
    private val viewBinding: FragmentTaskListBinding by viewBinding(FragmentTaskListBinding::class.java, CreateMethod.BIND)

    companion object {
        // The arguments bundle is always set, though empty, so reads of arguments on this fragment
        // never see null.
        fun create() = TaskListFragment().also {
            it.arguments = Bundle()
        }
    }

    override val layoutResId: Int
        get() = R.layout.fragment_task_list

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.injectTaskListFragment(this)
    }

    fun onTasksReset() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both result listeners are registered before the base class's onViewCreated runs. Each
        // registration for a request key replaces any earlier listener for that key, so a
        // recreated view does not stack listeners.
        setupFiltersResultListener()
        setupSearchResultListener()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun observeViewModel() {
        // Every observer below uses the fragment itself as lifecycle owner, not its view lifecycle
        // owner, so it stays registered for as long as the fragment is.
        super.observeViewModel()
        with(viewModel) {
            // isClient controls the pbTaskLoader progress bar: true shows it and false hides it
            // with GONE.
            isClient.observe(this@TaskListFragment) { isClient ->
                updateLoaderVisibility(isClient)
            }
            // taskListLive carries a loaded Task or null. A Task opens its detail screen by task
            // number, and null shows an error snackbar.
            taskListLive.observe(this@TaskListFragment, ::handleTaskDetailResult)
            hintsError.observe(this@TaskListFragment, ::showErrorIfNotLoaded)
            // The interactor's filter list is observed directly, so every emission of it
            // re-applies its default filter, if it has one.
            taskListInteractor.taskList.observe(this@TaskListFragment, ::handleFilterStates)
            isLoading.observe(this@TaskListFragment, ::updatePreloadingVisibility)
            // Only a false value acts here: it resets the shared detailState to
            // PreLoaderAppResult(false).
            isLoadingLive.observe(this@TaskListFragment, ::resetLoadingState)
            // A non-null preloaded task is published to mainViewModel.detailState, and the same
            // task is then loaded by id.
            preloadedTask.observe(this@TaskListFragment, ::handleTaskSelected)
            // A new task starts with its service: the services screen in select mode prepares the form.
            createTaskEvent.observe(this@TaskListFragment) { event ->
                event.getContentIfNotHandled()?.let { navigateTo(Screen.ServicesScreen(ru.valridex.intradesk.common.data.model.OpenServicesData.ServiceSelect.INSTANCE)) }
            }
            // Any screen the view model emits is navigated to, but only when
            // getContentIfNotHandled returns it.
            openScreen.observe(this@TaskListFragment) { event -> event.getContentIfNotHandled()?.let { navigateTo(it) } }
        }
    }

    /** The first page load (TaskListViewModel.firstPageLanded) whose rows the list showed last: the list pages on from it. */
    private var pagingRunTaken = 0

    /** The first page of tasks and the unvisited mass incidents, unless a page is loading. */
    private fun loadTasks() {
        // This is called from onViewReady. It is also called each time the filter drawer closes,
        // which includes the first composition, where isFilterOpened starts as false.
        viewModel.onTargetTaskLoaded()
    }

    override fun onViewReady(view: View) {
        // The load is asked for before setContent, so a request is already under way when the
        // first frame collects the view model's flows.
        loadTasks()
        setupComposeContent()
    }

    // Без сети выполняет действие только после проверки; иначе показывает сообщение об офлайн-режиме
    private fun runIfLoaded(action: () -> Unit) {
        // isOnlineNow alone decides whether the action runs. The offline toast appears only when
        // the interactor's isOnline is true or still null. For example, if isOnlineNow is false
        // and isOnline.value is false, the tap does nothing visible.
        if (viewModel.isOnlineNow()) {
            action()
        } else {
            if (viewModel.taskListInteractor.isOnline.value ?: true) {
                DialogHelper.showToast(requireContext(), getText(R.string.offline_mode))
            }
        }
    }

    /**
     * This is the click handler for the cards of both renderers, kanban and list.
     */
    private fun openTaskDetail(taskItem: TaskItem) {
        // Navigation happens right away with the numeric id as a string; the view model then marks
        // the task as visited and highlights its card.
        navigateTo(Screen.TaskDetailScreen(IntentTaskDetail(taskId = taskItem.id.toString())))
        viewModel.loadTaskById(taskItem.id)
    }

    /** A tapped mass-incident banner opens the incident's task card, as a list card does. */
    private fun openMassIncident(incident: MassIncident) {
        navigateTo(Screen.TaskDetailScreen(IntentTaskDetail(taskId = incident.id.toString())))
        viewModel.loadTaskById(incident.id)
    }

    private fun setupComposeContent() {
        // The whole screen is one ComposeView from the layout. Each value collected below
        // recomposes only the parts that read it.
        viewBinding.composeView.setContent {
            // tasks starts as an empty ArrayList until taskItems emits, so the first frame draws
            // no cards, and pagingRun compares an empty id list against landed.
            val tasks by viewModel.taskItems.observeAsState(ArrayList())
            val fieldsVisible by viewModel.fieldsVisible.collectAsState(emptyList())
            val showTaskFields by viewModel.showTaskFields.collectAsState()
            val taskListState by viewModel.taskListState.collectAsState()
            val selectedFilter by viewModel.filterState.collectAsState()
            val filters by viewModel.filters.collectAsState()
            val statuses by viewModel.statuses.collectAsState()
            // This single MutableState is shared by the kanban board and all of its cards. It
            // starts false and is written by the tag rows' scroll watchers.
            val isPageScrollEnabled = remember { mutableStateOf(false) }
            // listState is created outside the key block below, so recreating the paged list keeps
            // the same scroll state object.
            val listState = rememberLazyListState()
            val isDrawerEnabled by viewModel.isDrawerEnabled.collectAsState()
            val isFilterOpened by viewModel.isFilterOpened.observeAsState(false)
            val scaffoldState = rememberScaffoldState(rememberDrawerState(DrawerValue.Closed))
            val toolbarState by viewModel.toolbarState.collectAsState()
            val massIncidents by viewModel.keywordHintsLive.collectAsState()
            val landed by viewModel.firstPageLanded.collectAsState()
            // The last first page asked is taken up once the rows shown are its rows (whichever of the two comes last), so the
            // last index shown before is dropped; until then the rows shown are stale or a page asked before it, and ask for no page.
            val pagingRun = remember(tasks, landed) {
                // The comparison is by ids in order. For example, landed = (3, [5, 9, 12]) is
                // taken only when tasks has ids [5, 9, 12]; pagingRunTaken then becomes 3. If
                // tasks changes to [5, 9] while landed stays the same, there is no match and the
                // older taken value is returned. pagingRunTaken is a plain field, so writing it
                // triggers no recomposition by itself.
                if (tasks.map { it.id } == landed.second) pagingRunTaken = landed.first
                pagingRunTaken
            }

            LaunchedEffect(isFilterOpened, taskListState) {
                // isDrawerEnabled is read here but is not a key, so a change to it alone does not
                // move the drawer. Because taskListState is a key, the drawer position is
                // re-applied whenever the list state changes, even if isFilterOpened did not
                // change.
                if (isFilterOpened && isDrawerEnabled) {
                    scaffoldState.drawerState.open()
                } else {
                    scaffoldState.drawerState.close()
                }
            }
            LaunchedEffect(isFilterOpened) {
                // This effect also runs on first composition, because isFilterOpened starts as
                // false, so the list is asked for once more after onViewReady.
                if (!isFilterOpened) loadTasks()
            }
            LaunchedEffect(scaffoldState.drawerState.currentValue) {
                // Keyed on currentValue, this effect runs after the drawer settles, whether it
                // moved by a swipe or by the effect above, and reports whether it ended open.
                viewModel.onDrawerStateChanged(scaffoldState.drawerState.isOpen)
            }

            // Канбан-режим определяется типом отображения выбранного фильтра
            val isKanban by remember(selectedFilter, taskListState, tasks) {
                // Only a selected filter whose visualType is KANBAN gives the board. A null filter
                // gives the list, and the FAB receives the same flag.
                derivedStateOf { selectedFilter?.visualType == StateVisualType.KANBAN }
            }

            Scaffold(
                scaffoldState = scaffoldState,
                topBar = {
                    TaskListTopBar(
                        selectedFilter = selectedFilter,
                        toolbarState = toolbarState,
                        isFilterEnabled = isDrawerEnabled,
                        onFilterClick = { runIfLoaded { viewModel.openFilters() } },
                        onFieldsClick = { viewModel.setFieldsVisible(true) },
                        onSearchClick = { runIfLoaded { navigateTo(Screen.HintsSearchScreen("tasks_search_result", HintsSearchConfig.Tasks.INSTANCE)) } },
                    )
                },
                floatingActionButton = {
                    TaskListFab(
                        isKanban = isKanban,
                        onClick = { runIfLoaded { viewModel.createTask() } },
                    )
                },
                drawerContent = {
                    ScreenContent(taskListState, scaffoldState, fieldsVisible, viewModel::applyFieldSelection)
                },
                drawerGesturesEnabled = isDrawerEnabled,
            ) { paddingValues ->
              Column(modifier = Modifier.padding(paddingValues)) {
                // Banners stack above the board or list in list order. The second argument is true
                // for every banner except the last; for example, three incidents give true, true,
                // false.
                massIncidents.forEachIndexed { index, incident ->
                    MassIncidentBanner.showMassIncident(incident, index < massIncidents.lastIndex, HideMassIncidentRef(viewModel), { it: MassIncident -> openMassIncident(it) }, currentComposer, 0, 0)
                }
                if (isKanban) {
                    // Kanban cards come from renderTaskCard and get isPageScrollEnabled, so a tag
                    // row that is scrolling can pause the board's paging.
                    KanbanBoard(
                        modifier = Modifier,
                        statuses = statuses,
                        tasks = tasks,
                        isPageScrollEnabled = isPageScrollEnabled,
                    ) { taskItem ->
                        renderTaskCard(taskItem, isPageScrollEnabled, showTaskFields, fieldsVisible) { openTaskDetail(it) }
                    }
                } else {
                    // Reaching the last card of a full page loads the next one; another filter or chip, or a reload, pages from the start.
                    key(selectedFilter, toolbarState, pagingRun) { PagedItemsList(tasks, 10, 10, listState, { _, item -> item.id }, { viewModel.onTargetTaskLoaded() }, { if (pagingRun == viewModel.firstPagesAsked) viewModel.onKeywordTagAdded(it) }) { taskItem ->
                            renderTaskCardWithTags(
                                taskItem = taskItem,
                                showClient = taskListState.showClient,
                                showUserClient = taskListState.showUserClient,
                                showTaskFields = showTaskFields,
                                allTaskFields = fieldsVisible,
                                onClickTagHandler = { tagId, tagName -> viewModel.filterByTag(tagId, tagName) },
                                onClickListener = { openTaskDetail(it) },
                            )
                        } }
                    }
                }
            }
        }
    }

    /**
     * Рендер задачи
     */
    @Composable
    fun renderTaskCard(
        taskItem: TaskItem,
        isPageScrollEnabled: MutableState<Boolean>,
        showTaskFields: List<String>,
        allTaskFields: List<TaskFieldInfo>,
        onClickListener: (TaskItem) -> Unit,
    ) {
        // This is the kanban card. The left stripe and the status pill both take statusColor, and
        // the executor name has its own line, so executor, tags and reaction date are kept out of
        // the extra field rows. The reaction date appears whenever it is non-empty, without
        // checking showTaskFields.
        val notSpecified = stringResource(R.string.not_specified)
        // Each remember is keyed on the task id plus the property it reads, so a composition slot
        // reused for another task recomputes the value instead of keeping the old one.
        val fontWeight = remember(taskItem.id, taskItem.isNew) {
            if (taskItem.isNew) FontWeight.Bold else FontWeight.Normal
        }
        val backgroundColor = remember(taskItem.id, taskItem.isHighlighted) {
            if (taskItem.isHighlighted) SelectedTaskBackground else Color.White
        }
        val priorityColor = remember(taskItem.id, taskItem.priorityColor) {
            // A value of 0 means no color and falls back to the theme default. Any other Int is
            // read as ARGB; for example, 0xFFFF0000.toInt() gives opaque red.
            if (taskItem.priorityColor == 0) PriorityDefaultColor else Color(taskItem.priorityColor)
        }
        val statusColor = remember(taskItem.id, taskItem.statusColor) {
            if (taskItem.statusColor == 0) StatusDefaultColor else Color(taskItem.statusColor)
        }
        val statusName = remember(taskItem.id, taskItem.statusName) {
            // A null or blank status name shows the not_specified string.
            if (!taskItem.statusName.isNullOrBlank()) taskItem.statusName else notSpecified
        }
        val date = remember(taskItem.id, taskItem.lastUpdate) {
            // The date text is recomputed only when the id or lastUpdate changes, not when date
            // alone changes. A null or blank date shows not_specified.
            if (!taskItem.date.isNullOrBlank()) taskItem.date else notSpecified
        }
        // Поля, которые показываются отдельными строками под заголовком
        val memoizedVisibleFields by remember(taskItem.id, taskItem.lastUpdate, showTaskFields, allTaskFields) {
            derivedStateOf {
                // Row order follows allTaskFields, not showTaskFields. For example, with all
                // fields [TAGS, EXECUTOR, X, Y] and shown keys [Y, TAGS, X], the rows are X and
                // then Y.
                allTaskFields
                    .filter { it.key != TaskField.TAGS.key && it.key != TaskField.EXECUTOR.key && it.key != TaskField.REACTION_DATE_PLAN.key }
                    .filter { showTaskFields.contains(it.key) }
            }
        }
        Row(
            modifier = Modifier
                .padding(bottom = 3.dp)
                .clip(RoundedCornerShape(6.dp))
                .border(1.dp, CardBorderColor, RoundedCornerShape(6.dp))
                .background(backgroundColor)
                .clickable { onClickListener(taskItem) }
                .defaultMinSize(minHeight = 85.dp)
                .height(IntrinsicSize.Min),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(8.dp)
                    .requiredWidth(8.dp)
                    .background(statusColor),
            )
            Column(modifier = Modifier.padding(8.dp).weight(1f)) {
                Row(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = taskItem.name,
                        modifier = Modifier,
                        color = TaskTitleColor,
                        fontSize = 12.sp,
                        fontWeight = fontWeight,
                        maxLines = 1,
                    )
                    Text(
                        text = statusName,
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .clip(RoundedCornerShape(25))
                            .background(statusColor)
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                        color = Color.White,
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = date,
                        modifier = Modifier.weight(0.7f),
                        fontSize = 11.sp,
                        fontWeight = fontWeight,
                        textAlign = TextAlign.End,
                    )
                }
                if (taskItem.reactionDatePlan.isNotEmpty()) {
                    Text(
                        text = taskItem.reactionDatePlan,
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End,
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = taskItem.priorityName,
                        modifier = Modifier.padding(end = 4.dp),
                        color = priorityColor,
                        fontSize = 11.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        text = taskItem.executorName,
                        modifier = Modifier.weight(1f),
                        fontSize = 11.sp,
                        fontWeight = fontWeight,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                for (field in memoizedVisibleFields) {
                    key(taskItem.id, showTaskFields) {
                        Text(
                            text = taskItem.fieldValues[field.key] ?: "",
                            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontWeight = fontWeight,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
                Text(
                    text = taskItem.description,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = fontWeight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                if (taskItem.tags.isNotEmpty()) {
                    // This scroll state exists only while the card has tags; a card that loses its
                    // tags drops it.
                    val tagsListState = rememberLazyListState()
                    // Пока ряд тегов прокручивается, прокрутка страниц отключена
                    LaunchedEffect(taskItem.id) {
                        // snapshotFlow emits the current value first, so the launch writes true.
                        // After that, starting a scroll writes false and stopping writes true. The
                        // effect restarts only when the card shows another task id.
                        snapshotFlow { tagsListState.isScrollInProgress }
                            .collect { isPageScrollEnabled.value = !it }
                    }
                    LazyRow(
                        modifier = Modifier
                            .height(35.dp)
                            .fillMaxWidth()
                            .padding(top = 4.dp)
                            .zIndex(1f),
                        state = tagsListState,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        items(taskItem.tags) { tag ->
                            Text(
                                text = tag.name,
                                modifier = Modifier.padding(end = 4.dp),
                                fontSize = 11.sp,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Рендер задачи с тегами и клиентом
     */
    @Composable
    fun renderTaskCardWithTags(
        taskItem: TaskItem,
        showClient: Boolean,
        showUserClient: Boolean,
        showTaskFields: List<String>,
        allTaskFields: List<TaskFieldInfo>,
        onClickTagHandler: (Long, String) -> Unit,
        onClickListener: (TaskItem) -> Unit,
    ) {
        // This is the list card, and it differs from the kanban card in several ways. The stripe
        // takes priorityColor, and the executor may appear as a field row. The reaction date and
        // tags appear only when their keys are in showTaskFields, and each tag can be tapped.
        // Client and initiator names take the executor line's place.
        val notSpecified = stringResource(R.string.not_specified)
        val fontWeight = remember(taskItem.id, taskItem.isNew) {
            if (taskItem.isNew) FontWeight.Bold else FontWeight.Normal
        }
        val backgroundColor = remember(taskItem.id, taskItem.isHighlighted) {
            if (taskItem.isHighlighted) SelectedTaskBackground else Color.White
        }
        val priorityColor = remember(taskItem.id, taskItem.priorityColor) {
            if (taskItem.priorityColor == 0) PriorityDefaultColor else Color(taskItem.priorityColor)
        }
        val statusColor = remember(taskItem.id, taskItem.statusColor) {
            if (taskItem.statusColor == 0) StatusDefaultColor else Color(taskItem.statusColor)
        }
        val statusName = remember(taskItem.id, taskItem.statusName) {
            if (!taskItem.statusName.isNullOrBlank()) taskItem.statusName else notSpecified
        }
        val date = remember(taskItem.id, taskItem.lastUpdate) {
            if (!taskItem.date.isNullOrBlank()) taskItem.date else notSpecified
        }
        // Поля, которые показываются отдельными строками под заголовком
        val memoizedVisibleFields by remember(taskItem.id, taskItem.lastUpdate, showTaskFields, allTaskFields) {
            derivedStateOf {
                // Unlike the kanban card, the executor field passes this filter. For example, with
                // EXECUTOR shown, the executor value gets its own field row here.
                allTaskFields
                    .filter { it.key != TaskField.TAGS.key && it.key != TaskField.REACTION_DATE_PLAN.key }
                    .filter { showTaskFields.contains(it.key) }
            }
        }
        Row(
            modifier = Modifier
                .padding(bottom = 3.dp)
                .clip(RoundedCornerShape(6.dp))
                .border(1.dp, CardBorderColor, RoundedCornerShape(6.dp))
                .background(backgroundColor)
                .clickable { onClickListener(taskItem) }
                .defaultMinSize(minHeight = 85.dp)
                .height(IntrinsicSize.Min),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(8.dp)
                    .requiredWidth(8.dp)
                    .background(priorityColor),
            )
            Column(modifier = Modifier.padding(8.dp).weight(1f)) {
                Row(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = taskItem.name,
                        modifier = Modifier,
                        color = TaskTitleColor,
                        fontSize = 12.sp,
                        fontWeight = fontWeight,
                        maxLines = 1,
                    )
                    Text(
                        text = statusName,
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .clip(RoundedCornerShape(25))
                            .background(statusColor)
                            .padding(horizontal = 8.dp, vertical = 2.dp),
                        color = Color.White,
                        fontSize = 10.sp,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        text = date,
                        modifier = Modifier.weight(0.7f),
                        fontSize = 11.sp,
                        fontWeight = fontWeight,
                        textAlign = TextAlign.End,
                    )
                }
                // Two conditions must both hold: the reaction date text is non-empty, and the user
                // has selected its field.
                if (taskItem.reactionDatePlan.isNotEmpty() && showTaskFields.contains(TaskField.REACTION_DATE_PLAN.key)) {
                    Text(
                        text = taskItem.reactionDatePlan,
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.End,
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = taskItem.priorityName,
                        modifier = Modifier.padding(end = 4.dp),
                        color = priorityColor,
                        fontSize = 11.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(top = 4.dp).weight(1f),
                        horizontalAlignment = Alignment.End,
                    ) {
                        // The two flags combine as follows. With client "C", showClient and
                        // showUserClient give "C" above the initiator. With a blank client, they
                        // give the initiator above an empty line. showUserClient alone always
                        // gives the initiator.
                        if (showClient) {
                            val clientName = taskItem.clientName
                            Text(
                                text = if (clientName.isBlank()) taskItem.initiatorName else clientName,
                                modifier = Modifier,
                                fontSize = 11.sp,
                                fontWeight = fontWeight,
                                textAlign = TextAlign.End,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2,
                            )
                        }
                        if (showUserClient) {
                            // Если клиент пуст, инициатор уже показан строкой выше
                            Text(
                                text = if (taskItem.clientName.isBlank() && showClient) "" else taskItem.initiatorName,
                                modifier = Modifier,
                                fontSize = 11.sp,
                                fontWeight = fontWeight,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }
                }
                for (field in memoizedVisibleFields) {
                    key(taskItem.id, showTaskFields) {
                        // The mass-incident field holds an AudienceType entry name, which is
                        // matched by exact name. "ALL" becomes the mass_incident prefix plus the
                        // mass_incident_all string. A missing or unknown name makes find return
                        // null, which then shows as empty text.
                        val value = if (field.key == TaskField.MASS_INCIDENT.key) {
                            val audienceName = taskItem.fieldValues.getOrDefault(field.key, "")
                            val prefix = stringResource(R.string.mass_incident) + ": "
                            AudienceType.entries.find { it.name == audienceName }?.let { audienceType ->
                                when (audienceType) {
                                    AudienceType.ONLY_USERS -> prefix + stringResource(R.string.mass_incident_only_users)
                                    AudienceType.ONLY_CLIENTS -> prefix + stringResource(R.string.mass_incident_only_clients)
                                    AudienceType.ALL -> prefix + stringResource(R.string.mass_incident_all)
                                    else -> ""
                                }
                            }
                        } else {
                            // Other fields show their raw stored value, or an empty string if the
                            // task has none.
                            taskItem.fieldValues.getOrDefault(field.key, "")
                        }
                        Text(
                            text = value ?: "",
                            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                            color = Color.Black,
                            fontSize = 12.sp,
                            fontWeight = fontWeight,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
                Text(
                    text = taskItem.description,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
                    color = Color.Black,
                    fontSize = 12.sp,
                    fontWeight = fontWeight,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                if (taskItem.tags.isNotEmpty() && showTaskFields.contains(TaskField.TAGS.key)) {
                    // This tag row has no scroll watcher, so it never changes page scrolling,
                    // unlike the kanban card's row.
                    LazyRow(
                        modifier = Modifier
                            .height(35.dp)
                            .fillMaxWidth()
                            .padding(top = 4.dp)
                            .zIndex(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A tag tap passes the tag's id and name to onClickTagHandler, which in
                        // list mode filters the list by that tag. The tap is separate from the
                        // card's own click.
                        items(taskItem.tags) { tag ->
                            Text(
                                text = tag.name,
                                modifier = Modifier
                                    .padding(end = 4.dp)
                                    .clickable { onClickTagHandler(tag.id, tag.name) },
                                fontSize = 11.sp,
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setupFiltersResultListener() {
        // The result arrives under "hints_result_key". A bundle without a FiltersSearchResult is
        // ignored, and the current filter is kept.
        setFragmentResultListener("tasks_filters_result") { _, bundle ->
            bundle.getParcelable<FiltersSearchResult>("hints_result_key")
                ?.let { result ->
                    viewModel.setFilter(result.filterState)
                }
        }
    }

    private fun setupSearchResultListener() {
        // Hints for clients and companies, and for users and groups, are resolved asynchronously:
        // success navigates, and failure shows a snackbar. Any other hint goes through selectHint.
        // Plain text is sent as a keyword search.
        setFragmentResultListener("tasks_search_result") { _, bundle ->
            bundle.getParcelable<HintsSearchResult>("hints_result_key")?.let { result ->
                when (result) {
                    is HintsSearchResult.SelectHint -> when {
                        result.data is BaseHints.ClientHint || result.data is BaseHints.ClientCompanyHint -> viewModel.selectHintAsync(result.data, { navigateTo(it) }) { showSnackbar(R.string.error_detekt, R.string.detekt) { } }
                        result.data is BaseHints.UserHint || result.data is BaseHints.UserGroupHint -> viewModel.selectHintAsync(result.data, { navigateTo(it) }) { showSnackbar(R.string.error_detekt, R.string.detekt) { } }
                        else -> viewModel.selectHint(result.data, { navigateTo(it) })
                    }

                    is HintsSearchResult.SelectSimpleText -> viewModel.searchKeyword(result.data)
                }
            }
        }
    }

    private fun updateLoaderVisibility(isClient: Boolean) {
        // GONE removes the progress bar from layout entirely, so the Compose content takes its
        // space.
        viewBinding.pbTaskLoader.visibility = if (isClient) View.VISIBLE else View.GONE
    }

    private fun handleTaskSelected(preloadedTaskDetails: PreloadedTaskDetails?) {
        // A null value, such as an initial or cleared one, changes nothing.
        if (preloadedTaskDetails == null) return
        mainViewModel.detailState.value = preloadedTaskDetails
        // The shared state is written before loadTaskById, so it already holds these details when
        // the load starts.
        viewModel.loadTaskById(preloadedTaskDetails.task.id)
    }

    private fun handleTaskDetailResult(task: Task?) {
        if (task != null) {
            // This opens the detail screen by taskNumber, whereas card taps pass the numeric id as
            // taskId.
            navigateTo(Screen.TaskDetailScreen(IntentTaskDetail(taskNumber = task.taskNumber.toString())))
        } else {
            // A null task shows the error snackbar, and no navigation happens.
            showSnackbar(R.string.error_detekt, R.string.detekt) { }
        }
    }

    private fun showErrorIfNotLoaded(isLoaded: Boolean) {
        // Only false shows the offline_error snackbar; true is ignored.
        if (!isLoaded) {
            showSnackbar(R.string.offline_error, R.string.detekt) { }
        }
    }

    private fun handleFilterStates(filterStates: List<FilterState>?) {
        if (filterStates == null) return
        // find returns the first default filter. For example, [A, B(default), C(default)] applies
        // B, and a list with no default leaves the filter unchanged.
        val default = filterStates.find { it.isDefault }
        default?.let { viewModel.setFilter(it) }
    }

    private fun updatePreloadingVisibility(isLoading: Boolean) {
        // The preloading layout follows isLoading directly: visible while true, and GONE
        // otherwise.
        viewBinding.llPreloading.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun resetLoadingState(isLoadingLive: Boolean) {
        // Only false writes; true leaves detailState as it is, including any details published by
        // handleTaskSelected.
        if (!isLoadingLive) mainViewModel.detailState.value = PreLoaderAppResult(false)
    }
}
