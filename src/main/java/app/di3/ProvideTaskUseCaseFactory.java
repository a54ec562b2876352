package app.di3;

import app.evmevel.ServiceRepository;
import app.task2.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The status actions' rules (EvmeVelUseCaseImpl).
 */
public abstract class ProvideTaskUseCaseFactory implements Factory<ServiceRepository> {

	public static ServiceRepository provideTaskUseCase(StorageModule instance, SettingsRepository settingsRepository, CoroutineDispatcher defaultCoroutineDispatcher) {
		return Preconditions.checkNotNullFromProvides(instance.createSettingsCache(settingsRepository, defaultCoroutineDispatcher));
	}
}
