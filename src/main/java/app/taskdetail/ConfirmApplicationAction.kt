package app.taskdetail

import kotlinx.coroutines.CoroutineScope

/**
 * Tag - confirm title
 *
 * Подтверждение заявки
 * @param vm - TaskDetailViewModel
 * */
private class ConfirmApplicationAction(
    private val ask: suspend (title: String) -> Boolean, private val vm: TaskDetailViewModel
) {

    suspend fun runConfirm(scope: CoroutineScope) {
        // The view refreshes only when ask returns true; declining changes nothing.
        if (ask("Согласовать заявку?")) vm.refreshView()
    }
}
