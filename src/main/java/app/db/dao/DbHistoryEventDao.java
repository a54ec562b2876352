package app.db.dao;

import T8.e_2;

import java.util.List;

/**
 * Events are keyed by parentId, the same column fetchItemDetail in DbHistoryDaoImpl filters on.
 */
public interface DbHistoryEventDao {
    Object deleteAll(e_2 continuation);

    Object deleteByParentId(long parentId, e_2 continuation);

    Object insertAll(List items, e_2 continuation);

    Object getByParentId(long parentId, e_2 continuation);
}
