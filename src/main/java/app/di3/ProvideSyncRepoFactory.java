package app.di3;

import I7.b_2;
import I7.d_2;
import app.files.FilesRepository;
import app.task2.SettingsRepository;
import app.task2.TaskRepository;
import app.task2.UserRepository;
import app.tasks.TaskRemoteSource;
import db.AppPreferences;
import o9.G_2;

public abstract class ProvideSyncRepoFactory implements b_2<TaskRemoteSource> {

	/**
	 * Delegates to createSyncRepository, which takes the app.task2 repository types and returns a
	 * TaskInteractor.
	 */
	public static TaskRemoteSource provide(RepositoryModule instance, TaskRepository taskRepository, SettingsRepository settingsRepository, UserRepository userRepository, FilesRepository filesRepository, AppPreferences userPreferences, G_2 defaultCoroutineDispatcher) {
		return d_2.e(instance.createSyncRepository(taskRepository, settingsRepository, userRepository, filesRepository, userPreferences, defaultCoroutineDispatcher));
	}
}
