package app.task2.mapper

import app.additionalfields.converter.DictionaryConverters
import app.additionalfields.converter.FieldConverters
import app.additionalfields.converter.toDb
import app.additionalfields.converter.toDbMacros
import app.additionalfields.converter.toDbToStatus
import app.db.model.DbAccessFields
import app.db.model.DbDictionary
import app.db.model.DbField
import app.db.model.DbMacros
import ru.valridex.intradesk.common.data.model.Dictionary
import ru.valridex.intradesk.data.model.task.additionalfields.Fields
import ru.valridex.intradesk.data.remote.model.ApiAccessFields
import ru.valridex.intradesk.data.remote.model.ApiClientFieldsSettings
import ru.valridex.intradesk.data.remote.model.ApiMacros
import ru.valridex.intradesk.data.remote.model.ApiToStatus
import app.db.model.ToStatus as DbToStatus

/**
 * The rule and settings rows as SettingsRepository stores them, under the names it calls: each
 * hands on to the converter of app.additionalfields.converter.
 */
fun ApiAccessFields.toAccessFields(taskId: Long): DbAccessFields? = toDb(taskId)

fun ApiToStatus.toToStatus(taskId: Long): DbToStatus? = toDbToStatus(taskId)

fun ApiMacros.toMacro(taskId: Long): DbMacros? = toDbMacros(taskId)

fun Dictionary.toDictionaryItem(): DbDictionary = DictionaryConverters.toDictionaryItem(this)

/** The field settings of a client/task form: the common and the additional fields, one row each. */
fun ApiClientFieldsSettings.toFieldList(): List<DbField> =
    (commonFields.orEmpty() + additionalFields.orEmpty()).filterIsInstance<Fields>().map { FieldConverters.toDbField(it) }
