/*
 * Component interface that hands out the database manager and the notification database manager.
 * Its factory builds one from the Application.
 */
package app.di;

import android.app.Application;

import ru.valridex.intradesk.db.data.room.DbManager;
import ru.valridex.intradesk.db.data.room.DbNotificationManager;

public interface DbComponent {
    DbManager getDbManager();

    DbNotificationManager getDbNotificationManager();

    interface DbComponentFactory {
        DbComponent create(Application application);
    }
}
