/*
 * Gets a TaskFieldPermissionsApi from StorageModule.createSettingsStore, built from the settings
 * repository and dispatcher. Callers use the static provide, and a null from the module throws a
 * NullPointerException.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.evmevel.TaskFieldPermissionsApi;
import app.task2.SettingsRepository;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ProvideSettingsStoreFactory implements Factory<TaskFieldPermissionsApi> {

	public static TaskFieldPermissionsApi provide(StorageModule instance, SettingsRepository settingsRepository, CoroutineDispatcher defaultCoroutineDispatcher) {
		return Preconditions.checkNotNullFromProvides(instance.createSettingsStore(settingsRepository, defaultCoroutineDispatcher));
	}
}
