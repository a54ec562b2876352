/*
 * Writes attachment data into the request's blocks map. The general list goes under the
 * attachments key, and each single-file and file-list field goes under its alias, all passed
 * through toFieldValue. Each field entry also sets a string Value on the preloaded additional
 * field with the same alias.
 */
package app.taskdetail

import app.task.TaskField
import ru.valridex.intradesk.common.data.model.FileField
import ru.valridex.intradesk.data.model.task.additionalfields.Value
import ru.valridex.intradesk.data.remote.request.TaskCreateRequest

@Suppress("LABEL_NAME_CLASH", "UNCHECKED_CAST")
private suspend fun TaskCreateViewModel.createWithData(
    request: TaskCreateRequest,
    files: List<ru.valridex.intradesk.data.model.common.dto.AttachmentInfo>,
    fileFields: Map<String, FileField>,
    fileListFields: Map<String, List<FileField>>
) {
    val att = attachedFiles.value
    // Attachments are added when attachedFiles has items or pendingFiles is non-null, even if
    // files is empty.
    if (!att.isNullOrEmpty() || pendingFiles.value != null) {
        (request.blocks as MutableMap<String, String>)[TaskField.ATTACHMENTS.key] =
            toFieldValue(
                mapOf("addFiles" to files)
            )
    }
    val fields = currentFileFields()
    // The check is on currentFileFields(), not on the fileFields argument; file lists below follow
    // the same pattern.
    if (!fields.isNullOrEmpty()) {
        fileFields.forEach { (alias, field) ->
            (request.blocks as MutableMap<String, String>)[alias] =
                toFieldValue(field.toAttachment())
            // With no preloaded state or no matching alias, this step is skipped.
            preloadedTaskState.value?.additionalFields?.fields?.find { it.alias == alias }
                ?.let { data -> data.value = Value(stringValue = field.stringValueOf()) }
        }
    }
    val lfields = currentFileListFields()
    if (!lfields.isNullOrEmpty()) {
        fileListFields.forEach { (alias, `fields`) ->
            preloadedTaskState.value?.additionalFields?.fields?.find { it.alias == alias }
                ?.let { data -> data.value = Value(stringValue = `fields`.stringValueOf()) }
            (request.blocks as MutableMap<String, String>)[alias] =
                toFieldValue(`fields`.map { it.toAttachment() })
        }
    }
}
