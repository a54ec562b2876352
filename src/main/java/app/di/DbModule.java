/*
 * Builds DbComponent instances by hand. createFactory returns a factory whose create rejects a
 * null Application and pairs it with a fresh DbProviders. The component keeps both and calls the
 * matching static provider again on each getter call. It caches nothing itself, so whether
 * repeated calls return the same manager depends on the managers' own factories.
 */
package app.di;

import android.app.Application;

import dagger.internal.Preconditions;

import ru.valridex.intradesk.db.data.room.DbManager;
import ru.valridex.intradesk.db.data.room.DbNotificationManager;

public abstract class DbModule {
    public static DbComponent.DbComponentFactory createFactory() {
        return new DbComponentFactoryImpl();
    }
    
    private static final class DbComponentFactoryImpl implements DbComponent.DbComponentFactory {
        @Override
        public DbComponent create(Application application) {
            // A null application throws here, before any component is created.
            Preconditions.checkNotNull(application);
            return new DbComponentImpl(new DbProviders(), application);
        }
    }
    
    private static final class DbComponentImpl implements DbComponent {
        private final DbComponentImpl component = this;
        
        private final DbProviders dbProviders;
        private final Application application;
        
        private DbComponentImpl(DbProviders dbProviders, Application application) {
            this.dbProviders = dbProviders;
            this.application = application;
        }
        
        @Override
        public DbManager getDbManager() {
            return DbManagerProvider.provideDbManager(dbProviders, application);
        }
        
        @Override
        public DbNotificationManager getDbNotificationManager() {
            return DbNotificationManagerProvider.provideDbNotificationManager(dbProviders, application);
        }
    }
}
