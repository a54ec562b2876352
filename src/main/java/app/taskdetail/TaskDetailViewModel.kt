package app.taskdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import checks.CheckAction
import fields.FieldState.AdditionFieldState
import app.hints.Action
import app.informer.InformerEvent
import app.informer.LoaderActionState
import app.informer.LoaderState
import kotlinx.coroutines.launch
import logging.AppLogger
import ru.valridex.intradesk.common.data.model.FileField
import ru.valridex.intradesk.common.data.model.toNativeStringValue
import ru.valridex.intradesk.data.model.task.additionalfields.CheckBox
import app.task.AiResult
import app.task.TaskField

class TaskDetailViewModel : ViewModel() {

    private suspend fun loadFile(fieldAlias: String, single: Boolean) {
        taskStateFlow.emit(TaskState.ActionRequest(fieldAlias, single))
    }

    private suspend fun logAiAnswer() {
        AppLogger.logger.debug("TaskDetailViewModel", "getAiAnswer")
    }

    private suspend fun handleAiImproveError(error: Throwable) {
        eventChannel.trySend(InformerEvent.ShowMessage("Ошибка".toNativeStringValue()))
        AppLogger.logger.error("TaskDetailViewModel", "getAiImprove catch: ${error.message}")
    }

    private suspend fun handleAiImproveResult(result: AiResult) {
        AppLogger.logger.debug("TaskDetailViewModel", "getAiImprove result: $result")

        // The same text goes into statusSelection and is sent as a comment before the screen
        // closes.
        statusSelection.value = result.text

        sendComment(result.text)
        closeScreen()
    }

    private suspend fun handleTriggerStatusError(error: Throwable) {
        AppLogger.logger.error("TaskDetailViewModel", "triggerStatusAction is ${error.localizedMessage}")
    }

    private suspend fun handleValidationErrors(map: Map<String, String>, action: Action) {
        // отображаем ошибки валидации из результата проверки.
        // задаем для каких additionFields возникли ошибки

        if (map.isNotEmpty()) {
            val listGroups = mutableSetOf<String>()
            var errorMessage = ""
            for ((key, value) in map) {
                val selectionTitle = presetTaskData.fields?.find { it.alias == key }?.name ?: ""
                AppLogger.logger.debug(
                    "TaskDetailViewModel",
                    "triggerStatusAction select errorMessageList $key - $selectionTitle"
                )
                // Each error becomes "title:\n message\n\n"; a key with no matching field gets an
                // empty title, for example ":\n Required\n\n".
                val error = "$selectionTitle:\n $value\n\n"
                errorMessage += error
                listGroups.add(key)
            }

            AppLogger.logger.error("TaskDetailViewModel", "triggerStatusAction result errorMessage $errorMessage")

            // Marks the aliases that have errors, then returns without changing the status.
            changesByGroup.value = listGroups
            fieldErrors.value = LoaderState(errorMessage, LoaderActionState.ERROR)
            return
        } else {

            // Reached only when there are no errors; any action other than StatusAction throws
            // here.
            val newStatus = (action as Action.StatusAction).action
            updateField(TaskField.STATUS.key, newStatus.key)
            submitChanges(true)
        }
    }

    /**
     * Same steps as saveAdditionCheckbox.
     */
    private suspend fun addFieldValueUpdateA(fieldAlias: String, fieldState: AdditionFieldState, items: List<CheckBox>) {
            val newMap = saveFlow.value.toMutableMap()
            newMap[fieldAlias] = fieldState.withItems(items)
            taskCache.flow.emit(newMap.toMap())

            val fieldValue = saveFlow.value[fieldAlias]!!

            applyFieldValues(fieldAlias, fieldValue.items)
        }

    private suspend fun addFieldValueUpdateB(fieldAlias: String, fieldState: AdditionFieldState, items: List<CheckBox>) {
        val newMap = saveFlow.value.toMutableMap()
        newMap[fieldAlias] = fieldState.withItems(items)
        taskCache.flow.emit(newMap.toMap())

        val fieldValue = saveFlow.value[fieldAlias]!!

        applyFieldValues(fieldAlias, fieldValue.items)
    }

