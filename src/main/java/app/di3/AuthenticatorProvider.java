/*
 * Lazily builds a RefreshTokenAuthenticator for the injector. The constructor only stores the
 * module and six raw Providers. Each get() pulls every dependency from its provider, casts it, and
 * hands it to AppModule.provideAuthenticator through provideInstance. Nothing is cached, so every
 * get() yields a new authenticator and resolves all six dependencies again, unless the providers
 * cache them themselves.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.Provider;

import app.jwt.JwtProvider;

import android.app.Application;

import app.network.ApiService2;
import app.network.RefreshTokenAuthenticator;

import db.AppPreferences;

import ru.valridex.intradesk.db.data.room.DbManager;

public final class AuthenticatorProvider
        implements Factory {
    /**
     * The providers are raw-typed, so a provider of the wrong type shows up only as a
     * ClassCastException in get(), not at compile time.
     */
    private final Provider applicationProvider;

    private final Provider authDispatcherProvider;

    private final Provider dbManagerProvider;

    private final AppModule module;

    private final Provider jwtProviderProvider;

    private final Provider networkServiceProvider;

    private final Provider userPreferencesProvider;

    /**
     * Provider order is positional and must match create and its caller. Since all six types
     * differ, swapping two providers still compiles but fails at the cast in get().
     */
    public AuthenticatorProvider(AppModule module, Provider applicationProvider,
                                 Provider networkServiceProvider, Provider userPreferencesProvider,
                                 Provider dbManagerProvider, Provider jwtProviderProvider, Provider authDispatcherProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.networkServiceProvider = networkServiceProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.dbManagerProvider = dbManagerProvider;
        this.jwtProviderProvider = jwtProviderProvider;
        this.authDispatcherProvider = authDispatcherProvider;
    }

    public static AuthenticatorProvider create(AppModule module, Provider applicationProvider, Provider networkServiceProvider, Provider userPreferencesProvider, Provider dbManagerProvider, Provider jwtProviderProvider, Provider authDispatcherProvider) {
        return new AuthenticatorProvider(module, applicationProvider, networkServiceProvider, userPreferencesProvider, dbManagerProvider, jwtProviderProvider, authDispatcherProvider);
    }

    public static RefreshTokenAuthenticator provideInstance(AppModule module, Application application, ApiService2 networkService, AppPreferences userPreferences, DbManager dbManager, JwtProvider jwtProvider, kotlinx.coroutines.CoroutineDispatcher authDispatcher) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null never reaches the caller.
        return Preconditions.checkNotNullFromProvides(module.provideAuthenticator(application, networkService, userPreferences, dbManager, jwtProvider, authDispatcher));
    }

    @Override
    public RefreshTokenAuthenticator
    get() {
        // The casts follow provideInstance's parameter order, and each provider is queried exactly
        // once per get().
        return provideInstance(module, (Application) applicationProvider.get(),
                (ApiService2) networkServiceProvider.get(),
                (AppPreferences) userPreferencesProvider.get(),
                (DbManager) dbManagerProvider.get(),
                (JwtProvider) jwtProviderProvider.get(),
                (kotlinx.coroutines.CoroutineDispatcher) authDispatcherProvider.get());
    }
}
