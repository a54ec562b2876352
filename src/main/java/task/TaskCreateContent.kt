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
import app.task.TagsList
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

/**
 * The task creation form: the service, the title and description, the values the pickers set, the
 * attachments and the create button. Fields the server marked invalid are titled in red.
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
    observersByField: Map<String, List<String>>,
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
) {
    fun label(alias: String, default: String): String =
        templateFields.firstOrNull { it.alias == alias }?.name ?: default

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
        Title(TaskField.SERVICE.key, "${label(TaskField.SERVICE.key, "Сервис")}: ${service?.name ?: taskForm?.serviceName.orEmpty()}")
        val name = TaskField.NAME.key
        Title(name, label(name, "Название"))
        OutlinedTextField(
            value = fieldValues[name]?.toString() ?: taskForm?.name.orEmpty(),
            onValueChange = { onFieldEvent(FieldEvent.ChangeValue(name, it)) },
            modifier = Modifier.fillMaxWidth()
        )
        val descriptionKey = TaskField.DESCRIPTION.key
        Title(descriptionKey, label(descriptionKey, "Описание"))
        OutlinedTextField(
            value = description.orEmpty(),
            onValueChange = { onFieldEvent(FieldEvent.ChangeValue(descriptionKey, it)) },
            modifier = Modifier.fillMaxWidth()
        )
        // The priority: a tap lists the tenant's priorities, a pick sets it.
        val priorityKey = TaskField.PRIORITY.key
        val priorityOpen = remember { mutableStateOf(false) }
        Text(
            "${label(priorityKey, "Приоритет")}: ${priorityDropDown.firstOrNull { it.id == priority }?.name.orEmpty()}",
            modifier = Modifier.fillMaxWidth().clickable { priorityOpen.value = !priorityOpen.value }.padding(vertical = 8.dp)
        )
        if (priorityOpen.value) priorityDropDown.forEach { item ->
            TextButton(onClick = { priorityOpen.value = false; onFieldEvent(FieldEvent.ChangeValue(priorityKey, item.id)) }) { Text(item.name) }
        }
        // The client company: a tap opens the clients picker (ClientsForCreate).
        Text(
            "${label(TaskField.CLIENT.key, "Клиент")}: ${clientName.orEmpty()}",
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClientClick).padding(vertical = 8.dp)
        )
        executor?.let { Text("${label(TaskField.EXECUTOR.key, "Исполнитель")}: ${it.name}") }
        criticality?.let { Text("${label(TaskField.PRIORITY_CRITICALITY.key, "Критичность")}: ${it.name}") }
        influence?.let { Text("${label(TaskField.PRIORITY_INFLUENCE.key, "Влияние")}: ${it.name}") }
        if (selectedTags.isNotEmpty()) Text("${label(TaskField.TAGS.key, "Теги")}: ${selectedTags.joinToString { it.name }}")
        if (attachments.isNotEmpty()) {
            Title(TaskField.ATTACHMENTS.key, label(TaskField.ATTACHMENTS.key, "Вложения"))
            attachments.forEach { file ->
                Row {
                    Text(file.name, modifier = Modifier.weight(1f))
                    TextButton(onClick = { onAttachmentEvent(AttachmentEvent.Remove(file)) }) { Text("Удалить") }
                }
            }
            TextButton(onClick = onRemoveAllAttachments) { Text("Удалить все") }
        }
        // Opens the file dialog of the form's view (file, gallery image or photo).
        TextButton(onClick = onAttachClick) { Text("Прикрепить файл") }
        Row {
            TextButton(onClick = onClose) { Text("Отмена") }
            Button(onClick = { onFieldEvent(FieldEvent.Save) }) { Text("Создать") }
        }
    }
}
