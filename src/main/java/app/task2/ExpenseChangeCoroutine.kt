/*
 * Sends one edited time expense to the server as a change request and emits true once the response
 * has been checked. The request goes to the changes/taskexpenses endpoint and carries the
 * expense's task id and updatedAt value. An unsuccessful HTTP status is passed to reportApiError
 * with the TASK source, and a non-empty error message in the response body is passed with the
 * EXPENSE source.
 */
package app.task2

import app.additionalfields.converter.toTaskExpenseRequest
import app.network.ErrorSource
import expense.Expense
import kotlinx.coroutines.flow.FlowCollector
import ru.valridex.intradesk.data.remote.request.TaskExpenseChangeRequest

internal suspend fun TaskRepository.expenseChangeCoroutine(
    collector: FlowCollector<Boolean>,
    hasNewDevice: Boolean,
    expense: Expense.EditableExpense.TimeExpense
) {
    // The converter gets 30 when hasNewDevice is true and 20 otherwise.
    val realTimeout: Long = if (hasNewDevice) 30L else 20L
    val taskExpenseChangeRequest =
        TaskExpenseChangeRequest(
            expense.taskId,
            expense.updatedAt,
            listOf(expense.toTaskExpenseRequest(realTimeout))
        )

    val updateTaskExpenseResponse = networkService.updateTaskExpense(
        apiConfig.baseUrl() + "changes/taskexpenses",
        taskExpenseChangeRequest
    )
    if (!updateTaskExpenseResponse.isSuccessful()) {
        val errorBody = updateTaskExpenseResponse.errorBody()
        reportApiError(ErrorSource.TASK, errorBody?.message)
    }

    val errorMessage = updateTaskExpenseResponse.body()!!.getErrorMessage()
    if (!errorMessage.isNullOrEmpty()) {
        reportApiError(ErrorSource.EXPENSE, errorMessage)
    }

    collector.emit(true)
}
