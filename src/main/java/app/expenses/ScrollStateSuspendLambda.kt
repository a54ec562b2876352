/*
 * Suspend block that settles a half-finished expansion: when the sheet reports expanded but its
 * progress is not exactly 1.0, expand() runs again; otherwise nothing happens.
 */
package app.expenses

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.BottomSheetScaffoldState as j_2

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
private class ScrollStateSuspendLambda(private val scrollStateHolder: j_2) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when {
            scrollStateHolder.bottomSheetState.progress != 1.0F && scrollStateHolder.bottomSheetState.isExpanded -> scrollStateHolder.bottomSheetState.expand()
            else -> Unit
        }
    }
}