    private suspend fun addFieldValueUpdateC(fieldAlias: String, fieldState: AdditionFieldState, items: List<CheckBox>) {
        val newMap = saveFlow.value.toMutableMap()
        newMap[fieldAlias] = fieldState.withItems(items)
        taskCache.flow.emit(newMap.toMap())

        val fieldValue = saveFlow.value[fieldAlias]!!
        applyFieldValues(fieldAlias, fieldValue.items)
    }

    private suspend fun addFieldValueUpdateD(fieldAlias: String, fieldState: AdditionFieldState, items: List<CheckBox>) {
        val newMap = saveFlow.value.toMutableMap()
        newMap[fieldAlias] = fieldState.withItems(items)
        taskCache.flow.emit(newMap.toMap())

        val fieldValue = saveFlow.value[fieldAlias]!!
        applyFieldValues(fieldAlias, fieldValue.items)
    }

    private suspend fun addFieldValueUpdateE(fieldAlias: String, fieldState: AdditionFieldState, items: List<CheckBox>) {
        val newMap = saveFlow.value.toMutableMap()
        newMap[fieldAlias] = fieldState.withItems(items)
        taskCache.flow.emit(newMap.toMap())

        val fieldValue = saveFlow.value[fieldAlias]!!
        applyFieldValues(fieldAlias, fieldValue.items)
    }

    private suspend fun additionCheckbox(fieldAlias: String, checkAction: CheckAction) {
        // A missing alias, a checkAction other than AddResultFile, or a guid with no matching
        // checkbox each throws here and lands in the catch below, so nothing is saved and the
        // screen stays open.
        try {
            val fieldValue = saveFlow.value[fieldAlias]!!

            // необходим guid чекбокса
            val selectCheck = fieldValue.items.first { checkBox -> checkBox.guid == (checkAction as CheckAction.AddResultFile).checkId }

            // Keeps only files absent from origValue, which are the ones the user added, then
            // appends the new file after them.
            val listFiles = mutableListOf<FileField>()
            listFiles.addAll(
                selectCheck.files.filter { fileField ->
                    selectCheck.origValue.files.find { it.id == fileField.id } == null
                },
            ) // что добавил пользователь
            listFiles.add((checkAction as CheckAction.AddResultFile).fileField)

            val updateCheckBox = selectCheck.copy(
                listFile = listFiles.toList(),
                taskId = taskId.toString(),
                mainFormCheckboxesAlias = mainFormCheckboxesAlias ?: "",
            )

            // Keyed by guid, so the edited checkbox replaces its old entry in place and keeps its
            // position; checkboxes that share a guid collapse into one.
            val newItems = fieldValue.items.associateBy { it.guid }.toMutableMap().apply {
                this[checkAction.checkId] = updateCheckBox
            }.values.toList()

            // The save runs in its own coroutine, so closeScreen runs without waiting for it, and
            // a failure inside the save is not caught by this try.
            viewModelScope.launch {
                saveAdditionCheckbox(fieldAlias, fieldValue, newItems)
            }

            AppLogger.logger.debug("TaskDetailViewModel", "handleAdditionCheckboxEvents AddResultFile $checkAction")
            closeScreen()
        } catch (e: Exception) {
            AppLogger.logger.error("TaskDetailViewModel", "handleAdditionCheckboxEvents Exception for $fieldAlias ${e.message}")
        }
    }

    private suspend fun saveAdditionCheckbox(fieldAlias: String, fieldState: AdditionFieldState, items: List<CheckBox>) {
        val newMap = saveFlow.value.toMutableMap()
        newMap[fieldAlias] = fieldState.withItems(items)
        taskCache.flow.emit(newMap.toMap())

        // Reads the state back from saveFlow after the emit rather than using the map built above;
        // the !! throws if saveFlow has no entry for the alias.
        val fieldValue = saveFlow.value[fieldAlias]!!
        applyFieldValues(fieldAlias, fieldValue.items)
    }
}
