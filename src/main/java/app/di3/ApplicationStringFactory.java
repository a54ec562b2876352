/*
 * Dagger factory for a String produced by AppModule.provideFilesDirPath. Each get() fetches the
 * Application from its provider and calls the module again, with no caching.
 * checkNotNullFromProvides throws a NullPointerException if the module returns null.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

public final class ApplicationStringFactory implements Factory<String> {

	private final AppModule module;

	private final Provider<Application> applicationProvider;

	public ApplicationStringFactory(AppModule module, Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public String get() {
		return provideString(module, applicationProvider.get());
	}

	public static ApplicationStringFactory create(AppModule module, Provider<Application> applicationProvider) {
		return new ApplicationStringFactory(module, applicationProvider);
	}

	/**
	 * Static path that get() delegates to; it can also be called directly with a module and an
	 * Application in hand.
	 */
	public static String provideString(AppModule instance, Application application) {
		return Preconditions.checkNotNullFromProvides(instance.provideFilesDirPath(application));
	}
}
