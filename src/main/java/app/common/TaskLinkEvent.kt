package app.common

/** A link to a task that a screen hands to the main screen (a task URL, id or number). */
data class TaskLinkEvent(val value: String)
