/*
 * Dagger factory for the Context binding: get looks up the Application through its provider, and
 * the static provide hands it to the module's provideAppInfo, whose result becomes the injected
 * Context.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import android.app.Application;
import android.content.Context;

/**
 * Supplies the application as the Context the user repository reads its files and settings through.
 */
public final class ProvideAppInfoFactory implements Factory<Context> {
	private final AppModule module;
	private final Provider<Application> applicationProvider;

	public ProvideAppInfoFactory(AppModule module, Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public Context get() {
		return provide(module, applicationProvider.get());
	}

	public static ProvideAppInfoFactory create(AppModule module, Provider<Application> applicationProvider) {
		return new ProvideAppInfoFactory(module, applicationProvider);
	}

	public static Context provide(AppModule instance, Application application) {
		// A null from provideAppInfo throws a NullPointerException; this static method serves both
		// get and direct calls from the component.
		return Preconditions.checkNotNullFromProvides(instance.provideAppInfo(application));
	}
}
