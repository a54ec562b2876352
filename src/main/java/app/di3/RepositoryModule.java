/*
 * Builds the three remote source objects the factory classes hand out: createTaskRepository makes
 * a TaskServiceChains, createSyncRepository a TaskInteractor and createAttachmentRepository a
 * TaskListInteractor. The class has no fields, so each call creates a new object, and any sharing
 * is up to the caller. Every argument is first given to p_2.g with its own name before the
 * constructor runs.
 */
package app.di3;

import files.FilesRepository;
import app.task2.SettingsRepository;
import app.tasks.ServiceRemoteSource;
import app.tasks.TaskDetailsRemoteSource;
import app.tasks.TaskInteractor;
import app.tasks.TaskListInteractor;
import app.tasks.TaskRemoteSource;
import app.tasks.TaskServiceChains;
import d9.p_2;
import db.AppPreferences;
import kotlinx.coroutines.CoroutineDispatcher;
import app.task2.TaskRepository;
import app.task2.UserRepository;

public final class RepositoryModule {
    /**
     * Returns a TaskServiceChains built on the app.task2 TaskRepository.
     */
    public final ServiceRemoteSource createTaskRepository(
            TaskRepository taskRepository,
            SettingsRepository settingsRepository,
            AppPreferences userPreferences,
            CoroutineDispatcher defaultCoroutineDispatcher
    ) {
        p_2.g(taskRepository, "taskRepository");
        p_2.g(settingsRepository, "settingsRepository");
        p_2.g(userPreferences, "userPreferences");
        p_2.g(defaultCoroutineDispatcher, "defaultCoroutineDispatcher");
        // Reached through ProvideTaskRepoFactory.provide, which passes its parameters in this same
        // order.
        return new TaskServiceChains(taskRepository, settingsRepository, userPreferences, defaultCoroutineDispatcher);
    }

    /**
     * Unlike the other two methods, this one takes the app.task2 TaskRepository and
     * UserRepository, the same types the imports name.
     */
    public final TaskRemoteSource createSyncRepository(
            app.task2.TaskRepository taskRepository,
            SettingsRepository settingsRepository,
            app.task2.UserRepository userRepository,
            FilesRepository filesRepository,
            AppPreferences userPreferences,
            CoroutineDispatcher defaultCoroutineDispatcher
    ) {
        p_2.g(taskRepository, "taskRepository");
        p_2.g(settingsRepository, "settingsRepository");
        p_2.g(userRepository, "userRepository");
        p_2.g(filesRepository, "filesRepository");
        p_2.g(userPreferences, "userPreferences");
        p_2.g(defaultCoroutineDispatcher, "defaultCoroutineDispatcher");
        // Reached through ProvideSyncRepoFactory. TaskInteractor receives all six inputs, making
        // this the only builder here that gets both the user repository and the preferences.
        return new TaskInteractor(taskRepository, settingsRepository, userRepository, filesRepository, userPreferences, defaultCoroutineDispatcher);
    }

    /**
     * Takes the task and user repositories and the files repository, without the settings.
     */
    public final TaskDetailsRemoteSource createAttachmentRepository(
            TaskRepository taskRepository,
            FilesRepository filesRepo,
            UserRepository userRepo,
            CoroutineDispatcher defaultCoroutineDispatcher
    ) {
        // Reached through ProvideFileRepoFactory. Four arguments go to TaskListInteractor in the
        // order task, files, user, dispatcher, which matches the parameter order here.
        p_2.g(taskRepository, "taskRepository");
        p_2.g(filesRepo, "filesRepo");
        p_2.g(userRepo, "userRepo");
        p_2.g(defaultCoroutineDispatcher, "defaultCoroutineDispatcher");
        // The fifth parameter, the upload scope, keeps its default
        return new TaskListInteractor(taskRepository, filesRepo, userRepo, defaultCoroutineDispatcher);
    }
}
