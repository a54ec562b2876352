package app.taskdetail

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that accepts Boolean values and discards each one.
 */
private object IgnoreBooleanResult : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Значение не используется.
    }
}
