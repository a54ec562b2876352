package app.taskdetail

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.di2.Injector
import app.hints.Action
import app.informer.composeText
import app.player.control.PlayerControls
import app.player.control.Recorder
import app.tags.TagsResult
import kotlinx.coroutines.launch
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.EditTextDetail
import ru.valridex.intradesk.common.data.model.EditTextResult
import ru.valridex.intradesk.common.data.model.IntentTaskDetail
import ui.base.TaskView

/**
 * The task card: the task's header, status and description, its action buttons, and the comment
 * field. Opened by NavData.TaskDetail with the task's id or number.
 */
class TaskDetailFragment : TaskView<TaskDetailViewModel>() {

    // Player of the voice messages in the history (set by the fragment graph).
    lateinit var historyAudioPlayer: PlayerControls

    // Recorder of voice comments (set by the fragment graph).
    lateinit var audioRecorder: Recorder

    companion object {
        private const val ARG_TASK_DETAIL = "intent_task_detail"

        fun newInstance(): TaskDetailFragment = TaskDetailFragment()

        fun newInstance(intentTaskDetail: IntentTaskDetail): TaskDetailFragment =
            TaskDetailFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_TASK_DETAIL, intentTaskDetail) }
            }
    }

    override fun getLayoutId(): Int = R.layout.fragment_task_detail

    override fun injectDependencies(fragmentComponent: Injector) {
        fragmentComponent.injectDownloadManager(this)
    }

    override fun onViewReady(view: View) {
        @Suppress("DEPRECATION")
        val detail = arguments?.getParcelable<IntentTaskDetail>(ARG_TASK_DETAIL)
        viewModel.loadTask(detail?.taskId?.toLongOrNull(), detail?.taskNumber?.toLongOrNull())
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.closeEvent.collect { finishFragment() }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.openScreen.collect { sharedViewModel.events.send(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event -> showMessage(event.toString()) }
            }
        }
        view.findViewById<ComposeView>(R.id.composeView)?.setContent { TaskCard() }
        observeHistoryPart()
        sharedViewModel.result.observe(viewLifecycleOwner) { onPickerResult(it) }
        observeCardPickers()
        observeFieldResults()
        observeFieldFiles()
        // The description editor hands the edited text back through the shared view model.
        sharedViewModel.result.observe(viewLifecycleOwner) { result ->
            if (result is EditTextResult.TaskDescription && result.taskId == viewModel.taskId && result.html != editedDescription) {
                editedDescription = result.html
                viewModel.updateField(app.task.TaskField.DESCRIPTION.key, result.html)
                viewModel.submitChanges(true)
            }
        }
    }

    // The picker answer already saved, so that a return to the card does not save it again.
    private var appliedResult: Any? = null

    /**
     * Opens the tags picker for this task: the request goes to the shared result (the picker reads
     * it) and to the main screen, which opens the picker. The task's tags come selected, so that a
     * choice adds to them.
     */
    private fun openTags() {
        val request = TagsResult("TagsFragment", viewModel.selectedTagsLiveData.value, viewModel.taskId)
        sharedViewModel.result.send(request)
        sharedViewModel.events.send(request)
    }

    /**
     * A picker's answer for this task (routeTo emptied) becomes a pending change that is saved.
     */
    private fun onPickerResult(result: Any?) {
        if (result is app.task.model.PriorityResult && result.routeTo.isEmpty() && result.targetTask == viewModel.taskId && result !== appliedResult) {
            appliedResult = result
            viewModel.updateField(app.task.TaskField.PRIORITY.key, result.selectedPriority?.id)
            viewModel.submitChanges(true)
            return
        }
        if (result !is TagsResult || result.routeTo.isNotEmpty() || result.targetTask != viewModel.taskId) return
        if (result === appliedResult) return
        appliedResult = result
        viewModel.updateField(app.task.TaskField.TAGS.key, result.tags.orEmpty().map { it.value })
        viewModel.submitChanges(true)
    }

    /**
     * A tap on a row of the base fields: the row's picker opens through the main screen, as the
     * tags picker does.
     */
    private fun onCardAction(action: ScreenAction) {
        if (action !is ScreenAction.OpenPageAction) return
        when (action.tag) {
            "TagsFragment" -> openTags()
            "PriorityFragment" -> viewModel.loadPriorities { priorities ->
                val task = viewModel.taskLive.value
                val selected = priorities.find { it.id == task?.priority }
                val request = app.task.model.PriorityResult("PriorityFragment", priorities, selected, viewModel.taskId)
                sharedViewModel.result.send(request)
                sharedViewModel.events.send(request)
            }
            else -> openCardPicker(action.tag)
        }
    }

    // The last description that came back from the editor (the result stays in the shared model).
    private var editedDescription: String? = null

    /**
     * Opens the task's description in the rich-text editor (NavData.Description).
     */
    private fun editDescription(task: app.task.Task) {
        app.scrollbar.navigateTo(this, app.informer.Screen.EditTextScreen(
            EditTextDetail.TaskDescription(task.id, task.description ?: "", true, true)
        ))
    }

    /**
     * Leaves the card the way the Back button does, so unsaved changes are asked about.
     */
    fun finishFragment() {
        (activity as? ui.base.BaseActivity<*>)?.handleBackPress() ?: navigateBack()
    }

    @androidx.compose.runtime.Composable
    private fun TaskCard() {
        val task by viewModel.taskLive.observeAsState()
        val actions by viewModel.actionButtons.collectAsState()
        val menu by viewModel.menuActions.collectAsState()
        val relations by viewModel.relationInfo.collectAsState()
        val marks by viewModel.evaluations.collectAsState()
        val comment by viewModel.statusSelection.collectAsState()
        val tagNames by viewModel.selectedTagsLiveData.observeAsState()
        val assetNames by viewModel.assetNamesLiveData.observeAsState()
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.task_detail_title, task?.taskNumber ?: 0L)) },
                    navigationIcon = {
                        IconButton(onClick = { finishFragment() }) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = { CheckInButton() },
                )
            },
        ) { padding ->
            Column(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
            ) {
                task?.let { current ->
                    Text(current.name ?: "", fontSize = 18.sp, fontWeight = FontWeight.Bold)
                    // The card's base fields (status, priority, criticality, influence, date, tags,
                    // assets, service, type); a tap on a row opens its picker.
                    TaskDetailBaseFields(
                        fields = viewModel.presetTaskData.fields.orEmpty().filterIsInstance<ru.valridex.intradesk.data.model.task.additionalfields.Fields>(),
                        permissions = emptyMap(),
                        statusField = current.statusColor,
                        statusFieldName = current.statusName,
                        priorityColor = current.priorityColor,
                        priorityText = current.priorityName,
                        priorityCriticalityText = current.priorityCriticalityName,
                        influenceText = current.priorityInfluenceName,
                        resolutionDatePlan = current.resolutionDatePlan,
                        serviceFieldText = current.serviceName,
                        taskTypeText = current.taskTypeName,
                        massIncidentFieldType = current.massIncident,
                        tags = tagNames.orEmpty().map { it.name },
                        assets = assetNames.orEmpty(),
                        taskChangesState = emptyMap(),
                        isRequiredFields = emptySet(),
                        notValidatedFields = emptySet(),
                        parsDateHandler = { it },
                        onClickEvent = { onCardAction(it) },
                    )
                    TaskMemberRows(current)
                    Text(
                        stringResource(R.string.task_detail_status) + ": " + (current.statusName ?: ""),
                        modifier = Modifier.padding(top = 8.dp)
                    )
                    LinkedText(descriptionText(current.description, androidx.compose.material.MaterialTheme.colors.primary.toArgb()) { openLink(it) },
                        Modifier.padding(top = 8.dp).clickable { editDescription(current) })
                    TextButton(onClick = { openTags() }) {
                        Text(stringResource(R.string.tags) + ": " + current.tags.orEmpty().size)
                    }
                    TaskAdditionFields(viewModel) { onFieldEvent(it) }
                }
                Row(modifier = Modifier.padding(top = 8.dp)) {
                    actions.forEach { action ->
                        TextButton(onClick = { viewModel.selectAction(action) }) {
                            Text(actionTitle(action))
                        }
                    }
                }
                // The card's menu: spam, AI improvement of the reply, the task tree, macros.
                Row {
                    menu.forEach { action ->
                        TextButton(onClick = { viewModel.selectAction(action) }) {
                            Text(actionTitle(action))
                        }
                    }
                }
                relations?.let { RelationRows(it, 0) }
                // A completed task is rated with one of the tenant's marks.
                RatingRows(marks)
                CommentExtras()
                OutlinedTextField(
                    value = comment,
                    onValueChange = { viewModel.statusSelection.value = it },
                    label = { Text(stringResource(R.string.comment)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                )
                Button(
                    onClick = { viewModel.sendCommentToAudience(comment) },
                    enabled = comment.isNotBlank() || viewModel.commentFiles.collectAsState().value.isNotEmpty(),
                    modifier = Modifier.padding(top = 8.dp),
                ) {
                    Text(stringResource(R.string.task_detail_send_comment))
                }
                TaskHistoryPart()
            }
        }
        // A task that can't be read (none with that id or number, or no access) is said so, as the
        // article screen says it; both buttons and Back leave the card.
        val state by viewModel.fieldErrors.observeAsState()
        state?.takeIf { it.loaderActionState == app.informer.LoaderActionState.ERROR_ACCESS_DENIED }?.let {
            app.editor.PopUpDialogInformer(it.composeText(), onDismiss = { navigateBack() }, onConfirm = { navigateBack() })
        }
    }

    // The tree of related tasks: each task under its parent, a tap opens its card. A task the list
    // doesn't return (no access, deleted) has no item and no row.
    @androidx.compose.runtime.Composable
    private fun RelationRows(tree: app.task.TaskRelationTree, depth: Int) {
        val item: app.item.TaskItem? = tree.item
        if (item != null) TextButton(
            onClick = { app.scrollbar.navigateTo(this@TaskDetailFragment, app.informer.Screen.TaskDetailScreen(IntentTaskDetail(item.id.toString(), item.number.toString(), null, false))) },
            modifier = Modifier.padding(start = (16 * depth).dp),
        ) {
            Text("${item.subtitle} ${item.title}")
        }
        tree.children.filterIsInstance<app.task.TaskRelationTree>().forEach { RelationRows(it, depth + 1) }
    }

    private fun actionTitle(action: Action): String = when (action) {
        is Action.StatusAction -> action.action.name ?: ""
        is Action.MacrosAction -> action.action.name ?: ""
        is Action.SimpleAction -> action.title
        is Action.SimpleTopAction -> action.title
    }
}
