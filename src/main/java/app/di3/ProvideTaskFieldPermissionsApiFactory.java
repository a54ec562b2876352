package app.di3;

import app.evmevel.TaskFieldPermissionsApi;
import app.task2.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The field access rules.
 */
public abstract class ProvideTaskFieldPermissionsApiFactory implements Factory<TaskFieldPermissionsApi> {

	public static TaskFieldPermissionsApi provideTaskFieldPermissionsApi(StorageModule instance, SettingsRepository settingsRepository, CoroutineDispatcher defaultCoroutineDispatcher) {
		return Preconditions.checkNotNullFromProvides(instance.createSettingsStore(settingsRepository, defaultCoroutineDispatcher));
	}
}
