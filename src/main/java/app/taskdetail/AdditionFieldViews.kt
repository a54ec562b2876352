package app.taskdetail

import access.model.AccessFields
import android.app.DatePickerDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import appmodel.UploadFile
import checks.FileRequest
import event.TaskDetailEvent
import fields.AdditionField
import fields.AdditionFields
import java.util.Calendar

/*
 * The views additionFieldsContent draws each kind of additional field with, under the names and
 * parameters it calls them by: each hands the field's model on to the field composable of its kind.
 */

@Composable
fun renderTextField(field: AdditionField.TextField, enabled: Boolean, onValueChange: (String) -> Unit) =
    stringField(field.model as AdditionFields.StringField, enabled, onValueChange)

/** A date field; a tap on the date opens the calendar. */
@Composable
fun renderDateField(field: AdditionField.DateField, enabled: Boolean, onValueChange: (String?) -> Unit) {
    val context = LocalContext.current
    renderDateField(field.model as AdditionFields.DateField, enabled, onValueChange) { action ->
        val calendar = Calendar.getInstance()
        Regex("""^(\d{4})-(\d{2})-(\d{2})""").find(action.dateValue.orEmpty())?.destructured?.let { (y, m, d) ->
            calendar.set(y.toInt(), m.toInt() - 1, d.toInt())
        }
        DatePickerDialog(context, { _, year, month, day ->
            val shown = "%02d.%02d.%04d".format(day, month + 1, year)
            @Suppress("UNCHECKED_CAST")
            (action.onChangeDate as (String, String) -> Any?).invoke(shown, "%04d-%02d-%02dT00:00:00".format(year, month + 1, day))
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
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

/** A check list: each check's action goes to the card as the field's change. */
@Composable
fun CheckListField(field: AdditionField.CheckListField, enabled: Boolean, onValueChange: (Any?) -> Unit, onEvent: (TaskDetailEvent) -> Unit) =
    makeCheckListField(field.model as AdditionFields.AdditionFieldState, {}, { action -> onValueChange(action) })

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
