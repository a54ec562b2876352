/*
 * Static provider for DbManager. It asks DbProviders for one from the Application and throws a
 * NullPointerException if that call returns null.
 */
package app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.valridex.intradesk.db.data.room.DbManager;

public abstract class DbManagerProvider implements Factory {
    
    public static DbManager provideDbManager(DbProviders dbProviders, Application application) {
        return (DbManager) Preconditions.checkNotNullFromProvides(dbProviders.provideDbManager(application));
    }
    
}
