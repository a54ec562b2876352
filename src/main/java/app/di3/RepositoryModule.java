package app.di3;

import app.files.FilesRepository;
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
import app.domain.TaskRepository;
import app.domain.UserRepository;

/**
 * Every method hands each argument to p_2.g, labelled with its parameter name, before constructing
 * anything. Keep each label equal to its parameter when renaming.
 */
public final class RepositoryModule {
    /**
     * Returns a TaskServiceChains built on the app.domain TaskRepository.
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
        return new TaskServiceChains(taskRepository, settingsRepository, userPreferences, defaultCoroutineDispatcher);
    }

    /**
     * Unlike the other two methods, this one takes the app.task2 TaskRepository and
     * UserRepository. They are fully qualified because the imports name the app.domain types.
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
        return new TaskInteractor(taskRepository, settingsRepository, userRepository, filesRepository, userPreferences, defaultCoroutineDispatcher);
    }

    /**
     * Takes the app.domain repositories, unlike createSyncRepository.
     */
    public final TaskDetailsRemoteSource createAttachmentRepository(
            TaskRepository taskRepository,
            FilesRepository filesRepo,
            UserRepository userRepo,
            CoroutineDispatcher defaultCoroutineDispatcher
    ) {
        p_2.g(taskRepository, "taskRepository");
        p_2.g(filesRepo, "filesRepo");
        p_2.g(userRepo, "userRepo");
        p_2.g(defaultCoroutineDispatcher, "defaultCoroutineDispatcher");
        // Kotlin default-arguments constructor: mask 16 leaves the fifth parameter at its default
        return new TaskListInteractor(taskRepository, filesRepo, userRepo, defaultCoroutineDispatcher, null, 16, null);
    }
}
