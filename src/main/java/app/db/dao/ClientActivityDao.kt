package app.db.dao

import app.db.model.DbClientActivity
import kotlinx.coroutines.flow.Flow

/** The comments and attachments of the cached clients (DbClientActivity rows). */
interface ClientActivityDao {
    suspend fun insertAll(activities: List<DbClientActivity>)

    fun observeByClientIdAndType(clientId: Long, type: Int): Flow<List<DbClientActivity>>
}
