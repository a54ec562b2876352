/*
 * Stores the status transition rows of tasks (ToStatus), read and deleted per task id.
 */
package app.db.dao;

import app.db.model.ToStatus

interface ToStatusDao {
    suspend fun deleteAll()

    suspend fun insertAll(list: List<ToStatus>)

    suspend fun getByTaskId(taskId: Long): List<ToStatus>

    suspend fun deleteByTaskId(taskId: Long)
}
