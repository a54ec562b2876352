package app.di3;

import I7.b_2;
import I7.d_2;

import N8.a_2;

import app.jwt.JwtProvider;

import android.app.Application;

import app.network.ApiService2;
import app.network.RefreshTokenAuthenticator;

import db.AppPreferences;

import ru.valridex.intradesk.db.data.room.DbManager;

/**
 * Holds one a_2 per argument of provideAuthenticator. get() builds a new RefreshTokenAuthenticator
 * on every call.
 */
public final class AuthenticatorProvider
        implements b_2 {
    private final a_2 applicationProvider;

    private final a_2 authDispatcherProvider;

    private final a_2 dbManagerProvider;

    private final AppModule module;

    private final a_2 jwtProviderProvider;

    private final a_2 networkServiceProvider;

    private final a_2 userPreferencesProvider;

    public AuthenticatorProvider(AppModule module, a_2 applicationProvider,
                                 a_2 networkServiceProvider, a_2 userPreferencesProvider,
                                 a_2 dbManagerProvider, a_2 jwtProviderProvider, a_2 authDispatcherProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.networkServiceProvider = networkServiceProvider;
        this.userPreferencesProvider = userPreferencesProvider;
        this.dbManagerProvider = dbManagerProvider;
        this.jwtProviderProvider = jwtProviderProvider;
        this.authDispatcherProvider = authDispatcherProvider;
    }

    /**
     * All the arguments share the type a_2, so a swapped pair still compiles. The mistake only
     * shows up as a ClassCastException in get().
     */
    public static AuthenticatorProvider create(AppModule module, a_2 applicationProvider, a_2 networkServiceProvider, a_2 userPreferencesProvider, a_2 dbManagerProvider, a_2 jwtProviderProvider, a_2 authDispatcherProvider) {
        return new AuthenticatorProvider(module, applicationProvider, networkServiceProvider, userPreferencesProvider, dbManagerProvider, jwtProviderProvider, authDispatcherProvider);
    }

    /**
     * The parameter order follows AppModule.provideAuthenticator, not the
     * RefreshTokenAuthenticator constructor.
     */
    public static RefreshTokenAuthenticator provideInstance(AppModule module, Application application, ApiService2 networkService, AppPreferences userPreferences, DbManager dbManager, JwtProvider jwtProvider, o9.G_2 authDispatcher) {
        return d_2.e(module.provideAuthenticator(application, networkService, userPreferences, dbManager, jwtProvider, authDispatcher));
    }

    @Override
    public RefreshTokenAuthenticator
    get() {
        // Each cast must match the object its a_2 yields. Every nested provider is resolved again
        // on each call.
        return provideInstance(module, (Application) applicationProvider.get(),
                (ApiService2) networkServiceProvider.get(),
                (AppPreferences) userPreferencesProvider.get(),
                (DbManager) dbManagerProvider.get(),
                (JwtProvider) jwtProviderProvider.get(),
                (o9.G_2) authDispatcherProvider.get());
    }
}
