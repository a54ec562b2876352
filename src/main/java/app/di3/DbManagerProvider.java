package app.di3;

import I7.b_2;
import I7.d_2;

import N8.a_2;

import android.app.Application;

import ru.valridex.intradesk.db.data.room.DbManager;

/**
 * get() resolves the application and builds a new DbModule component each time. Any sharing of
 * DbManager depends on how the caller caches.
 */
public final class DbManagerProvider
        implements b_2 {
    private final a_2 applicationProvider;

    private final AppModule module;

    public DbManagerProvider(AppModule module, a_2 applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static DbManagerProvider create(AppModule module, a_2 applicationProvider) {
        return new DbManagerProvider(module, applicationProvider);
    }

    public static DbManager provideInstance(AppModule module, Application application) {
        return d_2.e(module.provideDbManager(application));
    }

    @Override
    public DbManager get() {
        // The a_2 must yield an Application, or this cast throws.
        return provideInstance(module, (Application) applicationProvider.get());
    }
}
