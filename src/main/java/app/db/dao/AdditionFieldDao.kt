package app.db.dao

import app.db.model.DbAdditionField

/** The additional-field values of the cached tasks (DbAdditionField rows). */
interface AdditionFieldDao {
    suspend fun deleteAll()

    suspend fun insertAll(list: List<DbAdditionField>)

    suspend fun getByTaskId(taskId: Long): List<DbAdditionField>

    suspend fun deleteByTaskId(taskId: Long)

    /** Replaces the task's fields with the list, in one transaction. */
    suspend fun replaceFieldsForTask(list: List<DbAdditionField>, taskId: Long) {
        deleteByTaskId(taskId)
        insertAll(list)
    }

    suspend fun getAll(): List<DbAdditionField>

    suspend fun updateValue(alias: String, value: String?, taskId: Long)

    /** Sets each alias of the map to its value for the task, in one transaction. */
    suspend fun replaceMapForTask(map: Map<String, String?>, taskId: Long) {
        map.forEach { (alias, value) -> updateValue(alias, value, taskId) }
    }
}
