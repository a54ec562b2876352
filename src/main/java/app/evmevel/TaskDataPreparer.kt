package app.evmevel

import access.model.CardButton
import access.model.Macros
import access.model.ToStatus
import app.hints.Action
import app.task.Task
import app.task.TaskChanges
import fields.AdditionFields
import kotlinx.coroutines.flow.Flow

/**
 * Prepares what the task card shows and sends: its action buttons, the required fields, the
 * status-button chain and the additional fields in the form the backend expects.
 */
interface TaskDataPreparer {
    suspend fun getActionButtons(macros: List<Macros>?, statuses: List<ToStatus>?): Flow<List<Action>>

    suspend fun getRequiredFieldNames(
        additionalfields: MutableMap<String, Any?>,
        taskAdditionalFields: List<AdditionFields>?,
        initialRequiredFieldNames: MutableSet<String>,
        task: Task
    ): MutableSet<String>

    suspend fun runStatusButtonBeforeChain(
        additionalfields: MutableMap<String, Any?>,
        statusId: TaskChanges,
        requiredFields: Task
    ): Map<String, Any?>

    suspend fun prepareAdditionFields(
        blocks: MutableMap<String, Any?>,
        changesMap: Map<String, Any?>,
        propsMap: Map<String, Int?>?
    ): Map<String, Any?>

    suspend fun prepareEvmeVel(
        macroses: List<Macros>?,
        statuses: List<ToStatus>?,
        cardButtons: List<CardButton>?,
        laborCosts: Boolean,
        tree: Boolean,
        isShare: Boolean
    ): Flow<Map<String, Action>>
}
