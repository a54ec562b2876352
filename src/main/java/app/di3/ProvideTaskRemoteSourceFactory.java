/*
 * Creates the services' remote source through the repository module's createTaskRepository. Its
 * inputs are TaskRepository, SettingsRepository, AppPreferences and a coroutine dispatcher, and
 * the services view model's factory takes the result as its ServiceRemoteSource.
 */
package app.di3;

import app.task2.SettingsRepository;
import app.task2.TaskRepository;
import app.tasks.ServiceRemoteSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import db.AppPreferences;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The services' source (TaskServiceChains).
 */
public abstract class ProvideTaskRemoteSourceFactory implements Factory<ServiceRemoteSource> {

	public static ServiceRemoteSource provideTaskRemoteSource(RepositoryModule instance, TaskRepository taskRepository, SettingsRepository settingsRepository, AppPreferences userPreferences, CoroutineDispatcher defaultCoroutineDispatcher) {
		// A null from the module fails here with a NullPointerException.
		return Preconditions.checkNotNullFromProvides(instance.createTaskRepository(taskRepository, settingsRepository, userPreferences, defaultCoroutineDispatcher));
	}
}
