/*
 * Wraps a flow of parsed field maps so that every collection runs through a new
 * ParsedFieldsCollector, which updates the view model before it passes each map to the caller's
 * collector.
 */
package app.taskdetail

import fields.AdditionFields
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ParsedFieldsFlowWrapper(
    private val flow: Flow<Map<String, AdditionFields>>,
    private val viewModel: TaskDetailViewModel
) : Flow<Map<String, AdditionFields>> {

    override suspend fun collect(collector: FlowCollector<Map<String, AdditionFields>>) {
        flow.collect(ParsedFieldsCollector(collector, viewModel))
    }
}
