package app.settings

/** How the vendor's support can be reached from settings. */
enum class ConnectionState {
    /** Not for this user (a client): the section is hidden. */
    UNAVAILABLE,

    /** The support system can't be reached: contact goes by e-mail. */
    AVAILABLE_UNCONNECTED,

    /** Reachable, no request sent yet. */
    AVAILABLE_FIRST,

    /** Reachable, requests were sent: the list of requests is offered too. */
    AVAILABLE_USED,
}

/** The screen's name for [ConnectionState]. */
typealias SupportAvailabilityState = ConnectionState

/** Whether notifications may be shown; NOT_SHOW until the permission answer is known. */
enum class Availability {
    NOT_SHOW,
    AVAILABLE,
    DISABLE,
}

/** The screen's name for [Availability]. */
typealias NotificationState = Availability
