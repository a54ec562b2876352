package app.task

// A new task's form data built with the named arguments the creation chains pass (the Java
// constructor takes all 62 fields positionally). The factory's first parameter differs in type
// from the constructor's, so the two never clash.
private typealias TaskNewClass = TaskNew

/** A new task for a service and task type; every field left out is empty. */
fun TaskNew(
    description: String? = null,
    initiator: Long? = null,
    clientId: Long? = null,
    service: Long? = null,
    serviceName: String? = null,
    taskType: Long? = null,
    taskTypeName: String? = null,
    servicePath: String? = null,
    customerId: Long? = null,
    assets: List<Long>? = null,
): TaskNew = TaskNewClass(
    initiator, clientId, service, serviceName, taskType, taskTypeName, servicePath, null,
    customerId, null, null, null, null, null, null, null,
    description, null, null, null, null, null, null, null,
    null, null, null, null, null, null, null, null,
    null, null, null, null, null, null, null, null,
    null, null, null, null, null, null, null, null,
    null, null, null, null, null, null, null, assets,
    null, null, null, null,
)
