/*
 * Latches a flag to true once the visibility state reads ShowVisibility. It only ever writes true,
 * so this coroutine never clears the flag.
 */
package app.taskdetail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

internal class TaskFlagUpdateCoroutine(
    private val flag: MutableState<Boolean>,
    private val visibility: State<VisibilityState>,
    ) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The !flag.value check skips rewriting a state that is already true.
        if (visibilityStateOf(this.visibility) == VisibilityState.ShowVisibility && !this.flag.value) {
            this.flag.value = true
        }
    }

}
