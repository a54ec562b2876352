/*
 * Catch handlers that swallow an upstream error: they do not log, emit or rethrow, so the flow
 * just ends.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector
import ru.valridex.intradesk.common.data.model.DropDownList

internal class EmptyErrorHandler {
    // The error is ignored.
    suspend operator fun invoke(collector: FlowCollector<List<DropDownList>>, it: Throwable) {
    }

    suspend fun create(collector: FlowCollector<*>, error: Throwable) = Unit
}
