package app.taskdetail

import access.model.AccessFields
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import event.HtmlFieldClicked
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.EditTextDetail
import ru.valridex.intradesk.common.data.model.EditTextResult
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.text.HtmlCompat
import androidx.lifecycle.viewModelScope
import app.AppLogger
import app.task.model.PreloadedTaskDetails
import app.task2.collectFieldValues
import app.hints.ParseUtil
import checkbox.CheckBoxValue
import checks.CheckAction
import checks.FileChange
import java.util.UUID
import appmodel.UploadFile
import ru.valridex.intradesk.data.model.task.additionalfields.CheckBox
import ru.valridex.intradesk.data.model.task.additionalfields.copy
import event.AdditionFieldChanged
import event.TaskDetailEvent
import fields.AdditionField
import fields.AdditionFields
import ru.valridex.intradesk.common.data.model.FileField
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import ru.valridex.intradesk.data.model.task.additionalfields.Fields
import ru.valridex.intradesk.data.model.task.additionalfields.Value

/**
 * The additional fields of the open task on the card: the fields of the task's type that its
 * access rules show, the dictionary values of its select fields (by field id), the fields whose
 * value was changed and not saved yet, and the fields that failed the checks before a save.
 */
class CardFields {
    val fields = MutableStateFlow<List<AdditionField>>(emptyList())
    val options = MutableStateFlow<Map<String, List<String>>>(emptyMap())
    val changed = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    val notValidated = MutableStateFlow<Set<String>>(emptySet())
    val files = FieldFiles()

    companion object {
        // The usage condition of the access rules on an open task's card (editing).
        const val EDIT_MODE = 4

        /** The aliases of the required fields that hold no value. */
        fun missingRequired(fields: List<AdditionField>): Set<String> =
            fields.filter { it.settings?.isRequired == true && isEmpty(it.model.value) }.map { it.id }.toSet()

        private fun isEmpty(value: Any?): Boolean = when (value) {
            null -> true
            is String -> value.isBlank()
            is Collection<*> -> value.isEmpty()
            else -> false
        }

        /**
         * Puts a value the card reported into the field's model, in the model's own type: numbers
         * from their text (text that is no number clears the field), a choice list as a copy, a
         * check list's change into its checks (see [applyCheck]), made by [by] ([byId]). False when
         * the value changes nothing the card keeps (an unanswered check action).
         */
        fun apply(model: AdditionFields, value: Any?, by: String = "", byId: Int = 0): Boolean {
            when (model) {
                is AdditionFields.StringField -> model.text = value?.toString()
                is AdditionFields.AdditionField -> model.value = value?.toString()
                is AdditionFields.NumberField -> model.value = value?.toString()?.toLongOrNull()
                is AdditionFields.Double -> model.value = value?.toString()?.replace(',', '.')?.toDoubleOrNull()
                is AdditionFields.BooleanField -> model.value = value as? Boolean
                is AdditionFields.DateField -> model.value = value?.toString()
                is AdditionFields.SingleSelect -> model.value = value?.toString()
                is AdditionFields.MultiValueFieldRule -> model.values = (value as? List<*>)?.map { it.toString() }
                // A file field takes its file (or none) and a multi-file field its list of files.
                is AdditionFields.ReferenceField -> model.value = if (value is FileField) AdditionFields.fileText(value) else value?.toString()
                is AdditionFields.FileMultiField -> model.files = (value as? List<*>)?.filterIsInstance<FileField>()?.toMutableList()
                is AdditionFields.AdditionFieldState -> return applyCheck(model, value, by, byId)
                else -> return false
            }
            return true
        }

        /**
         * A check list's change: a check's new state, or what the user entered for a check (the
         * title of a new check, a check's new title, its comment, the deletion he confirmed).
         * A check's files change too (see [CheckFiles]). A changed check is stamped with the time
         * and its author. False for the rest (a blank title, an action not answered yet).
         */
        private fun applyCheck(model: AdditionFields.AdditionFieldState, value: Any?, by: String, byId: Int): Boolean {
            val boxes = model.checkBoxes
            val text = (value as? CheckEdit)?.text?.trim().orEmpty()
            val now = ParseUtil.INSTANCE.currentTimestamp
            val shown = app.tasks.TaskItem.displayDate(now)
            fun CheckBox.stamped(name: String = getName(), state: CheckBoxValue = checkedState, comment: String = newComment, files: List<FileField> = getFiles()) =
                copy(name = name, isChecked = state.toBoolean(), checkedState = state, updatedAt = now, updatedBy = by,
                    updatedById = byId, newComment = comment, files = files, updated = true, formatUpdatedAt = shown)
            model.checkBoxes = when (val action = (value as? CheckEdit)?.action ?: value) {
                is CheckAction.ChangeState -> boxes.map { box -> if (box.guid != action.checkId) box else box.stamped(state = action.state) }
                is CheckAction.AddCheck -> if (text.isEmpty()) return false else boxes + CheckBox(
                    UUID.randomUUID().toString(), text, null, CheckBoxValue.Empty, now, by, byId, "", emptyList(), emptyList(), "", true, shown,
                )
                is CheckAction.ChangeTitle -> if (text.isEmpty()) return false else boxes.map { box ->
                    if (box.guid != action.checkId) box else box.stamped(name = text)
                }
                is CheckAction.AddComment -> if (value !is CheckEdit) return false else boxes.map { box ->
                    if (box.guid != action.checkId) box else box.stamped(comment = text)
                }
                is CheckAction.DelCheck -> if (value !is CheckEdit) return false else boxes.filter { it.guid != action.checkId }
                // An id leaves the check; an uploaded file takes the place of the one picked for it (isNew, joined
                // by additionCheckbox, see addCheckFile), and a new pick or none lets the earlier pick go.
                is CheckFiles -> boxes.map { box ->
                    if (box.guid != action.checkId) box
                    else box.stamped(files = if (action.value is String) box.files.filter { it.id != action.value }
                        else box.files.filterNot { it.isNew } + listOfNotNull(action.value as? FileField))
                }
                else -> return false
            }
            return true
        }
    }
}

