/*
 * Sends one edited inventory expense to the server as a change request and emits true once the
 * response has been checked. Unlike the time expense path, the request carries the current
 * timestamp from ParseUtil rather than a value taken from the expense. An unsuccessful HTTP status
 * is reported with the TASK source, and a non-empty error message in the body is reported with the
 * EXPENSE source.
 */
package app.task2

import app.additionalfields.converter.toTaskInventoryRequest
import app.hints.ParseUtil
import app.network.ErrorSource
import expense.Expense
import kotlinx.coroutines.flow.FlowCollector
import ru.valridex.intradesk.data.remote.request.TaskInventoryChangeRequest

internal suspend fun TaskRepository.inventoryChangeCoroutine(
    collector: FlowCollector<Boolean>,
    hasNewDevice: Boolean,
    expense: Expense.EditableExpense.InventoryExpense
) {
    // The converter gets 30 when hasNewDevice is true and 20 otherwise.
    val realTimeout: Long = if (hasNewDevice) 30L else 20L
    val request = TaskInventoryChangeRequest(
        expense.taskId,
        ParseUtil.INSTANCE.getCurrentTimestamp(),
        listOf(expense.toTaskInventoryRequest(realTimeout))
    )

    val updateTaskInventoryResponse =
        networkService.updateTaskInventory(
            apiConfig.baseUrl() + "changes/TaskInventory",
            request
        )
    if (!updateTaskInventoryResponse.isSuccessful()) {
        val errorBody = updateTaskInventoryResponse.errorBody()
        reportApiError(ErrorSource.TASK, errorBody?.message)
    }
    val errorMessage = updateTaskInventoryResponse.body()!!.getErrorMessage()
    if (!errorMessage.isNullOrEmpty()) {
        reportApiError(ErrorSource.EXPENSE, errorMessage)
    }

    collector.emit(true)
}
