/*
 * Stores Macro rows, read and deleted by their parent id or all at once.
 */
package app.db.dao;

import app.db.model.Macro

interface DbHistoryEventDao {
    suspend fun deleteAll()

    suspend fun deleteByParentId(parentId: Long)

    suspend fun insertAll(items: List<Macro>)

    suspend fun getByParentId(parentId: Long): List<Macro>
}
