/*
 * Draws the whole creation form from state its caller owns: every edit, pick, attach and remove
 * goes out through a callback or event. The form keeps only two pieces of local state, the
 * priority list's open flag and the loaded select options. Field titles come from the template's
 * names by alias, with a fixed fallback. Base fields the template lists go through the task card's
 * renderers with a permission map built here, and unlisted ones fall back to plain text lines.
 */
package task

import actions.TaskAction
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.currentComposer
import app.task.TagsList
import app.taskdetail.OpenPageKey
import app.taskdetail.ScreenAction
import app.taskdetail.TaskDetailBaseFields
import app.taskdetail.TaskDetailComposables
import app.taskdetail.additionFieldsContent
import appmodel.UploadFile
import event.TaskDetailEvent
import fields.AdditionField
import fields.AdditionFields
import app.AppLogger
import app.task2.TaskRepository
import app.task2.collectFieldValues
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import app.task.TaskField
import app.task.TaskNew
import java.io.File
import outcome.ObserverOutcome
import outcome.TagOutcome
import ru.valridex.intradesk.common.data.model.DropDownList
import ru.valridex.intradesk.common.data.model.Service
import ru.valridex.intradesk.data.model.settings.CriticalityPriority
import ru.valridex.intradesk.data.model.settings.InfluencePriority
import ru.valridex.intradesk.data.model.task.additionalfields.Fields

/** The base fields whose rows open a picker, as on the card. */
private val pickerRows = listOf(TaskField.EXECUTOR, TaskField.OBSERVER_LIST, TaskField.TAGS, TaskField.PRIORITY_CRITICALITY, TaskField.PRIORITY_INFLUENCE).map { it.key }

/**
 * The task creation form: the service, the title and description, the values the pickers set (the rows of
 * the base fields the service's form lists), its additional fields, the attachments and the create button.
 * Fields the server marked invalid are titled in red.
 */
