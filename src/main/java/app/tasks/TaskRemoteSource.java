/*
 * Declares remote task operations as Kotlin suspend functions, each taking a Continuation and
 * returning Object. Creating and updating take untyped Maps of files; creation also takes a map of
 * field values and a TaskChanges alongside the request. Callers and implementations must therefore
 * agree on the key and value types outside this interface.
 */
package app.tasks;

import app.task.Task;
import app.task.TaskChanges;
import app.task.TaskNew;

import kotlin.coroutines.Continuation;

import java.util.Map;

import ru.valridex.intradesk.data.remote.request.TaskChangeRequest;
import ru.valridex.intradesk.data.remote.request.TaskCreateRequest;

public interface TaskRemoteSource {
    Object createTask(TaskCreateRequest taskCreateRequest, TaskNew taskNew, Map files, Map fieldValues, TaskChanges taskChanges, Continuation continuation);

    Object deleteTask(Task task, Continuation continuation);

    Object fetchTaskPage(long taskId, long pageNumber, Continuation continuation);

    Object fetchTaskById(long taskId, Continuation continuation);

    Object fetchTaskStatus(long taskId, Continuation continuation);

    Object linkTask(long taskId, Long linkedTaskId, Continuation continuation);

    Object fetchTasks(long id, Continuation continuation);

    Object updateTask(Task task, TaskChangeRequest taskChangeRequest, Map files, Continuation continuation);
}
