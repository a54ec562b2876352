package app.evmevel

import app.task2.TaskRepository
import ru.valridex.intradesk.data.model.task.additionalfields.Fields
import kotlinx.coroutines.flow.Flow

/** The fields of a task type for the creation form (or a card when not [isNew]). */
suspend fun TaskRepository.getFormFields(taskType: Long, isNew: Boolean): Flow<List<Fields>> =
    updateTaskFlag(taskType, isNew)
