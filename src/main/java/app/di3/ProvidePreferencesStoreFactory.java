package app.di3;

import I7.b_2;
import I7.d_2;
import app.evmevel.TaskDataPreparer;
import app.task2.SettingsRepository;
import db.AppPreferences;
import o9.G_2;

public abstract class ProvidePreferencesStoreFactory implements b_2<TaskDataPreparer> {

	/**
	 * Yields the TaskDataPreparerImpl built by createPreferencesStore.
	 */
	public static TaskDataPreparer provide(StorageModule instance, SettingsRepository settingsRepository, AppPreferences userPreferences, G_2 defaultCoroutineDispatcher) {
		return d_2.e(instance.createPreferencesStore(settingsRepository, userPreferences, defaultCoroutineDispatcher));
	}
}
