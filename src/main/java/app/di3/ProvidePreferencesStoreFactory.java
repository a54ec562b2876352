/*
 * Yields the TaskDataPreparer from StorageModule.createPreferencesStore, which builds a new object
 * from the settings repository, preferences and dispatcher on each call. A null result throws a
 * NullPointerException.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.evmevel.TaskDataPreparer;
import app.task2.SettingsRepository;
import db.AppPreferences;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ProvidePreferencesStoreFactory implements Factory<TaskDataPreparer> {

	public static TaskDataPreparer provide(StorageModule instance, SettingsRepository settingsRepository, AppPreferences userPreferences, CoroutineDispatcher defaultCoroutineDispatcher) {
		return Preconditions.checkNotNullFromProvides(instance.createPreferencesStore(settingsRepository, userPreferences, defaultCoroutineDispatcher));
	}
}
