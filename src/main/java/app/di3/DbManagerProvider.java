/*
 * A factory that, on each get(), takes the Application from its provider and returns the DbManager
 * from AppModule.provideDbManager, which builds a fresh DbModule component each time.
 * checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.Provider;

import android.app.Application;

import ru.valridex.intradesk.db.data.room.DbManager;

public final class DbManagerProvider
        implements Factory {
    private final Provider applicationProvider;

    private final AppModule module;

    public DbManagerProvider(AppModule module, Provider applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static DbManagerProvider create(AppModule module, Provider applicationProvider) {
        return new DbManagerProvider(module, applicationProvider);
    }

    public static DbManager provideInstance(AppModule module, Application application) {
        return Preconditions.checkNotNullFromProvides(module.provideDbManager(application));
    }

    @Override
    public DbManager get() {
        // The raw provider result is cast to Application, so any other type fails right here.
        return provideInstance(module, (Application) applicationProvider.get());
    }
}
