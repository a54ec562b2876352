/*
 * Wraps a tag-list flow so that each emission passes through FieldValuesMapper before reaching the
 * collector, which receives the list unchanged.
 */
package app.taskdetail

import app.task.TagsList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FieldValuesFlow(
    private val source: Flow<List<TagsList>>,
    private val viewModel: TaskCreateViewModel,
) : Flow<List<TagsList>> {

    override suspend fun collect(collector: FlowCollector<List<TagsList>>) {
        source.collect(FieldValuesMapper(collector, viewModel))
    }
}
