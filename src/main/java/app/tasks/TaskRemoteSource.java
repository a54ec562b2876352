package app.tasks;

import app.task.Task;
import app.task.TaskChanges;
import app.task.TaskNew;

import T8.e_2;

import java.util.Map;

import ru.valridex.intradesk.data.remote.request.TaskChangeRequest;
import ru.valridex.intradesk.data.remote.request.TaskCreateRequest;

/**
 * Remote task operations. Each method takes the continuation as its last argument.
 */
public interface TaskRemoteSource {
    Object createTask(TaskCreateRequest taskCreateRequest, TaskNew taskNew, Map files, Map fieldValues, TaskChanges taskChanges, e_2 continuation);

    Object deleteTask(Task task, e_2 continuation);

    Object fetchTaskPage(long taskId, long pageNumber, e_2 continuation);

    Object fetchTaskById(long taskId, e_2 continuation);

    Object fetchTaskStatus(long taskId, e_2 continuation);

    /**
     * linkedTaskId is boxed, so callers may pass null, whereas taskId is always a value.
     */
    Object linkTask(long taskId, Long linkedTaskId, e_2 continuation);

    Object fetchTasks(long id, e_2 continuation);

    Object updateTask(Task task, TaskChangeRequest taskChangeRequest, Map files, e_2 continuation);
}
