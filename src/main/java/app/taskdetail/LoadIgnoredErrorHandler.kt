package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector

// Игнорирует ошибки потока
internal class LoadIgnoredErrorHandler {
    /**
     * Does nothing with the error: nothing is emitted, logged or rethrown.
     */
    suspend fun ignoreError(collector: FlowCollector<Any>, error: Throwable) {
        // Ошибка игнорируется
    }
}
