package app.taskdetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import app.task.ClientCompanyInfo
import app.task.ShortUserInfo
import app.task.Task
import app.task.TaskField
import app.task.model.AssetsSelectResult
import app.task.model.PreloadedTaskChanges
import app.task.model.ServiceResult
import appmodel.CoordinatorsSelectResult
import appmodel.ResultCriticalityData
import appmodel.ResultInfluenceData
import jalratix.ClientsSelectResult
import jalratix.ExecutorGroup
import jalratix.InitiatorGroup
import jalratix.ManagerGroup
import jalratix.OpenClients
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import app.task2.searchTasks
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.DropDownList
import ru.valridex.intradesk.common.ui.SelectedItems
import ru.valridex.intradesk.common.ui.SelectedResult
import ru.valridex.intradesk.data.model.settings.CriticalityPriority
import ru.valridex.intradesk.data.model.settings.InfluencePriority
import java.util.Collections
import java.util.IdentityHashMap

// The card's pickers other than tags and priority: criticality, influence, service, assets,
// client and the members (executor, initiator, observers, coordinators). A row's tap sends the picker its
// request through the shared view model (the main screen opens the picker); the picker's answer
// for this task becomes a pending change of the card, which is saved at once.

/** Answers already saved: the shared results keep their last value and hand it again to a new view. */
private val appliedAnswers: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap())

/** Opens the picker of the row tagged [tag] (the tags of the card's rows) for the open task. */
internal fun TaskDetailFragment.openCardPicker(tag: String) {
    val task = viewModel.taskLive.value ?: return
    val shared = sharedViewModel
    when (tag) {
        // The status list offers the statuses the card's transitions lead to and the current one,
        // as the tenant's statuses name and colour them; the current one is selected.
        "StatusesFragment" -> viewLifecycleOwner.lifecycleScope.launch {
            val all = runCatching { viewModel.settingsRepository.getStatuses(viewModel.userRepository.getConfiguration()).first() }.getOrElse { emptyList() }
            val ids = viewModel.presetTaskData.toStatus.orEmpty().mapNotNull { it.id.toLongOrNull() } + listOfNotNull(task.status)
            val statuses = all.filter { it.id in ids }.map { ru.valridex.intradesk.data.model.settings.Status(it.id, it.name, null, it.color, false) }
            app.task.model.StatusResult("StatusesFragment", statuses, statuses.find { it.id == task.status }, task.id).let {
                shared.result.send(it)
                shared.events.send(it)
            }
        }
        // The criticality and influence screens list the tenant's priorities as last read.
        "CriticalityFragment" -> viewModel.loadPriorities {
            app.scrollbar.navigateTo(this, app.informer.Screen.CriticalityScreen(
                ru.valridex.intradesk.common.data.model.OpenCriticalityData(task.id, null)))
        }
        "InfluenceFragment" -> viewModel.loadPriorities {
            app.scrollbar.navigateTo(this, app.informer.Screen.InfluenceScreen(
                ru.valridex.intradesk.common.data.model.OpenInfluenceData(task.id, null)))
        }
        "ServicesFragment" -> {
            // The services screen changes the service of the task it finds on the shared result.
            shared.resultEvent.send(ServiceResult("", task, null))
            app.scrollbar.navigateTo(this, app.informer.Screen.ServicesScreen(
                ru.valridex.intradesk.common.data.model.OpenServicesData.ChangeService(task.id)))
        }
        "AssetsFragment" -> shared.events.send(app.task.model.OpenAssets(task.id, ids(task.assets).mapIndexed { i, id -> DropDownList(id, viewModel.assetNamesLiveData.value?.getOrNull(i).orEmpty()) }, task.clientId ?: 0L, emptyList<Long>()))
        "ClientsFragment" -> shared.events.send(OpenClients(task.id, task.clientId))
        "ExecutorFragment" -> ExecutorGroup("ExecutorFragment", task.executor, task.executorGroup, emptyList(), null, task.id, null).let {
            shared.selectionResult.send(it)
            shared.events.send(it)
        }
        // The initiator picker lists the values its request carries (it searches only when typed in):
        // the tenant's initiators, read before it opens.
        "InitiatorFragment" -> viewLifecycleOwner.lifecycleScope.launch {
            val values = runCatching { viewModel.repository.searchTasks("", null, null).first() }.getOrElse { emptyList() }
            InitiatorGroup("InitiatorFragment", task.initiator, task.initiatorGroupId, task.initiatorClient, values, null, null, task.id, null).let {
                shared.selectedInitiatorGroup.send(it)
                shared.events.send(it)
            }
        }
        // The observer picker keeps the task's observers and groups on top, chosen (named as the card's row
        // names them): a pick adds to them, an untick removes one.
        "ManagerFragment" -> viewLifecycleOwner.lifecycleScope.launch {
            val chosen = observerRows(task).onEach { it.isSelect = true }
            ManagerGroup("ManagerFragment", ids(task.observers), ids(task.observerGroup), emptyList(), task.initiator, task.initiatorGroupId, chosen, task.id, null, null).let {
                shared.result.send(it)
                shared.events.send(it)
            }
        }
    }
}

