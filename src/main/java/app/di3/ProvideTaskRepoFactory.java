/*
 * Supplies the ServiceRemoteSource by forwarding the task repository, settings repository,
 * preferences and default dispatcher to RepositoryModule.createTaskRepository, which builds a new
 * object on every call. checkNotNullFromProvides throws a NullPointerException if nothing comes
 * back.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.task2.SettingsRepository;
import app.tasks.ServiceRemoteSource;
import db.AppPreferences;
import kotlinx.coroutines.CoroutineDispatcher;
import app.task2.TaskRepository;

public abstract class ProvideTaskRepoFactory implements Factory<ServiceRemoteSource> {

	/**
	 * Delegates to createTaskRepository, so the result is a TaskServiceChains over the app.task2
	 * TaskRepository.
	 */
	public static ServiceRemoteSource provide(RepositoryModule instance, TaskRepository taskRepository, SettingsRepository settingsRepository, AppPreferences userPreferences, CoroutineDispatcher defaultCoroutineDispatcher) {
		return Preconditions.checkNotNullFromProvides(instance.createTaskRepository(taskRepository, settingsRepository, userPreferences, defaultCoroutineDispatcher));
	}
}
