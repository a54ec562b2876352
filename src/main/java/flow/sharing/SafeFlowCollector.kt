/*
 * Wraps a collector so each value goes through emitFun on the context given at construction, with
 * thread state captured once from that context and reused for every emit.
 */
package flow.sharing

import kotlinx.coroutines.flow.FlowCollector
import flow.threading.captureThreadContext
import kotlin.coroutines.CoroutineContext

// Emits every value to the wrapped collector within the stored context
private class SafeFlowCollector<T>(
    collector: FlowCollector<T>,
    context: CoroutineContext,
) : FlowCollector<T> {
    private val emitContext = context
    private val threadState = captureThreadContext(emitContext)
    private val block: suspend (T) -> Unit = { collector.emit(it) }

    override suspend fun emit(value: T) {
        emitContext.emitFun(value, threadState, block)
    }
}
