package app.notifications

import kotlinx.coroutines.flow.Flow
import notification.Notification

/**
 * The stored in-app notifications (rows written by the push services), as the notifications use
 * case reaches them; app.notification.NotificationRepository keeps them in Room.
 */
interface NotificationsRepo {
    /** Marks every stored notification as read. */
    suspend fun syncNotifications()

    /** Removes every stored notification. */
    suspend fun refreshNotifications()

    /** The stored notifications, one snapshot per collection. */
    suspend fun observeNotifications(): Flow<List<Notification>>
}
