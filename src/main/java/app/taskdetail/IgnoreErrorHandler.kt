/*
 * An error handler that discards the error and leaves the collector untouched.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector

class IgnoreErrorHandler {

    suspend fun create(collector: FlowCollector<*>, error: Throwable) = Unit

}
