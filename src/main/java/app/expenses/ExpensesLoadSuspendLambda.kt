/*
 * Suspend block that expands the bottom sheet whenever the user state is anything other than
 * UserState.DEFAULT and collapses it otherwise; expand and collapse suspend, so it must run inside
 * a coroutine.
 */
package app.expenses

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.BottomSheetScaffoldState as j_2

@Suppress("unused")
private class ExpensesLoadSuspendLambda(
    private val scrollStateHolder: j_2,
    private val state: State<UserState>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when {
            state.value != UserState.DEFAULT -> scrollStateHolder.bottomSheetState.expand()
            else -> scrollStateHolder.bottomSheetState.collapse()
        }
    }
}
