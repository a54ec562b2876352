/*
 * Wraps a flow so that its values reach the downstream collector only while three view-model flags
 * allow it.
 */
package app.taskdetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorWrapper(private val flow: Flow<Any?>, private val viewModel: TaskDetailViewModel) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(object : FlowCollector<Any?> {
            override suspend fun emit(data: Any?) {
                // The flags are read again on each emission, and a value that arrives while
                // blocked is dropped rather than held.
                if (!viewModel.emend && viewModel.me && viewModel.taskReadAccess) {
                    collector.emit(data)
                }
            }
        })
    }
}
