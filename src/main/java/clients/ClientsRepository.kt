package clients

/** The clients repository under the name the detail use cases import. */
typealias ClientsRepository = repository.ClientsRepository
