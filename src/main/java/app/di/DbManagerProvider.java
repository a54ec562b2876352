package app.di;

import android.app.Application;

import I7.Factory;
import I7.Preconditions;

import ru.valridex.intradesk.db.data.room.DbManager;

public abstract class DbManagerProvider implements Factory {
    
    /**
     * Static, so callers need no instance. The result passes through Preconditions.e before the
     * cast.
     */
    public static DbManager provideDbManager(DbProviders dbProviders, Application application) {
        return (DbManager) Preconditions.e(dbProviders.provideDbManager(application));
    }
    
}
