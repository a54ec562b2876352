package app.db.dao;

import app.db.model.Notification;

/**
 * Implemented by NotificationDaoImpl and NotificationDaoImpl2, both over the dbnotification table.
 */
public interface NotificationDao {
  Object deleteAll(T8.e_2 completion);
  
  Object markAllRead(T8.e_2 completion);
  
  Object insert(Notification notification, T8.e_2 completion);
  
  Object getAll(T8.e_2 completion);
  
  r9.c_2 getUnreadCount();
}
