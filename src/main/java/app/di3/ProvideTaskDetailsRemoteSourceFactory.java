/*
 * Creates the task card's remote source through the repository module's createSyncRepository. It
 * passes six dependencies: the task, settings, user and files repositories, AppPreferences and a
 * coroutine dispatcher. Nothing is kept between calls.
 */
package app.di3;

import app.task2.SettingsRepository;
import app.task2.TaskRepository;
import app.task2.UserRepository;
import app.tasks.TaskRemoteSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import db.AppPreferences;
import files.FilesRepository;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The task card's source (TaskInteractor).
 */
public abstract class ProvideTaskDetailsRemoteSourceFactory implements Factory<TaskRemoteSource> {

	public static TaskRemoteSource provideTaskDetailsRemoteSource(RepositoryModule instance, TaskRepository taskRepository, SettingsRepository settingsRepository, UserRepository userRepository, FilesRepository filesRepository, AppPreferences userPreferences, CoroutineDispatcher defaultCoroutineDispatcher) {
		// Beside the task list source's inputs, this source also takes SettingsRepository and
		// AppPreferences. A null result throws during injection.
		return Preconditions.checkNotNullFromProvides(instance.createSyncRepository(taskRepository, settingsRepository, userRepository, filesRepository, userPreferences, defaultCoroutineDispatcher));
	}
}
