package app.db.dao

import app.db.model.DbClientUser
import app.db.model.DbCollection
import app.db.model.DbHistoryItem
import kotlinx.coroutines.flow.Flow

interface ItemStore {
    suspend fun saveAll(item: List<DbHistoryItem>)

    fun pageRange(start: Int, end: Int):
            Flow<List<DbCollection>>

    fun observeItem(id: Long): Flow<DbCollection?>

    suspend fun openSession(): Boolean

    suspend fun closeSession()

    suspend fun loadItem(id: Long): DbCollection?

    suspend fun applyChange(item: DbClientUser)

    /**
     * Opens and then immediately closes the session, with no work in between.
     */
    suspend fun runSession() {
        openSession()
        closeSession()
    }

    /**
     * The Boolean from openSession is ignored, so saveAll runs even when it returns false.
     */
    suspend fun runSaveAll(item: List<DbHistoryItem>) {
        openSession()
        saveAll(item)
    }
}
