package app.db.model

/** The task status under the name the task repository uses: the same Status entity. */
typealias DbTaskState = Status
