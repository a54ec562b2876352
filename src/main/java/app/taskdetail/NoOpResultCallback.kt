/*
 * Ignores every emitted Unit value, so collecting with it only drains the flow.
 */
package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector

@Suppress("unused")
private object NoOpResultCallback : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = Unit
}
