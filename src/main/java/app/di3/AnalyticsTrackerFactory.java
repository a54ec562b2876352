/*
 * Dagger factory that turns the module's provideStorageWatcher into an AnalyticsTracker binding.
 * Its get resolves the Application from its provider and hands it, with the module, to the static
 * provide, which the component may also call directly.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import android.app.Application;
import app.location.AnalyticsTracker;

/**
 * Supplies the location tracker, bound as AnalyticsTracker; a new one on each get.
 */
public final class AnalyticsTrackerFactory implements Factory<AnalyticsTracker> {
	private final AppModule module;
	private final Provider<Application> applicationProvider;

	public AnalyticsTrackerFactory(AppModule module, Provider<Application> applicationProvider) {
		this.module = module;
		this.applicationProvider = applicationProvider;
	}

	@Override
	public AnalyticsTracker get() {
		return provide(module, applicationProvider.get());
	}

	public static AnalyticsTrackerFactory create(AppModule module, Provider<Application> applicationProvider) {
		return new AnalyticsTrackerFactory(module, applicationProvider);
	}

	public static AnalyticsTracker provide(AppModule instance, Application application) {
		// checkNotNullFromProvides throws a NullPointerException if the module returns null, so
		// callers never receive a null tracker.
		return Preconditions.checkNotNullFromProvides(instance.provideStorageWatcher(application));
	}
}
