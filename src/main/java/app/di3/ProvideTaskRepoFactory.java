package app.di3;

import I7.b_2;
import I7.d_2;
import app.task2.SettingsRepository;
import app.tasks.ServiceRemoteSource;
import db.AppPreferences;
import o9.G_2;
import app.domain.TaskRepository;

public abstract class ProvideTaskRepoFactory implements b_2<ServiceRemoteSource> {

	/**
	 * Delegates to createTaskRepository, so the result is a TaskServiceChains over the app.domain
	 * TaskRepository.
	 */
	public static ServiceRemoteSource provide(RepositoryModule instance, TaskRepository taskRepository, SettingsRepository settingsRepository, AppPreferences userPreferences, G_2 defaultCoroutineDispatcher) {
		return d_2.e(instance.createTaskRepository(taskRepository, settingsRepository, userPreferences, defaultCoroutineDispatcher));
	}
}
