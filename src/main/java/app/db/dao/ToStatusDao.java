package app.db.dao;

import java.util.List;

/**
 * Task-scoped access to ToStatus rows: bulk insert, then read or delete by taskId.
 */
public interface ToStatusDao {
    Object deleteAll(kotlin.coroutines.Continuation continuation);

    Object insertAll(List list, kotlin.coroutines.Continuation continuation);

    Object getByTaskId(long taskId, kotlin.coroutines.Continuation continuation);

    Object deleteByTaskId(long taskId, kotlin.coroutines.Continuation continuation);
}
