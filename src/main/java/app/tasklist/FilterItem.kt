package app.tasklist

/** A tag the task list can be filtered by. */
data class FilterItem(val id: Long, val name: String)
