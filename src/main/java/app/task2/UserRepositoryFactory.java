/*
 * Supplies dependency injection with UserRepository instances built from seven injected providers.
 * The constructor or create only stores the providers and resolves nothing. Each get call asks
 * every provider for its value and passes the seven values to newInstance, which calls the
 * UserRepository constructor. newInstance can also be called on its own with values already in
 * hand.
 */
package app.task2;

import android.content.Context;

import app.jwt.JwtProvider;
import app.network.ApiService2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import db.AppPreferences;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.valridex.intradesk.db.data.room.DbManager;
import ru.valridex.intradesk.db.data.room.DbNotificationManager;

/**
 * Builds the UserRepository from its seven providers, resolved again on every get.
 */
public final class UserRepositoryFactory implements Factory<UserRepository> {
    /**
     * One provider per UserRepository constructor parameter, stored unresolved so that each get
     * asks all of them again.
     */
    private final Provider<ApiService2> networkServiceProvider;
    private final Provider<AppPreferences> userPreferencesProvider;
    private final Provider<JwtProvider> jwtProviderProvider;
    private final Provider<DbManager> dbManagerProvider;
    private final Provider<DbNotificationManager> dbNotificationManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public UserRepositoryFactory(Provider<ApiService2> networkServiceProvider, Provider<AppPreferences> userPreferencesProvider, Provider<JwtProvider> jwtProviderProvider, Provider<DbManager> dbManagerProvider, Provider<DbNotificationManager> dbNotificationManagerProvider, Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.networkServiceProvider = networkServiceProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.jwtProviderProvider = jwtProviderProvider;
        this.dbManagerProvider = dbManagerProvider;
        this.dbNotificationManagerProvider = dbNotificationManagerProvider;
        this.contextProvider = contextProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public UserRepository get() {
        // The arguments follow newInstance's parameter order. Each provider is called once per
        // get, so a provider that creates a new object every time gives each repository its own
        // instance.
        return newInstance(networkServiceProvider.get(), userPreferencesProvider.get(), jwtProviderProvider.get(), dbManagerProvider.get(), dbNotificationManagerProvider.get(), contextProvider.get(), ioDispatcherProvider.get());
    }

    /**
     * The raw Provider parameters are assigned to typed fields without any runtime check. A
     * provider of the wrong type is accepted here and fails with a ClassCastException only when
     * get passes its value on.
     */
    public static UserRepositoryFactory create(Provider networkServiceProvider, Provider userPreferencesProvider, Provider jwtProviderProvider, Provider dbManagerProvider, Provider dbNotificationManagerProvider, Provider contextProvider, Provider ioDispatcherProvider) {
        return new UserRepositoryFactory(networkServiceProvider, userPreferencesProvider, jwtProviderProvider, dbManagerProvider, dbNotificationManagerProvider, contextProvider, ioDispatcherProvider);
    }

    /**
     * Builds the repository straight from ready values. get delegates here, so both paths
     * construct it the same way.
     */
    public static UserRepository newInstance(ApiService2 networkService, AppPreferences userPreferences, JwtProvider jwtProvider, DbManager dbManager, DbNotificationManager dbNotificationManager, Context context, CoroutineDispatcher ioDispatcher) {
        return new UserRepository(networkService, userPreferences, jwtProvider, dbManager, dbNotificationManager, context, ioDispatcher);
    }
}
