/*
 * Dagger factory that binds NetworkHelper to the module's provideSystemInfoProvider, fed with the
 * Application. Its get resolves the application through the provider on every call and delegates
 * to the static provide.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import android.app.Application;
import app.repeat.NetworkHelper;

/**
 * Supplies the NetworkHelper built from the application.
 */
public final class NetworkHelperFactory implements Factory<NetworkHelper> {
	private final AppModule module;
	private final Provider<Application> applicationProvider;

	public NetworkHelperFactory(AppModule module, Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public NetworkHelper get() {
		return provide(module, applicationProvider.get());
	}

	public static NetworkHelperFactory create(AppModule module, Provider<Application> applicationProvider) {
		return new NetworkHelperFactory(module, applicationProvider);
	}

	public static NetworkHelper provide(AppModule instance, Application application) {
		// A null NetworkHelper from the module becomes a NullPointerException here, so injection
		// fails at once.
		return Preconditions.checkNotNullFromProvides(instance.provideSystemInfoProvider(application));
	}
}