private fun ids(list: List<*>?): List<Long> = list.orEmpty().mapNotNull { (it as? Number)?.toLong() }

private suspend fun TaskDetailFragment.user(id: Long): ShortUserInfo? = runCatching { viewModel.repository.getShortUserInfo(id).first() }.getOrElse { if (it is kotlin.coroutines.cancellation.CancellationException) throw it else null }

private suspend fun TaskDetailFragment.group(id: Long): ClientCompanyInfo? = runCatching { viewModel.repository.getGroupClientDetail(id).first() }.getOrElse { if (it is kotlin.coroutines.cancellation.CancellationException) throw it else null }

/** The task's observer groups and observers, named from their group and user cards. */
private suspend fun TaskDetailFragment.observerRows(task: Task): List<DropDownList> =
    ids(task.observerGroup).map { DropDownList(it, group(it)?.name ?: "", 2) } + ids(task.observers).map { DropDownList(it, user(it)?.name ?: "", 1) }

/** Saves the answers of the card's pickers for the open task (observed while the card's view lives). */
internal fun TaskDetailFragment.observeCardPickers() {
    val shared = sharedViewModel
    shared.criticalityResult.observe(viewLifecycleOwner) { answer ->
        if (answer is ResultCriticalityData && answer.targetTaskId == viewModel.taskId) {
            ((answer.result as? SelectedResult.Data<*>)?.result as? CriticalityPriority)?.let { save(answer, TaskField.PRIORITY_CRITICALITY.key to it.id) }
        }
    }
    shared.influenceResult.observe(viewLifecycleOwner) { answer ->
        if (answer is ResultInfluenceData && answer.targetTaskId == viewModel.taskId) {
            ((answer.result as? SelectedResult.Data<*>)?.result as? InfluencePriority)?.let { save(answer, TaskField.PRIORITY_INFLUENCE.key to it.id) }
        }
    }
    shared.result.observe(viewLifecycleOwner) { answer ->
        when {
            // A picked status goes through the card's status action of that transition (its rules are checked first).
            answer is app.task.model.StatusResult && answer.routeTo.isEmpty() && answer.targetTask == viewModel.taskId -> if (appliedAnswers.add(answer)) {
                viewModel.presetTaskData.toStatus.orEmpty().find { it.id == answer.selectedStatus?.id?.toString() }
                    ?.let { viewModel.selectAction(app.hints.Action.StatusAction(it)) }
            }
            answer is PreloadedTaskChanges && answer.targetTaskId == viewModel.taskId -> save(answer,
                TaskField.SERVICE.key to answer.service?.id, TaskField.TASK_TYPE.key to answer.taskTypeId,
                *listOfNotNull(answer.executor?.let { TaskField.EXECUTOR.key to it }, answer.executorGroup?.let { TaskField.EXECUTOR_GROUP.key to it }).toTypedArray())
            answer is ManagerGroup && answer.routeTo.isEmpty() && answer.targetTask == viewModel.taskId -> {
                val (groups, users) = answer.resultList.orEmpty().partition { it.type == 2 }
                save(answer, TaskField.OBSERVER_LIST.key to users.map { it.id }, TaskField.OBSERVER_GROUP_LIST.key to groups.map { it.id })
            }
            // The observer and tag pickers' "Сбросить" (their clear markers) empty those fields of the task.
            answer === ClearTarget.CLEAR_OBSERVER -> clear(shared.result, TaskField.OBSERVER_LIST.key to emptyList<Long>(), TaskField.OBSERVER_GROUP_LIST.key to emptyList<Long>())
            answer === ClearTarget.CLEAR_TAGS -> clear(shared.result, TaskField.TAGS.key to emptyList<String>())
        }
    }
    shared.selectedItemsLiveData.observe(viewLifecycleOwner) { answer ->
        val task = viewModel.taskLive.value
        if (answer is AssetsSelectResult && task != null && answer.targetTask == (task.clientId ?: 0L)) {
            save(answer, TaskField.ASSETS.key to answer.result.orEmpty().map { (it as DropDownList).id })
        }
    }
    shared.clientsSelectResult.observe(viewLifecycleOwner) { answer ->
        // A client company is the task's client; a client user is its initiator (the list shows him as the task's client user);
        // none ("Сбросить") clears the task's client.
        if (answer is ClientsSelectResult && answer.targetTask == viewModel.taskId) answer.result.let {
            save(answer, (if (it == null || it.type == 2) TaskField.CLIENT.key else TaskField.INITIATOR.key) to it?.id)
        }
    }
    shared.selectionResult.observe(viewLifecycleOwner) { answer ->
        if (answer === ClearTarget.CLEAR_EXECUTOR) clear(shared.selectionResult, TaskField.EXECUTOR.key to null, TaskField.EXECUTOR_GROUP.key to null)
        if (answer is ExecutorGroup && answer.routeTo.isEmpty() && answer.targetTask == viewModel.taskId) answer.result?.let {
            save(answer, if (it.type == 2) TaskField.EXECUTOR_GROUP.key to it.id else TaskField.EXECUTOR.key to it.id)
        }
    }
    shared.selectedInitiatorGroup.observe(viewLifecycleOwner) { answer ->
        if (answer is InitiatorGroup && answer.routeTo.isEmpty() && answer.targetTask == viewModel.taskId) answer.result?.let {
            save(answer, if (it.type == 2) TaskField.INITIATOR_GROUP.key to it.id else TaskField.INITIATOR.key to it.id)
        }
    }
    shared.coordinatorsResult.observe(viewLifecycleOwner) { answer ->
        if (answer is CoordinatorsSelectResult && answer.targetTaskId == viewModel.taskId) ((answer.result as? SelectedResult.Data<*>)?.result as? SelectedItems<*>)?.let {
            save(answer, TaskField.COORDINATORS.key to it.items.orEmpty().filterIsInstance<DropDownList>().map { item -> item.id })
        }
    }
}