/** A check-list action that asked the user something (a title, a comment, a yes), with his answer. */
class CheckEdit(val action: CheckAction, val text: String)

/** A change of the files of the check [checkId]: an uploaded file, the id of a file removed, or none (a pick). */
class CheckFiles(val checkId: String, val value: Any?)

/**
 * Builds the card's additional fields from the task type's fields, the access rules of the edit
 * chain and the task's values (TaskFieldPermissions), then loads the dictionary values of its
 * select fields.
 */
internal suspend fun TaskDetailViewModel.loadAdditionFields(details: PreloadedTaskDetails) {
    val task = details.task
    taskFieldPermissions.parsFieldsTaskValue(
        details.fields.orEmpty().filterIsInstance<Fields>(),
        details.rules.orEmpty().filterIsInstance<AccessFields>(),
        task.additionalFields.orEmpty().filterIsInstance<AdditionFields>(),
        task.taskType?.toString(), task.taskType, task.status, task.priority,
        task.tags.orEmpty().filterIsInstance<Long>(), CardFields.EDIT_MODE,
    ).catch { AppLogger.logger.error("TaskDetailViewModel", "parsFieldsTaskValue ${it.message}") }
        .collect { map -> cardFields.fields.value = map.values.map { AdditionField.of(withPending(it)) } }
    // A card shown again (back from the editor or a picker) keeps the changes not saved yet.
    cardFields.changed.value = cardFields.fields.value.filter { taskChanges.changes.containsKey(it.id) }.associate { it.id to true }
    cardFields.notValidated.value = emptySet()
    val ids = cardFields.fields.value.filter { it.model is AdditionFields.ListField }.mapNotNull { it.model.id }
    if (ids.isEmpty()) return
    flow { repository.collectFieldValues(this, ids) }
        .catch { AppLogger.logger.error("TaskDetailViewModel", "getFieldsValues ${it.message}") }
        .collect { values -> cardFields.options.value = values.mapKeys { it.key.toString() } }
}

/** The field with its pending value, when it has one that is not saved yet. */
private fun TaskDetailViewModel.withPending(model: AdditionFields): AdditionFields {
    val value = taskChanges.changes[model.key] as? Value ?: return model
    return AdditionFields.of(model.key, value)?.also {
        it.id = model.id
        it.name = model.name
        it.description = model.description
        it.accessFields = model.accessFields
        // A check's file picked and not saved yet stays a pick (isNew), which the value's JSON does not keep.
        if (it is AdditionFields.AdditionFieldState) it.checkBoxes = it.checkBoxes.map { box ->
            val pick = cardFields.files.single.value[box.guid]?.file?.path ?: return@map box
            box.copy(files = box.files.map { f -> if (f.id != pick) f else FileField(f.id, f.name, f.contentType, null, null, null, null, true, null) })
        }
    } ?: model
}

