package app.errors

/** The typed failures of a server call that the screens tell apart: HTTP 403 and HTTP 502. */
sealed class ApiErrors : Exception() {
    object ForbiddenError : ApiErrors()

    object BadGatewayError : ApiErrors()
}
