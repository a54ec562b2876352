/*
 * Declares a DbDictionary batch reader; its default processBatch calls readBatch, then returns
 * closeBatch's list, and never calls openBatch.
 */
package app.db.dao

import app.db.model.DbDictionary
import kotlinx.coroutines.flow.Flow

interface BatchReader {
    suspend fun openBatch()
    suspend fun readBatch(item: List<DbDictionary>)

    suspend fun closeBatch(): List<DbDictionary>

    fun stream(): Flow<List<DbDictionary>>

    suspend fun processBatch(item: List<DbDictionary>): List<DbDictionary> {
        readBatch(item)
        return closeBatch()
    }
}
