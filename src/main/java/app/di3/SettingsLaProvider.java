/*
 * A static-only helper: create returns the given SettingsRepository as a ClientsSettingsRepository
 * via AppModule.bindSettingsLa. A null argument becomes a NullPointerException.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import repository.ClientsSettingsRepository;

import app.task2.SettingsRepository;

public abstract class SettingsLaProvider
        implements Factory {
    public static ClientsSettingsRepository create(AppModule module, SettingsRepository settingsRepository) {
        return Preconditions.checkNotNullFromProvides(module.bindSettingsLa(settingsRepository));
    }
}
