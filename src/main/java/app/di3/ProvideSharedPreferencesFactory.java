/*
 * Gives the graph SharedPreferences in two ways. An instance's get() reads the Application from
 * its provider each time it is called; the static provide serves callers that already hold both
 * the module and the Application. Both ways end in the module's provideSharedPreferences and the
 * same null check.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import android.app.Application;
import android.content.SharedPreferences;

/**
 * Supplies the app's "intraservice-prefs" SharedPreferences.
 */
public final class ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
	private final AppModule module;
	/**
	 * The Application is read from this provider only when get() runs, not when the factory is
	 * built.
	 */
	private final Provider<Application> applicationProvider;

	public ProvideSharedPreferencesFactory(AppModule module, Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public SharedPreferences get() {
		// No result is stored, so every get() calls the module again.
		return provide(module, applicationProvider.get());
	}

	public static ProvideSharedPreferencesFactory create(AppModule module, Provider<Application> applicationProvider) {
		return new ProvideSharedPreferencesFactory(module, applicationProvider);
	}

	public static SharedPreferences provide(AppModule instance, Application application) {
		// A null from the module throws a NullPointerException here.
		return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(application));
	}
}
