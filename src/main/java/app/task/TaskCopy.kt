package app.task

/**
 * A copy of the task with every field as it is (Kotlin callers write task.copy()): all bits of
 * the three masks keep the task's own values.
 */
fun Task.copy(): Task = Task.`copyOf$default`(this, 0L, 0L, 0L, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, null, null, null, false, null, null, null, null, null, -1, -1, -1, null)
