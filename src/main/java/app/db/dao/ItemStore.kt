/*
 * Declares DbClientUser storage with session calls; its default methods open a session before use.
 */
package app.db.dao

import app.db.model.DbClientUser
import kotlinx.coroutines.flow.Flow

interface ItemStore {
    suspend fun saveAll(item: List<DbClientUser>)

    fun pageRange(start: Int, end: Int):
            Flow<List<DbClientUser>>

    fun observeItem(id: Long): Flow<List<DbClientUser>>

    suspend fun openSession(): Boolean

    suspend fun closeSession()

    suspend fun loadItem(id: Long): DbClientUser?

    suspend fun applyChange(item: DbClientUser)

    /**
     * Opens and then closes a session, ignoring the Boolean that openSession returns.
     */
    suspend fun prepare() {
        openSession()
        closeSession()
    }

    /**
     * Saves regardless of openSession's result and does not call closeSession.
     */
    suspend fun replaceUsersDefault(item: List<DbClientUser>) {
        openSession()
        saveAll(item)
    }
}
