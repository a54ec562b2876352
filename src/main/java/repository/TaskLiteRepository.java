package repository;

import app.task.Task;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * The task lists the clients feature reads (TaskRepository stands behind it). Its members come with the callers that read them.
 */
public interface TaskLiteRepository {
    /** The first {@code top} tasks after {@code skip} that match the OData filter. */
    Flow<List<Task>> getTaskLites(int top, int skip, String filter);
}
