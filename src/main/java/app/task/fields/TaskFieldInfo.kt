package app.task.fields

import app.task.TaskField

/** A task field a list card can show: its key (as in TaskListConfig.showFields) and its title. */
data class TaskFieldInfo(val key: String, val name: String) {
    companion object {
        fun of(field: TaskField, name: String) = TaskFieldInfo(field.key, name)
    }
}
