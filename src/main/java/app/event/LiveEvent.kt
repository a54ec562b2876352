package app.event

/**
 * A value published through LiveData that is to be handled once: an observer that comes back
 * (after a configuration change) gets null from [getContentIfNotHandled].
 */
open class LiveEvent<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
