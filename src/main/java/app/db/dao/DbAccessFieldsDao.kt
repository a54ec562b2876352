/*
 * Stores the access rule rows of tasks (DbAccessFields), read and deleted per task id.
 */
package app.db.dao;

import app.db.model.DbAccessFields;

interface DbAccessFieldsDao {
  suspend fun deleteAll()

  suspend fun insert(entity: List<DbAccessFields>)

  suspend fun getByTaskId(taskId: Long): List<DbAccessFields>

  suspend fun deleteByTaskId(taskId: Long)
}
