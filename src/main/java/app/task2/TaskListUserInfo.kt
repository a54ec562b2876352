package app.task2

/** The task list's settings of the signed-in user: whether the list starts with the user's own tasks. */
data class TaskListUserInfo(val filterByCurrentUser: Boolean)
