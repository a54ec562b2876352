/*
 * Caches file-info rows (DbFileInfo), looked up by their string id.
 */
package app.db.dao;

import app.db.model.DbFileInfo;

interface DbFileInfoDao {
    suspend fun deleteAll()

    suspend fun getById(id: String): DbFileInfo?

    suspend fun insert(dbFileInfo: DbFileInfo)
}
