package app.db.dao;

import app.db.model.DbFileInfo;

import kotlin.coroutines.Continuation;

/**
 * getById resolves to null when no row has the given id.
 */
public interface DbFileInfoDao {
    Object deleteAll(Continuation continuation);

    Object getById(String id, Continuation continuation);

    Object insert(DbFileInfo dbFileInfo, Continuation continuation);
}
