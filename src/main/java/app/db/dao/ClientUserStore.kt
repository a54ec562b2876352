package app.db.dao;

import app.db.model.DbField

/**
 * The task-type fields (DbField rows). processBatch replaces all of them in one transaction.
 */
interface ClientUserStore {
   suspend fun insertAll(items: List<DbField>)

   suspend fun getByClientId(clientId: Long): List<DbField>

   suspend fun deleteAll()

   suspend fun processBatch(items: List<DbField>)
}
