/*
 * Intercepts each parsed field map before it reaches a downstream collector. It updates the view
 * model in a fixed order: field ordering, list items, prepared HTML values sent to toastFlow, and
 * checkbox states sent to the task cache flow. The downstream collector receives the unchanged map
 * only after these steps, so a suspension in any step delays it and an exception stops it.
 */
package app.taskdetail

import fields.AdditionFields
import fields.AdditionFields.AdditionField
import fields.AdditionFields.AdditionFieldState
import fields.AdditionFields.ListField
import fields.AdditionFields.MultiValueFieldRule
import fields.AdditionFields.ReferenceField
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger

class ParsedFieldsCollector(
    private val collector: FlowCollector<Map<String, AdditionFields>>,
    private val viewModel: TaskDetailViewModel
) : FlowCollector<Map<String, AdditionFields>> {

    override suspend fun emit(value: Map<String, AdditionFields>) {
        val referenceFields =
            value.values.filter { it is ReferenceField || it is MultiValueFieldRule }
        // Only reference and multi-value fields count, and mapNotNull drops those without an id,
        // so the ordering lists only ids that are present.
        viewModel.setOrdering(referenceFields.mapNotNull { it.id })

        // Обновление списков
        value.values.filterIsInstance<ListField>().forEach { listField ->
            listField.items?.let { items ->
                viewModel.callUpdateListField(listField.key, items)
            }
        }

        // Обработка HTML-полей
        val htmlFields: Map<String, Any?> =
            value.values.filterIsInstance<AdditionField>().associate { field ->
                field.key to viewModel.callPrepareHtmlValue(field.value.orEmpty())
            }
        // A null field value is prepared as an empty string, and if two fields share a key,
        // associate keeps the later one.
        viewModel.toastFlow.emit(htmlFields)

        // Обработка CheckboxFields
        val resultCheckboxFieldsList: Map<String, Any?> =
            value.values.filterIsInstance<AdditionFieldState>().associate { checkboxes ->
                checkboxes.key to checkboxes
            }
        AppLogger.logger.debug(
            "TaskDetailViewModel",
            "resultCheckboxFieldsList $resultCheckboxFieldsList"
        )
        viewModel.taskCache.flow.emit(resultCheckboxFieldsList)

        // Передача в основной коллектор
        collector.emit(value)
    }
}
