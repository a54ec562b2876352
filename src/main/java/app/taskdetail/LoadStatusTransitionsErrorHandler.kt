package app.taskdetail

import app.AppLogger
import kotlinx.coroutines.flow.FlowCollector

class LoadStatusTransitionsErrorHandler : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        // Only logs; statusTransitions keeps what the last emission put there.
        AppLogger.logger.error("TaskDetailViewModel", "loadStatusTransitions catch $e")
    }
}