/**
 * A field's value changed on the card: it goes into the field and becomes the field's pending
 * change, in the API's form (the status rules read it so).
 */
fun TaskDetailViewModel.changeAdditionField(event: TaskDetailEvent) {
    if (event !is AdditionFieldChanged) return
    val model = event.field.model
    val author = userRepository.getCurrentUser()?.profile
    if (!CardFields.apply(model, event.value, author?.fullName.orEmpty(), author?.id?.toInt() ?: 0)) return
    updateField(model.key, model.toValue())
    // A check list redraws its checks (added, renamed, commented, deleted) from a new field.
    if (model is AdditionFields.AdditionFieldState)
        cardFields.fields.value = cardFields.fields.value.map { if (it.model === model) AdditionField.of(model) else it }
    cardFields.changed.value = cardFields.changed.value + (model.key to true)
    cardFields.notValidated.value = cardFields.notValidated.value - model.key
    // A file picked for a check (not one let go) joins it at once; the save uploads it.
    (event.value as? CheckFiles)?.takeIf { it.value == null }?.let { pick ->
        cardFields.files.single.value[pick.checkId]?.let { addCheckFile(model as AdditionFields.AdditionFieldState, pick.checkId, it) }
    }
}

/**
 * The file [picked] for the check [checkId] shows on it by name before the save: the first commit's
 * additionCheckbox adds it to the check in the card's field state (taskCache), whence the check list
 * takes it as its change beside the files the check holds (additionCheckbox keeps only the files to
 * add, the save stores a check's files whole). It stays new (isNew) until the save uploads it in its place.
 */
private fun TaskDetailViewModel.addCheckFile(model: AdditionFields.AdditionFieldState, checkId: String, picked: UploadFile) {
    taskCache.flow.value = taskCache.flow.value + (model.key to model)
    val held = model.checkBoxes.find { it.guid == checkId }?.files.orEmpty()
    viewModelScope.launch {
        // The file view asks a thumbnail by the file's id, so the pick goes under its local path.
        additionCheckbox(model.key, CheckAction.AddResultFile(checkId,
            FileField(picked.file?.path, picked.name, "application/octet-stream", null, null, null, null, true, null)))
        model.checkBoxes = taskCache.flow.first { it[model.key] !== model }.getValue(model.key).items.map { box ->
            if (box.guid != checkId) box else box.copy(files = held + box.files.filter { f -> held.none { it.id == f.id } })
        }
        updateField(model.key, model.toValue())
        cardFields.fields.value = cardFields.fields.value.map { if (it.model === model) AdditionField.of(model) else it }
    }
}

/** The edited HTML of a field comes back from the editor. */
fun TaskDetailViewModel.changeHtmlField(alias: String, html: String) {
    val field = cardFields.fields.value.find { it.id == alias } ?: return
    // The result stays in the shared model: a text already taken is not a new change.
    if (field.model.value == html) return
    changeAdditionField(AdditionFieldChanged(field, html))
}

/**
 * Saves the pending changes unless a required field is empty; the empty ones are marked on the
 * card instead. True when the save was sent.
 */
fun TaskDetailViewModel.saveChanges(): Boolean {
    // The files picked for file fields are uploaded first; the save follows with their values.
    if (uploadFieldFiles { saveChanges() }) return true
    val missing = CardFields.missingRequired(cardFields.fields.value)
    cardFields.notValidated.value = missing
    if (missing.isNotEmpty()) return false
    submitChanges(true)
    return true
}

/** The card's additional fields as additionFieldsContent draws them. */
@Composable
internal fun TaskAdditionFields(viewModel: TaskDetailViewModel, onEvent: (TaskDetailEvent) -> Unit) {
    val fields by viewModel.cardFields.fields.collectAsState()
    val options by viewModel.cardFields.options.collectAsState()
    val changed by viewModel.cardFields.changed.collectAsState()
    val notValidated by viewModel.cardFields.notValidated.collectAsState()
    val ruleErrors by viewModel.changesByGroup.collectAsState()
    val pickedFile by viewModel.cardFields.files.single.collectAsState()
    val pickedFiles by viewModel.cardFields.files.multi.collectAsState()
    if (fields.isEmpty()) return
    additionFieldsContent(
        additionFields = fields,
        optionsForSelectedFields = options,
        taskChangesState = changed,
        notValidatedFields = notValidated + ruleErrors,
        additionFieldsFilesValues = pickedFile,
        additionFieldsMultiFilesValues = pickedFiles,
        additionFieldsParsHtmlValue = emptyMap(),
        onEventListener = onEvent,
    )
    if (changed.isNotEmpty()) {
        Button(onClick = { viewModel.saveChanges() }, modifier = Modifier.padding(top = 8.dp)) {
            Text(stringResource(R.string.save))
        }
    }
}

