package clients.domain

/** The clients repository and settings under the names clients.data imports (one type each). */
typealias IClientsRepository = repository.ClientsRepository

typealias ClientsSettingsRepository = repository.ClientsSettingsRepository
