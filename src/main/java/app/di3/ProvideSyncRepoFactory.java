/*
 * Builds the TaskRemoteSource through RepositoryModule.createSyncRepository, which wraps the task,
 * settings, user and files repositories, the preferences and the dispatcher in a new
 * TaskInteractor. The six arguments keep the module's order, and the task and user repositories
 * are the app.task2 types. A null result throws a NullPointerException.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import files.FilesRepository;
import app.task2.SettingsRepository;
import app.task2.TaskRepository;
import app.task2.UserRepository;
import app.tasks.TaskRemoteSource;
import db.AppPreferences;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ProvideSyncRepoFactory implements Factory<TaskRemoteSource> {

	public static TaskRemoteSource provide(RepositoryModule instance, TaskRepository taskRepository, SettingsRepository settingsRepository, UserRepository userRepository, FilesRepository filesRepository, AppPreferences userPreferences, CoroutineDispatcher defaultCoroutineDispatcher) {
		return Preconditions.checkNotNullFromProvides(instance.createSyncRepository(taskRepository, settingsRepository, userRepository, filesRepository, userPreferences, defaultCoroutineDispatcher));
	}
}
