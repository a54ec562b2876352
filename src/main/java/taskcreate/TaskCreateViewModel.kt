package taskcreate

import app.informer.LoaderActionState
import app.informer.LoaderState
import logging.AppLogger
import app.hints.ParseUtil
import app.task.ClientCompanyInfo
import app.task.TaskField
import ru.valridex.intradesk.common.data.model.DropDownList

class TaskCreateViewModel {
    private suspend fun invokeWithError(collector: kotlinx.coroutines.flow.FlowCollector<*>, error: Throwable) {
        AppLogger.logger.e("TaskCreateViewModel", "triggerStatusAction is ${error.localizedMessage}")
    }

    class ErrorMapCollector(
        private val vm: TaskCreateViewModel,
        private val keys: MutableSet<String>,
    ) : kotlinx.coroutines.flow.FlowCollector<Map<String, String>> {
        override suspend fun emit(value: Map<String, String>) {
            collectErrors(value)
        }

        private suspend fun collectErrors(map: Map<String, String>) {
            AppLogger.logger.d("TaskCreateViewModel", "triggerStatusAction collect $map")
            // An empty map changes nothing: no keys are posted, the progress flag stays as it is
            // and no loader state is sent.
            if (map.isNotEmpty()) {
                var errorMessageList = ""
                for ((key, value) in map) {
                    // A key with no matching field alias still adds an entry, with an empty field
                    // name before its message.
                    val select = vm.preloadTaskCreate.fields?.find { it.alias == key }
                    val errorMessage = select?.name ?: ""
                    AppLogger.logger.d("TaskCreateViewModel", "triggerStatusAction select errorMessageList $key - $errorMessage")
                    // Each entry becomes "name:\n message\n\n", e.g. "Title:\n required\n\n".
                    errorMessageList += "$errorMessage:\n $value\n\n"
                    // The key set is shared with the caller and only grows here, so keys from
                    // earlier emissions stay in what is posted.
                    keys.add(key)
                }
                // The keys are posted and progress is cleared before the error loader state is
                // sent.
                vm.pendingErrorKeys.postValue(keys)
                vm.setStatusActionInProgress(false)
                vm.loaderState.postValue(LoaderState(errorMessageList, LoaderActionState.ERROR))
            }
        }
    }

    class AttachmentFilterCollector(
        private val downstream: kotlinx.coroutines.flow.FlowCollector<Map<String, String>>,
        private val vm: TaskCreateViewModel,
    ) : kotlinx.coroutines.flow.FlowCollector<Map<String, String>> {
        override suspend fun emit(value: Map<String, String>) {
            var data = value
            AppLogger.logger.d("TaskCreateViewModel", "triggerStatusAction map $data")
            val containsError = data.containsKey(TaskField.ATTACHMENTS.key)
            // An attachments error is dropped when attachments are already present
            if (containsError && ((vm.attachmentsData.value?.isNotEmpty() == true) || (vm.attachmentNameData.value != null))) {
                // This copy leaves out only the attachments key. It can end up empty, which the
                // downstream collector then ignores.
                val map = mutableMapOf<String, String>()
                data.entries.forEach {
                    if (it.key != TaskField.ATTACHMENTS.key) {
                        map[it.key] = it.value
                    }
                }
                data = map
            }
            downstream.emit(data)
        }
    }

