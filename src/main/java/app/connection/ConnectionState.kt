package app.connection

/** Whether the main screen is connected: Lost shows the "connection lost" banner, Connected clears it. */
enum class ConnectionState {
    Connected,
    Lost,
}
