package app.ui.items

/** The two lists of the clients screen; the menu shows them in this order. */
enum class ClientsTab {
    CLIENTS,
    USERS,
}
