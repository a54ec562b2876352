package app.di3;

import I7.b_2;
import I7.d_2;

import N8.a_2;

import android.app.Application;

import ru.valridex.intradesk.db.data.room.DbNotificationManager;

/**
 * Builds its component separately from DbManagerProvider, so DbManager and DbNotificationManager
 * come from different component instances.
 */
public final class DbNotificationProvider
        implements b_2 {
    private final a_2 applicationProvider;

    private final AppModule module;

    public DbNotificationProvider(AppModule module, a_2 applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static DbNotificationProvider create(AppModule module,
                                                a_2 applicationProvider) {
        return new DbNotificationProvider(module, applicationProvider);
    }

    public static DbNotificationManager provideInstance(AppModule module, Application application) {
        return d_2.e(module.provideDbNotificationManager(application));
    }

    @Override
    public DbNotificationManager get() {
        // The a_2 must yield an Application, or this cast throws.
        return provideInstance(module, (Application) applicationProvider.get());
    }
}
