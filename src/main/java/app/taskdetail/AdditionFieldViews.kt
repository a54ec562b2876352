package app.taskdetail

import access.model.AccessFields
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import checks.CheckAction
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.fragments.showDateTimeSelector
import appmodel.UploadFile
import checks.FileRequest
import event.TaskDetailEvent
import fields.AdditionField
import fields.AdditionFields

/*
 * The views additionFieldsContent draws each kind of additional field with, under the names and
 * parameters it calls them by: each hands the field's model on to the field composable of its kind.
 */

@Composable
fun renderTextField(field: AdditionField.TextField, enabled: Boolean, onValueChange: (String) -> Unit) =
    stringField(field.model as AdditionFields.StringField, enabled, onValueChange)

/** A date field; a tap on the date opens the card's date and time picker. */
@Composable
fun renderDateField(field: AdditionField.DateField, enabled: Boolean, onValueChange: (String?) -> Unit) {
    val view = LocalView.current
    renderDateField(field.model as AdditionFields.DateField, enabled, onValueChange) { action ->
        @Suppress("UNCHECKED_CAST")
        FragmentManager.findFragment<Fragment>(view).showDateTimeSelector(action.dateValue, action.onlyDate, action.onChangeDate as (String, String) -> Unit)
    }
}

@Composable
fun renderBooleanField(field: AdditionField.BooleanField, enabled: Boolean, onValueChange: (Any?) -> Unit) =
    renderBooleanField(field.model as AdditionFields.BooleanField, enabled, onValueChange)

@Composable
fun HtmlEditorField(field: AdditionField.HtmlField, value: String?, onClick: () -> Unit) =
    HtmlEditorField(textField = field, text = value ?: (field.model as AdditionFields.AdditionField).value, onOpenHtmlEditor = onClick)

@Composable
fun renderTextButton(field: AdditionField.SelectField, enabled: Boolean, onValueChange: (Any?) -> Unit) =
    Text(field.model.value?.toString().orEmpty(), Modifier.padding(8.dp))

@Composable
fun renderCheckField(field: AdditionField.CheckField, enabled: Boolean, onValueChange: (Any?) -> Unit) =
    Text(field.model.value?.toString().orEmpty(), Modifier.padding(8.dp))

/**
 * A check list: a check's new state (and its files) goes to the card as the field's change; adding
 * a check, renaming one, commenting one or deleting one first asks for the title, the comment or a
 * yes, and the answer goes to the card.
 */
@Composable
fun CheckListField(field: AdditionField.CheckListField, enabled: Boolean, onValueChange: (Any?) -> Unit, onEvent: (TaskDetailEvent) -> Unit) {
    var asked by remember { mutableStateOf<CheckAction?>(null) }
    makeCheckListField(field.model as AdditionFields.AdditionFieldState, {}, { action ->
        if (action is CheckAction.ChangeState || action is CheckAction.FilesEvent) onValueChange(action) else asked = action
    })
    asked?.let { action ->
        CheckEditDialog(action, onDismiss = { asked = null }) { text ->
            asked = null
            onValueChange(CheckEdit(action, text))
        }
    }
}

/** Asks for a new check's title, a check's new title or its comment, or whether to delete it. */
@Composable
private fun CheckEditDialog(action: CheckAction, onDismiss: () -> Unit, onDone: (String) -> Unit) {
    var text by remember(action) {
        mutableStateOf(when (action) {
            is CheckAction.ChangeTitle -> action.oldTitle
            is CheckAction.AddComment -> action.comment
            else -> ""
        })
    }
    val title = when (action) {
        is CheckAction.AddCheck -> "Новый чек"
        is CheckAction.ChangeTitle -> "Название чека"
        is CheckAction.AddComment -> "Комментарий к чеку"
        else -> "Удалить чек «${(action as? CheckAction.DelCheck)?.title.orEmpty()}»?"
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = if (action is CheckAction.DelCheck) null else ({ TextField(text, { text = it }) }),
        confirmButton = { TextButton({ onDone(text) }) { Text(if (action is CheckAction.DelCheck) "Удалить" else "Готово") } },
        dismissButton = { TextButton(onDismiss) { Text("Отмена") } },
    )
}

@Composable
fun renderNumberField(field: AdditionField.NumberField, enabled: Boolean, onValueChange: (Any?) -> Unit, onEvent: (TaskDetailEvent) -> Unit) =
    when (val model = field.model) {
        is AdditionFields.Double -> DoubleFieldView(model, enabled, onValueChange)
        else -> NumberField(model as AdditionFields.NumberField, enabled, onValueChange)
    }

@Composable
fun MultiSelectField(field: AdditionField.MultiSelectField, options: List<String>, enabled: Boolean, onValueChange: (Any) -> Unit) =
    MultiSelectField2(field.model as AdditionFields.MultiValueFieldRule, options, false, onValueChange)

@Composable
fun SingleSelectField(field: AdditionField.SingleSelectField, options: List<String>, enabled: Boolean, onValueChange: (String) -> Unit) =
    SingleSelectView(field.model as AdditionFields.SingleSelect, options, enabled, onValueChange)

/**
 * A single-file field: its file (or the file picked and not saved yet) and the attach button; each
 * action goes to the card as the field's FileSingleAction.
 */
@Composable
fun FileField(field: AdditionField.FileField, enabled: Boolean, value: UploadFile?, onEvent: (TaskDetailEvent) -> Unit, onUploadClick: (Any) -> Unit) {
    val model = field.model as AdditionFields.ReferenceField
    renderFileSingleField(AccessFields.FileItem(model.value?.let { AdditionFields.fileOf(it) }, model.accessFields), enabled, value, {}) { change ->
        onUploadClick(FormAction.FileSingleAction(model.key, change))
    }
}

/** A multi-file field: its files, the files picked and not saved yet, and the add button (FileMultiAction). */
@Composable
fun MultiFileField(field: AdditionField.MultiFileField, enabled: Boolean, value: List<UploadFile>?, onLoadThumbnail: (TaskDetailEvent) -> Unit, onClickAction: (Any) -> Unit) =
    MultiFileField(field.model as AdditionFields.FileMultiField, enabled, value, {}) { request ->
        onClickAction(FormAction.FileMultiAction(field.model.key, request as FileRequest))
    }

@Composable
fun renderStringField(field: AdditionField.StringField, debouncedAutoCompleteTrigger: (TaskDetailEvent) -> Unit, onAutocompleteFieldSelect: (String) -> Unit) =
    stringField(field.model as AdditionFields.StringField, true, onAutocompleteFieldSelect)
