package api

/**
 * A server call that did not succeed: the HTTP status (0 when there was none) and the server's error
 * text. The repositories throw it from their flows; callers catch it next to the connection errors.
 */
class ApiException(message: String?, val code: Int = 0) : Exception(message)
