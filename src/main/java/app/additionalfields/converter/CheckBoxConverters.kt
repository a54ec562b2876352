package app.additionalfields.converter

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