@Composable
fun TaskCreateContent(
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    isMenuExpanded: MutableState<Boolean>,
    topDropDownPosition: MutableState<Dp>,
    toolbarActions: Map<String, TaskAction>,
    taskForm: TaskNew?,
    isDialogShown: MutableState<Boolean>,
    templateFields: List<Fields>,
    fieldValues: Map<String, Any?>,
    recordingField: String?,
    selectedTags: List<TagsList>,
    description: String?,
    invalidFields: Set<String>,
    attachments: List<File>,
    additionalFieldFiles: Map<String, List<File>>,
    tagsByField: Map<String, List<String>>,
    observersByField: Map<String, List<DropDownList>>,
    priority: Long?,
    executor: DropDownList?,
    criticality: CriticalityPriority?,
    influence: InfluencePriority?,
    service: Service?,
    serviceDropDown: List<DropDownList>,
    priorityDropDown: List<DropDownList>,
    expandedSections: Set<String>,
    tags: List<TagsList>,
    statusDropDown: List<DropDownList>,
    selectedTab: Int,
    onTaskAction: (TaskAction) -> Unit,
    loadFile: suspend (String) -> File?,
    onAttachmentEvent: (AttachmentEvent) -> Unit,
    onRemoveAllAttachments: () -> Unit,
    onFieldEvent: (FieldEvent) -> Unit,
    onTagOutcome: (String, TagOutcome) -> Unit,
    onObserverOutcome: (String, ObserverOutcome) -> Unit,
    onClose: () -> Unit,
    clientName: String? = null,
    onClientClick: () -> Unit = {},
    onAttachClick: () -> Unit = {},
    additionFields: List<AdditionField> = emptyList(),
    onAdditionEvent: (TaskDetailEvent) -> Unit = {},
    onOpenPicker: (String) -> Unit = {},
    taskRepository: TaskRepository? = null,
) {
    // Looks the alias up in the template. A missing entry or a null name gets the fallback, so a
    // template without the service alias shows the fixed service label.
    fun label(alias: String, default: String): String =
        templateFields.firstOrNull { it.alias == alias }?.name ?: default

    // Only aliases in invalidFields turn red; every other title keeps the theme's colour.
    @Composable
    fun Title(alias: String, text: String) {
        Text(text = text, color = if (alias in invalidFields) Color.Red else Color.Unspecified)
    }

    Column(
        modifier = Modifier
            .padding(paddingValues)
            .verticalScroll(scrollState)
            .padding(16.dp)
    ) {
        // The picked service wins over the form's service name, and with neither the line ends
        // after the colon.
        Title(TaskField.SERVICE.key, "${label(TaskField.SERVICE.key, "Сервис")}: ${service?.name ?: taskForm?.serviceName.orEmpty()}")
        val name = TaskField.NAME.key
        Title(name, label(name, "Название"))
        // Any entry in fieldValues hides the form's name, even an empty string after the user
        // clears the field. Only a missing or null entry shows taskForm's name.
        OutlinedTextField(
            value = fieldValues[name]?.toString() ?: taskForm?.name.orEmpty(),
            onValueChange = { onFieldEvent(FieldEvent.ChangeValue(name, it)) },
            modifier = Modifier.fillMaxWidth()
        )
        val descriptionKey = TaskField.DESCRIPTION.key
        Title(descriptionKey, label(descriptionKey, "Описание"))
        // The text comes from its own parameter, not from fieldValues, though edits are reported
        // under the description key the same way.
        OutlinedTextField(
            value = description.orEmpty(),
            onValueChange = { onFieldEvent(FieldEvent.ChangeValue(descriptionKey, it)) },
            modifier = Modifier.fillMaxWidth()
        )
        // The priority: a tap lists the tenant's priorities, a pick sets it.
        val priorityKey = TaskField.PRIORITY.key
        // Remembered in this composition, so the open list survives recomposition but is not part
        // of the caller's state.
        val priorityOpen = remember { mutableStateOf(false) }
        // Shows the name of the drop-down item whose id equals priority. A null or unknown
        // priority shows nothing after the colon.
        Text(
            "${label(priorityKey, "Приоритет")}: ${priorityDropDown.firstOrNull { it.id == priority }?.name.orEmpty()}",
            modifier = Modifier.fillMaxWidth().clickable { priorityOpen.value = !priorityOpen.value }.padding(vertical = 8.dp)
        )
        // A pick closes the list and reports the item's id, not its name.
        if (priorityOpen.value) priorityDropDown.forEach { item ->
            TextButton(onClick = { priorityOpen.value = false; onFieldEvent(FieldEvent.ChangeValue(priorityKey, item.id)) }) { Text(item.name) }
        }
        // The client company: a tap opens the clients picker (ClientsForCreate).
        Text(
            "${label(TaskField.CLIENT.key, "Клиент")}: ${clientName.orEmpty()}",
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClientClick).padding(vertical = 8.dp)
        )
        // The base fields the form lists (executor, observers, tags, criticality, influence) as the card's rows draw
        // them (the others hidden, access 4); a tap opens the row's picker.
        val rows = templateFields.mapNotNull { it.alias }.filter { it in pickerRows }
        // Every TaskField key gets an entry: 3 for a listed picker row and 4 for the rest. For
        // example, a template listing only the executor and tags aliases gives those two keys 3
        // and every other key 4.
        val permissions = TaskField.values().associate { it.key to if (it.key in rows) 3 else 4 }
        // Both card renderers run only when at least one picker row is listed.
        if (rows.isNotEmpty()) {
            // The executor goes in as a one-item list, or an empty one when it is null. Only
            // OpenPage click events pass their tag on to onOpenPicker; any other event is dropped,
            // and dates pass through unformatted.
            TaskDetailComposables.renderTaskFields(templateFields, permissions, "", null, null, null, listOfNotNull(executor),
                observersByField[TaskField.OBSERVER_LIST.key].orEmpty(), emptyMap<String, Int>(), emptySet<String>(),
                invalidFields, true, { date: String -> date }, { event: Any? -> (event as? OpenPageKey.OpenPage)?.tag?.let(onOpenPicker) }, currentComposer, 0, 0, 0)
            // Criticality and influence are passed by name, and tags as the selected tags' names.
            // An OpenPageAction click opens the picker named by its tag.
            TaskDetailBaseFields(templateFields, permissions, null, null, null, null, criticality?.name, influence?.name, null, null, null,
                tags = selectedTags.map { it.name }, assets = emptyList(), taskChangesState = emptyMap(), isRequiredFields = emptySet(),
                notValidatedFields = invalidFields, parsDateHandler = { it }, onClickEvent = { (it as? ScreenAction.OpenPageAction)?.tag?.let(onOpenPicker) })
        }
        // These plain lines stand in for rows the template does not list, and appear only when a
        // value is set, so no value is drawn twice.
        if (TaskField.EXECUTOR.key !in rows) executor?.let { Text("${label(TaskField.EXECUTOR.key, "Исполнитель")}: ${it.name}") }
        if (TaskField.PRIORITY_CRITICALITY.key !in rows) criticality?.let { Text("${label(TaskField.PRIORITY_CRITICALITY.key, "Критичность")}: ${it.name}") }
        if (TaskField.PRIORITY_INFLUENCE.key !in rows) influence?.let { Text("${label(TaskField.PRIORITY_INFLUENCE.key, "Влияние")}: ${it.name}") }
        // Tags are joined with the default comma-and-space separator, so two tags show as a, b.
        if (TaskField.TAGS.key !in rows && selectedTags.isNotEmpty()) Text("${label(TaskField.TAGS.key, "Теги")}: ${selectedTags.joinToString { it.name }}")
        // The select fields' dictionary values, loaded as the card loads its own.
        val selectIds = additionFields.filter { it.model is AdditionFields.ListField }.mapNotNull { it.model.id }
        // Starts as an empty map and restarts its loader whenever the list of select field ids
        // changes. Fields without an id are skipped.
        val options by produceState(emptyMap<String, List<String>>(), selectIds) {
            // Nothing loads without select fields or a repository. A failure is logged and the
            // options keep their last value. Each result replaces the whole map, with its keys
            // turned into strings.
            if (selectIds.isNotEmpty() && taskRepository != null) flow { taskRepository.collectFieldValues(this, selectIds) }
                .catch { AppLogger.logger.error("TaskCreateContent", "getFieldsValues ${it.message}") }.collect { values -> value = values.mapKeys { it.key.toString() } }
        }
        // The additional fields the form lists, as the card draws its own (required "*", the missing ones marked); the
        // files picked for a file field stand on it until "Создать" uploads them.
        val picked = additionalFieldFiles.filterValues { it.isNotEmpty() }.mapValues { (_, files) -> files.map { UploadFile(it.name, it, "application/octet-stream", true, null) } }
        // Only fields with at least one picked file appear. Each file is wrapped as a local upload
        // with a generic binary type and no server record, and the field's single value is its
        // last file. For example, picking a.pdf then b.png shows b.png as the value and both files
        // in the list.
        if (additionFields.isNotEmpty()) additionFieldsContent(additionFields.map { AdditionField.of(it.model) }, options, emptyMap(), invalidFields,
            picked.mapValues { it.value.last() }, picked, emptyMap(), onEventListener = onAdditionEvent)
        if (attachments.isNotEmpty()) {
            Title(TaskField.ATTACHMENTS.key, label(TaskField.ATTACHMENTS.key, "Вложения"))
            attachments.forEach { file ->
                Row {
                    Text(file.name, modifier = Modifier.weight(1f))
                    // Removal goes out as an event carrying the file itself; the list changes only
                    // when the caller drops that file.
                    TextButton(onClick = { onAttachmentEvent(AttachmentEvent.Remove(file)) }) { Text("Удалить") }
                }
            }
            TextButton(onClick = onRemoveAllAttachments) { Text("Удалить все") }
        }
        // Opens the file dialog of the form's view (file, gallery image or photo).
        TextButton(onClick = onAttachClick) { Text("Прикрепить файл") }
        Row {
            TextButton(onClick = onClose) { Text("Отмена") }
            // Create only sends Save, so no check happens here. Invalid fields show only when the
            // caller returns them in invalidFields.
            Button(onClick = { onFieldEvent(FieldEvent.Save) }) { Text("Создать") }
        }
    }
}
