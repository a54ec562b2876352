package repository;

/**
 * The task lists the clients feature reads (TaskRepository stands behind it). Its members come with the callers that read them.
 */
public interface TaskLiteRepository {
}
