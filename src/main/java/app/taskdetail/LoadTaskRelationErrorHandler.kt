/*
 * Logs a task-relation load failure and publishes an ERROR loader state that carries the
 * err_fetch_task_accesses string resource, emitting nothing to the collector.
 */
package app.taskdetail

import app.informer.LoaderActionState
import app.informer.LoaderState
import app.AppLogger
import kotlinx.coroutines.flow.FlowCollector
import ru.valridex.intradesk.R
import ru.valridex.intradesk.common.data.model.toResourceStringValue

class LoadTaskRelationErrorHandler(private val viewModel: TaskDetailViewModel) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        AppLogger.logger.error("TaskDetailViewModel", "loadTaskRelationData ERROR ${e.message}")
        // This replaces whatever loader state fieldErrors held, such as LOADING_DATA from
        // LoadingStateSetter.
        viewModel.fieldErrors.value = LoaderState(
            error = R.string.err_fetch_task_accesses.toResourceStringValue(),
            state = LoaderActionState.ERROR
        )
    }
}
