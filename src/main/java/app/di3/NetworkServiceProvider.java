package app.di3;

import I7.b_2;
import I7.d_2;

import N8.a_2;

import app.network.ApiService2;

import db.AppPreferences;

/**
 * Supplies the ApiService2 built on its own Retrofit, which does not depend on the authenticator.
 */
public final class NetworkServiceProvider
        implements b_2 {
    private final a_2 builderProvider;

    private final AppModule module;

    private final a_2 userPreferencesProvider;

    public NetworkServiceProvider(AppModule module, a_2 userPreferencesProvider,
                                  a_2 builderProvider) {
        this.module = module;
        this.userPreferencesProvider = userPreferencesProvider;
        this.builderProvider = builderProvider;
    }

    public static NetworkServiceProvider create(AppModule module,
                                                a_2 userPreferencesProvider, a_2 builderProvider) {
        return new NetworkServiceProvider(module, userPreferencesProvider, builderProvider);
    }

    /**
     * The server configuration is read at this call, so every get() picks up the current service
     * URI.
     */
    public static ApiService2 provideInstance(AppModule module, AppPreferences userPreferences, C9.z_2.a_2 builder) {
        return d_2.e(module.provideNetworkService(userPreferences, builder));
    }

    @Override
    public ApiService2 get() {
        // Both casts fail at runtime if the a_2 arguments are passed in swapped.
        return provideInstance(module, (AppPreferences) userPreferencesProvider.get(), (C9.z_2.a_2) builderProvider.get());
    }
}
