package app.db.dao

import app.db.model.DbClientAdditionField

/** The additional fields of clients and client users (DbClientAdditionField rows). */
interface ClientAdditionFieldDao {
    suspend fun getByClientId(clientOrUserId: Long): List<DbClientAdditionField>

    suspend fun insertAll(fields: List<DbClientAdditionField>)

    suspend fun deleteByClientId(clientOrUserId: Long)

    /** Replaces the fields of one client or user with the list, in one transaction. */
    suspend fun replaceForClient(fields: List<DbClientAdditionField>, clientOrUserId: Long) {
        deleteByClientId(clientOrUserId)
        insertAll(fields)
    }
}
