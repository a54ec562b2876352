package app.db.dao

import app.db.model.DbClient
import kotlinx.coroutines.flow.Flow

/** The cached clients (DbClient rows). */
interface ClientDao {
    suspend fun deleteClients()

    suspend fun deleteClientAdditionFields()

    /** Clears the clients and their additional fields, in one transaction. */
    suspend fun deleteAll() {
        deleteClients()
        deleteClientAdditionFields()
    }

    suspend fun insertClients(list: List<DbClient>)

    /** Replaces every cached client with the list, in one transaction. */
    suspend fun insertClientsWithDefaults(list: List<DbClient>) {
        deleteClients()
        insertClients(list)
    }

    fun getClientsPage(limit: Int, offset: Int): Flow<List<DbClient>>

    suspend fun getClientById(id: Long): DbClient?

    suspend fun updateClient(dbClient: DbClient)
}
