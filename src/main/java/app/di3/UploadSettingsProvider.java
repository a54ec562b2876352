package app.di3;

import I7.b_2;
import I7.d_2;

import app.repo.UploadSettings;

import app.task2.SettingsRepository;

/**
 * Static factory only; the class is abstract and cannot be instantiated.
 */
public abstract class UploadSettingsProvider
        implements b_2 {
    public static UploadSettings create(AppModule module, SettingsRepository settingsRepository) {
        return d_2.e(module.bindUploadSettings(settingsRepository));
    }
}
