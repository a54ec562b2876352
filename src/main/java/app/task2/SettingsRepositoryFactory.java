/*
 * Supplies SettingsRepository instances to Dagger. Each get() call pulls the API service, database
 * manager and IO dispatcher from their providers and passes them to newInstance, so every call
 * builds a new repository.
 */
package app.task2;

import app.network.ApiService2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.valridex.intradesk.db.data.room.DbManager;

/**
 * Builds the SettingsRepository over the API service, the database and the IO dispatcher.
 */
public final class SettingsRepositoryFactory implements Factory<SettingsRepository> {
    private final Provider<ApiService2> networkServiceProvider;
    private final Provider<DbManager> dbManagerProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public SettingsRepositoryFactory(Provider<ApiService2> networkServiceProvider, Provider<DbManager> dbManagerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.networkServiceProvider = networkServiceProvider;
        this.dbManagerProvider = dbManagerProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public SettingsRepository get() {
        // The providers are read in the same order as SettingsRepository's constructor arguments.
        return newInstance(networkServiceProvider.get(), dbManagerProvider.get(), ioDispatcherProvider.get());
    }

    /**
     * Takes raw Provider types, so the element types go unchecked here; a provider of the wrong
     * type fails only with a ClassCastException when get() runs.
     */
    public static SettingsRepositoryFactory create(Provider networkServiceProvider, Provider dbManagerProvider, Provider ioDispatcherProvider) {
        return new SettingsRepositoryFactory(networkServiceProvider, dbManagerProvider, ioDispatcherProvider);
    }

    /**
     * Lets a caller build the repository from ready values without any providers.
     */
    public static SettingsRepository newInstance(ApiService2 networkService, DbManager dbManager, CoroutineDispatcher ioDispatcher) {
        return new SettingsRepository(networkService, dbManager, ioDispatcher);
    }
}
