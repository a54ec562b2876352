package ru.valridex.intradesk.data.model.task.additionalfields

import checkbox.CheckBoxValue
import ru.valridex.intradesk.common.data.model.FileField

/**
 * CheckBox.copy with named and default arguments, as Kotlin callers write it; each part not
 * given keeps this box's value. Like the Java copy, the result is its own original.
 */
fun CheckBox.copy(
    guid: String = getGuid(),
    name: String = getName(),
    isChecked: Boolean? = isChecked(),
    checkedState: CheckBoxValue = getCheckedState(),
    updatedAt: String = getUpdatedAt(),
    updatedBy: String = getUpdatedBy(),
    updatedById: Int = getUpdatedById(),
    comment: String = getComment(),
    files: List<FileField> = getFiles(),
    history: List<CheckBoxHistory> = getHistory(),
    newComment: String = getNewComment(),
    updated: Boolean = getUpdated(),
    formatUpdatedAt: String = getFormatUpdatedAt(),
): CheckBox = copy(guid, name, isChecked, checkedState, updatedAt, updatedBy, updatedById, comment, files, history, newComment, updated, formatUpdatedAt)
