package app.task.model

import ru.valridex.intradesk.common.data.model.Service

// The changes a new service brings to a task, built with the named arguments the service chains
// pass (the Java constructor takes none); the chain's answer fills in the rest.
private typealias PreloadedTaskChangesClass = PreloadedTaskChanges

/** The changes of task [id] moved to [service] with its task type. */
fun PreloadedTaskChanges(service: Service, id: Long, taskType: Long?, taskTypeName: String?): PreloadedTaskChanges =
    PreloadedTaskChangesClass(
        service, id, taskType, taskTypeName, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, emptyList<Any>(), null,
    )
