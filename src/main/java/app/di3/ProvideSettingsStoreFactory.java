package app.di3;

import I7.b_2;
import I7.d_2;
import app.evmevel.TaskFieldPermissionsApi;
import app.task2.SettingsRepository;
import o9.G_2;

public abstract class ProvideSettingsStoreFactory implements b_2<TaskFieldPermissionsApi> {

	/**
	 * Yields the TaskFieldPermissions built by createSettingsStore.
	 */
	public static TaskFieldPermissionsApi provide(StorageModule instance, SettingsRepository settingsRepository, G_2 defaultCoroutineDispatcher) {
		return d_2.e(instance.createSettingsStore(settingsRepository, defaultCoroutineDispatcher));
	}
}
