/*
 * Dagger factory for AuthInterceptor: get fetches the AppPreferences from its provider and passes
 * them to the module's provideAuthInterceptor through the static provide. Whether the preferences
 * are shared depends on that provider's scope.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.network.AuthInterceptor;
import db.AppPreferences;

/**
 * Supplies a new AuthInterceptor over the preferences on each get.
 */
public final class AuthInterceptorFactory implements Factory<AuthInterceptor> {
	private final AppModule module;
	private final Provider<AppPreferences> userPreferencesProvider;

	public AuthInterceptorFactory(AppModule module, Provider<AppPreferences> userPreferencesProvider) {
		this.module = module;
		this.userPreferencesProvider = userPreferencesProvider;
	}

	@Override
	public AuthInterceptor get() {
		return provide(module, userPreferencesProvider.get());
	}

	public static AuthInterceptorFactory create(AppModule module, Provider<AppPreferences> userPreferencesProvider) {
		return new AuthInterceptorFactory(module, userPreferencesProvider);
	}

	public static AuthInterceptor provide(AppModule instance, AppPreferences userPreferences) {
		// checkNotNullFromProvides turns a null interceptor into a NullPointerException at
		// injection time.
		return Preconditions.checkNotNullFromProvides(instance.provideAuthInterceptor(userPreferences));
	}
}
