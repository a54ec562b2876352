package app.db.dao

import app.db.model.DbTask
import app.db.model.Record
import kotlinx.coroutines.flow.Flow

interface RecordRepository {
    suspend fun beginSync()

    suspend fun insertRecords(records: List<Record>)

    suspend fun deleteRecords(records: List<Record>)

    fun recordRange(start: Int, end: Int): Flow<Record?>

    suspend fun queueRecord(task: DbTask)

    suspend fun findRecord(recordId: Long)

    suspend fun removeRecord(
        cursor: Long,
    ): Int

    suspend fun loadRecord(recordId: Long)

    suspend fun syncRecord(group: Long, enabled: Boolean)

    /** 非 suspend */
    fun listRange(start: Int, end: Int): List<Record?>

    suspend fun saveRecord(
        task: DbTask,
    )

    /**
     * Inserts before deleting. Unlike runInsertRecords, beginSync is not called.
     */
    suspend fun runBeginSync(records: List<Record>, currentCursor: List<Record>) {
        insertRecords(records)
        deleteRecords(currentCursor)
    }

    /**
     * beginSync runs first, followed by the same insert-then-delete as runBeginSync.
     */
    suspend fun runInsertRecords(records: List<Record>, currentCursor: List<Record>) {
        beginSync()
        insertRecords(records)
        deleteRecords(currentCursor)
    }

    /**
     * Queues the task before deleting the children, and no records are inserted.
     */
    suspend fun runUpdateRecord(
        cachedRecord: DbTask,
        children: List<Record>,
    ) {
        queueRecord(cachedRecord)
        deleteRecords(children)
    }
}
