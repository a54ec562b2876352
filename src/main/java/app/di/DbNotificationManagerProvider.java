package app.di;

import android.app.Application;

import I7.Factory;
import I7.Preconditions;

import ru.valridex.intradesk.db.data.room.DbNotificationManager;

public abstract class DbNotificationManagerProvider implements Factory {
    
    /**
     * Static, so callers need no instance. The result passes through Preconditions.e before the
     * cast to DbNotificationManager.
     */
    public static DbNotificationManager provideDbNotificationManager(DbProviders dbProviders, Application application) {
        return (DbNotificationManager) Preconditions.e(dbProviders.provideDbNotificationManager(application));
    }
    
}
