/*
 * Holds the dependencies and module handed to its Builder, and inject sets the fragment's view
 * model from the module. Callers start with builder(), set both parts, call build(), and then call
 * inject.
 */
package app.settings.di

import app.settings.SettingsFragment

/** The settings screen's component, in the form the fragment builds it. */
class DaggerSettingsComponent private constructor(
    private val dependencies: SettingsDependencies,
    private val module: SettingsModule,
) {
    fun inject(fragment: SettingsFragment) {
        fragment.viewModel = module.provideViewModel(dependencies)
    }

    class Builder internal constructor() {
        private var dependencies: SettingsDependencies? = null
        private var module: SettingsModule? = null

        fun settingsDependencies(dependencies: SettingsDependencies) = apply { this.dependencies = dependencies }

        fun settingsModule(module: SettingsModule) = apply { this.module = module }

        /**
         * Throws IllegalStateException with a message naming whichever part was left unset.
         */
        fun build() = DaggerSettingsComponent(
            checkNotNull(dependencies) { "SettingsDependencies must be set" },
            checkNotNull(module) { "SettingsModule must be set" },
        )
    }

    companion object {
        fun builder() = Builder()
    }
}
