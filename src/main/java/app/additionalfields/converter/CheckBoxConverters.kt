package app.additionalfields.converter

import checkbox.CheckBoxValue
import ru.valridex.intradesk.data.remote.model.ApiCheckboxFileField
import ru.valridex.intradesk.common.data.model.FileField
import ru.valridex.intradesk.data.model.task.additionalfields.CheckBox
import ru.valridex.intradesk.data.model.task.additionalfields.CheckBoxHistory
import ru.valridex.intradesk.data.remote.model.ApiCheckBox
import ru.valridex.intradesk.data.remote.model.ApiCheckBoxHistory

/**
 * A check-list box in the form the backend stores it (the check-list field's JSON value).
 */
fun CheckBox.toApiCheckBox(): ApiCheckBox? = ApiCheckBox(
    guid,
    name,
    isChecked,
    updatedAt,
    updatedBy,
    updatedById,
    // A comment typed since the last save replaces the stored one.
    newComment.ifEmpty { comment },
    files.map { it.toApiCheckboxFile() },
    history.map { it.toApiCheckBoxHistory() },
)

private fun CheckBoxHistory.toApiCheckBoxHistory() = ApiCheckBoxHistory(
    name, isChecked, updatedAt, updatedBy, null, comment, files.map { it.toApiCheckboxFile() },
)

private fun FileField.toApiCheckboxFile() =
    ApiCheckboxFileField(id, name, contentType, size, target, uploadedAt, uploadedBy)

/**
 * A check-list box read from the field's stored value: its state from isChecked (set, cleared, or
 * not set yet), its change times shown as [format] writes them; nothing typed since the last save.
 */
@Suppress("UNCHECKED_CAST")
fun ApiCheckBox.toCheckBox(format: (String) -> String): CheckBox = CheckBox(
    guid, name.orEmpty(), isChecked, isChecked.toCheckBoxValue(), updatedAt.orEmpty(), updatedBy.orEmpty(), updatedById ?: 0,
    comment.orEmpty(), (files as List<ApiCheckboxFileField>?).orEmpty().map { it.toFileField() },
    (history as List<ApiCheckBoxHistory>?).orEmpty().map { it.toCheckBoxHistory(format) }, "", false, format(updatedAt.orEmpty()),
)

@Suppress("UNCHECKED_CAST")
private fun ApiCheckBoxHistory.toCheckBoxHistory(format: (String) -> String) = CheckBoxHistory(
    name.orEmpty(), isChecked, isChecked.toCheckBoxValue(), updatedAt.orEmpty(), updatedBy.orEmpty(), comment.orEmpty(),
    (files as List<ApiCheckboxFileField>?).orEmpty().map { it.toFileField() }, format(updatedAt.orEmpty()),
)

private fun Boolean?.toCheckBoxValue() = when (this) {
    true -> CheckBoxValue.Checked
    false -> CheckBoxValue.UnChecked
    null -> CheckBoxValue.Empty
}

private fun ApiCheckboxFileField.toFileField() = FileField(id, name, contentType, size, target, uploadedAt, uploadedBy, false, null)
