/*
 * Gives the graph a ResultListener built by the app module from the Application, with the same two
 * ways in as the preferences factory. An instance's get() reads the Application when it is called;
 * the static provide serves callers that already hold both.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import android.app.Application;
import app.callbacks.ResultListener;

/**
 * Supplies the push registration, bound as ResultListener.
 */
public final class ResultListenerFactory implements Factory<ResultListener> {
	private final AppModule module;
	/**
	 * The Application is read from this provider only inside get().
	 */
	private final Provider<Application> applicationProvider;

	public ResultListenerFactory(AppModule module, Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public ResultListener get() {
		// No result is stored, so each get() calls the module again.
		return provide(module, applicationProvider.get());
	}

	public static ResultListenerFactory create(AppModule module, Provider<Application> applicationProvider) {
		return new ResultListenerFactory(module, applicationProvider);
	}

	public static ResultListener provide(AppModule instance, Application application) {
		// A null from the module raises a NullPointerException during injection.
		return Preconditions.checkNotNullFromProvides(instance.provideFileStorage(application));
	}
}
