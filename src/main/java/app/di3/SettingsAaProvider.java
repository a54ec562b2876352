package app.di3;

import I7.b_2;
import I7.d_2;

import app.assets.AssetsSettingsRepository;

import app.task2.SettingsRepository;

/**
 * Static factory only; the class is abstract and cannot be instantiated.
 */
public abstract class SettingsAaProvider
        implements b_2 {
    public static AssetsSettingsRepository create(AppModule module, SettingsRepository settingsRepository) {
        return d_2.e(module.bindSettingsAa(settingsRepository));
    }
}
