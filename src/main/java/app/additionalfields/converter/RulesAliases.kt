/*
 * Every function here only forwards to the rules converter of its receiver, adding no logic of its
 * own. Api forms take the task id and may give null instead of a Db row; Db rows always give a
 * domain model. A rule therefore goes from Api to Db to model.
 */
package app.additionalfields.converter

import access.model.AccessFields
import access.model.Macros
import access.model.RulesForEditTask
import access.model.ToStatus
import app.db.model.DbAccessFields
import app.db.model.DbMacros
import ru.valridex.intradesk.data.remote.model.ApiAccessFields
import ru.valridex.intradesk.data.remote.model.ApiMacros
import ru.valridex.intradesk.data.remote.model.ApiToStatus
import ru.valridex.intradesk.data.remote.response.RulesResponse
import app.db.model.ToStatus as DbToStatus

/**
 * The rules converters under the names the task-edit rules chain (app.task2.runRulesForTaskEdit)
 * calls: each hands on to the one of RulesConverters.kt.
 */
fun ApiAccessFields.toAccessFields(taskId: Long): DbAccessFields? = toDb(taskId)

fun DbAccessFields.toAccessFieldsModel(): AccessFields = toDomain()

/**
 * The Db ToStatus is imported as DbToStatus because the domain ToStatus has the same simple name.
 */
fun ApiToStatus.toToStatus(taskId: Long): DbToStatus? = toDbToStatus(taskId)

fun DbToStatus.toToStatusModel(): ToStatus = toDomain()

fun ApiMacros.toMacro(taskId: Long): DbMacros? = toDbMacros(taskId)

fun DbMacros.toMacroModel(): Macros = toDomain()

fun RulesResponse.toRulesForEditTask(): RulesForEditTask = toDomain()
