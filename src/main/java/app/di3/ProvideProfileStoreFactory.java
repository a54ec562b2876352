/*
 * Passes the task repository, settings repository, preferences and dispatcher, in that order, to
 * StorageModule.createProfileStore and returns the TaskUseCase it builds. checkNotNullFromProvides
 * throws a NullPointerException if the module hands back null.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.evmevel.TaskUseCase;
import app.task2.SettingsRepository;
import db.AppPreferences;
import kotlinx.coroutines.CoroutineDispatcher;
import app.domain.TaskRepository;

public abstract class ProvideProfileStoreFactory implements Factory<TaskUseCase> {

	public static TaskUseCase provide(StorageModule instance, TaskRepository taskRepository, SettingsRepository settingsRepository, AppPreferences userPreferences, CoroutineDispatcher defaultCoroutineDispatcher) {
		return Preconditions.checkNotNullFromProvides(instance.createProfileStore(taskRepository, settingsRepository, userPreferences, defaultCoroutineDispatcher));
	}
}
