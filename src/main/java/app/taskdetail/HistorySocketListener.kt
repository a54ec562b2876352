/*
 * Collects task events from a live history stream and mirrors them into the view model. A success
 * event for this listener's task number adds its comment to the top of the history list and
 * history state, unless the list isn't loaded yet or already holds that history entry. It then
 * reloads the task after a delay, but only if the model isn't busy and the update time differs. An
 * Idle event counts as a connection failure: it posts an error loader state and stops the refresh
 * indicator.
 */
package app.taskdetail

import app.AppLogger
import app.additionalfields.converter.HistoryConverters
import app.informer.LoaderActionState
import app.informer.LoaderState
import app.network.TaskEvent
import app.task.Task
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * Tag - connectLiveHistory
 *
 * Прослушивание событий по истории
 * @param vm - TaskDetailViewModel
 * @param task - Task
 * */
internal class HistorySocketListener(
    private val vm: TaskDetailViewModel, private val task: Task
) : FlowCollector<TaskEvent> {
    override suspend fun emit(value: TaskEvent) {
        val event = value
        when (event) {
            is TaskEvent.SuccessEvent     -> {
                val taskEvent = event.value

                // компонуем только по нашей заявке
                if (task.taskNumber != taskEvent.taskNumber) return

                taskEvent.comment?.let { comment ->

                    if (comment.isNotBlank()) {
                        // When the model is locked, comments from other users are skipped, but the
                        // busy and update-time checks below still run.
                        if (vm.isLocked && taskEvent.userid != vm.userRepository.getCurrentUser()?.profile?.id) {
                            return@let
                        }
                        val existedTask = vm.candidates.value

                        // список не загружен или событие уже в нём есть
                        if (existedTask == null || existedTask.any { it.uid == taskEvent.historyUid }) {
                            // return@let leaves only the comment block, so a duplicate event can
                            // still trigger the reload below.
                            vm.forceUiUpdate()
                            return@let
                        }

                        HistoryConverters.eventToDomain(taskEvent)?.let { domain ->
                            val updateList = vm.historyItemsLive.value?.toMutableList() ?: mutableListOf()
                            // Inserting at index 0 puts the new entry ahead of all older ones;
                            // only the first history item of the converted event is used.
                            updateList.add(0, domain.historyItems.first())
                            AppLogger.info("TaskDetailViewModel", "connectLiveHistory updateList is ${domain.historyItems.first()}")
                            AppLogger.info("TaskDetailViewModel", "connectLiveHistory updateList ${updateList.size} is ${updateList.first().historyEvents.first()}")
                            vm.historyItemsLive.value = updateList
                            vm.historyState.update {
                                // availableMore carries over only when the previous state was
                                // Complete, otherwise it becomes false.
                                HistoryLoadState.Complete(updateList, (it as? HistoryLoadState.Complete)?.availableMore ?: false, false)
                            }
                        }

                        vm.forceUiUpdate()
                    }
                }

                // пропускаем, пока модель занята загрузкой
                if (vm.isBusy) return

                // A matching updatedAt means the loaded task already reflects this event, so no
                // reload is done.
                if (vm.taskLiveData.value?.updatedAt == taskEvent.updatedAt) {
                    return
                }
                // Waits 3000 ms before reloading the task view.
                delay(3000)
                vm.refreshTaskView(hideRefresh = false, old = vm.taskLive.value, loadEnv = 5)
            }

            is TaskEvent.Idle -> {
                AppLogger.error("TaskDetailViewModel", "HistorySocketListener GlobalErrorEvent")
                vm.errorLiveData.value =
                    LoaderState(
                        "Ошибка соединения с промежуточным сервером," +
                                " проблема с SSL сертификатом.\n\n" +
                                "Обратите внимание, если на устройстве включен VPN или некорректно настроен SSL сертификат в вашей сети," +
                                " это может приводить" +
                                " к ошибкам в работе системы.", LoaderActionState.ERROR, 2000L
                    )
                vm.setRefreshing(false)
            }
        }
    }
}
