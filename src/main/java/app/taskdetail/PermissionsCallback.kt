/*
 * Applies a field map from permission parsing to the view model. Any preset rule with block name
 * "*" and access 3 blocks the task, and so does an ongoing save. A block writes status 3 into the
 * map. In every case the map replaces fieldValues and becomes taskDataLive's value.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector
import logging.AppLogger
import app.task.TaskField

class PermissionsCallback(
    private val viewModel: TaskDetailViewModel
) : FlowCollector<MutableMap<String, Any?>> {
    override suspend fun emit(value: MutableMap<String, Any?>) = handle(value)

    suspend fun handle(map: MutableMap<String, Any?>) {
        AppLogger.logger.debug("TaskDetailViewModel", "parsFieldsPermissions result id $map")

        val presetTaskData = viewModel.presetTaskData

        // A null rules list compares unequal to true, so it counts as not fully blocked.
        val isFullyBlocked = presetTaskData.rules?.any { rule ->
            rule.blockNames.contains("*") && rule.access == 3
        } == true

        if (isFullyBlocked) {
            viewModel.setBlocked(true)
            map[TaskField.STATUS.key] = 3
            viewModel.fieldValues.clear()
            viewModel.fieldValues.putAll(map)
            viewModel.taskDataLive.value = map
            return
        }

        if (viewModel.isSaving) {
            viewModel.setBlocked(true)
            map[TaskField.STATUS.key] = 3
        }

        // fieldValues is cleared before putAll, so keys that are missing from the new map do not
        // survive.
        viewModel.fieldValues.clear()
        viewModel.fieldValues.putAll(map)
        viewModel.taskDataLive.value = map
    }
}
