/*
 * Static provider for DbNotificationManager. It gets one from DbProviders for the given
 * Application and throws a NullPointerException if the result is null.
 */
package app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.valridex.intradesk.db.data.room.DbNotificationManager;

public abstract class DbNotificationManagerProvider implements Factory {
    
    public static DbNotificationManager provideDbNotificationManager(DbProviders dbProviders, Application application) {
        return (DbNotificationManager) Preconditions.checkNotNullFromProvides(dbProviders.provideDbNotificationManager(application));
    }
    
}
