package app.di3;

import I7.b_2;
import I7.d_2;

import app.task2.SettingsRepository;

import app.quality.QaSettingsRepository;

/**
 * Static factory only; the class is abstract and cannot be instantiated.
 */
public abstract class SettingsQaProvider
        implements b_2 {
    public static QaSettingsRepository create(AppModule module, SettingsRepository settingsRepository) {
        return d_2.e(module.bindSettingsQa(settingsRepository));
    }
}
