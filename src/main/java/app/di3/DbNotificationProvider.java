/*
 * A factory that, on each get(), takes the Application from its provider and returns the
 * DbNotificationManager from AppModule.provideDbNotificationManager. That call builds its own
 * DbModule component, separate from the one behind DbManagerProvider. A null result throws
 * NullPointerException.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.Provider;

import android.app.Application;

import ru.valridex.intradesk.db.data.room.DbNotificationManager;

public final class DbNotificationProvider
        implements Factory {
    private final Provider applicationProvider;

    private final AppModule module;

    public DbNotificationProvider(AppModule module, Provider applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static DbNotificationProvider create(AppModule module,
                                                Provider applicationProvider) {
        return new DbNotificationProvider(module, applicationProvider);
    }

    public static DbNotificationManager provideInstance(AppModule module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideDbNotificationManager(application));
    }

    @Override
    public DbNotificationManager get() {
        // The raw provider result is cast to Application, so any other type fails right here.
        return provideInstance(module, (Application) applicationProvider.get());
    }
}
