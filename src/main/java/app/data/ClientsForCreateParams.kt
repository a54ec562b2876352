package app.data

/** What the clients picker for a new task opens with (the main activity's name for it). */
typealias ClientsForCreateParams = appmodel.OpenClientsForCreate
