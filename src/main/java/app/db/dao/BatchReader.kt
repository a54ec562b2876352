package app.db.dao

import app.db.model.DbHistoryItem
import kotlinx.coroutines.flow.Flow

interface BatchReader {
    suspend fun openBatch()
    suspend fun readBatch(item: List<DbHistoryItem>)

    suspend fun closeBatch(): List<DbHistoryItem>

    fun stream(): Flow<List<DbHistoryItem>>

    /**
     * Returns the result of closeBatch, not the input list. openBatch is not called here.
     */
    suspend fun runReadBatch(item: List<DbHistoryItem>): List<DbHistoryItem> {
        readBatch(item)
        return closeBatch()
    }
}
