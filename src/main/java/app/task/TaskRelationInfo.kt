package app.task

/**
 * The relation tree of a task (parents, children and linked tasks with their data), as the
 * task card shows it; the same type as [TaskRelationTree].
 */
typealias TaskRelationInfo = TaskRelationTree
