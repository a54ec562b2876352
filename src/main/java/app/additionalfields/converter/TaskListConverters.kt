package app.additionalfields.converter

import app.db.model.DbAdditionField
import app.db.model.DbHistory
import app.db.model.DbHistoryItem
import app.db.model.DbTaskField
import app.db.model.FieldType
import com.google.gson.Gson
import ru.valridex.intradesk.data.model.task.additionalfields.AdditionalFields
import ru.valridex.intradesk.data.model.task.additionalfields.Data
import ru.valridex.intradesk.data.model.task.lifetime.LifetimeData

/**
 * The converters TaskRepository.getTaskList stores a task page with: the task's additional fields
 * as DbTaskField rows (alias, value as JSON, keyed by the task) and its lifetime as DbHistory rows.
 */
private val gson = Gson()

fun toDbFieldList(fields: AdditionalFields, taskId: Long): List<DbTaskField> =
    fields.fields.orEmpty().mapNotNull { field ->
        val data = field as? Data ?: return@mapNotNull null
        val alias = data.alias ?: return@mapNotNull null
        DbAdditionField(alias, data.value?.let { gson.toJson(it) }, FieldType.STRING, taskId)
    }

fun convertApiJsonToHistoryList(lifetime: LifetimeData, taskId: Long): List<DbHistory>? =
    lifetime.data?.map { event ->
        DbHistoryItem(
            event.id,
            event.uid ?: "",
            event.correlationId ?: "",
            event.eventAt,
            event.lifetimeType,
            event.isVisitedOther ?: false,
            event.isVisitedSelf ?: false,
            event.userId,
            event.userName ?: "",
            taskId,
            event.mailNotificationSendStatus ?: 0,
            event.likes?.isSelf() ?: false,
            event.likes?.count ?: 0
        )
    }
