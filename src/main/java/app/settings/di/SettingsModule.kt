/*
 * Creates SettingsViewModel through a ViewModelProvider scoped to the fragment, passing the four
 * dependencies in constructor order.
 */
package app.settings.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.settings.SettingsFragment
import app.settings.SettingsViewModel

/** Builds the screen's view model, kept in the fragment's ViewModelStore. */
class SettingsModule(private val fragment: SettingsFragment) {

    /**
     * The factory runs only while the fragment's store has no SettingsViewModel. Later calls, such
     * as after a configuration change, return the stored instance without reading the
     * dependencies.
     */
    fun provideViewModel(dependencies: SettingsDependencies): SettingsViewModel =
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = SettingsViewModel(
                dependencies.settingsUserRepo(),
                dependencies.filesRepository(),
                dependencies.locationTracker(),
                dependencies.networkStatusChecker(),
            ) as T
        })[SettingsViewModel::class.java]
}
