package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector

class EmptyErrorHandler {

    /**
     * Discards the error with no logging and no emission to the collector.
     */
    suspend fun create(collector: FlowCollector<*>, error: Throwable) = Unit

}
