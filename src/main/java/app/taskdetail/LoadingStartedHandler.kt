/*
 * At the start of a load, sets fieldErrors to a LOADING_FILES loader state and leaves the
 * collector it receives untouched.
 */
package app.taskdetail

import app.informer.LoaderActionState
import app.informer.LoaderState
import kotlinx.coroutines.flow.FlowCollector

// Обработчик начала загрузки
internal class LoadingStartedHandler(private val viewModel: TaskDetailViewModel) {

    suspend fun startLoading(collector: FlowCollector<Any>) {
        viewModel.fieldErrors.value = LoaderState(
            loaderActionState = LoaderActionState.LOADING_FILES
        )
    }
}
