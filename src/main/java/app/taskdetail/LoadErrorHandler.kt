/*
 * Turns a flow failure into an ERROR loader state on fieldErrors. The state carries the exception
 * message, or an empty string when the message is null.
 */
package app.taskdetail

import app.informer.LoaderActionState
import app.informer.LoaderState
import kotlinx.coroutines.flow.FlowCollector

// Обработчик ошибок загрузки
internal class LoadErrorHandler(private val viewModel: TaskDetailViewModel) {

    suspend fun invokeWithError(collector: FlowCollector<Any>, exception: Throwable) {
        viewModel.fieldErrors.value = LoaderState(
            exception.message ?: "",
            loaderActionState = LoaderActionState.ERROR
        )
    }
}
