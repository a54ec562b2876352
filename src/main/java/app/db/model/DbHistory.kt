package app.db.model

/** The task-history item under the name the task repository uses: the same DbHistoryItem entity. */
typealias DbHistory = DbHistoryItem
