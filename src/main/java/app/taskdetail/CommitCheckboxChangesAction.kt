/*
 * Wraps a list of cleaned checkbox results and a label; committing logs the values and passes both
 * to the view model's applyCheckboxChanges.
 */
package app.taskdetail

import app.AppLogger
import kotlinx.coroutines.CoroutineScope

private class CommitCheckboxChangesAction(
    private val values: List<CleanCheckboxResult>,
    private val vm: TaskDetailViewModel,
    private val label: String
) {

    suspend fun commitAsync(scope: CoroutineScope) {
        AppLogger.info("TaskDetailViewModel", "commitAdditionCheckboxChanges commitValue ${values}")
        vm.applyCheckboxChanges(label, values)
    }
}
