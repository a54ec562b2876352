package app.db.model

/** The additional field of a task under the name the task repository uses: the same DbAdditionField entity. */
typealias DbTaskField = DbAdditionField
