/*
 * Gets a ServiceRepository from StorageModule.createSettingsCache, which constructs a new object
 * from the settings repository and dispatcher on every call. The class is abstract and only
 * provide holds code; checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.evmevel.ServiceRepository;
import app.task2.SettingsRepository;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ProvideSettingsCacheFactory implements Factory<ServiceRepository> {

	/**
	 * Yields the EvmeVelUseCaseImpl built by createSettingsCache.
	 */
	public static ServiceRepository provide(StorageModule instance, SettingsRepository settingsRepository, CoroutineDispatcher defaultCoroutineDispatcher) {
		return Preconditions.checkNotNullFromProvides(instance.createSettingsCache(settingsRepository, defaultCoroutineDispatcher));
	}
}
