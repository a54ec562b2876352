/*
 * A static-only helper: create returns the given SettingsRepository as an AssetsSettingsRepository
 * via AppModule.bindSettingsAa. A null argument becomes a NullPointerException.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import repository.AssetsSettingsRepository;

import app.task2.SettingsRepository;

public abstract class SettingsAaProvider
        implements Factory {
    public static AssetsSettingsRepository create(AppModule module, SettingsRepository settingsRepository) {
        return Preconditions.checkNotNullFromProvides(module.bindSettingsAa(settingsRepository));
    }
}
