/*
 * Starts two child coroutines in the given scope: one passes icon and collector to collectFirst,
 * the other passes icon and sink to collectSecond.
 */
package app.coroutines

import app.pointer.icon.J_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal class CollectFlowsContinuation(
    private val icon: J_2,
    private val collector: Collector,
    private val sink: Sink
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        // UNDISPATCHED runs each body on the caller's thread up to its first suspension;
        // runSuspend returns without waiting for either child to finish.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            collectFirst(icon, collector)
        }
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            collectSecond(icon, sink)
        }
    }
}
