/*
 * A factory that, on each get(), pulls the preferences and an OkHttp client builder from its
 * providers. It returns a new ApiService2 from AppModule.provideNetworkService, aimed at the
 * identity server URI read at that moment.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dagger.internal.Provider;

import app.network.ApiService2;

import db.AppPreferences;

public final class NetworkServiceProvider
        implements Factory {
    private final Provider builderProvider;

    private final AppModule module;

    private final Provider userPreferencesProvider;

    /**
     * The constructor takes the preferences provider before the builder provider, the same order
     * as create and provideInstance.
     */
    public NetworkServiceProvider(AppModule module, Provider userPreferencesProvider,
                                  Provider builderProvider) {
        this.module = module;
        this.userPreferencesProvider = userPreferencesProvider;
        this.builderProvider = builderProvider;
    }

    public static NetworkServiceProvider create(AppModule module,
                                                Provider userPreferencesProvider, Provider builderProvider) {
        return new NetworkServiceProvider(module, userPreferencesProvider, builderProvider);
    }

    public static ApiService2 provideInstance(AppModule module, AppPreferences userPreferences, okhttp3.OkHttpClient.Builder builder) {
        return Preconditions.checkNotNullFromProvides(module.provideNetworkService(userPreferences, builder));
    }

    @Override
    public ApiService2 get() {
        // Both providers are queried on every call, so a changed server configuration applies to
        // the next ApiService2 built. A null from the module throws NullPointerException.
        return provideInstance(module, (AppPreferences) userPreferencesProvider.get(), (okhttp3.OkHttpClient.Builder) builderProvider.get());
    }
}
