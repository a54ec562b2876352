package app.di3;

import app.evmevel.TaskDataPreparer;
import app.task2.SettingsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import db.AppPreferences;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The card's button and field preparer.
 */
public abstract class ProvideTaskDataPreparerFactory implements Factory<TaskDataPreparer> {

	public static TaskDataPreparer provideTaskDataPreparer(StorageModule instance, SettingsRepository settingsRepository, AppPreferences userPreferences, CoroutineDispatcher defaultCoroutineDispatcher) {
		return Preconditions.checkNotNullFromProvides(instance.createPreferencesStore(settingsRepository, userPreferences, defaultCoroutineDispatcher));
	}
}
