/*
 * A static-only helper: create returns the SettingsRepository as UploadSettings via
 * AppModule.bindUploadSettings, throwing NullPointerException if the argument is null.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.repo.UploadSettings;

import app.task2.SettingsRepository;

public abstract class UploadSettingsProvider
        implements Factory {
    public static UploadSettings create(AppModule module, SettingsRepository settingsRepository) {
        return Preconditions.checkNotNullFromProvides(module.bindUploadSettings(settingsRepository));
    }
}
