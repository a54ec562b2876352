package ru.valridex.intradesk.common.data.model

/**
 * [IntentTaskDetail] with named and default arguments, as Kotlin callers build it. The flag comes
 * first so that this doesn't clash with the Java constructor: positional calls still go to it.
 */
fun IntentTaskDetail(
    isNew: Boolean = false,
    taskId: String? = null,
    taskNumber: String? = null,
    domain: String? = null,
): IntentTaskDetail = IntentTaskDetail(taskId, taskNumber, domain, isNew)
