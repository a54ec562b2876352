package app.db.dao

import app.db.model.DbHistoryItem

interface Importer {
    suspend fun prepareImport()

    suspend fun writeImport(item: List<DbHistoryItem>)

    suspend fun resetImport()

    /**
     * prepareImport always runs before writeImport. resetImport is not used here.
     */
    suspend fun runPrepareImport(item: List<DbHistoryItem>) {
        prepareImport()
        writeImport(item)
    }
}
