package app.db.dao;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Events are keyed by parentId, the same column fetchItemDetail in DbHistoryDaoImpl filters on.
 */
public interface DbHistoryEventDao {
    Object deleteAll(Continuation continuation);

    Object deleteByParentId(long parentId, Continuation continuation);

    Object insertAll(List items, Continuation continuation);

    Object getByParentId(long parentId, Continuation continuation);
}