/**
 * What the card's fields report: a changed value becomes a pending change; a tap on an HTML field
 * opens its text in the editor (NavData.Description).
 */
internal fun TaskDetailFragment.onFieldEvent(event: TaskDetailEvent) {
    if (event is HtmlFieldClicked) {
        val html = (event.field.model as? AdditionFields.AdditionField)?.value.orEmpty()
        app.scrollbar.navigateTo(this, app.informer.Screen.EditTextScreen(
            EditTextDetail.AdditionFieldHtml(viewModel.taskId, html, true, event.field.id)
        ))
    } else if ((((event as? AdditionFieldChanged)?.value as? CheckAction.FilesEvent)?.event as? FileChange.OpenFile)?.value?.isNew == true) {
        // A check's file picked and not saved yet opens nothing, as a file field's pick (no tap on its row).
    } else if (!onFileAction((event as? AdditionFieldChanged)?.value)) {
        viewModel.changeAdditionField(event)
    }
}

/** The editor hands an HTML field's edited text back through the shared view model. */
internal fun TaskDetailFragment.observeFieldResults() {
    sharedViewModel.result.observe(viewLifecycleOwner) { result ->
        if (result is EditTextResult.AdditionFieldHtml && result.taskId == viewModel.taskId) {
            viewModel.changeHtmlField(result.alias, result.html)
        }
    }
}

/**
 * The task's description (or a comment) as the card shows it: its HTML parsed, its links
 * (HtmlUtils.linkifyUrls) handed to [onLink] when tapped. The web editor's task mark
 * (<a selftask="70104" href="#">) is read as a link to that task.
 */
internal fun descriptionText(html: String?, color: Int, onLink: (Any?) -> Unit): android.text.Spanned =
    app.hints.HtmlUtils.INSTANCE.linkifyUrls(
        HtmlCompat.fromHtml(html.orEmpty().trim().replace(Regex("""<a\s[^>]*selftask\s*=\s*["']?(\d+)[^>]*>"""), "<a href=\"/task/list/$1\">"), HtmlCompat.FROM_HTML_MODE_COMPACT).trim() as android.text.Spanned, color, onLink)

/** A text with its links (ClickableSpans): a tap on a link runs the link's click. */
@Composable
internal fun LinkedText(text: android.text.Spanned, modifier: Modifier = Modifier) {
    val view = androidx.compose.ui.platform.LocalView.current
    val style = androidx.compose.ui.text.TextLinkStyles(androidx.compose.ui.text.SpanStyle(
        color = androidx.compose.material.MaterialTheme.colors.primary, textDecoration = androidx.compose.ui.text.style.TextDecoration.Underline))
    Text(androidx.compose.ui.text.buildAnnotatedString {
        append(text.toString())
        text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java).forEach { span ->
            addLink(androidx.compose.ui.text.LinkAnnotation.Clickable("link", style) { span.onClick(view) }, text.getSpanStart(span), text.getSpanEnd(span))
        }
    }, modifier)
}

/** Opens a link of the card's texts: a task link that task's card, an article link the article, another link the browser. */
internal fun TaskDetailFragment.openLink(link: Any?) {
    val screen = when (link) {
        is appmodel.LinkParseResult.TaskLink ->
            app.informer.Screen.TaskDetailScreen(ru.valridex.intradesk.common.data.model.IntentTaskDetail(taskNumber = link.value))
        is appmodel.LinkParseResult.ArticleLink -> link.value.substringBefore('?').toLongOrNull()?.let { app.informer.Screen.ArticlesDetailScreen(it) }
        is appmodel.LinkParseResult.NotValidLink -> app.informer.Screen.ExternalLinkScreen(link.value)
        else -> null
    }
    screen?.let { app.scrollbar.navigateTo(this, it) }
}