    class AttachmentFilteredFlow(
        private val upstream: kotlinx.coroutines.flow.Flow<Map<String, String>>,
        private val vm: TaskCreateViewModel,
    ) : kotlinx.coroutines.flow.Flow<Map<String, String>> {
        /**
         * Attachment state on the view model is read at each emission, not once when collecting
         * starts.
         */
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Map<String, String>>) {
            upstream.collect(AttachmentFilterCollector(collector, vm))
        }
    }

    class FileNameEmitter(
        private val vm: TaskCreateViewModel,
        private val fieldAlias: String,
        private val single: Boolean,
    ) {
        suspend fun runSuspend() {
            vm.commandFlow.emit(MediaAction.ShowCamera(fieldAlias, single))
        }
    }

    class OtherFileNameEmitter(
        private val vm: TaskCreateViewModel,
        private val fieldAlias: String,
        private val single: Boolean,
    ) {
        suspend fun runSuspend() {
            vm.commandFlow.emit(MediaAction.ShowGallery(fieldAlias, single))
        }
    }

    class DescriptionUpdate(
        private val description: String,
        private val vm: TaskCreateViewModel,
    ) {
        suspend fun runSuspend() {
            // The incoming text is compared with the stored description, which holds the processed
            // form.
            if (description != vm.taskNewData.value?.description) {
                // Every line is trimmed and the lines are joined with no separator, so "a\n  b"
                // becomes "ab".
                val resize = ParseUtil.resizeImages(description).lines().joinToString("") { it.trim() }
                vm.taskNewData.value?.description = resize
                vm.saveTaskChange(TaskField.DESCRIPTION.key, resize)
                vm.saveTaskDescription(resize)
            }
        }
    }

    class DropDownSelectionHandler(
        private val list: DropDownList?,
        private val vm: TaskCreateViewModel,
    ) {
        suspend fun runSuspend() {
            // A null selection clears the client instead of saving one.
            if (list == null) {
                vm.clearClientSelection()
            } else {
                vm.saveTaskChange(TaskField.CLIENT.key, list.id)
                vm.taskNewData.value?.clientId = list.id
                vm.clientInfoData.postValue(ClientCompanyInfo(list.id, list.name))
            }
        }
    }

    class DropDownListComparator : Comparator<DropDownList> {
        /**
         * Only type is compared, so items of the same type compare as equal.
         */
        override fun compare(a: DropDownList, b: DropDownList): Int = compareValues(a.type, b.type)
    }

    class ExecutorAssignHandler(
        private val check: suspend (String) -> Boolean,
        private val fieldAlias: String,
        private val vm: TaskCreateViewModel,
        private val list: DropDownList,
    ) {
        suspend fun runSuspend() {
            // Executor and executor group exclude each other: setting the executor clears the
            // group, both locally and in the saved changes.
            if (check(fieldAlias)) {
                vm.taskNewData.value?.executor = list.id
                vm.taskNewData.value?.executorName = list.name
                vm.taskNewData.value?.executorGroup = null
                vm.taskNewData.value?.executorGroupName = null
                vm.saveTaskChange(TaskField.EXECUTOR.key, list.id)
                vm.saveTaskChange(TaskField.EXECUTOR_GROUP.key, null)
                vm.selectedDropDown.value = listOf(list)
                vm.executorSelectedEvent.value = true
            }
        }
    }

    class ExecutorGroupAssignHandler(
        private val check: suspend (String) -> Boolean,
        private val fieldAlias: String,
        private val vm: TaskCreateViewModel,
        private val list: DropDownList,
    ) {
        suspend fun runSuspend() {
            // This mirrors the executor case: setting the group clears the executor.
            if (check(fieldAlias)) {
                vm.taskNewData.value?.executor = null
                vm.taskNewData.value?.executorName = null
                vm.taskNewData.value?.executorGroup = list.id
                vm.taskNewData.value?.executorGroupName = list.name
                vm.saveTaskChange(TaskField.EXECUTOR.key, null)
                vm.saveTaskChange(TaskField.EXECUTOR_GROUP.key, list.id)
                vm.selectedDropDown.value = listOf(list)
                vm.executorSelectedEvent.value = true
            }
        }
    }

    class CheckboxCommitHandler(
        private val commitValue: List<*>,
        private val vm: TaskCreateViewModel,
        private val fieldKey: String,
    ) {
        suspend fun runSuspend() {
            AppLogger.logger.d("TaskCreateViewModel", "commitAdditionCheckboxChanges commitValue $commitValue")
            // The whole list is saved as one value for the field.
            vm.saveTaskChange(fieldKey, commitValue)
        }
    }
}
