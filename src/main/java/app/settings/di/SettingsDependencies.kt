package app.settings.di

import app.api2.TaskApi
import app.di2.AppComponent
import app.location.AnalyticsTracker
import files.FilesRepository
import profile.ProfileDepsHolder
import state.Toggle

/** What the settings screen takes from the app graph. */
interface SettingsDependencies {
    fun settingsUserRepo(): TaskApi
    fun filesRepository(): FilesRepository
    fun locationTracker(): AnalyticsTracker
    fun networkStatusChecker(): Toggle

    companion object {
        /** The app graph as IntraDeskApp hands it to the feature holders (the profile holder's). */
        fun get(): SettingsDependencies {
            val app = ProfileDepsHolder.INSTANCE.deps as AppComponent
            return object : SettingsDependencies {
                override fun settingsUserRepo(): TaskApi = app.userRepository()
                override fun filesRepository(): FilesRepository = app.filesRepository()
                override fun locationTracker(): AnalyticsTracker = app.analyticsTracker()
                override fun networkStatusChecker(): Toggle = app.networkStatusChecker
            }
        }
    }
}
