package app.notification

import ru.valridex.intradesk.db.data.room.DbNotificationManager
import app.bratavan.NotificationConverters
import app.support.api.ResponseMapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import notification.Notification

/**
 * The ResponseMapper methods act on the notification table: mapResponse marks all rows read,
 * mapError reads them, and mapEmpty deletes them.
 */
class NotificationRepository(
    private val dbManager: DbNotificationManager,
    private val ioCoroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
): ResponseMapper {

    override suspend fun mapResponse(){
        dbManager.notificationDao().markAllRead()
    }

    override suspend fun mapError(): Flow<List<Notification>> = flow {
        // Rows the converter maps to null are dropped, so the list can be shorter than the table.
        val stateList = dbManager.notificationDao().getAll().mapNotNull {
            NotificationConverters.toNotification(it)
        } //take data

        // Emits one snapshot, and later table changes are not observed.
        emit(stateList)
    }.flowOn(
        ioCoroutineDispatcher
    )

    override suspend fun mapEmpty() {
        dbManager.notificationDao().deleteAll()
    }
}
