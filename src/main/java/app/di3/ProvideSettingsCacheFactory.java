package app.di3;

import I7.b_2;
import I7.d_2;
import app.evmevel.ServiceRepository;
import app.task2.SettingsRepository;
import o9.G_2;

public abstract class ProvideSettingsCacheFactory implements b_2<ServiceRepository> {

	/**
	 * Yields the EvmeVelUseCaseImpl built by createSettingsCache.
	 */
	public static ServiceRepository provide(StorageModule instance, SettingsRepository settingsRepository, G_2 defaultCoroutineDispatcher) {
		return d_2.e(instance.createSettingsCache(settingsRepository, defaultCoroutineDispatcher));
	}
}
