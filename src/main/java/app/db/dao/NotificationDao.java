package app.db.dao;

import app.db.model.Notification;

/**
 * Implemented by NotificationDaoImpl and NotificationDaoImpl2, both over the dbnotification table.
 */
public interface NotificationDao {
  Object deleteAll(kotlin.coroutines.Continuation completion);
  
  Object markAllRead(kotlin.coroutines.Continuation completion);
  
  Object insert(Notification notification, kotlin.coroutines.Continuation completion);
  
  Object getAll(kotlin.coroutines.Continuation completion);
  
  kotlinx.coroutines.flow.Flow getUnreadCount();
}
