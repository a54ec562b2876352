/*
 * Collects the view model's events flow through PermissionResultCollector, suspending while
 * collection lasts.
 */
package app.taskdetail

import kotlinx.coroutines.CoroutineScope

internal suspend fun TaskDetailFragment.captureFlowCoroutine(scope: CoroutineScope) {
    viewModel.eventsFlow.collect(PermissionResultCollector(scope, this) )
}
