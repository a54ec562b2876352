/*
 * Declares DbAccessRule import steps; finishImport runs prepareImport before writeImport and never
 * calls resetImport.
 */
package app.db.dao

import app.db.model.DbAccessRule

interface Importer {
    suspend fun prepareImport()

    suspend fun writeImport(item: List<@JvmWildcard DbAccessRule>)

    suspend fun resetImport(): List<DbAccessRule>

    suspend fun finishImport(item: List<@JvmWildcard DbAccessRule>) {
        prepareImport()
        writeImport(item)
    }
}
