package app.clients.settings

/** The clients settings under the name the list view model imports. */
typealias ClientsSettingsRepository = repository.ClientsSettingsRepository
