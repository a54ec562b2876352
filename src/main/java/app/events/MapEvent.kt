package app.events

/**
 * A one-time event for the main screen: [content] gives the value to the first reader and null to
 * every later one, so a screen opened by an event is not opened again when the observer is
 * attached anew (e.g. after a rotation).
 */
class MapEvent<out T>(private val value: T?) {

    private var handled = false

    val content: T?
        get() {
            if (handled) return null
            handled = true
            return value
        }
}
