package app.additionalfields.converter

import expense.Expense
import ru.valridex.intradesk.data.remote.request.TaskExpenseRequest
import ru.valridex.intradesk.data.remote.request.TaskInventoryRequest

// The request converters of ExpenseConverters in the extension form that ExpenseChangeCoroutine and
// InventoryChangeCoroutine call; [actionType] is the change's action code (20 changed, 30 deleted).

fun Expense.EditableExpense.TimeExpense.toTaskExpenseRequest(actionType: Long): TaskExpenseRequest =
    ExpenseConverters.toTaskExpenseRequest(this, actionType)

fun Expense.EditableExpense.InventoryExpense.toTaskInventoryRequest(actionType: Long): TaskInventoryRequest =
    ExpenseConverters.toTaskInventoryRequest(this, actionType)
