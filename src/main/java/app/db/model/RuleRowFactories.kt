package app.db.model

// The stored rule rows built with the named arguments the rules converters pass (the Java
// constructors take none). Each factory's parameters come in another order than its
// constructor's, so the two never clash.
private typealias DbAccessFieldsClass = DbAccessFields
private typealias MacroClass = Macro
private typealias ToStatusClass = ToStatus

/** An access rule row of a task; [blocksAccessId] is its row id. */
fun DbAccessFields(
    taskId: Long,
    blockNames: List<String>,
    access: Int,
    required: Boolean,
    ruleId: String,
    blocksAccessId: String,
): DbAccessFields = DbAccessFieldsClass(blockNames, access, required, ruleId, taskId, blocksAccessId)

/** A macro row of the task [macrosId]; the row id is given by the database. */
fun DbMacros(
    macrosId: Long,
    ruleId: String,
    name: String,
    description: String,
    onPanel: Boolean,
    type: Long,
    forceSaveTask: Boolean,
    forceToStatus: Long?,
    data: String?,
    sortOrder: String?,
): DbMacros = MacroClass(macrosId, ruleId, name, description, onPanel, type, forceSaveTask, forceToStatus, data, sortOrder, 0L)

/** A status transition row of a task. */
fun ToStatus(
    taskId: Long,
    statusId: String,
    name: String,
    legend: String,
    data: String,
    onPanel: Boolean,
    ruleId: String,
    locationButton: Int,
): ToStatus = ToStatusClass(statusId, taskId, name, legend, data, onPanel, ruleId, locationButton)
