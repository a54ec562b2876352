package app.tasks

import app.task2.TaskRepository
import kotlinx.coroutines.flow.Flow
import ru.valridex.intradesk.data.remote.response.RulesForArray
import ru.valridex.intradesk.data.model.task.additionalfields.Fields

/** The fields of a task type (for a new task when [isNew]), as the service chains ask for them. */
suspend fun TaskRepository.getTaskTypeFields(taskType: Long, isNew: Boolean): Flow<List<Fields>> =
    updateTaskFlag(taskType, isNew)

/** A chain value holding a list (like ["a","b"]) as its entries, parsed as [RulesForArray.parseStringList] does. */
fun String.parseStringList(): List<String>? = RulesForArray(this, null).parseStringList()
