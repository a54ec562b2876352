package app.di3;

import I7.b_2;
import I7.d_2;
import app.evmevel.TaskUseCase;
import app.task2.SettingsRepository;
import db.AppPreferences;
import o9.G_2;
import app.domain.TaskRepository;

public abstract class ProvideProfileStoreFactory implements b_2<TaskUseCase> {

	/**
	 * Yields a TaskUseCaseImpl over the app.domain TaskRepository.
	 */
	public static TaskUseCase provide(StorageModule instance, TaskRepository taskRepository, SettingsRepository settingsRepository, AppPreferences userPreferences, G_2 defaultCoroutineDispatcher) {
		return d_2.e(instance.createProfileStore(taskRepository, settingsRepository, userPreferences, defaultCoroutineDispatcher));
	}
}
