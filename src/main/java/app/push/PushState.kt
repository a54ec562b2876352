package app.push

/** A push the main screen is handed: Open asks it to open the push's entity (id, entity type). */
sealed class PushState {
    data class Open(val id: String, val type: String?) : PushState()
}
