/*
 * Handles file actions on the checkbox entries of a task form's fields. An add action appends a
 * file to one checkbox entry. A files event either asks for a new file or, after the user confirms
 * in a dialog, removes one through onDeleteConfirmed. Both paths rebuild the field's entry list
 * from fieldsState and stamp the changed entry with the view model's userId and userName. They
 * then emit an updated map through mutableFieldsState inside viewModelScope, call onFieldUpdated
 * and call refreshState. Exceptions are logged and not rethrown.
 */
package qc

import androidx.lifecycle.viewModelScope
import checks.CheckAction
import checks.CheckAction.AddResultFile
import checks.CheckAction.FilesEvent
import checks.FileChange
import dialogs.DialogEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.AppLogger
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.FileField
import ru.valridex.intradesk.common.data.model.plainText
import ru.valridex.intradesk.common.data.model.resourceText

class TaskCreateViewModel {


    internal class AdditionCheckboxHandler(
        private val viewModel: TaskCreateViewModel,
        private val key: String,
        private val action: CheckAction
    ) {
        /**
         * The action must be an AddResultFile and the key must exist in fieldsState. A failed
         * cast, a missing key (the !! operator) or no entry matching checkId throws, and the catch
         * below only logs it.
         */
        suspend fun CoroutineScope.invoke() {
            try {
                val fieldState = viewModel.fieldsState.value[key]!!
                
                val checkBox =
                    fieldState
                        .fields.first { field -> field.id == (action as AddResultFile).checkId }
                val filesEvents = mutableListOf<FileField>()

                // Keep only the files that are not present in the original checkbox state
                for (fileField in checkBox.files) {
                    // For example, with original files [a, b] and current files [a, b, c], only c
                    // is kept here, and the new file d then gives [c, d].
                    val filesFromOrig = checkBox.original.files
                    if (filesFromOrig.none { it.id == fileField.id })
                        filesEvents.add(fileField)
                }
                // The new file is appended last without checking whether its id is already in the
                // list.
                filesEvents.add((action as AddResultFile).fileField)
                val newSate = checkBox.copy(
                    userId = viewModel.userId.toString(),
                    userName = viewModel.userName ?: "",
                    files = filesEvents
                    )
                // associateBy builds an insertion-ordered map, so replacing the entry under
                // checkId keeps its position in the list. If two entries share an id, only the
                // last one survives.
                val filds = fieldState
                    .fields.associateBy { it.id }.toMutableMap()
                filds[(action as AddResultFile).checkId] = newSate

                val fild = filds.values.toList()
                // The emitted map is a copy of fieldsState as read when this block runs, with only
                // this key replaced by the rebuilt entry list.
                viewModel.viewModelScope.launch {

                    viewModel.mutableFieldsState.emit(
                        (viewModel.fieldsState.value.toMutableMap().also { updatedValues ->
                            updatedValues[key] = fieldState.withFields(fild)
                        }).toMap()
                    )
                    // The fields are read back from fieldsState after the emit rather than reusing
                    // fild.
                    viewModel.onFieldUpdated(key, viewModel.fieldsState.value[key]!!.fields)

                }

                AppLogger.logger.info(
                    "TaskCreateViewModel",
                    "handleAdditionCheckboxEvents AddResultFile $action"
                )
                // Runs right after the launch call and the log line, so it is not sequenced after
                // the emit above.
                viewModel.refreshState()
            } catch (e: Exception) {
                AppLogger.logger.error(
                    "TaskCreateViewModel",
                    "handleAdditionCheckboxEvents Exception for $key ${e.message}"
                )
            }
        }
    }

    internal class RemoveFileCheckboxHandler(
        private val action: CheckAction,
        private val viewModel: TaskCreateViewModel,
        private val key: String
    ) {
        suspend fun CoroutineScope.invoke() {
            try {
                // The action must be a FilesEvent; any other action type fails the cast and is
                // only logged.
                val event = action as FilesEvent
                if (event.event == FileChange.NoChange) {
                    // NoChange means a new file is requested. The request key joins the field key,
                    // a fixed marker and checkId with "|", for example "k|CHECKBOXES_FIELD|c1".
                    viewModel.requestFile(key + "|CHECKBOXES_FIELD" + "|" + event.checkId, false)
                    return
                }
                // Any FileChange other than NoChange and RemFile falls through and does nothing.
                if (event.event is FileChange.RemFile) {
                    val change = event.event
                    viewModel.dialogEvents.d(
                        DialogEvent.Confirm(
                            resourceText(R.string.are_you_sure_you_want_to_delete_the_file),
                            plainText("\u0412\u044b \u0434\u0435\u0439\u0441\u0442\u0432\u0438\u0435\u0442\u043b\u044c\u043d\u043e \u0445\u043e\u0442\u0438\u0442\u0435 \u0443\u0434\u0430\u043b\u0438\u0442\u044c \u0444\u0430\u0439\u043b?")
                        )
                    ) {
                        // The dialog callback's result is passed on as confirmed.
                        onDeleteConfirmed(viewModel, key, action, change, it)
                    }
                }
            } catch (e: Exception) {
                AppLogger.logger.error(
                    "TaskCreateViewModel",
                    "handleAdditionCheckboxEvents FilesEvent for $key ${e.message}"
                )
            }
        }

        companion object {
            /**
             * When confirmed is false, only refreshState runs. Otherwise every file whose id
             * equals the removed file's id is dropped, and original files are not filtered out as
             * they are in the add path. For example, files [a, b, c] with b removed leave [a, c].
             */
            fun onDeleteConfirmed(viewModel: TaskCreateViewModel,key: String,action: CheckAction,
                                  event:FileChange,confirmed: Boolean) {
                if (confirmed) {
                    try {
                        val fieldState = viewModel.fieldsState.value[key]!!
                        val checkBox = fieldState.fields.first { field ->
                            field.id == (action as FilesEvent).checkId
                        }
                        val filesEvents = mutableListOf<FileField>()
                        filesEvents.addAll(
                            checkBox.files
                                .filter { fileField ->
                                    fileField.id != (event as FileChange.RemFile).value.id
                                }
                        )

                        // The acting user is stamped on the entry for removals as well as
                        // additions.
                        val newSate = checkBox.copy(
                            userId = viewModel.userId.toString(),
                            userName = viewModel.userName ?: "",
                            files = filesEvents
                            )
                        val filds = fieldState
                            .fields.associateBy { field -> field.id }.toMutableMap()
                        filds[(action as FilesEvent).checkId] = newSate

                        val fild = filds.values.toList()
                        viewModel.viewModelScope.launch {
                            viewModel.mutableFieldsState.emit(
                                (viewModel.fieldsState.value.toMutableMap().also { updatedValues ->
                                    updatedValues[key] = fieldState.withFields(fild)
                                }).toMap()
                            )
                            viewModel.onFieldUpdated(key, viewModel.fieldsState.value[key]!!.fields)
                        }

                        AppLogger.logger.info(
                            "TaskCreateViewModel",
                            "handleAdditionCheckboxEvents RemFile "
                        )
                        viewModel.refreshState()

                    } catch (e: Exception) {
                        AppLogger.logger.error(
                            "TaskCreateViewModel",
                            "handleAdditionCheckboxEvents Exception for $key ${e.message}"
                        )
                    }
                } else {
                    // A declined dialog still refreshes the state, without changing any field.
                    viewModel.refreshState()
                }
            }
        }

    }
}
