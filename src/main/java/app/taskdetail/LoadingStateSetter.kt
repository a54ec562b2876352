/*
 * Publishes a LOADING_DATA loader state to fieldErrors and emits nothing to the collector; the
 * COMPLETE and ERROR setters write the same field.
 */
package app.taskdetail

import app.informer.LoaderActionState
import app.informer.LoaderState
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateSetter(private val viewModel: TaskDetailViewModel) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        viewModel.fieldErrors.value = LoaderState(loaderActionState = LoaderActionState.LOADING_DATA)
    }
}
