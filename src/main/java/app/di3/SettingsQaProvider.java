/*
 * A static-only helper: create returns the given SettingsRepository as a QaSettingsRepository via
 * AppModule.bindSettingsQa, throwing NullPointerException if it is null.
 */
package app.di3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.task2.SettingsRepository;

import app.quality.QaSettingsRepository;

public abstract class SettingsQaProvider
        implements Factory {
    public static QaSettingsRepository create(AppModule module, SettingsRepository settingsRepository) {
        return Preconditions.checkNotNullFromProvides(module.bindSettingsQa(settingsRepository));
    }
}