/** Opens the coordinator picker for the task, its present coordinators chosen. */
private fun TaskDetailFragment.openCoordinators(task: Task) {
    val chosen = task.coordinations?.coordinators.orEmpty().map { DropDownList(it.userId, it.name) }
    app.scrollbar.navigateTo(this, app.informer.Screen.CoordinatorsScreen(
        ru.valridex.intradesk.common.data.model.OpenCoordinatorsData(task.id, task.initiator ?: 0L, SelectedItems(chosen))))
}

/** Records the [changes] of one picker answer and saves them, once per answer. */
private fun TaskDetailFragment.save(answer: Any, vararg changes: Pair<String, Any?>) {
    if (!appliedAnswers.add(answer)) return
    changes.forEach { (alias, value) -> viewModel.updateField(alias, value) }
    viewModel.submitChanges(true)
}

/**
 * Empties the [changes]' fields of the task and saves them, as the client's "Сбросить" does. The marker (one object
 * for every task) is used up on the shared [result], so that no other card takes it later.
 */
private fun TaskDetailFragment.clear(result: app.task.model.SharedResult<Any?>, vararg changes: Pair<String, Any?>) {
    result.send(null)
    changes.forEach { (alias, value) -> viewModel.updateField(alias, value) }
    viewModel.submitChanges(true)
}

/**
 * The card's member rows (creation date, client, initiator, executor, observers): the first
 * commit's TaskDetailComposables.renderTaskFields, with the members' names read from the server
 * (user and group cards); a tap on a row opens its picker. The coordinators follow. The rows show no loading placeholder
 * (its highlight animates for as long as it shows): they fill in as the names come.
 */
@Composable
internal fun TaskDetailFragment.TaskMemberRows(task: Task) {
    val members by produceState(Members(), task) {
        fun row(id: Long, name: String?, type: Int) = DropDownList(id, name ?: "", type)
        value = Members(
            initiator = task.initiator?.let { user(it) },
            client = task.clientId?.let { group(it) },
            executors = listOfNotNull(task.executorGroup?.let { row(it, task.executorGroupName ?: group(it)?.name, 2) },
                task.executor?.let { row(it, task.executorName ?: user(it)?.name, 1) }),
            observers = observerRows(task),
        )
    }
    TaskDetailComposables.renderTaskFields(
        viewModel.presetTaskData.fields.orEmpty().filterIsInstance<ru.valridex.intradesk.data.model.task.additionalfields.Fields>(),
        emptyMap<String, Int>(), task.createdAt.orEmpty(), members.initiator, null, members.client, members.executors, members.observers,
        emptyMap<String, String>(), emptySet<String>(), emptySet<String>(), true, { date: String ->
            if (date.isBlank()) getString(R.string.not_specified)
            else runCatching { app.hints.ParseUtil.INSTANCE.formatDateWithMonthAndHour(app.tasks.TaskItem.displayDate(date), requireContext()) }.getOrNull()?.ifBlank { null } ?: date
        },
        { event: Any? -> (event as? OpenPageKey.OpenPage)?.tag?.let { openCardPicker(it) } },
        currentComposer, 0, 0, 0,
    )
    // The coordinators of the task's open coordination (the first commit's section); its button
    // opens the coordinator picker. Defaulted: the title, the kind, the reject button, the handlers.
    CoordinatorsScreen.coordinatorsSection(null, task.coordinations?.coordinators.orEmpty(), 0, false, true, null, null,
        { openCoordinators(task) }, currentComposer, 0, 0x6d)
}

private class Members(
    val initiator: ShortUserInfo? = null,
    val client: ClientCompanyInfo? = null,
    val executors: List<DropDownList> = emptyList(),
    val observers: List<DropDownList> = emptyList(),
)
