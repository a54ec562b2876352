/*
 * Serves the notification table through the DbNotificationManager's DAO. Only observeNotifications
 * moves work off the caller's thread, running its read on the injected dispatcher through flowOn.
 * syncNotifications and refreshNotifications call the DAO in whatever context they are invoked
 * from.
 */
package app.notification

import ru.valridex.intradesk.db.data.room.DbNotificationManager
import app.bratavan.NotificationConverters
import app.notifications.NotificationsRepo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import notification.Notification

/**
 * The NotificationsRepo methods act on the notification table: syncNotifications marks all rows
 * read, observeNotifications reads them, and refreshNotifications deletes them.
 */
class NotificationRepository(
    private val dbManager: DbNotificationManager,
    private val ioCoroutineDispatcher: CoroutineDispatcher = Dispatchers.IO,
): NotificationsRepo {

    override suspend fun syncNotifications(){
        dbManager.notificationDao().markAllRead()
    }

    override suspend fun observeNotifications(): Flow<List<Notification>> = flow {
        // The table is read once per collection and emitted as a single list, so later changes are
        // not followed. Rows the converter maps to null are dropped.
        val stateList = dbManager.notificationDao().getAll().mapNotNull {
            NotificationConverters.toNotification(it)
        } //take data

        emit(stateList)
    }.flowOn(
        ioCoroutineDispatcher
    )

    override suspend fun refreshNotifications() {
        dbManager.notificationDao().deleteAll()
    }
}
