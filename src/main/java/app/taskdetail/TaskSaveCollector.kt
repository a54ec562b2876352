/*
 * Applies a task save result to the view model. It replaces the shown task and its copy, refreshes
 * the preset rules, macros and statuses, and rebuilds observers and coordinators. It then starts
 * the completion handler in its own coroutine and finally publishes a save-complete loader state.
 * Constructor flags decide whether errors and the comment are cleared and how the task is marked
 * offline. updateCoordinators receives the rules stored just above it, so that order matters.
 */
package app.taskdetail

import androidx.lifecycle.viewModelScope
import app.informer.LoaderActionState
import app.informer.LoaderState
import app.task.TaskField
import app.task.UpdateTaskResult
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import ru.valridex.intradesk.data.remote.request.TaskChangeRequest

internal class TaskSaveCollector(
    private val viewModel: TaskDetailViewModel,
    private val clearErrors: Boolean,
    private val clearComment: Boolean,
    private val isNewTask: Boolean,
    private val request: TaskChangeRequest
) : FlowCollector<UpdateTaskResult> {

    override suspend fun emit(value: UpdateTaskResult) {
        saveTask(value)
    }

    private suspend fun saveTask(updateResult: UpdateTaskResult) {
        val updatedTask = updateResult.updatedTask
        with(viewModel) {
            updateTimestamp(5000)

            // An empty dictionaries list keeps the previous selectedIds instead of clearing them.
            if (updateResult.dictionaries.isNotEmpty()) {
                selectedIds.clear()
                selectedIds.addAll(updateResult.dictionaries)
            }
            if (clearErrors) {
                resetState()
            }
            if (clearComment) {
                userComment.value = ""
            }
            updatedTask.parsDescription =
                callPrepareHtmlValue(updatedTask.description ?: "")
            taskLive.value = updatedTask
            // setTaskCopy receives a separate copy() instance, not the object placed in taskLive.
            setTaskCopy(updatedTask.copy())

            presetTaskData.task = updatedTask
            presetTaskData.rules = updateResult.rules.toMutableList()
            presetTaskData.macros = updateResult.macros.toMutableList()
            presetTaskData.toStatus = updateResult.toStatus.toMutableList()

            // A task saved as new is set with isOffline false, and an existing one with true.
            setTask(updatedTask, reload = false, isOffline = !isNewTask)
            updateObservers(presetTaskData.fields)
            updateCoordinators(
                presetTaskData.fields ?: ArrayList(),
                presetTaskData.rules ?: ArrayList(),
                updatedTask.additionalFields
            )

            // This runs in its own coroutine, so the steps below do not wait for it to finish.
            viewModelScope.launch {
                TaskSaveCompletionHandler(
                    viewModel = viewModel,
                    updateResult = updateResult,
                    isNewTask = isNewTask
                )
                    .invokeWithScope(this)
            }

            callSaveTaskData(
                macros = presetTaskData.macros,
                toStatus = presetTaskData.toStatus,
                buttons = presetTaskData.cardButtons,
                isTree = updatedTask.isInTree
            )

            val workflow = updatedTask.workflow
            if (workflow != null) {
                applyCoordinatorChange(workflow.toLong(), updatedTask.status)
            }

            callLaunchTaskAction(updatedTask.description ?: "")
            setAssignee(updatedTask.id)

            // If the request sent the coordinates block, the state is SAVE_COMPLETE_ON_GPS.
            // Otherwise it is SAVE_COMPLETE_NOT_GPS when the view model is unlocked with pending
            // changes, and SAVE_COMPLETE in every other case.
            val state = if (request.blocks.containsKey(TaskField.COORDINATES.key)) {
                LoaderState(loaderActionState = LoaderActionState.SAVE_COMPLETE_ON_GPS)
            } else {
                if (!locked && hasPendingChanges()) {
                    LoaderState(loaderActionState = LoaderActionState.SAVE_COMPLETE_NOT_GPS)
                } else {
                    LoaderState(loaderActionState = LoaderActionState.SAVE_COMPLETE)
                }
            }

            callLoadMetadata(updatedTask)

            // The loader state is published only after callLoadMetadata, and loading is switched
            // off last.
            fieldErrors.value = state
            setLoading(false)
        }
    }
}
