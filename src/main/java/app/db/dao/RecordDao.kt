package app.db.dao;

import app.db.model.Status

/**
 * The task statuses (DbStatus rows).
 */
interface RecordDao {
  suspend fun deleteAll()

  suspend fun insertAll(records: List<@JvmWildcard Status>)

  suspend fun getAll(): List<Status>
}
