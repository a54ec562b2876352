/*
 * Suspend block run in a coroutine: once the bottom sheet has collapsed, it clears the expense
 * being edited in the fragment's view model, otherwise it does nothing.
 */
package app.expenses

import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.BottomSheetScaffoldState as j_2

private class ExpensesHideSuspendLambda(private val scrollStateHolder: j_2, private val expensesFragment: ExpensesFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when {
            scrollStateHolder.bottomSheetState.isCollapsed -> expensesFragment.viewModel.clearEditExpenses()
            else -> Unit
        }
    }
}
