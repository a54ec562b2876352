package app.evmevel

import access.model.AccessFields
import access.model.Macros
import access.model.ToStatus
import app.additionalfields.converter.toDomain
import app.task2.TaskRepository
import converter.AdditionalFieldsConverter
import ru.valridex.intradesk.data.remote.model.ApiAccessFields
import ru.valridex.intradesk.data.remote.model.ApiMacros
import ru.valridex.intradesk.data.remote.model.ApiToStatus
import ru.valridex.intradesk.data.model.task.additionalfields.Fields
import kotlinx.coroutines.flow.Flow

// The names the task-creation chain (TaskUseCaseImpl) calls on the repository and the converter.

/** The fields of a task type for the creation form (or a card when not [isNew]). */
suspend fun TaskRepository.getFormFields(taskType: Long, isNew: Boolean): Flow<List<Fields>> =
    updateTaskFlag(taskType, isNew)

/** A field access rule of a chain's answer; null when it has no access level. */
fun AdditionalFieldsConverter.toAccessFields(field: ApiAccessFields): AccessFields? = field.toDomain()

/** A status transition of a chain's answer, its validation data parsed when [editable]. */
fun AdditionalFieldsConverter.toToStatus(one: ApiToStatus, editable: Boolean): ToStatus? = one.toDomain(parseJson = editable)

/** A macro of a chain's answer; null when it has no rule id. */
fun AdditionalFieldsConverter.toMacros(macros: ApiMacros): Macros? = macros.toDomain()
