package app.di3;

import app.evmevel.TaskUseCase;
import app.task2.SettingsRepository;
import app.task2.TaskRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import db.AppPreferences;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds only the static provide method of the fragment graph (AppComponent2). The task preparation use case (TaskUseCaseImpl).
 */
public abstract class ProvideServiceRepositoryFactory implements Factory<TaskUseCase> {

	public static TaskUseCase provideServiceRepository(StorageModule instance, TaskRepository taskRepository, SettingsRepository settingsRepository, AppPreferences userPreferences, CoroutineDispatcher defaultCoroutineDispatcher) {
		return Preconditions.checkNotNullFromProvides(instance.createProfileStore(taskRepository, settingsRepository, userPreferences, defaultCoroutineDispatcher));
	}
}
