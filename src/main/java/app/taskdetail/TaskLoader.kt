/*
 * Fetches one task's detail model and spreads it over the view model's state. The request is
 * chosen by taskId, then taskNumber, with loader states posted to fieldErrors around it. Each
 * emitted model is stored with setEditor, and then the task, selection, fields, history and
 * coordinators are refreshed from presetTaskData and follow-up actions are fired. Network status
 * is then watched to save the task or clear pending work.
 */
package app.taskdetail

import androidx.lifecycle.viewModelScope
import app.informer.LoaderActionState
import app.informer.LoaderState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import app.AppLogger
import state.Outcome
import ru.valridex.intradesk.common.data.model.toResourceStringValue
import task.reset

/**
 * Загрузчик моделей задач с полным обновлением UI и состояния ViewModel.
 */
class TaskLoader(
    private val viewModel: TaskDetailViewModel,
    private val isNewTask: Boolean,
    private val taskId: Long?,
    private val taskNumber: Long?
) {
    suspend fun loadTask() {
        if (isNewTask) {
            viewModel.resetBusy()
            viewModel.scheduleFlagReset()
        }

        val remote = viewModel.taskRemoteSource
        // taskId wins when both ids are set; with only taskNumber the lookup goes by number, and
        // with neither there is nothing to fetch.
        val taskFlow = when {
            taskId != null -> remote.fetchTaskStatus(taskId)
            taskNumber == null -> {
                viewModel.fieldErrors.postValue(
                    LoaderState(
                        stringValue = R.string.permission_access_denied.toResourceStringValue(),
                        loaderActionState = LoaderActionState.ERROR_ACCESS_DENIED,
                        showDelay = 100000L
                    )
                )
                // Returns without collecting, so none of the state updates below run and access
                // denied is the only outcome.
                return
            }
            else -> {
                viewModel.fieldErrors.postValue(
                    LoaderState(
                        loaderActionState = LoaderActionState.LOADING_DATA
                    )
                )
                remote.fetchTaskById(taskNumber)
            }
        }

        AppLogger.logDebug(
            "TaskDetailViewModel",
            "onTaskReceived id:$taskId number:$taskNumber isNewTask:$isNewTask"
        )
        // catch sees only upstream fetch failures, not exceptions thrown inside the collect block
        // below; each is logged and reported as access denied.
        taskFlow.catch { exception ->
            AppLogger.logError(
                "TaskDetailViewModel",
                "taskDetailFlow id:$taskId number:$taskNumber ${exception.message}"
            )
            viewModel.fieldErrors.postValue(
                LoaderState(
                    stringValue = R.string.permission_access_denied.toResourceStringValue(),
                    loaderActionState = LoaderActionState.ERROR_ACCESS_DENIED,
                    showDelay = 100000L
                )
            )
        }.collect { result ->
            if (!isNewTask) {
                // COMPLETE is posted only for existing tasks; for a new task the loader state
                // keeps whatever was posted earlier.
                viewModel.fieldErrors.postValue(
                    LoaderState(
                        loaderActionState = LoaderActionState.COMPLETE
                    )
                )
            }
            result.isNew = isNewTask
            AppLogger.logDebug("TaskDetailViewModel", "onTaskReceived collect result.rules:${result.rules}")
            AppLogger.logDebug("TaskDetailViewModel", "onTaskReceived collect result.toStatus:${result.toStatus}")
            AppLogger.logDebug("TaskDetailViewModel", "onTaskReceived collect result.macros:${result.macros}")
            AppLogger.logDebug("TaskDetailViewModel", "onTaskReceived collect result.fields:${result.fields}")
            AppLogger.logDebug("TaskDetailViewModel", "onTaskReceived collect data.task.coordinations ${result.task.coordinations}")
            AppLogger.logDebug("TaskDetailViewModel", "onTaskReceived collect startHistoryItems:${result.startHistoryItems}")
            AppLogger.logDebug("TaskDetailViewModel", "onTaskReceived collect recommendation:${result.recommendation}")
            // From here on the task, fields, rules, dictionaries, history and recommendation are
            // read from viewModel.presetTaskData, not from result; only macros, toStatus and
            // cardButtons come from result.
            viewModel.setEditor(result)

            if (result.isNew) {
                viewModel.updateTimestamp(5000L)
            }

            viewModel.getSelectedIds().clear()
            // The selection is replaced, not merged: it is cleared first, then filled from the
            // preset dictionaries, or left empty when they are null.
            viewModel.getSelectedIds().addAll(viewModel.presetTaskData.dictionaries ?: emptySet())

            val task = viewModel.presetTaskData.task
            // The live value gets its own copy, separate from the object passed to setTask and
            // used below.
            viewModel.getTaskLive().value = task.copy()
            viewModel.setTask(task)
            reset(viewModel.getCommentStore())
            viewModel.setFields(viewModel.presetTaskData.fields)
            viewModel.updateCoordinators(
                viewModel.presetTaskData.fields ?: mutableListOf(),
                viewModel.presetTaskData.rules ?: mutableListOf(),
                task.additionalFields
            )
            // Runs as a separate coroutine, so the calls after this block go ahead without waiting
            // for history and task application.
            viewModel.viewModelScope.launch {
                if (viewModel.presetTaskData.startHistoryItems?.isNotEmpty() == true) {
                    // Retries compareAndSet until it succeeds, so the start history replaces
                    // whatever value is current even if another writer changes it between the read
                    // and the write.
                    do {
                        val currentValue = viewModel.historyState.value
                    } while (!viewModel.historyState.compareAndSet(
                            currentValue,
                            HistoryLoadState.Complete(
                                viewModel.presetTaskData.startHistoryItems ?: listOf(),
                                false
                            )
                        )
                    )
                }
                viewModel.applyTask(task, false)
                // When updatedAt equals createdAt, EmptyState is emitted after the Complete value
                // set above and replaces it; with start history present and equal timestamps, the
                // final state is EmptyState.
                if (task.updatedAt == task.createdAt) {
                    viewModel.historyState.emit(HistoryLoadState.EmptyState)
                    viewModel.visibilityCommand.emit(VisibilityState.ShowVisibility)
                }
                if (!viewModel.presetTaskData.isNew) {
                    viewModel.applyTaskState(model = task, forceUpdate = true)
                }
            }
            // Forwards the attachments flag only when it is non-null; a null value leaves the
            // error LiveData untouched.
            viewModel.getFileRepository().attachmentsEnabled.value?.let {
                viewModel.getErrorLiveData().postValue(it)
            }

            if (!viewModel.presetTaskData.recommendation.isNullOrBlank()) {
                viewModel.getMessageFlow()
                    .emit(RecommendationState.Recommendation(viewModel.presetTaskData.recommendation ?: ""))
            }
            viewModel.callSaveTaskData(
                result.macros,
                result.toStatus,
                result.cardButtons,
                task.isInTree()
            )
            task.workflow?.let { viewModel.applyCoordinatorChange(it, task.status) }
            viewModel.callLaunchTaskAction(task.description ?: "")
            viewModel.setAssignee(task.id)
            viewModel.requestRefresh()
            viewModel.saveTask(task)
            viewModel.callLoadMetadata(task)
            // debounce(500) acts only on a status that stays unchanged for 500 ms. Success resaves
            // the current task, and Failure clears pending work and stops refreshing. This collect
            // suspends the surrounding block until networkStatus completes.
            viewModel.getRouter().networkStatus
                .debounce(500)
                .collect {
                    AppLogger.logDebug("TaskDetailViewModel", "networkStatusState is $it")
                    when (it) {
                        Outcome.Success -> viewModel.getTaskLiveData().value?.let { save ->
                            viewModel.saveTask(save)
                        }
                        Outcome.Failure -> viewModel.getRepository().clearPending().also {
                            viewModel.setRefreshing(false)
                        }
                    }
                }
        }
    }
}
