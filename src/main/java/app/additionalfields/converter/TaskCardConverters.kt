package app.additionalfields.converter

import android.graphics.Color
import app.item.TaskItem
import app.task.Task
import app.task.TaskRelation
import app.task.TaskRelationInfo
import fields.AdditionFields
import ru.valridex.intradesk.data.model.task.additionalfields.AdditionalFields
import ru.valridex.intradesk.data.model.task.additionalfields.Value

/** The card's fields of the API's addition-field values, in their order; fields of no known kind are left out. */
fun toAdditionalFieldValues(fields: AdditionalFields): List<AdditionFields> =
    (fields.fields as List<*>?).orEmpty().filterIsInstance<ru.valridex.intradesk.data.model.task.additionalfields.Data>()
        .mapNotNull { AdditionalFieldsConverters.dataToDomain(it) }

/**
 * The card's field for a value the form holds under [key] (an addfield_ alias): text, numbers,
 * flags and lists are put in the API value of the field's kind; null for a key of no known kind.
 */
fun createAdditionalFieldValue(key: String, value: Any?): AdditionFields? {
    val apiValue = when (value) {
        null -> Value()
        is Value -> value
        is Boolean -> Value(boolvalue = value)
        is Number -> Value(numericvalue = value.toDouble())
        is Collection<*> -> Value(liststringvalue = value.map { it.toString() })
        else -> value.toString().let { Value(datevalue = it, stringvalue = it, numericvalue = it.toDoubleOrNull()) }
    }
    return AdditionFields.of(key, apiValue)
}

/**
 * The relation tree of a task with the rows of the related tasks it was loaded with; null when
 * the tree can't be built (see RelationsConverters.toTaskRelationTree).
 */
fun buildTaskRelationInfo(relation: TaskRelation, tasks: List<Task>): TaskRelationInfo? =
    RelationsConverters.toTaskRelationTree(relation, tasks.map { it.toRelationItem() })

// A row of the relation dialog: the task's name under its number, its priority colour as the dot
// and its status as the tag.
private fun Task.toRelationItem() = TaskItem(
    id = id,
    number = taskNumber,
    title = name.orEmpty(),
    subtitle = "#$taskNumber",
    color = parseColor(priorityColor),
    tagName = statusName,
    tagColor = parseColor(statusColor),
)

private fun parseColor(value: String?): Int =
    value?.takeIf { it.isNotBlank() }?.let { runCatching { Color.parseColor(it) }.getOrNull() } ?: 0
