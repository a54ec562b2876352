/*
 * Stores notifications, marks them all read, and exposes the unread count as a Flow.
 */
package app.db.dao;

import app.db.model.Notification;
import kotlinx.coroutines.flow.Flow

interface NotificationDao {
  suspend fun deleteAll()

  suspend fun markAllRead()

  suspend fun insert(notification: Notification)

  suspend fun getAll(): List<Notification>

  fun getUnreadCount(): Flow<Int>
}
