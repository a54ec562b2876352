/*
 * Creates four settings-backed helpers: field permissions, a task data preparer, a
 * ServiceRepository and a TaskUseCase. Each is built from the settings repository and a coroutine
 * dispatcher, and two of them also take the app preferences. The class has no fields, and every
 * argument goes to p_2.g under its own name before construction. In this code, the callers are the
 * static provide methods of ProvideSettingsStoreFactory, ProvidePreferencesStoreFactory,
 * ProvideSettingsCacheFactory and ProvideProfileStoreFactory.
 */
package app.di3;

import d9.p_2;
import app.evmevel.ServiceRepository;
import app.evmevel.EvmeVelUseCaseImpl;
import app.evmevel.TaskDataPreparer;
import app.evmevel.TaskDataPreparerImpl;
import app.evmevel.TaskFieldPermissions;
import app.evmevel.TaskFieldPermissionsApi;
import app.evmevel.TaskUseCase;
import app.evmevel.TaskUseCaseImpl;
import app.task2.SettingsRepository;
import db.AppPreferences;
import kotlinx.coroutines.CoroutineDispatcher;
import app.task2.TaskRepository;

/**
 * Method names do not follow the returned types. createSettingsStore returns TaskFieldPermissions,
 * createPreferencesStore returns TaskDataPreparerImpl, createSettingsCache returns
 * EvmeVelUseCaseImpl and createProfileStore returns TaskUseCaseImpl. Each call builds a new
 * object.
 */
public final class StorageModule {
    /**
     * Takes only two inputs; reached through ProvideSettingsStoreFactory.
     */
    public final TaskFieldPermissionsApi createSettingsStore(
            SettingsRepository settingsRepository,
            CoroutineDispatcher defaultCoroutineDispatcher
    ) {
        p_2.g(settingsRepository, "settingsRepository");
        p_2.g(defaultCoroutineDispatcher, "defaultCoroutineDispatcher");
        return new TaskFieldPermissions(settingsRepository, defaultCoroutineDispatcher);
    }

    /**
     * Adds the preferences to the settings repository and dispatcher; reached through
     * ProvidePreferencesStoreFactory.
     */
    public final TaskDataPreparer createPreferencesStore(
            SettingsRepository settingsRepository,
            AppPreferences userPreferences,
            CoroutineDispatcher defaultCoroutineDispatcher
    ) {
        p_2.g(settingsRepository, "settingsRepository");
        p_2.g(userPreferences, "userPreferences");
        p_2.g(defaultCoroutineDispatcher, "defaultCoroutineDispatcher");
        return new TaskDataPreparerImpl(settingsRepository, userPreferences, defaultCoroutineDispatcher);
    }

    /**
     * Takes the same two inputs as createSettingsStore but yields a different result type; reached
     * through ProvideSettingsCacheFactory.
     */
    public final ServiceRepository createSettingsCache(
            SettingsRepository settingsRepository,
            CoroutineDispatcher defaultCoroutineDispatcher
    ) {
        p_2.g(settingsRepository, "settingsRepository");
        p_2.g(defaultCoroutineDispatcher, "defaultCoroutineDispatcher");
        return new EvmeVelUseCaseImpl(settingsRepository, defaultCoroutineDispatcher);
    }

    /**
     * Only this method needs a TaskRepository (app.task2).
     */
    public final TaskUseCase createProfileStore(
            TaskRepository taskRepository,
            SettingsRepository settingsRepository,
            AppPreferences userPreferences,
            CoroutineDispatcher defaultCoroutineDispatcher
    ) {
        p_2.g(taskRepository, "taskRepository");
        p_2.g(settingsRepository, "settingsRepository");
        p_2.g(userPreferences, "userPreferences");
        p_2.g(defaultCoroutineDispatcher, "defaultCoroutineDispatcher");
        return new TaskUseCaseImpl(taskRepository, settingsRepository, userPreferences, defaultCoroutineDispatcher);
    }
}
