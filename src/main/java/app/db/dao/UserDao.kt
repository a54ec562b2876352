/*
 * Accounts are observed as a list, added, removed by id, or given a new token.
 */
package app.db.dao

import app.db.model.User2
import kotlinx.coroutines.flow.Flow

/** The saved accounts (DbUser rows). */
interface UserDao {
    fun observeAll(): Flow<List<User2>>

    suspend fun insert(user: User2)

    suspend fun deleteById(id: Long)

    suspend fun updateToken(id: Long, accessToken: String)
}
