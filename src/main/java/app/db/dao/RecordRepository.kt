/*
 * Declares DbTask record storage; its default methods write tasks or a queued task, then delete
 * the given DbAdditionField list.
 */
package app.db.dao

import app.db.model.DbTask
import app.db.model.DbAdditionField
import kotlinx.coroutines.flow.Flow

interface RecordRepository {
    suspend fun beginSync()

    suspend fun insertRecords(records: List<@JvmWildcard DbTask>)

    suspend fun deleteRecords(records: List<DbAdditionField>)

    fun recordRange(start: Int, end: Int): Flow<List<DbTask>>

    suspend fun queueRecord(task: DbTask)

    suspend fun findRecord(recordId: Long)

    suspend fun removeRecord(
        cursor: Long,
    ): DbTask?

    suspend fun countRecords(recordId: Long): DbTask?

    suspend fun syncRecord(group: Long, enabled: Boolean)

    /** 非 suspend */
    fun listRange(start: Int, end: Int): List<DbTask>

    suspend fun saveRecord(
        task: DbTask,
    )

    /**
     * Inserts before deleting and calls no beginSync; mergeRecords differs only by calling
     * beginSync first.
     */
    suspend fun replaceRecords(records: List<DbTask>, currentCursor: List<DbAdditionField>) {
        insertRecords(records)
        deleteRecords(currentCursor)
    }

    /**
     * beginSync runs before any write.
     */
    suspend fun mergeRecords(records: List<@JvmWildcard DbTask>, currentCursor: List<DbAdditionField>) {
        beginSync()
        insertRecords(records)
        deleteRecords(currentCursor)
    }

    /**
     * Queues the cached task, then deletes its children; the result is always true, and if either
     * call throws, the exception propagates instead.
     */
    suspend fun updateRecord(
        cachedRecord: DbTask,
        children: List<DbAdditionField>,
    ): Boolean {
        queueRecord(cachedRecord)
        deleteRecords(children)
        return true
    }
}
