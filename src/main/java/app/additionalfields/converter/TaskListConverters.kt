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

/** Turns a task's lifetime as the API sends it into the card's history (TaskConverters.toModelTaskFromApi). */
object HistoryConverters {

    /** The lifetime's events as history items; the events carry no task id, so the items get none (0). */
    @JvmStatic
    fun lifetimeToDomain(lifetime: LifetimeData): app.history.HistoryData = app.task2.toHistoryData(lifetime, 0L)

    /**
     * A live task event (HistorySocketListener) as history: one item, by the event's user, holding
     * its comment as the one event; an event with no comment gives null.
     */
    @JvmStatic
    fun eventToDomain(event: ru.valridex.intradesk.data.model.task.TaskLifeLite): app.history.HistoryData? {
        val comment = event.comment?.takeIf { it.isNotBlank() } ?: return null
        val commentEvent = app.history.HistoryEvent.CommentEvent(
            app.task.TaskField.COMMENT.key, false, 0, false, event.updatedAt ?: "", comment, comment
        )
        val item = app.history.HistoryItem(
            event.id, event.historyUid ?: "", event.correlationId, event.updatedAt ?: "", 0, false, true,
            event.userid, event.updatedBy ?: "", listOf(commentEvent), event.taskNumber,
            app.history.HistoryNotificationMailsState.DISABLE, false, 0, false, false
        )
        return app.history.HistoryData(java.util.Date(), listOf(item), false, false)
    }
}
