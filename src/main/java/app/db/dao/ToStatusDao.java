package app.db.dao;

import java.util.List;

/**
 * Task-scoped access to ToStatus rows: bulk insert, then read or delete by taskId.
 */
public interface ToStatusDao {
    Object deleteAll(T8.e_2 continuation);

    Object insertAll(List list, T8.e_2 continuation);

    Object getByTaskId(long taskId, T8.e_2 continuation);

    Object deleteByTaskId(long taskId, T8.e_2 continuation);
}
