/*
 * Dagger factory for AppPreferences: get() takes SharedPreferences from the injected provider and
 * passes it to provide, which builds a new AppPreferences around it on each call.
 */
package db;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesFactory implements Factory<AppPreferences> {
    private final Provider<SharedPreferences> preferencesProvider;

    public AppPreferencesFactory(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static AppPreferencesFactory create(Provider<SharedPreferences> preferencesProvider) {
        return new AppPreferencesFactory(preferencesProvider);
    }

    public static AppPreferences provide(SharedPreferences preferences) {
        return new AppPreferences(preferences);
    }

    @Override
    public AppPreferences get() {
        return provide(this.preferencesProvider.get());
    }
}
