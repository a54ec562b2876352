package app.notifications

import kotlinx.coroutines.flow.Flow
import notification.Notification

/**
 * What the notifications screen does with the stored notifications: read them grouped by day,
 * mark them read, and clear them (NotificationsUseCase).
 */
interface NotificationsInteractor {
    /** Marks every notification as read. */
    suspend fun syncNotifications()

    /** Removes every notification. */
    suspend fun refreshNotifications()

    /** The notifications grouped by their day ("dd.MM.yyyy"), in stored order. */
    suspend fun observeNotifications(): Flow<Map<String, List<Notification>>>
}
