package app.taskdetail

import android.os.Bundle
import android.view.View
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
import app.player.control.PlayerControls
import app.player.control.Recorder
import kotlinx.coroutines.launch
import ru.valridex.intradesk.R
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
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event -> showMessage(event.toString()) }
            }
        }
        view.findViewById<ComposeView>(R.id.composeView)?.setContent { TaskCard() }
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
        val comment by viewModel.statusSelection.collectAsState()
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.task_detail_title, task?.taskNumber ?: 0L)) },
                    navigationIcon = {
                        IconButton(onClick = { finishFragment() }) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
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
                    Text(
                        stringResource(R.string.task_detail_status) + ": " + (current.statusName ?: ""),
                        modifier = Modifier.padding(top = 8.dp)
                    )
                    Text(current.description ?: "", modifier = Modifier.padding(top = 8.dp))
                }
                Row(modifier = Modifier.padding(top = 8.dp)) {
                    actions.forEach { action ->
                        TextButton(onClick = { viewModel.selectAction(action) }) {
                            Text(actionTitle(action))
                        }
                    }
                }
                OutlinedTextField(
                    value = comment,
                    onValueChange = { viewModel.statusSelection.value = it },
                    label = { Text(stringResource(R.string.comment)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                )
                Button(
                    onClick = { viewModel.sendComment(comment) },
                    enabled = comment.isNotBlank(),
                    modifier = Modifier.padding(top = 8.dp),
                ) {
                    Text(stringResource(R.string.task_detail_send_comment))
                }
            }
        }
    }

    private fun actionTitle(action: Action): String = when (action) {
        is Action.StatusAction -> action.action.name ?: ""
        is Action.MacrosAction -> action.action.name ?: ""
        is Action.SimpleAction -> action.title
        is Action.SimpleTopAction -> action.title
    }
}
