package repository

import expense.Expense
import expense.ExpenseType
import expense.InventoryItem
import kotlinx.coroutines.flow.Flow

/**
 * Expense records of a task (labor time and inventory), as ExpensesViewModel reads and writes them.
 * The app graph hands the task repository in under this type (ViewModelModule.provideExpenseRepository).
 */
interface ExpenseRepository {

    /** The saved expense records of the task's inventory block. */
    fun fetchExpenses(inventoryId: Long): Flow<List<Expense.EditableExpense>>

    /** Saves a new record; emits once when the server has taken it. */
    fun createExpense(expense: Expense.NewExpense): Flow<Unit>

    /** Changes a saved inventory record, or deletes it when [isDeleted] is true. */
    fun updateInventoryExpense(expense: Expense.EditableExpense.InventoryExpense, isDeleted: Boolean): Flow<Unit>

    /** Changes a saved labor-time record, or deletes it when [isDeleted] is true. */
    fun updateLaborExpense(expense: Expense.EditableExpense.TimeExpense, isDeleted: Boolean): Flow<Unit>

    /** The inventory items of the type that match [query]. */
    fun getInventoryItems(typeId: Long, query: String): Flow<List<InventoryItem>>

    /** The inventory types offered for the task's service and task type. */
    fun getInventoryTypes(servicePath: String, taskTypeId: Long): Flow<List<ExpenseType>>
}
